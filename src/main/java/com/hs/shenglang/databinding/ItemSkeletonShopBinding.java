/*
 * Binds item_skeleton_shop to its root LinearLayout and one child LinearLayout with the ID
 * lly_top_view. inflate builds the tree and passes it to bind, which looks up that single ID and
 * throws, naming it, when it is absent. The private constructor runs only after the lookup
 * succeeds, so llyTopView is never null.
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

public final class ItemSkeletonShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llyTopView;

  private ItemSkeletonShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llyTopView) {
    this.rootView = rootView;
    this.llyTopView = llyTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned and bound; a non-null parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.item_skeleton_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonShopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // With a single lookup, the only way out through break is a missing lly_top_view; success
    // returns from inside the block.
    missingId: {
      id = R.id.lly_top_view;
      LinearLayout llyTopView = ViewBindings.findChildViewById(rootView, id);
      if (llyTopView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemSkeletonShopBinding((LinearLayout) rootView, llyTopView);
    }
    // id is always R.id.lly_top_view when this line runs, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
