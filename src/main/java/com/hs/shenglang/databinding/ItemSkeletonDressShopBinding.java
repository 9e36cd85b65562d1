/*
 * Binds item_skeleton_dress_shop by keeping only its root LinearLayout, with no child views looked
 * up. Both inflate overloads inflate the layout and hand the root to bind, which guards against
 * null and wraps it.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hs.shenglang.R;

public final class ItemSkeletonDressShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSkeletonDressShopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonDressShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonDressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; a non-null parent
    // only lends layout params here.
    View root = inflater.inflate(R.layout.item_skeleton_dress_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonDressShopBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; otherwise the cast below would let null
    // through to getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is some other view type.
    return new ItemSkeletonDressShopBinding((LinearLayout) rootView);
  }
}
