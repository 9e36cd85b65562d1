/*
 * Declares the binding type for the fragment_dynamic layout, exposing a publish frame, an
 * indicator, a message label and a ViewPager as final fields set once by the subclass constructor.
 * Each inflate overload funnels into inflateInternal with that layout id, and each bind overload
 * into the library's bind, so all entry points share one layout id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.hs.shenglang.R;
import com.hs.shenglang.magicindicator.MagicIndicator;

public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPublish;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView tvMomentMessage;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPublish,
      MagicIndicator indicator,
      TextView tvMomentMessage,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPublish = flPublish;
    this.indicator = indicator;
    this.tvMomentMessage = tvMomentMessage;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in DataBindingUtil's default component, so callers need not
    // handle the deprecated component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the inflated root is not added anywhere and
    // the caller must place it in a hierarchy itself.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view must be the root of a fragment_dynamic layout for the
    // cast to hold.
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }
}
