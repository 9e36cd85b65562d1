/*
 * Exposes the three TextViews of the dialog_need_out_my_publich layout as final fields. Its static
 * factories either inflate that layout or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the component versions,
 * which hand the layout id to inflateInternal or bind.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class DialogNeedOutMyPublichBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Each view is assigned once here. _localFieldCount is the number of observed fields, which
   * DialogNeedOutMyPublichBindingImpl passes as 0.
   */
  protected DialogNeedOutMyPublichBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogNeedOutMyPublichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNeedOutMyPublichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNeedOutMyPublichBinding>inflateInternal(inflater, R.layout.dialog_need_out_my_publich, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNeedOutMyPublichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNeedOutMyPublichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its root receives no layout
    // parameters from a parent.
    return ViewDataBinding.<DialogNeedOutMyPublichBinding>inflateInternal(inflater, R.layout.dialog_need_out_my_publich, null, false, component);
  }

  public static DialogNeedOutMyPublichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNeedOutMyPublichBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated from this layout and casts the resulting binding to this type.
    return (DialogNeedOutMyPublichBinding)bind(component, view, R.layout.dialog_need_out_my_publich);
  }
}
