/*
 * Binding for activity_coming_soon, which exposes no child views; only the root is reachable,
 * through getRoot. The static factories either inflate R.layout.activity_coming_soon or bind to a
 * tree made from it. Both routes are handed to the base class, which returns the matching subclass
 * instance.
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

public abstract class ActivityComingSoonBinding extends ViewDataBinding {
  /**
   * There are no view parameters because the layout maps no ids; only the component, root and
   * local field count are passed.
   */
  protected ActivityComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component. attachToRoot decides whether the new root is added to root.
   */
  @NonNull
  public static ActivityComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComingSoonBinding>inflateInternal(inflater, R.layout.activity_coming_soon, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller places the returned root itself.
   */
  @NonNull
  public static ActivityComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComingSoonBinding>inflateInternal(inflater, R.layout.activity_coming_soon, null, false, component);
  }

  /**
   * Wraps an existing activity_coming_soon tree instead of inflating one.
   */
  public static ActivityComingSoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComingSoonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComingSoonBinding)bind(component, view, R.layout.activity_coming_soon);
  }
}
