/*
 * Gives typed access to the dialog_wheel_fortune layout through 38 final view fields. The fields
 * mix platform widgets with other view classes: two progress views from com.hs.shenglang.view, an
 * SSImageView, an SVGAImageView and a WheelFortuneView. The inflate overloads create the tree from
 * this layout, and bind wraps one that already exists. All entry points run through
 * ViewDataBinding, which builds the concrete subclass and passes every view to the protected
 * constructor, where each field is assigned exactly once.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.hs.shenglang.view.EnergProgess;
import com.hs.shenglang.view.GradualChangeProgess;
import com.braritec.android.ui.layout.SSImageView;
import com.valvoza.component.wheelfortune.WheelFortuneView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogWheelFortuneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flBody;

  /**
   * A HorizontalScrollView can host only one direct child, so gift content is placed inside that
   * child rather than added to this view.
   */
  @NonNull
  public final HorizontalScrollView hvGift;

  @NonNull
  public final ImageView ivBtnJoin;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivEnergy1;

  @NonNull
  public final ImageView ivEnergy2;

  @NonNull
  public final ImageView ivGameWheelUnder;

  /**
   * Typed as SSImageView, while every other iv field here is a platform ImageView.
   */
  @NonNull
  public final SSImageView ivInjectionAvater;

  @NonNull
  public final ImageView ivInjectionBtn;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final ImageView ivSetup;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llyGiftPage;

  /**
   * Neither pb field is a ProgressBar: this one is a GradualChangeProgess and pbTopEnergy is an
   * EnergProgess, both from com.hs.shenglang.view.
   */
  @NonNull
  public final GradualChangeProgess pbEnergyView;

  @NonNull
  public final EnergProgess pbTopEnergy;

  @NonNull
  public final RelativeLayout rlyGameEnergyBg;

  @NonNull
  public final RelativeLayout rlyInjectionBg;

  /**
   * Unlike the other four rly fields, which are RelativeLayouts, this one is a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlyInjectionRondEnergy;

  @NonNull
  public final RelativeLayout rlyJoin;

  @NonNull
  public final RelativeLayout rlyTopView;

  /**
   * An SVGAImageView from the svgaplayer library, which plays SVGA animation files.
   */
  @NonNull
  public final SVGAImageView svgaEneryBall;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvDiamondAmount;

  @NonNull
  public final TextView tvGameEnergyNum;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftLine;

  @NonNull
  public final TextView tvJoinRedPoint;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPageLine;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRondEnergy;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserCount;

  /**
   * Typed only as View, so any widget-specific call needs a cast that matches the layout element.
   */
  @NonNull
  public final View viewGameEnergyBg;

  /**
   * A WheelFortuneView; this binding only holds the reference and sets no state on it.
   */
  @NonNull
  public final WheelFortuneView wheelfortuneview;

  /**
   * All 38 views arrive in field order. Twelve parameters are ImageView and twelve are TextView,
   * so swapping two views of the same type still compiles; a subclass must match the order
   * exactly.
   */
  protected DialogWheelFortuneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flBody, HorizontalScrollView hvGift, ImageView ivBtnJoin, ImageView ivClose,
      ImageView ivDiamond, ImageView ivEnergy1, ImageView ivEnergy2, ImageView ivGameWheelUnder,
      SSImageView ivInjectionAvater, ImageView ivInjectionBtn, ImageView ivJoin,
      ImageView ivRemove, ImageView ivRules, ImageView ivSetup, ImageView ivTitle,
      LinearLayout llyGiftPage, GradualChangeProgess pbEnergyView, EnergProgess pbTopEnergy,
      RelativeLayout rlyGameEnergyBg, RelativeLayout rlyInjectionBg,
      LinearLayout rlyInjectionRondEnergy, RelativeLayout rlyJoin, RelativeLayout rlyTopView,
      SVGAImageView svgaEneryBall, TextView tvBottomTips, TextView tvDiamondAmount,
      TextView tvGameEnergyNum, TextView tvGift, TextView tvGiftLine, TextView tvJoinRedPoint,
      TextView tvPage, TextView tvPageLine, TextView tvRecharge, TextView tvRondEnergy,
      TextView tvTips, TextView tvUserCount, View viewGameEnergyBg,
      WheelFortuneView wheelfortuneview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBody = flBody;
    this.hvGift = hvGift;
    this.ivBtnJoin = ivBtnJoin;
    this.ivClose = ivClose;
    this.ivDiamond = ivDiamond;
    this.ivEnergy1 = ivEnergy1;
    this.ivEnergy2 = ivEnergy2;
    this.ivGameWheelUnder = ivGameWheelUnder;
    this.ivInjectionAvater = ivInjectionAvater;
    this.ivInjectionBtn = ivInjectionBtn;
    this.ivJoin = ivJoin;
    this.ivRemove = ivRemove;
    this.ivRules = ivRules;
    this.ivSetup = ivSetup;
    this.ivTitle = ivTitle;
    this.llyGiftPage = llyGiftPage;
    this.pbEnergyView = pbEnergyView;
    this.pbTopEnergy = pbTopEnergy;
    this.rlyGameEnergyBg = rlyGameEnergyBg;
    this.rlyInjectionBg = rlyInjectionBg;
    this.rlyInjectionRondEnergy = rlyInjectionRondEnergy;
    this.rlyJoin = rlyJoin;
    this.rlyTopView = rlyTopView;
    this.svgaEneryBall = svgaEneryBall;
    this.tvBottomTips = tvBottomTips;
    this.tvDiamondAmount = tvDiamondAmount;
    this.tvGameEnergyNum = tvGameEnergyNum;
    this.tvGift = tvGift;
    this.tvGiftLine = tvGiftLine;
    this.tvJoinRedPoint = tvJoinRedPoint;
    this.tvPage = tvPage;
    this.tvPageLine = tvPageLine;
    this.tvRecharge = tvRecharge;
    this.tvRondEnergy = tvRondEnergy;
    this.tvTips = tvTips;
    this.tvUserCount = tvUserCount;
    this.viewGameEnergyBg = viewGameEnergyBg;
    this.wheelfortuneview = wheelfortuneview;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogWheelFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWheelFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_wheel_fortune and returns the binding registered
    // for that layout id.
    return ViewDataBinding.<DialogWheelFortuneBinding>inflateInternal(inflater, R.layout.dialog_wheel_fortune, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  @NonNull
  public static DialogWheelFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWheelFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the inflated root gets no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<DialogWheelFortuneBinding>inflateInternal(inflater, R.layout.dialog_wheel_fortune, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_wheel_fortune, since the binder lookup is keyed by that
   * layout id.
   */
  public static DialogWheelFortuneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogWheelFortuneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binder for dialog_wheel_fortune yields this type.
    return (DialogWheelFortuneBinding)bind(component, view, R.layout.dialog_wheel_fortune);
  }
}
