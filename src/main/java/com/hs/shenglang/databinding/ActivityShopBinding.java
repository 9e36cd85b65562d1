/*
 * Gives typed, non-null access to the 24 identified views of the activity_shop layout, with static
 * factories that inflate the layout or bind an existing view tree. Each factory ends in a
 * ViewDataBinding helper given R.layout.activity_shop, and fills in the default component when the
 * caller passes none. ActivityShopBindingImpl, in the same package, sets the fields once through
 * the protected constructor with views it looked up by id. The class keeps no other state and
 * exposes no variable setters.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.daasuu.bl.BubbleLayout;
import com.hs.shenglang.R;
import com.hs.shenglang.view.ChatBubbleView;
import com.hs.shenglang.view.HeadRingImage;
import com.hs.shenglang.view.SlidingTabAndTopIconLayout;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityShopBinding extends ViewDataBinding {
  /**
   * Typed only as View, like bgMount and llyRechargeView, so callers get just the base View API
   * through these fields.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final View bgMount;

  @NonNull
  public final BubbleLayout bubblePricePop;

  @NonNull
  public final ChatBubbleView cbv;

  @NonNull
  public final FrameLayout fragmentMp4;

  @NonNull
  public final HeadRingImage headRingImage;

  @NonNull
  public final SlidingTabAndTopIconLayout indicator;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGem;

  @NonNull
  public final ImageView ivMoneyIcon;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final ImageView ivRenewIcon;

  @NonNull
  public final ConstraintLayout llyChoiceDiamond;

  @NonNull
  public final LinearLayout llyPricePop;

  @NonNull
  public final View llyRechargeView;

  /**
   * A ConstraintLayout Group is not a container. It holds references to other views and applies
   * its visibility and elevation to all of them, so hiding it hides every view it lists.
   */
  @NonNull
  public final Group rlyRenew;

  @NonNull
  public final RelativeLayout rlyTopView;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGoRenew;

  @NonNull
  public final TextView tvRenewMunDay;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assignment is positional, so this list must keep the order of the casts in
   * ActivityShopBindingImpl, bindings[1] through bindings[24]. Neighbours often share a type, such
   * as the six ImageViews and the four TextViews, so swapping two of them compiles but binds the
   * wrong views.
   */
  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bar,
      View bgMount,
      BubbleLayout bubblePricePop,
      ChatBubbleView cbv,
      FrameLayout fragmentMp4,
      HeadRingImage headRingImage,
      SlidingTabAndTopIconLayout indicator,
      ImageView ivArrow,
      ImageView ivBack,
      ImageView ivGem,
      ImageView ivMoneyIcon,
      ImageView ivPlaying,
      ImageView ivRenewIcon,
      ConstraintLayout llyChoiceDiamond,
      LinearLayout llyPricePop,
      View llyRechargeView,
      Group rlyRenew,
      RelativeLayout rlyTopView,
      SVGAImageView svgaView,
      TextView tvDiamond,
      TextView tvGoRenew,
      TextView tvRenewMunDay,
      TextView tvRightText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.bgMount = bgMount;
    this.bubblePricePop = bubblePricePop;
    this.cbv = cbv;
    this.fragmentMp4 = fragmentMp4;
    this.headRingImage = headRingImage;
    this.indicator = indicator;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivGem = ivGem;
    this.ivMoneyIcon = ivMoneyIcon;
    this.ivPlaying = ivPlaying;
    this.ivRenewIcon = ivRenewIcon;
    this.llyChoiceDiamond = llyChoiceDiamond;
    this.llyPricePop = llyPricePop;
    this.llyRechargeView = llyRechargeView;
    this.rlyRenew = rlyRenew;
    this.rlyTopView = rlyTopView;
    this.svgaView = svgaView;
    this.tvDiamond = tvDiamond;
    this.tvGoRenew = tvGoRenew;
    this.tvRenewMunDay = tvRenewMunDay;
    this.tvRightText = tvRightText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params for the layout's top element.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and the tree is not attached, so the top element's XML layout params are
    // not applied until the caller adds it somewhere.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  public static ActivityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from activity_shop rather than inflating one, then casts the
    // library's result to this type.
    return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
  }
}
