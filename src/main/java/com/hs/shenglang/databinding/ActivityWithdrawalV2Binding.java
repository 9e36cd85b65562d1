/*
 * Holds the back ImageView and the four TextViews of activity_withdrawal_v2 as final fields
 * (content, copy, open and tips), and offers static factories for that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_withdrawal_v2, filling
 * in DataBindingUtil.getDefaultComponent() when no component is given. bind follows the same path
 * through ViewDataBinding.bind and casts the result. The subclass passes the five located views
 * into the protected constructor in this order.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class ActivityWithdrawalV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopyWechat;

  @NonNull
  public final TextView tvOpenWechat;

  @NonNull
  public final TextView tvTips;

  /**
   * The parameter order must match the subclass, which passes the views from slots 1 to 5 in this
   * sequence; swapping two TextView arguments would still compile.
   */
  protected ActivityWithdrawalV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvContent,
      TextView tvCopyWechat,
      TextView tvOpenWechat,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvCopyWechat = tvCopyWechat;
    this.tvOpenWechat = tvOpenWechat;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityWithdrawalV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, while false only borrows its layout
    // parameters.
    return ViewDataBinding.<ActivityWithdrawalV2Binding>inflateInternal(inflater, R.layout.activity_withdrawal_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag leave the returned tree detached.
    return ViewDataBinding.<ActivityWithdrawalV2Binding>inflateInternal(inflater, R.layout.activity_withdrawal_v2, null, false, component);
  }

  public static ActivityWithdrawalV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_withdrawal_v2 inflation.
    return (ActivityWithdrawalV2Binding)bind(component, view, R.layout.activity_withdrawal_v2);
  }
}
