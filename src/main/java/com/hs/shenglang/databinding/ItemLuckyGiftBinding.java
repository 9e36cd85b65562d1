package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class ItemLuckyGiftBinding implements ViewBinding {
  /**
   * Held for getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * refers to the same view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivAmountIcon;

  @NonNull
  public final ImageView ivGiftImage;

  @NonNull
  public final ImageView ivLeftTipsicon;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvNum;

  private ItemLuckyGiftBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivAmountIcon,
      @NonNull ImageView ivGiftImage, @NonNull ImageView ivLeftTipsicon,
      @NonNull LinearLayout rootView, @NonNull TextView tvAmount, @NonNull TextView tvGiftName,
      @NonNull TextView tvNum) {
    this.rootView_ = rootView_;
    this.ivAmountIcon = ivAmountIcon;
    this.ivGiftImage = ivGiftImage;
    this.ivLeftTipsicon = ivLeftTipsicon;
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvGiftName = tvGiftName;
    this.tvNum = tvNum;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemLuckyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for layout
    // parameters; the explicit addView then attaches only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_lucky_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_amount_icon;
      ImageView ivAmountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift_image;
      ImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      id = R.id.iv_left_tipsicon;
      ImageView ivLeftTipsicon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTipsicon == null) {
        break missingId;
      }

      // The root is cast here, between the lookups, and a root that is not a LinearLayout makes
      // this throw ClassCastException rather than the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView_ is passed twice, as the root and as the public rootView field.
      return new ItemLuckyGiftBinding(rootView_, ivAmountIcon, ivGiftImage,
          ivLeftTipsicon, rootView_, tvAmount, tvGiftName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
