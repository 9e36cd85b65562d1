/*
 * Wraps the two text views of the dialog_confirm_clear_charm layout and supplies static ways to
 * inflate or bind it. Each inflate overload resolves to inflateInternal with
 * R.layout.dialog_confirm_clear_charm, and each bind overload resolves to ViewDataBinding's bind
 * with the same id. Where no component is given, DataBindingUtil.getDefaultComponent() is used.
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

public abstract class DialogConfirmClearCharmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvCancel comes before tvConfirm. Both are TextView, so swapping the arguments compiles yet
   * wires each field to the other view.
   */
  protected DialogConfirmClearCharmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogConfirmClearCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmClearCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untouched, and with attachToRoot true the inflated view
    // joins root.
    return ViewDataBinding.<DialogConfirmClearCharmBinding>inflateInternal(inflater, R.layout.dialog_confirm_clear_charm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmClearCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmClearCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means root layout params from a container are not applied, so the caller adds
    // the returned view.
    return ViewDataBinding.<DialogConfirmClearCharmBinding>inflateInternal(inflater, R.layout.dialog_confirm_clear_charm, null, false, component);
  }

  public static DialogConfirmClearCharmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmClearCharmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmClearCharmBinding)bind(component, view, R.layout.dialog_confirm_clear_charm);
  }
}
