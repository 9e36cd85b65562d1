/*
 * Holds typed references to the views of the item_bobo_shop_head layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass the root to bind, which looks
 * up eight child views by id and builds an instance only when all of them are present. The root is
 * held twice, privately as rootLayout for getRoot and publicly as rootView, and both refer to the
 * same object. A missing view ends in a NullPointerException naming its resource id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemBoboShopHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final LinearLayout llyTopView;

  /**
   * Public handle on the layout root, so callers can reach it through a field as well as through
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAdmissionCar;

  @NonNull
  public final TextView tvApproachBanner;

  @NonNull
  public final TextView tvChatBubble;

  @NonNull
  public final TextView tvGemShop;

  @NonNull
  public final TextView tvHeadRing;

  @NonNull
  public final TextView tvMicCircle;

  private ItemBoboShopHeadBinding(@NonNull LinearLayout rootLayout, @NonNull BannerViewPager banner,
      @NonNull LinearLayout llyTopView, @NonNull LinearLayout rootView,
      @NonNull TextView tvAdmissionCar, @NonNull TextView tvApproachBanner,
      @NonNull TextView tvChatBubble, @NonNull TextView tvGemShop, @NonNull TextView tvHeadRing,
      @NonNull TextView tvMicCircle) {
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.llyTopView = llyTopView;
    this.rootView = rootView;
    this.tvAdmissionCar = tvAdmissionCar;
    this.tvApproachBanner = tvApproachBanner;
    this.tvChatBubble = tvChatBubble;
    this.tvGemShop = tvGemShop;
    this.tvHeadRing = tvHeadRing;
    this.tvMicCircle = tvMicCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBoboShopHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoboShopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent;
    // attaching, if asked for, is done afterwards.
    View root = inflater.inflate(R.layout.item_bobo_shop_head, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoboShopHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still holds the id that was not found,
    // and the first missing view in this order is the one reported.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.lly_top_view;
      LinearLayout llyTopView = ViewBindings.findChildViewById(rootView, id);
      if (llyTopView == null) {
        break missingId;
      }

      // The root has no lookup: findChildViewById searches only the root's children, so the root
      // is taken by cast instead. A root that is not a LinearLayout throws ClassCastException
      // here, before the remaining lookups run.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_admission_car;
      TextView tvAdmissionCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionCar == null) {
        break missingId;
      }

      id = R.id.tv_approach_banner;
      TextView tvApproachBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvApproachBanner == null) {
        break missingId;
      }

      id = R.id.tv_chat_bubble;
      TextView tvChatBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvChatBubble == null) {
        break missingId;
      }

      id = R.id.tv_gem_shop;
      TextView tvGemShop = ViewBindings.findChildViewById(rootView, id);
      if (tvGemShop == null) {
        break missingId;
      }

      id = R.id.tv_head_ring;
      TextView tvHeadRing = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadRing == null) {
        break missingId;
      }

      id = R.id.tv_mic_circle;
      TextView tvMicCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvMicCircle == null) {
        break missingId;
      }

      // This cast repeats the one above, so rootLayout and rootView end up as the same view.
      return new ItemBoboShopHeadBinding((LinearLayout) rootView, banner, llyTopView, rootView_,
          tvAdmissionCar, tvApproachBanner, tvChatBubble, tvGemShop, tvHeadRing, tvMicCircle);
    }
    // Converts the numeric id into its resource name for the message, e.g. a name ending in
    // id/tv_gem_shop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
