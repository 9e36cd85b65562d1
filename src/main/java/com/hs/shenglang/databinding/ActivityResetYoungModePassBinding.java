/*
 * Gives typed access to the eight id-bearing views of the activity_reset_young_mode_pass layout as
 * public final fields. These are a title row with back button and title, a top container, a
 * content text, a tips text and two more text views. The inflate overloads build a new tree from
 * the layout and the bind overloads wrap an existing root. Each overload without a component
 * forwards DataBindingUtil's default component to a deprecated overload that calls into
 * ViewDataBinding. A concrete subclass passes the located views to the protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class ActivityResetYoungModePassBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llyTopView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopyWechat;

  @NonNull
  public final TextView tvOpenWechat;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views in alphabetical field order, which differs from their order in the layout; the
   * subclass must keep the arguments in this sequence.
   */
  protected ActivityResetYoungModePassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, ImageView ivBack, FrameLayout llyTopView,
      TextView tvContent, TextView tvCopyWechat, TextView tvOpenWechat, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.llyTopView = llyTopView;
    this.tvContent = tvContent;
    this.tvCopyWechat = tvCopyWechat;
    this.tvOpenWechat = tvOpenWechat;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityResetYoungModePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetYoungModePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id under root; attachToRoot decides whether the tree is added to
    // it.
    return ViewDataBinding.<ActivityResetYoungModePassBinding>inflateInternal(inflater, R.layout.activity_reset_young_mode_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetYoungModePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetYoungModePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached.
    return ViewDataBinding.<ActivityResetYoungModePassBinding>inflateInternal(inflater, R.layout.activity_reset_young_mode_pass, null, false, component);
  }

  public static ActivityResetYoungModePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetYoungModePassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from activity_reset_young_mode_pass.
    return (ActivityResetYoungModePassBinding)bind(component, view, R.layout.activity_reset_young_mode_pass);
  }
}
