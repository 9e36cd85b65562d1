/*
 * Declares the gemstone shop layout's view handles (an empty-state view, a scrolling grid, a
 * relative container, a scroll view and a purchase text) plus static factories. Every inflate
 * overload ends in inflateInternal with activity_gemstone_shop. bind hands an existing view to the
 * library lookup for that layout. The concrete subclass supplies the views through the protected
 * constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.hs.shenglang.view.ScrollGridView;
import com.braritec.android.ui.view.emptyView.EmptyView;

public abstract class ActivityGemstoneShopBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyview;

  @NonNull
  public final ScrollGridView gview;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvPurchase;

  /**
   * Copies each argument into its final field; the base class receives the component, root and
   * observed-field count.
   */
  protected ActivityGemstoneShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyview, ScrollGridView gview, RelativeLayout rootView, ScrollView scrollView,
      TextView tvPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyview = emptyview;
    this.gview = gview;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvPurchase = tvPurchase;
  }

  /**
   * Attaches the new tree to root only when attachToRoot is true; either way the default component
   * is used.
   */
  @NonNull
  public static ActivityGemstoneShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGemstoneShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGemstoneShopBinding>inflateInternal(inflater, R.layout.activity_gemstone_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGemstoneShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent is null and attachToRoot false, so no parent layout parameters apply and the caller
   * places the returned view.
   */
  @NonNull
  @Deprecated
  public static ActivityGemstoneShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGemstoneShopBinding>inflateInternal(inflater, R.layout.activity_gemstone_shop, null, false, component);
  }

  public static ActivityGemstoneShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the lookup returns to this type, so it expects a view inflated from
   * activity_gemstone_shop.
   */
  @Deprecated
  public static ActivityGemstoneShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGemstoneShopBinding)bind(component, view, R.layout.activity_gemstone_shop);
  }
}
