/*
 * Holds typed, final references to the views of the activity_noble layout, including app-defined
 * view types and an SVGAImageView, so callers can use their own methods without casts. The inflate
 * overloads create the tree and bind() wraps an existing one. Both go through ViewDataBinding,
 * which builds the concrete subclass, and that subclass hands every view to the protected
 * constructor once. The fields are then fixed for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hs.shenglang.R;
import com.hs.shenglang.view.HeadRingImage;
import com.hs.shenglang.view.PagerSlidingNobleTabStrip;
import com.hs.shenglang.view.ZzHorizontalProgressBar;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract: the subclass generated for activity_noble supplies the views and the rebind cycle.
 */
public abstract class ActivityNobleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ZzHorizontalProgressBar dpBar;

  @NonNull
  public final PagerSlidingNobleTabStrip indicator;

  @NonNull
  public final HeadRingImage ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPbEndIcon;

  @NonNull
  public final ImageView ivPbStartIcon;

  /**
   * Despite the iv prefix, this field holds a TextView, not an ImageView.
   */
  @NonNull
  public final TextView ivRightImage;

  @NonNull
  public final LinearLayout llyUserInfo;

  @NonNull
  public final RelativeLayout rlyPb;

  @NonNull
  public final RelativeLayout rlyTopView;

  /**
   * The layout's root, a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the library's SVGAImageView rather than ImageView, so its own methods are reachable
   * directly.
   */
  @NonNull
  public final SVGAImageView svgNoble;

  @NonNull
  public final TextView tvNobleLevleContent;

  @NonNull
  public final TextView tvNobleSetting;

  @NonNull
  public final TextView tvNobleTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view as given, without null checks; the subclass must pass views in exactly this
   * parameter order, or fields get the wrong views or a cast fails.
   */
  protected ActivityNobleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ZzHorizontalProgressBar dpBar, PagerSlidingNobleTabStrip indicator,
      HeadRingImage ivAvatar, ImageView ivBack, ImageView ivPbEndIcon, ImageView ivPbStartIcon,
      TextView ivRightImage, LinearLayout llyUserInfo, RelativeLayout rlyPb,
      RelativeLayout rlyTopView, RelativeLayout rootView, SVGAImageView svgNoble,
      TextView tvNobleLevleContent, TextView tvNobleSetting, TextView tvNobleTime, TextView tvTitle,
      TextView tvUserName, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.dpBar = dpBar;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivPbEndIcon = ivPbEndIcon;
    this.ivPbStartIcon = ivPbStartIcon;
    this.ivRightImage = ivRightImage;
    this.llyUserInfo = llyUserInfo;
    this.rlyPb = rlyPb;
    this.rlyTopView = rlyTopView;
    this.rootView = rootView;
    this.svgNoble = svgNoble;
    this.tvNobleLevleContent = tvNobleLevleContent;
    this.tvNobleSetting = tvNobleSetting;
    this.tvNobleTime = tvNobleTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_noble, attaching to root only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ActivityNobleBinding>inflateInternal(inflater, R.layout.activity_noble, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNobleBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument form, but without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, with no parent layout params, until the
    // caller attaches it.
    return ViewDataBinding.<ActivityNobleBinding>inflateInternal(inflater, R.layout.activity_noble, null, false, component);
  }

  @NonNull
  public static ActivityNobleBinding bind(@NonNull View view) {
    // For a view already inflated from activity_noble, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityNobleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that the base bind returns to this layout's type.
    return (ActivityNobleBinding)bind(component, view, R.layout.activity_noble);
  }
}
