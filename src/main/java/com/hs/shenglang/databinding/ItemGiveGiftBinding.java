/*
 * Wraps the item_give_gift layout, whose root is a RelativeLayout, exposing four ImageViews, an
 * inner LinearLayout and three TextViews. Both inflate overloads inflate the layout and hand the
 * root to bind. bind resolves the eight children in a fixed order and throws, naming the first
 * absent child. A returned binding therefore holds a non-null reference in every field.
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

public final class ItemGiveGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiftImage;

  @NonNull
  public final ImageView ivGiftPriceType;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivLeftTipsicon;

  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvNum;

  private ItemGiveGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGiftImage,
      @NonNull ImageView ivGiftPriceType, @NonNull ImageView ivHelp,
      @NonNull ImageView ivLeftTipsicon, @NonNull LinearLayout llyRoot,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftPrice, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivGiftImage = ivGiftImage;
    this.ivGiftPriceType = ivGiftPriceType;
    this.ivHelp = ivHelp;
    this.ivLeftTipsicon = ivLeftTipsicon;
    this.llyRoot = llyRoot;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step instead of passing attachToParent to the inflater,
    // because an inflater that attaches returns the parent rather than the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.item_give_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveGiftBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that child, so
    // later children are never searched. If iv_help is missing, iv_gift_image and
    // iv_gift_price_type were found, but the exception reports iv_help.
    missingId: {
      id = R.id.iv_gift_image;
      ImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.iv_gift_price_type;
      ImageView ivGiftPriceType = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPriceType == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_left_tipsicon;
      ImageView ivLeftTipsicon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTipsicon == null) {
        break missingId;
      }

      id = R.id.lly_root;
      LinearLayout llyRoot = ViewBindings.findChildViewById(rootView, id);
      if (llyRoot == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemGiveGiftBinding((RelativeLayout) rootView, ivGiftImage, ivGiftPriceType,
          ivHelp, ivLeftTipsicon, llyRoot, tvGiftName, tvGiftPrice, tvNum);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
