/*
 * Declares twelve typed view handles for the gift rank list layout and the static factories that
 * create or attach its binding. Each inflate overload resolves to inflateInternal with
 * activity_gift_rank_list, filling in parent, attachment and component defaults where the caller
 * omits them. Each bind overload passes an existing view to the library lookup for the same
 * layout. The fields are final and set through the protected constructor by a concrete subclass,
 * which decides which inflated view lands in each parameter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.view.LevelGenderView;
import com.braritec.android.ui.layout.SSImageView;
import com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout;

public abstract class ActivityGiftRankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed with a project view class, so its behaviour comes from that class rather than from this
   * binding.
   */
  @NonNull
  public final LevelGenderView levelGenderView;

  @NonNull
  public final SSPtrClassicFrameLayout ptrRecyclerViewFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SSImageView userAvatar;

  @NonNull
  public final ImageView userGift;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRank;

  @NonNull
  public final TextView userValue;

  @NonNull
  public final LinearLayout userView;

  /**
   * Parameters arrive in alphabetical order of field name, from ivBack to userView, not in layout
   * order, so a subclass must pass each view in that sequence.
   */
  protected ActivityGiftRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LevelGenderView levelGenderView,
      SSPtrClassicFrameLayout ptrRecyclerViewFrame, RecyclerView recyclerView,
      RelativeLayout rlTitle, TextView tvTitle, SSImageView userAvatar, ImageView userGift,
      TextView userName, TextView userRank, TextView userValue, LinearLayout userView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.levelGenderView = levelGenderView;
    this.ptrRecyclerViewFrame = ptrRecyclerViewFrame;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.userAvatar = userAvatar;
    this.userGift = userGift;
    this.userName = userName;
    this.userRank = userRank;
    this.userValue = userValue;
    this.userView = userView;
  }

  /**
   * Three-argument form; delegates to the four-argument overload with the default component from
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityGiftRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftRankListBinding>inflateInternal(inflater, R.layout.activity_gift_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment; the caller must add the returned root to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityGiftRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftRankListBinding>inflateInternal(inflater, R.layout.activity_gift_rank_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityGiftRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the lookup result is cast, so the view is expected to come from
   * activity_gift_rank_list.
   */
  @Deprecated
  public static ActivityGiftRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftRankListBinding)bind(component, view, R.layout.activity_gift_rank_list);
  }
}
