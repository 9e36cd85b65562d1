/*
 * Gives typed access to three TextViews, tvCancel, tvConfirm and tvContent, in the
 * dialog_jion_publich layout. It bundles the overloads that obtain a binding for that layout.
 * Inflate calls create a fresh view tree, while bind wraps an existing one. All of them name
 * R.layout.dialog_jion_publich and let ViewDataBinding create the concrete subclass, which
 * supplies the views to the protected constructor.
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

public abstract class DialogJionPublichBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * The three views are passed by position in the order tvCancel, tvConfirm, tvContent, matching
   * the slots a subclass reads.
   */
  protected DialogJionPublichBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogJionPublichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJionPublichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class; root and attachToRoot follow LayoutInflater, adding
    // the view to root only when attachToRoot is true.
    return ViewDataBinding.<DialogJionPublichBinding>inflateInternal(inflater, R.layout.dialog_jion_publich, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJionPublichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJionPublichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, nothing is attached and the caller places the returned root view itself.
    return ViewDataBinding.<DialogJionPublichBinding>inflateInternal(inflater, R.layout.dialog_jion_publich, null, false, component);
  }

  public static DialogJionPublichBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_jion_publich, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJionPublichBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding found for view is not a DialogJionPublichBinding, this cast throws
    // ClassCastException.
    return (DialogJionPublichBinding)bind(component, view, R.layout.dialog_jion_publich);
  }
}
