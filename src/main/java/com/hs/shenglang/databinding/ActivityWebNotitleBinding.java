/*
 * Binding for activity_web_notitle with no child view fields; only the root is reachable, through
 * the base class. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to those calling
 * ViewDataBinding.inflateInternal with R.layout.activity_web_notitle. bind casts the result of
 * ViewDataBinding.bind for the same layout id.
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

public abstract class ActivityWebNotitleBinding extends ViewDataBinding {
  /**
   * No view parameters: this layout contributes no named views to the binding.
   */
  protected ActivityWebNotitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWebNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<ActivityWebNotitleBinding>inflateInternal(inflater, R.layout.activity_web_notitle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebNotitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebNotitleBinding>inflateInternal(inflater, R.layout.activity_web_notitle, null, false, component);
  }

  public static ActivityWebNotitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebNotitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_web_notitle inflation for this cast to succeed.
    return (ActivityWebNotitleBinding)bind(component, view, R.layout.activity_web_notitle);
  }
}
