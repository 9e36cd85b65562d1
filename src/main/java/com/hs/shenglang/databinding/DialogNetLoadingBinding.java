/*
 * Exposes clContent, a LinearLayout, and tvTip, a TextView, from the dialog_net_loading layout as
 * final fields. Its static factories inflate the layout or bind an existing view of it. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take an Object component, which call inflateInternal or bind with the
 * layout id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class DialogNetLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final TextView tvTip;

  /**
   * Both views are set once here. The implementation passes 0 for _localFieldCount.
   */
  protected DialogNetLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContent, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogNetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root. False only takes layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNetLoadingBinding>inflateInternal(inflater, R.layout.dialog_net_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<DialogNetLoadingBinding>inflateInternal(inflater, R.layout.dialog_net_loading, null, false, component);
  }

  public static DialogNetLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from this layout and casts the result to this type.
    return (DialogNetLoadingBinding)bind(component, view, R.layout.dialog_net_loading);
  }
}
