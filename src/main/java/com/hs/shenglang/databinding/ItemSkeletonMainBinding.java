/*
 * Binds item_skeleton_main by holding its root view as a RelativeLayout; no children are looked
 * up. inflate builds the tree and passes it to bind, which checks for null and casts the root.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hs.shenglang.R;

public final class ItemSkeletonMainBinding implements ViewBinding {
  /**
   * RelativeLayout rather than LinearLayout, so getRoot returns that type and bind requires it.
   */
  @NonNull
  private final RelativeLayout rootView;

  private ItemSkeletonMainBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned, not parent, because attachToRoot is false; addView below
    // handles attaching.
    View root = inflater.inflate(R.layout.item_skeleton_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonMainBinding bind(@NonNull View rootView) {
    // Guards the cast below, which would otherwise accept null silently and store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here if the layout's root is not a RelativeLayout.
    return new ItemSkeletonMainBinding((RelativeLayout) rootView);
  }
}
