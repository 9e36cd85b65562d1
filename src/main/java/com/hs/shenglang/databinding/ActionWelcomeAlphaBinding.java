/*
 * Gives typed access to the action_welcome_alpha layout and exposes no child views, only the root.
 * The inflate and bind factories come in pairs: each plain form passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated form that takes a component,
 * and those call into ViewDataBinding to inflate the layout or attach to an existing view.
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

public abstract class ActionWelcomeAlphaBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ActionWelcomeAlphaBindingImpl passes 0.
   */
  protected ActionWelcomeAlphaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActionWelcomeAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionWelcomeAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionWelcomeAlphaBinding>inflateInternal(inflater, R.layout.action_welcome_alpha, root, attachToRoot, component);
  }

  @NonNull
  public static ActionWelcomeAlphaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionWelcomeAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActionWelcomeAlphaBinding>inflateInternal(inflater, R.layout.action_welcome_alpha, null, false, component);
  }

  public static ActionWelcomeAlphaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionWelcomeAlphaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one, then narrows the base result
    // to this type.
    return (ActionWelcomeAlphaBinding)bind(component, view, R.layout.action_welcome_alpha);
  }
}
