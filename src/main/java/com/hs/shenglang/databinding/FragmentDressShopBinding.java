/*
 * Declares the dress shop screen's binding type, exposing its recycler view and a content view as
 * fields filled by the subclass constructor. The static inflate and bind overloads all go through
 * the data-binding library with the fragment_dress_shop layout id, and the shorter forms supply
 * the default binding component.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hs.shenglang.R;

public abstract class FragmentDressShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewContent;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the concrete
   * subclass passes zero.
   */
  protected FragmentDressShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      View viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.viewContent = viewContent;
  }

  @NonNull
  public static FragmentDressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one in bind below, since both are expected to yield the
    // same binding class.
    return ViewDataBinding.<FragmentDressShopBinding>inflateInternal(inflater, R.layout.fragment_dress_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDressShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDressShopBinding>inflateInternal(inflater, R.layout.fragment_dress_shop, null, false, component);
  }

  public static FragmentDressShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDressShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_dress_shop; a view from another layout
    // yields a different binding type and the cast fails.
    return (FragmentDressShopBinding)bind(component, view, R.layout.fragment_dress_shop);
  }
}
