/*
 * Gives typed access to the two text views of the dialog_young_mode layout, plus static factories
 * that inflate the layout or wrap a root view that already exists. The inflate overloads share
 * ViewDataBinding.inflateInternal and this layout id, and the bind overloads share
 * ViewDataBinding.bind.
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

public abstract class DialogYoungModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoYoungMode;

  /**
   * Stores the two text views located by the concrete subclass, along with its count of observable
   * fields.
   */
  protected DialogYoungModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvGoYoungMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvGoYoungMode = tvGoYoungMode;
  }

  @NonNull
  public static DialogYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. root and attachToRoot keep their
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogYoungModeBinding>inflateInternal(inflater, R.layout.dialog_young_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYoungModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout params and the caller must
    // attach it.
    return ViewDataBinding.<DialogYoungModeBinding>inflateInternal(inflater, R.layout.dialog_young_mode, null, false, component);
  }

  public static DialogYoungModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYoungModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a dialog_young_mode hierarchy, and the result is cast
    // to this type.
    return (DialogYoungModeBinding)bind(component, view, R.layout.dialog_young_mode);
  }
}
