/*
 * Binds item_skeleton_knapsack by wrapping its root LinearLayout; no children are looked up, so
 * any layout with that root type binds successfully. inflate builds the tree and passes it to
 * bind, which only checks for null.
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

public final class ItemSkeletonKnapsackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSkeletonKnapsackBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonKnapsackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonKnapsackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back; attaching, when requested, is
    // the addView call below.
    View root = inflater.inflate(R.layout.item_skeleton_knapsack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonKnapsackBinding bind(@NonNull View rootView) {
    // Runtime null check: casting null does not throw, so without this a binding with a null root
    // could be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException.
    return new ItemSkeletonKnapsackBinding((LinearLayout) rootView);
  }
}
