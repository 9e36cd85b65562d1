/*
 * Wraps the views of the nim_message_item_text layout so callers can use them without their own
 * lookups. inflate builds the view tree and hands its root to bind. bind looks up the card view
 * and both text views by id and stores them in final fields. The constructor is private, so an
 * instance only exists after every required view was found. A missing view ends in a
 * NullPointerException naming its id, so a half-filled binding is never returned.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.netease.nim.uikit.common.ui.widget.RadiusCardView;

public final class NimMessageItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusCardView cardview;

  @NonNull
  public final TextView nimMessageItemTextBody;

  @NonNull
  public final TextView nimMessageItemTextBodyMv;

  private NimMessageItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusCardView cardview, @NonNull TextView nimMessageItemTextBody,
      @NonNull TextView nimMessageItemTextBodyMv) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.nimMessageItemTextBody = nimMessageItemTextBody;
    this.nimMessageItemTextBodyMv = nimMessageItemTextBodyMv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by the addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.nim_message_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemTextBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break leaves it naming the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.cardview;
      RadiusCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.nim_message_item_text_body;
      TextView nimMessageItemTextBody = ViewBindings.findChildViewById(rootView, id);
      if (nimMessageItemTextBody == null) {
        break missingId;
      }

      id = R.id.nim_message_item_text_body_mv;
      TextView nimMessageItemTextBodyMv = ViewBindings.findChildViewById(rootView, id);
      if (nimMessageItemTextBodyMv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children exist.
      return new NimMessageItemTextBinding((ConstraintLayout) rootView, cardview,
          nimMessageItemTextBody, nimMessageItemTextBodyMv);
    }
    // Example: if nim_message_item_text_body is absent, id still holds that id, and
    // getResourceName yields a name of the form package:id/nim_message_item_text_body for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
