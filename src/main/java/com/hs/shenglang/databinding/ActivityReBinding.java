/*
 * Gives typed access to the two views of the activity_re layout, an indicator and a
 * NoScrollViewPager, as public final fields. The inflate overloads create a fresh tree from the
 * layout and the bind overloads wrap an existing one. Each shorter overload fills in
 * DataBindingUtil's default component and forwards to a deprecated overload that calls into
 * ViewDataBinding. A concrete subclass supplies the located views through the protected
 * constructor.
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
import com.hs.shenglang.magicindicator.MagicIndicator;
import com.hs.shenglang.view.NoScrollViewPager;

public abstract class ActivityReBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Stores the two views passed in by the subclass; they stay fixed for the life of the binding.
   */
  protected ActivityReBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the activity_re layout id to inflateInternal; root is the parent, and attachToRoot
    // decides whether the tree is added to it.
    return ViewDataBinding.<ActivityReBinding>inflateInternal(inflater, R.layout.activity_re, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree is returned detached.
    return ViewDataBinding.<ActivityReBinding>inflateInternal(inflater, R.layout.activity_re, null, false, component);
  }

  public static ActivityReBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an activity_re inflation, since the result of the lookup is cast to
    // this type.
    return (ActivityReBinding)bind(component, view, R.layout.activity_re);
  }
}
