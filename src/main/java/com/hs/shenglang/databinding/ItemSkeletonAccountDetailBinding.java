/*
 * Binds item_skeleton_account_detail without looking up any children: the binding holds only the
 * root LinearLayout. inflate builds the tree and passes it to bind, which rejects a null root and
 * wraps it.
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

public final class ItemSkeletonAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSkeletonAccountDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned and bound; attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.item_skeleton_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonAccountDetailBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time; without this check a null would pass the cast and be
    // stored, and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemSkeletonAccountDetailBinding((LinearLayout) rootView);
  }
}
