/*
 * Declares the binding type for the activity_my_level layout: seven public final view fields, plus
 * static factories that inflate that layout or bind to a view already inflated from it. Each
 * factory passes R.layout.activity_my_level to the library, which builds the matching
 * implementation. That implementation fills the fields through the protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hs.shenglang.R;
import com.hs.shenglang.view.PagerSlidingTabStrip;

public abstract class ActivityMyLevelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final PagerSlidingTabStrip indicator;

  @NonNull
  public final ImageView ivBack;

  /**
   * The root of the layout, filled from slot 0 of the mapped bindings.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A Space view, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space sHolder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are in alphabetical field order, and the implementation must pass its slots in the
   * same order. Swapping views of the same type would compile but point fields at the wrong views.
   */
  protected ActivityMyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, PagerSlidingTabStrip indicator, ImageView ivBack,
      RelativeLayout rootView, Space sHolder, TextView tvTitle, ViewPager viewPager) {
    // The superclass is set up first with the component, the root and the count of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.sHolder = sHolder;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component; with attachToRoot false, the root only lends layout parameters.
   */
  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the implementation the library builds for it, typed as
    // this class.
    return ViewDataBinding.<ActivityMyLevelBinding>inflateInternal(inflater, R.layout.activity_my_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityMyLevelBinding>inflateInternal(inflater, R.layout.activity_my_level, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating.
   */
  public static ActivityMyLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is cast to
    // this type.
    return (ActivityMyLevelBinding)bind(component, view, R.layout.activity_my_level);
  }
}
