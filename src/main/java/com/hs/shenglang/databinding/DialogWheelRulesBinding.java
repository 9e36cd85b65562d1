/*
 * Gives typed access to the close icon and rule text views of the dialog_wheel_rules layout, plus
 * static factories that inflate that layout or wrap an existing root. All inflate paths reach
 * ViewDataBinding.inflateInternal with this layout id, and both bind paths reach
 * ViewDataBinding.bind.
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

public abstract class DialogWheelRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRule;

  /**
   * The concrete subclass locates the two views and supplies them here, along with its count of
   * observable fields.
   */
  protected DialogWheelRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvRule = tvRule;
  }

  @NonNull
  public static DialogWheelRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. A non-null root with attachToRoot false only lends
    // layout params, while true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWheelRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWheelRulesBinding>inflateInternal(inflater, R.layout.dialog_wheel_rules, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWheelRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWheelRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<DialogWheelRulesBinding>inflateInternal(inflater, R.layout.dialog_wheel_rules, null, false, component);
  }

  public static DialogWheelRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWheelRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view should be the root of a dialog_wheel_rules
    // hierarchy.
    return (DialogWheelRulesBinding)bind(component, view, R.layout.dialog_wheel_rules);
  }
}
