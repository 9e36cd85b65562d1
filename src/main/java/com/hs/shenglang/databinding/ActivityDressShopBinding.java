/*
 * Declares the typed view holder for the dress shop layout, a tab strip and a ViewPager, and the
 * static entry points that create it. Every inflate overload ends in inflateInternal with the
 * activity_dress_shop layout, and every bind overload resolves an existing view against that same
 * layout. The shorter overloads only add the default binding component.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.hs.shenglang.R;
import com.hs.shenglang.view.PagerSlidingTabStrip;

public abstract class ActivityDressShopBinding extends ViewDataBinding {
  @NonNull
  public final PagerSlidingTabStrip indicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views that the subclass has already resolved and keeps them in final fields. The
   * local field count is passed straight to the base class.
   */
  protected ActivityDressShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagerSlidingTabStrip indicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDressShopBinding>inflateInternal(inflater, R.layout.activity_dress_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDressShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityDressShopBinding>inflateInternal(inflater, R.layout.activity_dress_shop, null, false, component);
  }

  public static ActivityDressShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDressShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDressShopBinding)bind(component, view, R.layout.activity_dress_shop);
  }
}
