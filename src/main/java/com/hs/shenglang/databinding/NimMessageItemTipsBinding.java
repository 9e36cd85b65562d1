/*
 * Wraps the nim_message_item_tips layout, a RelativeLayout root holding one error text view. bind
 * treats the root itself as the container and looks up only tv_message_error. That text view is
 * therefore the single view whose absence raises the missing-id NullPointerException.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class NimMessageItemTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout messageItemUnsupportContainer;

  @NonNull
  public final TextView tvMessageError;

  private NimMessageItemTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout messageItemUnsupportContainer, @NonNull TextView tvMessageError) {
    this.rootView = rootView;
    this.messageItemUnsupportContainer = messageItemUnsupportContainer;
    this.tvMessageError = tvMessageError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind runs on the detached root. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_message_item_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root cast, not a child lookup; a non-RelativeLayout root throws
      // ClassCastException before any id is checked.
      RelativeLayout messageItemUnsupportContainer = (RelativeLayout) rootView;

      id = R.id.tv_message_error;
      TextView tvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageError == null) {
        break missingId;
      }

      // rootView and messageItemUnsupportContainer are passed as the same object, so getRoot() and
      // the container field return one view.
      return new NimMessageItemTipsBinding((RelativeLayout) rootView, messageItemUnsupportContainer,
          tvMessageError);
    }
    // id here is always tv_message_error, the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
