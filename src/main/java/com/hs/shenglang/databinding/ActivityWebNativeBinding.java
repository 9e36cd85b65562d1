/*
 * Binding for activity_web_native that exposes no child views; callers reach the layout only
 * through the root held by the base class. Its static inflate and bind overloads resolve the
 * default component when none is given. They then pass R.layout.activity_web_native to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, casting the result to this type.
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

public abstract class ActivityWebNativeBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because this class stores no child views.
   */
  protected ActivityWebNativeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWebNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Null root with attachToRoot true has no parent to attach to, so attaching needs a non-null
    // root.
    return ViewDataBinding.<ActivityWebNativeBinding>inflateInternal(inflater, R.layout.activity_web_native, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebNativeBinding>inflateInternal(inflater, R.layout.activity_web_native, null, false, component);
  }

  public static ActivityWebNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the lookup result, so view must be the root of an activity_web_native inflation.
    return (ActivityWebNativeBinding)bind(component, view, R.layout.activity_web_native);
  }
}
