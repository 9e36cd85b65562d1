/*
 * Exposes the views of the fragment_mine layout as public final fields. These include the avatar,
 * name, id, sign, age, city and constellation texts; fan, follow and visitor counters; bean and
 * diamond panels; a RangeSeekBar with start and end icons; a noble panel with an SVGA view; and a
 * tab strip, HorizontalScrollView, CeilingLayout and ViewPager. Views reach the fields only
 * through the protected constructor, in one fixed positional order. The static factories inflate
 * fragment_mine or bind an existing fragment_mine root. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.hs.shenglang.R;
import com.hs.shenglang.view.CeilingLayout;
import com.hs.shenglang.view.HeadRingImage;
import com.hs.shenglang.view.SlidingTabAndTopIconLayout;
import com.jaygoo.widget.RangeSeekBar;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBean;

  @NonNull
  public final ConstraintLayout clDiamond;

  @NonNull
  public final ConstraintLayout clTopLayout;

  /**
   * Typed as the app's CeilingLayout, so its own methods are reachable without a cast.
   */
  @NonNull
  public final CeilingLayout clayount;

  /**
   * Typed as the RangeSeekBar library view, not a ProgressBar, so its range API is the one to use.
   */
  @NonNull
  public final RangeSeekBar dpBar;

  @NonNull
  public final HorizontalScrollView hsMainView;

  @NonNull
  public final SlidingTabAndTopIconLayout indicator;

  /**
   * Declared as a TextView despite the iv prefix, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView ivAddLabel;

  @NonNull
  public final HeadRingImage ivAvatar;

  @NonNull
  public final ImageView ivBean;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDiamond;

  /**
   * Also a TextView rather than an ImageView, despite its prefix.
   */
  @NonNull
  public final TextView ivIdCopy;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPbEndIcon;

  @NonNull
  public final ImageView ivPbStartIcon;

  @NonNull
  public final ImageView ivPm;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llAfv;

  @NonNull
  public final LinearLayout llMyDress;

  @NonNull
  public final LinearLayout llyFans;

  @NonNull
  public final LinearLayout llyFollows;

  @NonNull
  public final LinearLayout llyLableView;

  /**
   * A ConstraintLayout, although the neighbouring lly fields are LinearLayouts.
   */
  @NonNull
  public final ConstraintLayout llyMineNoble;

  @NonNull
  public final LinearLayout llyNameAge;

  @NonNull
  public final LinearLayout llyPb;

  @NonNull
  public final LinearLayout llyVisit;

  /**
   * Both rly fields, this one and rlyUserInfoCoumn, are LinearLayouts.
   */
  @NonNull
  public final LinearLayout rlyLable;

  @NonNull
  public final LinearLayout rlyUserInfoCoumn;

  /**
   * Typed as SVGAImageView, so SVGA animation calls can be made on it directly.
   */
  @NonNull
  public final SVGAImageView svgNoble;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNobleLevleContent;

  @NonNull
  public final TextView tvNobleTime;

  /**
   * A FrameLayout, not a TextView, so setText is not available on this field.
   */
  @NonNull
  public final FrameLayout tvPublish;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvVisitorNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view is assigned by position. Adding or moving a view therefore means changing this
   * parameter list, the field list and the caller's argument order together. Swapping two
   * arguments of the same type, such as two TextViews, still compiles but puts views in the wrong
   * fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBean,
      ConstraintLayout clDiamond,
      ConstraintLayout clTopLayout,
      CeilingLayout clayount,
      RangeSeekBar dpBar,
      HorizontalScrollView hsMainView,
      SlidingTabAndTopIconLayout indicator,
      TextView ivAddLabel,
      HeadRingImage ivAvatar,
      ImageView ivBean,
      ImageView ivBg,
      ImageView ivDiamond,
      TextView ivIdCopy,
      ImageView ivMore,
      ImageView ivPbEndIcon,
      ImageView ivPbStartIcon,
      ImageView ivPm,
      ImageView ivSex,
      LinearLayout llAfv,
      LinearLayout llMyDress,
      LinearLayout llyFans,
      LinearLayout llyFollows,
      LinearLayout llyLableView,
      ConstraintLayout llyMineNoble,
      LinearLayout llyNameAge,
      LinearLayout llyPb,
      LinearLayout llyVisit,
      LinearLayout rlyLable,
      LinearLayout rlyUserInfoCoumn,
      SVGAImageView svgNoble,
      TextView tvAge,
      TextView tvBean,
      TextView tvCity,
      TextView tvConstellation,
      TextView tvDiamond,
      TextView tvEditInfo,
      TextView tvFansNum,
      TextView tvFollowNum,
      TextView tvGoodsNumber,
      TextView tvId,
      TextView tvName,
      TextView tvNobleLevleContent,
      TextView tvNobleTime,
      FrameLayout tvPublish,
      TextView tvSign,
      TextView tvVisitorNum,
      ViewPager viewPager) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. It is passed
    // straight through.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBean = clBean;
    this.clDiamond = clDiamond;
    this.clTopLayout = clTopLayout;
    this.clayount = clayount;
    this.dpBar = dpBar;
    this.hsMainView = hsMainView;
    this.indicator = indicator;
    this.ivAddLabel = ivAddLabel;
    this.ivAvatar = ivAvatar;
    this.ivBean = ivBean;
    this.ivBg = ivBg;
    this.ivDiamond = ivDiamond;
    this.ivIdCopy = ivIdCopy;
    this.ivMore = ivMore;
    this.ivPbEndIcon = ivPbEndIcon;
    this.ivPbStartIcon = ivPbStartIcon;
    this.ivPm = ivPm;
    this.ivSex = ivSex;
    this.llAfv = llAfv;
    this.llMyDress = llMyDress;
    this.llyFans = llyFans;
    this.llyFollows = llyFollows;
    this.llyLableView = llyLableView;
    this.llyMineNoble = llyMineNoble;
    this.llyNameAge = llyNameAge;
    this.llyPb = llyPb;
    this.llyVisit = llyVisit;
    this.rlyLable = rlyLable;
    this.rlyUserInfoCoumn = rlyUserInfoCoumn;
    this.svgNoble = svgNoble;
    this.tvAge = tvAge;
    this.tvBean = tvBean;
    this.tvCity = tvCity;
    this.tvConstellation = tvConstellation;
    this.tvDiamond = tvDiamond;
    this.tvEditInfo = tvEditInfo;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNobleLevleContent = tvNobleLevleContent;
    this.tvNobleTime = tvNobleTime;
    this.tvPublish = tvPublish;
    this.tvSign = tvSign;
    this.tvVisitorNum = tvVisitorNum;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers that don't use a custom DataBindingComponent need
    // only the inflater and parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_mine, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_mine inflation.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
