/*
 * Binds the item_roomlist_head layout, whose LinearLayout root must contain one child LinearLayout
 * with id linear_top. inflate builds the view tree, and bind checks for that child before it
 * constructs the binding.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class ItemRoomlistHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearTop;

  private ItemRoomlistHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearTop) {
    this.rootView = rootView;
    this.linearTop = linearTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomlistHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ItemRoomlistHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_roomlist_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomlistHeadBinding bind(@NonNull View rootView) {
    // With only one id to report, the check is done inline instead of through a labelled block.
    LinearLayout linearTop = ViewBindings.findChildViewById(rootView, R.id.linear_top);
    if (linearTop == null) {
      String missingId = rootView.getResources().getResourceName(R.id.linear_top);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the child check, so a missing linear_top is reported before a wrong root
    // type.
    return new ItemRoomlistHeadBinding((LinearLayout) rootView, linearTop);
  }
}
