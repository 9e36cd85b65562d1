/*
 * Holds the SSPtrClassicFrameLayout, RecyclerView and TextView from the activity_visitor_list
 * layout as final fields, and supplies static factories that inflate or bind that layout. The
 * inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that call ViewDataBinding.inflateInternal with R.layout.activity_visitor_list.
 * bind(view) follows the same default-component path and casts the result.
 * ActivityVisitorListBindingImpl locates the three views and passes them into the protected
 * constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout;
import com.hs.shenglang.R;

public abstract class ActivityVisitorListBinding extends ViewDataBinding {
  @NonNull
  public final SSPtrClassicFrameLayout ptrRecyclerViewFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvVisitorRecord;

  /**
   * The three views arrive already resolved from the inflated tree. This class only stores them
   * and leaves field observation to the base class through _localFieldCount.
   */
  protected ActivityVisitorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SSPtrClassicFrameLayout ptrRecyclerViewFrame,
      RecyclerView recyclerView,
      TextView tvVisitorRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrRecyclerViewFrame = ptrRecyclerViewFrame;
    this.recyclerView = recyclerView;
    this.tvVisitorRecord = tvVisitorRecord;
  }

  @NonNull
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityVisitorListBinding>inflateInternal(inflater, R.layout.activity_visitor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitorListBinding>inflateInternal(inflater, R.layout.activity_visitor_list, null, false, component);
  }

  public static ActivityVisitorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the lookup result, so view must be the root of an activity_visitor_list inflation.
    return (ActivityVisitorListBinding)bind(component, view, R.layout.activity_visitor_list);
  }
}
