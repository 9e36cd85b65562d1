/*
 * Declares the binding type for the fragment_dync_list layout, with an SSPtrClassicFrameLayout, a
 * RecyclerView and an EmptyView held in final fields that the subclass constructor sets. Inflation
 * goes through inflateInternal and wrapping an existing view goes through the library's bind. The
 * non-deprecated overloads differ from the deprecated ones only in supplying DataBindingUtil's
 * default component.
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
import com.braritec.android.ui.view.emptyView.EmptyView;
import com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout;
import com.hs.shenglang.R;

public abstract class FragmentDyncListBinding extends ViewDataBinding {
  @NonNull
  public final SSPtrClassicFrameLayout dyncPtrRecyclerViewFrame;

  @NonNull
  public final RecyclerView dyncRecyclerView;

  @NonNull
  public final EmptyView emptyview;

  protected FragmentDyncListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SSPtrClassicFrameLayout dyncPtrRecyclerViewFrame,
      RecyclerView dyncRecyclerView,
      EmptyView emptyview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dyncPtrRecyclerViewFrame = dyncPtrRecyclerViewFrame;
    this.dyncRecyclerView = dyncRecyclerView;
    this.emptyview = emptyview;
  }

  @NonNull
  public static FragmentDyncListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDyncListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDyncListBinding>inflateInternal(inflater, R.layout.fragment_dync_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDyncListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDyncListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's own layout attributes are ignored until it is added to a
    // parent.
    return ViewDataBinding.<FragmentDyncListBinding>inflateInternal(inflater, R.layout.fragment_dync_list, null, false, component);
  }

  public static FragmentDyncListBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so a binding obtained here matches one obtained
    // by inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDyncListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects the root of an already inflated fragment_dync_list view; the cast fails for any
    // other layout.
    return (FragmentDyncListBinding)bind(component, view, R.layout.fragment_dync_list);
  }
}
