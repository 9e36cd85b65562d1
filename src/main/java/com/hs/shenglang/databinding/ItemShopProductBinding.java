/*
 * Binds the item_shop_product layout to typed references for a chat bubble, three image views,
 * several text views and the LinearLayout and RelativeLayout containers named lly_amount_day,
 * lly_gem, lly_root and rly_top_view. Both inflate overloads inflate R.layout.item_shop_product
 * and pass the result to bind. bind checks thirteen child IDs in a fixed order, stops at the first
 * absent one and throws with that ID's resource name; only when all are found does it call the
 * private constructor. All fields are final, so one binding always refers to the same view tree.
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
import com.hs.shenglang.view.ChatBubbleView;

public final class ItemShopProductBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatBubbleView cbv;

  @NonNull
  public final ImageView ivHeadRing;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeftTipsicon;

  @NonNull
  public final LinearLayout llyAmountDay;

  @NonNull
  public final LinearLayout llyGem;

  /**
   * Unlike rootView, this one is looked up by the ID lly_root, so a layout lacking that ID fails
   * in bind.
   */
  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final RelativeLayout rlyTopView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGemPrice;

  @NonNull
  public final TextView tvGemShopDiamond;

  @NonNull
  public final TextView tvName;

  private ItemShopProductBinding(@NonNull LinearLayout rootView, @NonNull ChatBubbleView cbv,
      @NonNull ImageView ivHeadRing, @NonNull ImageView ivIcon, @NonNull ImageView ivLeftTipsicon,
      @NonNull LinearLayout llyAmountDay, @NonNull LinearLayout llyGem,
      @NonNull LinearLayout llyRoot, @NonNull RelativeLayout rlyTopView, @NonNull TextView tvAmount,
      @NonNull TextView tvDay, @NonNull TextView tvGemPrice, @NonNull TextView tvGemShopDiamond,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbv = cbv;
    this.ivHeadRing = ivHeadRing;
    this.ivIcon = ivIcon;
    this.ivLeftTipsicon = ivLeftTipsicon;
    this.llyAmountDay = llyAmountDay;
    this.llyGem = llyGem;
    this.llyRoot = llyRoot;
    this.rlyTopView = rlyTopView;
    this.tvAmount = tvAmount;
    this.tvDay = tvDay;
    this.tvGemPrice = tvGemPrice;
    this.tvGemShopDiamond = tvGemShopDiamond;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_shop_product, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; the view added is the same one bind receives.
      parent.addView(root);
    }
    // Any required ID missing from the inflated layout surfaces here as an exception rather than
    // later as a null field.
    return bind(root);
  }

  @NonNull
  public static ItemShopProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Each failed lookup breaks out of this labeled block; a full success returns from inside it,
    // so the statements after the block form the failure path only.
    missingId: {
      // Checks run top to bottom, so the first absent ID in this sequence is the one reported,
      // even if later ones are absent too.
      id = R.id.cbv;
      ChatBubbleView cbv = ViewBindings.findChildViewById(rootView, id);
      if (cbv == null) {
        break missingId;
      }

      id = R.id.iv_head_ring;
      ImageView ivHeadRing = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRing == null) {
        break missingId;
      }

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

      id = R.id.lly_amount_day;
      LinearLayout llyAmountDay = ViewBindings.findChildViewById(rootView, id);
      if (llyAmountDay == null) {
        break missingId;
      }

      id = R.id.lly_gem;
      LinearLayout llyGem = ViewBindings.findChildViewById(rootView, id);
      if (llyGem == null) {
        break missingId;
      }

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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_gem_price;
      TextView tvGemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGemPrice == null) {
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

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // after all thirteen children were found.
      return new ItemShopProductBinding((LinearLayout) rootView, cbv, ivHeadRing, ivIcon,
          ivLeftTipsicon, llyAmountDay, llyGem, llyRoot, rlyTopView, tvAmount, tvDay, tvGemPrice,
          tvGemShopDiamond, tvName);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields that
    // view's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the view's name, instead of a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
