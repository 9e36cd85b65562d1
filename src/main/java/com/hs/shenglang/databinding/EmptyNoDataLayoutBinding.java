/*
 * Provides the static entry points for the empty_no_data_layout layout, which exposes no views to
 * code. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Each
 * bind overload ends in ViewDataBinding.bind, which wraps a root that is already inflated.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class EmptyNoDataLayoutBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, so construction goes straight to ViewDataBinding.
   */
  protected EmptyNoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, and keeps the LayoutInflater meaning of root
    // and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyNoDataLayoutBinding>inflateInternal(inflater, R.layout.empty_no_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no container layout params and is not attached.
    return ViewDataBinding.<EmptyNoDataLayoutBinding>inflateInternal(inflater, R.layout.empty_no_data_layout, null, false, component);
  }

  public static EmptyNoDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyNoDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an empty_no_data_layout hierarchy, and the result is cast to
    // this type.
    return (EmptyNoDataLayoutBinding)bind(component, view, R.layout.empty_no_data_layout);
  }
}
