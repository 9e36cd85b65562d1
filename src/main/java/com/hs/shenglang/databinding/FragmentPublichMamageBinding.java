/*
 * Abstract binding for the fragment_publich_mamage layout that exposes an EmptyView, an
 * SSPtrClassicFrameLayout and a RecyclerView as final fields. Unlike the other layout bindings in
 * this package, it publishes no root field. The concrete subclass keeps the root LinearLayout
 * privately instead. Instances come from the inflate overloads or from bind on an already inflated
 * view. The overloads that take no component pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding with the fixed layout id and cast the result.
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
import com.braritec.android.ui.view.emptyView.EmptyView;
import com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout;

public abstract class FragmentPublichMamageBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyview;

  @NonNull
  public final SSPtrClassicFrameLayout ptrRecyclerViewFrame;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentPublichMamageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyview, SSPtrClassicFrameLayout ptrRecyclerViewFrame,
      RecyclerView recyclerView) {
    // _localFieldCount goes straight to ViewDataBinding, and the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyview = emptyview;
    this.ptrRecyclerViewFrame = ptrRecyclerViewFrame;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPublichMamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublichMamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root, so root must be non-null in
    // that case.
    return (FragmentPublichMamageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_publich_mamage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublichMamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublichMamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached, so the caller decides where it
    // goes.
    return (FragmentPublichMamageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_publich_mamage, null, false, component);
  }

  public static FragmentPublichMamageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublichMamageBinding bind(@NonNull View view, @Nullable Object component) {
    // This is only meaningful for a view inflated from fragment_publich_mamage, since the binding
    // is looked up for that layout id and cast to this type.
    return (FragmentPublichMamageBinding)bind(component, view, R.layout.fragment_publich_mamage);
  }
}
