/*
 * Binds the item_gemstone layout, whose root is a LinearLayout holding two ImageViews, a
 * LinearLayout, a RelativeLayout and three TextViews. inflate creates the tree and calls bind,
 * which resolves each child by id and either returns a fully populated holder or throws. The inner
 * LinearLayout llyRoot comes from a child lookup, so it is a different view from the one getRoot
 * returns.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class ItemGemstoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeftTipsicon;

  /**
   * Always a descendant of the root, never the root itself, because findChildViewById skips the
   * view it starts from.
   */
  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final RelativeLayout rlyTopView;

  @NonNull
  public final TextView tvGemShopDiamond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemGemstoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLeftTipsicon, @NonNull LinearLayout llyRoot,
      @NonNull RelativeLayout rlyTopView, @NonNull TextView tvGemShopDiamond,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLeftTipsicon = ivLeftTipsicon;
    this.llyRoot = llyRoot;
    this.rlyTopView = rlyTopView;
    this.tvGemShopDiamond = tvGemShopDiamond;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGemstoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGemstoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gemstone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGemstoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each search so that a failed lookup leaves it naming the view that
      // was not found.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_tipsicon;
      ImageView ivLeftTipsicon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTipsicon == null) {
        break missingId;
      }

      // If lly_root sat on the root element rather than a child, this lookup would return null and
      // bind would throw naming lly_root.
      id = R.id.lly_root;
      LinearLayout llyRoot = ViewBindings.findChildViewById(rootView, id);
      if (llyRoot == null) {
        break missingId;
      }

      id = R.id.rly_top_view;
      RelativeLayout rlyTopView = ViewBindings.findChildViewById(rootView, id);
      if (rlyTopView == null) {
        break missingId;
      }

      id = R.id.tv_gem_shop_diamond;
      TextView tvGemShopDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvGemShopDiamond == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a LinearLayout.
      return new ItemGemstoneBinding((LinearLayout) rootView, ivIcon, ivLeftTipsicon, llyRoot,
          rlyTopView, tvGemShopDiamond, tvName, tvPrice);
    }
    // For example, with iv_icon and iv_left_tipsicon present but lly_root absent, the message ends
    // in id/lly_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
