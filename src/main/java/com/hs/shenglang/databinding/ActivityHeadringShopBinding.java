/*
 * Declares the typed view set of the headring shop layout: an empty view, a grid inside a scroll
 * view, a LinearLayout with id rootView and a purchase text. Callers get instances through the
 * static inflate and bind methods. All of these resolve against activity_headring_shop and fall
 * back to the shared default binding component when none is given.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braritec.android.ui.view.emptyView.EmptyView;
import com.hs.shenglang.R;
import com.hs.shenglang.view.ScrollGridView;

public abstract class ActivityHeadringShopBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyview;

  @NonNull
  public final ScrollGridView gview;

  /**
   * Refers to the view with id rootView, which the implementation resolves separately from the
   * layout root in slot 0. It is therefore not the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvPurchase;

  /**
   * Stores each resolved view in the field of the same name. The caller fixes the order, so it
   * must match this parameter list.
   */
  protected ActivityHeadringShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyview,
      ScrollGridView gview,
      LinearLayout rootView,
      ScrollView scrollView,
      TextView tvPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyview = emptyview;
    this.gview = gview;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvPurchase = tvPurchase;
  }

  @NonNull
  public static ActivityHeadringShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadringShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths end here or in the parentless form below, and
    // activity_headring_shop is the only layout id they use.
    return ViewDataBinding.<ActivityHeadringShopBinding>inflateInternal(inflater, R.layout.activity_headring_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadringShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadringShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadringShopBinding>inflateInternal(inflater, R.layout.activity_headring_shop, null, false, component);
  }

  public static ActivityHeadringShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadringShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHeadringShopBinding)bind(component, view, R.layout.activity_headring_shop);
  }
}
