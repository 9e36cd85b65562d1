/*
 * Exposes typed handles to five views of the activity_ranking layout. These are a custom tab
 * strip, two image views, a plain view and a ViewPager. Static factories inflate or bind that
 * layout and hand back the concrete subclass. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into the base bind lookup, both keyed by
 * R.layout.activity_ranking. The shorter overloads supply DataBindingUtil's current default
 * component.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.hs.shenglang.R;
import com.hs.shenglang.view.SlidingTabAndTopIconLayout;

public abstract class ActivityRankingBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabAndTopIconLayout indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final View vRootLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the views already found by the subclass. _localFieldCount tells the base class how
   * many observable fields it must track for this binding.
   */
  protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabAndTopIconLayout indicator,
      ImageView ivBack,
      ImageView ivTheme,
      View vRootLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivTheme = ivTheme;
    this.vRootLayout = vRootLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is still used to resolve the inflated root's layout
    // parameters but is not given the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned binding's root is detached and has layout parameters
    // unresolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, null, false, component);
  }

  public static ActivityRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_ranking tree. The base result is cast to this
    // type.
    return (ActivityRankingBinding)bind(component, view, R.layout.activity_ranking);
  }
}
