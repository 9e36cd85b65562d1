/*
 * Declares the binding type for the activity_my_dress_v2 layout: 32 public final fields for its
 * views, plus static factories. The inflate overloads create the view tree from
 * R.layout.activity_my_dress_v2, and the bind overloads attach to a tree that already exists.
 * Either way the library builds the matching implementation, and that implementation passes each
 * view into the protected constructor. Several fields use view types from other libraries, such as
 * BubbleLayout, SVGAImageView and SSImageView. Some fields are ConstraintLayout helpers rather
 * than drawn views.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daasuu.bl.BubbleLayout;
import com.hs.shenglang.R;
import com.hs.shenglang.magicindicator.MagicIndicator;
import com.hs.shenglang.view.ChatBubbleView;
import com.braritec.android.ui.layout.SSImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityMyDressV2Binding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get only the View API from this field.
   */
  @NonNull
  public final View bgMount;

  /**
   * A ConstraintLayout Barrier, whose position follows the edge of the views it references, so
   * views constrained to it move with them.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final BubbleLayout bubblePricePop;

  @NonNull
  public final ChatBubbleView cbv;

  @NonNull
  public final FrameLayout fragmentMp4;

  @NonNull
  public final ImageView iconDefault;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SSImageView ivHeadImg;

  @NonNull
  public final ImageView ivMainBg;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final ImageView ivRechargeIcon;

  @NonNull
  public final ImageView ivRenewIcon;

  @NonNull
  public final ImageView ivWebp;

  @NonNull
  public final ConstraintLayout llyChoiceDiamond;

  @NonNull
  public final LinearLayout llyPricePop;

  /**
   * Typed as plain View, like bgMount and vBottom.
   */
  @NonNull
  public final View llyRechargeView;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of every view it
   * references.
   */
  @NonNull
  public final Group rlyHeadImg;

  /**
   * Another Group, so one visibility call here shows or hides all views it references.
   */
  @NonNull
  public final Group rlyRenew;

  /**
   * The top of the layout; the implementation fills it from slot 0 of the mapped bindings.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView svgHeadRing;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGoRenew;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvRenewMunDay;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the views in alphabetical field order, from bgMount to viewPager, and stores each one
   * in the field of the same name. The implementation must pass its slots in exactly this order:
   * swapping two arguments of the same type, such as two TextViews, would compile but leave fields
   * pointing at the wrong views.
   */
  protected ActivityMyDressV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgMount, Barrier bottomBarrier, BubbleLayout bubblePricePop, ChatBubbleView cbv,
      FrameLayout fragmentMp4, ImageView iconDefault, MagicIndicator indicator,
      ImageView ivArrow, AppCompatImageView ivBack, SSImageView ivHeadImg, ImageView ivMainBg,
      ImageView ivPlaying, ImageView ivRechargeIcon, ImageView ivRenewIcon, ImageView ivWebp,
      ConstraintLayout llyChoiceDiamond, LinearLayout llyPricePop, View llyRechargeView,
      Group rlyHeadImg, Group rlyRenew, ConstraintLayout rootView, SVGAImageView svgHeadRing,
      SVGAImageView svgaView, TextView tvBalance, TextView tvDiamond, TextView tvGoRenew,
      TextView tvGoodsNumber, TextView tvRenewMunDay, TextView tvRightText, TextView tvTitle,
      View vBottom, ViewPager viewPager) {
    // The superclass is set up with the component, the root and the count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMount = bgMount;
    this.bottomBarrier = bottomBarrier;
    this.bubblePricePop = bubblePricePop;
    this.cbv = cbv;
    this.fragmentMp4 = fragmentMp4;
    this.iconDefault = iconDefault;
    this.indicator = indicator;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivHeadImg = ivHeadImg;
    this.ivMainBg = ivMainBg;
    this.ivPlaying = ivPlaying;
    this.ivRechargeIcon = ivRechargeIcon;
    this.ivRenewIcon = ivRenewIcon;
    this.ivWebp = ivWebp;
    this.llyChoiceDiamond = llyChoiceDiamond;
    this.llyPricePop = llyPricePop;
    this.llyRechargeView = llyRechargeView;
    this.rlyHeadImg = rlyHeadImg;
    this.rlyRenew = rlyRenew;
    this.rootView = rootView;
    this.svgHeadRing = svgHeadRing;
    this.svgaView = svgaView;
    this.tvBalance = tvBalance;
    this.tvDiamond = tvDiamond;
    this.tvGoRenew = tvGoRenew;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvRenewMunDay = tvRenewMunDay;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  public static ActivityMyDressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both chooses what to inflate and which implementation the library returns; the
    // result is typed as this class.
    return ViewDataBinding.<ActivityMyDressV2Binding>inflateInternal(inflater, R.layout.activity_my_dress_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDressV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree stays detached until the caller adds it, for example
    // with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityMyDressV2Binding>inflateInternal(inflater, R.layout.activity_my_dress_v2, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new tree.
   */
  public static ActivityMyDressV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDressV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of this layout id over the given view and casts the result
    // to this type.
    return (ActivityMyDressV2Binding)bind(component, view, R.layout.activity_my_dress_v2);
  }
}
