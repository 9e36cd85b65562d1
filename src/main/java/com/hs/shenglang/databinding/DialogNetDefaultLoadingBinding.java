/*
 * Exposes the ProgressBar and TextView of the dialog_net_default_loading layout as final fields.
 * Its static factories inflate that layout or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take an Object component, which call inflateInternal or bind with the layout id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class DialogNetDefaultLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbIcon;

  @NonNull
  public final TextView tvLoadHint;

  /**
   * Each view is set once here. DialogNetDefaultLoadingBindingImpl passes 0 for _localFieldCount,
   * since nothing is observed.
   */
  protected DialogNetDefaultLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbIcon, TextView tvLoadHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbIcon = pbIcon;
    this.tvLoadHint = tvLoadHint;
  }

  @NonNull
  public static DialogNetDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root. False only takes layout parameters from root,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNetDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNetDefaultLoadingBinding>inflateInternal(inflater, R.layout.dialog_net_default_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNetDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNetDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the result is not attached and takes no layout parameters from a parent.
    return ViewDataBinding.<DialogNetDefaultLoadingBinding>inflateInternal(inflater, R.layout.dialog_net_default_loading, null, false, component);
  }

  public static DialogNetDefaultLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetDefaultLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from this layout and casts the result to this type.
    return (DialogNetDefaultLoadingBinding)bind(component, view, R.layout.dialog_net_default_loading);
  }
}
