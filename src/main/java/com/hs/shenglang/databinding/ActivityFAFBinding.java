/*
 * Holds the typed view handles of the activity_f_a_f layout: an indicator, a back image, a
 * constraint layout, a top text and a view pager. Its static inflate overloads all reach
 * inflateInternal with that layout id. The bind overloads look up a binding for a view already
 * inflated from it. A subclass supplies the views through the protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hs.shenglang.R;
import com.hs.shenglang.magicindicator.MagicIndicator;

public abstract class ActivityFAFBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTopMsg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns each handle once; the final fields cannot change after construction.
   */
  protected ActivityFAFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ImageView ivBack, ConstraintLayout rootView, TextView tvTopMsg,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.tvTopMsg = tvTopMsg;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFAFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; the three-argument form delegates here with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityFAFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFAFBinding>inflateInternal(inflater, R.layout.activity_f_a_f, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFAFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFAFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFAFBinding>inflateInternal(inflater, R.layout.activity_f_a_f, null, false, component);
  }

  /**
   * Looks up or creates a binding for an existing view of this layout, using the default
   * component.
   */
  public static ActivityFAFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFAFBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFAFBinding)bind(component, view, R.layout.activity_f_a_f);
  }
}
