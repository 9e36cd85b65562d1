/*
 * Holds the recyclerView and the root LinearLayout of the activity_bobo_shop layout as final
 * fields of a ViewDataBinding. The static inflate and bind overloads without a component fill in
 * DataBindingUtil's default one. They delegate to the overloads that take a component, which call
 * into ViewDataBinding for this layout. The subclass passes the two located views to the protected
 * constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;

public abstract class ActivityBoboShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  /**
   * rootView is the layout's root view itself, while recyclerView is a descendant located by id.
   */
  protected ActivityBoboShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityBoboShopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoboShopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoboShopBinding>inflateInternal(inflater, R.layout.activity_bobo_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoboShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and unattached, so the root's layout params from the XML
    // are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoboShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoboShopBinding>inflateInternal(inflater, R.layout.activity_bobo_shop, null, false, component);
  }

  public static ActivityBoboShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoboShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBoboShopBinding)bind(component, view, R.layout.activity_bobo_shop);
  }
}
