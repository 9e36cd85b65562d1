/*
 * Exposes the single clickable TextView of the nim_action_bar_right_clickable_tv layout, which
 * sits under a LinearLayout root. inflate creates the tree and passes it to bind. bind fails with
 * a NullPointerException naming the ID if the TextView is missing, and otherwise wraps the root
 * and that view.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class NimActionBarRightClickableTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarRightClickableTextview;

  private NimActionBarRightClickableTvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarRightClickableTextview) {
    this.rootView = rootView;
    this.actionBarRightClickableTextview = actionBarRightClickableTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActionBarRightClickableTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActionBarRightClickableTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate and done by addView below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.nim_action_bar_right_clickable_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActionBarRightClickableTvBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold action_bar_right_clickable_textview when the error
    // path runs.
    int id;
    missingId: {
      id = R.id.action_bar_right_clickable_textview;
      TextView actionBarRightClickableTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRightClickableTextview == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout; any other class throws ClassCastException.
      return new NimActionBarRightClickableTvBinding((LinearLayout) rootView,
          actionBarRightClickableTextview);
    }
    // The message uses the resource name so the missing ID is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
