/*
 * Declares typed, final view references for R.layout.fragment_my and static factories that inflate
 * or bind that layout. A subclass passes each view into the protected constructor, which copies
 * them into the same-named fields in parameter order. No variables or observable fields are
 * declared here. Inflate overloads go through ViewDataBinding.inflateInternal and bind overloads
 * through ViewDataBinding.bind, both keyed by R.layout.fragment_my. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.hs.shenglang.view.ZzHorizontalProgressBar;
import com.braritec.android.ui.layout.SSImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 我的
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ZzHorizontalProgressBar dpBar;

  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivPbEndIcon;

  @NonNull
  public final ImageView ivPbStartIcon;

  @NonNull
  public final ImageView ivPm;

  /**
   * Declared as TextView, so callers get TextView methods such as setText without a cast; the same
   * holds for llWallet below.
   */
  @NonNull
  public final TextView llShop;

  @NonNull
  public final TextView llWallet;

  @NonNull
  public final LinearLayout llyAttention;

  /**
   * A RelativeLayout has no setText; any text shown here lives in its child views.
   */
  @NonNull
  public final RelativeLayout llyCollection;

  @NonNull
  public final LinearLayout llyCopy;

  @NonNull
  public final LinearLayout llyFans;

  @NonNull
  public final LinearLayout llyFrieds;

  @NonNull
  public final RelativeLayout llyMineNoble;

  @NonNull
  public final LinearLayout llyPb;

  /**
   * Only a plain View, so callers get nothing beyond View methods unless they cast.
   */
  @NonNull
  public final View llySearch;

  @NonNull
  public final LinearLayout llyTopView;

  @NonNull
  public final LinearLayout llyUserProfile;

  @NonNull
  public final LinearLayout llyVisit;

  @NonNull
  public final LinearLayout rlyCenterView;

  @NonNull
  public final RelativeLayout rlySetting;

  @NonNull
  public final RelativeLayout rlyTask;

  @NonNull
  public final LinearLayout rlyTopView;

  @NonNull
  public final SVGAImageView svgNoble;

  @NonNull
  public final TextView tvBackpack;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvCopy;

  /**
   * A RelativeLayout container, not a TextView, so it can't take text directly.
   */
  @NonNull
  public final RelativeLayout tvDecortion;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFriendsNum;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final RelativeLayout tvHelp;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final RelativeLayout tvKefu;

  @NonNull
  public final RelativeLayout tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNobleLevleContent;

  @NonNull
  public final TextView tvNobleTime;

  /**
   * A LinearLayout container, so a number has to be set on one of its children rather than on this
   * field.
   */
  @NonNull
  public final LinearLayout tvNormalNumber;

  @NonNull
  public final TextView tvPublichManage;

  /**
   * Arguments are stored one-to-one in declaration order. Many share a type (ImageView, TextView,
   * LinearLayout, RelativeLayout), so a swapped pair still compiles but wires the wrong views.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZzHorizontalProgressBar dpBar, SSImageView ivAvatar, ImageView ivGender, ImageView ivPbEndIcon,
      ImageView ivPbStartIcon, ImageView ivPm, TextView llShop, TextView llWallet,
      LinearLayout llyAttention, RelativeLayout llyCollection, LinearLayout llyCopy,
      LinearLayout llyFans, LinearLayout llyFrieds, RelativeLayout llyMineNoble, LinearLayout llyPb,
      View llySearch, LinearLayout llyTopView, LinearLayout llyUserProfile, LinearLayout llyVisit,
      LinearLayout rlyCenterView, RelativeLayout rlySetting, RelativeLayout rlyTask,
      LinearLayout rlyTopView, SVGAImageView svgNoble, TextView tvBackpack,
      TextView tvCollectionNum, TextView tvCopy, RelativeLayout tvDecortion, TextView tvFansNum,
      TextView tvFollowNum, TextView tvFriendsNum, TextView tvGoodsNumber, RelativeLayout tvHelp,
      TextView tvId, RelativeLayout tvKefu, RelativeLayout tvLevel, TextView tvName,
      TextView tvNobleLevleContent, TextView tvNobleTime, LinearLayout tvNormalNumber,
      TextView tvPublichManage) {
    // The subclass supplies the local field count, which sizes ViewDataBinding's tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dpBar = dpBar;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivPbEndIcon = ivPbEndIcon;
    this.ivPbStartIcon = ivPbStartIcon;
    this.ivPm = ivPm;
    this.llShop = llShop;
    this.llWallet = llWallet;
    this.llyAttention = llyAttention;
    this.llyCollection = llyCollection;
    this.llyCopy = llyCopy;
    this.llyFans = llyFans;
    this.llyFrieds = llyFrieds;
    this.llyMineNoble = llyMineNoble;
    this.llyPb = llyPb;
    this.llySearch = llySearch;
    this.llyTopView = llyTopView;
    this.llyUserProfile = llyUserProfile;
    this.llyVisit = llyVisit;
    this.rlyCenterView = rlyCenterView;
    this.rlySetting = rlySetting;
    this.rlyTask = rlyTask;
    this.rlyTopView = rlyTopView;
    this.svgNoble = svgNoble;
    this.tvBackpack = tvBackpack;
    this.tvCollectionNum = tvCollectionNum;
    this.tvCopy = tvCopy;
    this.tvDecortion = tvDecortion;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvFriendsNum = tvFriendsNum;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvHelp = tvHelp;
    this.tvId = tvId;
    this.tvKefu = tvKefu;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNobleLevleContent = tvNobleLevleContent;
    this.tvNobleTime = tvNobleTime;
    this.tvNormalNumber = tvNormalNumber;
    this.tvPublichManage = tvPublichManage;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params and the caller must add the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding registered for R.layout.fragment_my through the given
    // component.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view unattached and without parent LayoutParams.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_my; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentMyBinding holds only when the view's layout is fragment_my.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
