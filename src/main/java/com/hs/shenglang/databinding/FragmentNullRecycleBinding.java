/*
 * Abstract binding type for R.layout.fragment_null_recycle that exposes four id-bearing views as
 * public final fields, which FragmentNullRecycleBindingImpl fills from its mapped view array. The
 * inflate overloads build a new view hierarchy through ViewDataBinding.inflateInternal and return
 * the binding attached to it. The bind overloads instead attach a binding to a view already
 * inflated from the same layout. Each overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil.getDefaultComponent().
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
import com.braritec.android.ui.view.emptyView.EmptyView;
import com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout;
import com.hs.shenglang.R;

public abstract class FragmentNullRecycleBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyview;

  @NonNull
  public final LinearLayout llyRootView;

  @NonNull
  public final SSPtrClassicFrameLayout ptrRecyclerViewFrame;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes each view already cast to its field type, so the assignments below cannot
   * fail. _localFieldCount tells ViewDataBinding how many observable fields to track, and the
   * subclass passes 0.
   */
  protected FragmentNullRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyview,
      LinearLayout llyRootView,
      SSPtrClassicFrameLayout ptrRecyclerViewFrame,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyview = emptyview;
    this.llyRootView = llyRootView;
    this.ptrRecyclerViewFrame = ptrRecyclerViewFrame;
    this.recyclerView = recyclerView;
  }

  /**
   * If root is non-null and attachToRoot is false, root only supplies layout parameters for the
   * inflated root. If attachToRoot is true, the inflated view is also added to root.
   */
  @NonNull
  public static FragmentNullRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNullRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves the binding for the new root view, typed as
    // this class.
    return ViewDataBinding.<FragmentNullRecycleBinding>inflateInternal(inflater, R.layout.fragment_null_recycle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentNullRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNullRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNullRecycleBinding>inflateInternal(inflater, R.layout.fragment_null_recycle, null, false, component);
  }

  /**
   * The view must be the root of a fragment_null_recycle hierarchy, because the binding is
   * resolved for that layout id.
   */
  public static FragmentNullRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNullRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding, so the cast narrows it to this
    // type.
    return (FragmentNullRecycleBinding)bind(component, view, R.layout.fragment_null_recycle);
  }
}
