/*
 * Gives typed access to the two TextViews, tvCancel and tvConfirm, in the dialog_no_money layout.
 * It holds the overloads that obtain a binding by inflating that layout or by wrapping an already
 * inflated view. All of them name R.layout.dialog_no_money and let ViewDataBinding create the
 * concrete subclass, which fills both final fields through the protected constructor.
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

public abstract class DialogNoMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvCancel comes before tvConfirm; a subclass relies on this order when it passes its mapped
   * views.
   */
  protected DialogNoMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: the view joins root only when attachToRoot is true, and a
    // non-null root sets its layout parameters.
    return ViewDataBinding.<DialogNoMoneyBinding>inflateInternal(inflater, R.layout.dialog_no_money, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is returned detached, so the caller must add it to a container.
    return ViewDataBinding.<DialogNoMoneyBinding>inflateInternal(inflater, R.layout.dialog_no_money, null, false, component);
  }

  public static DialogNoMoneyBinding bind(@NonNull View view) {
    // Binds a view already built from dialog_no_money.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for view is of another class.
    return (DialogNoMoneyBinding)bind(component, view, R.layout.dialog_no_money);
  }
}
