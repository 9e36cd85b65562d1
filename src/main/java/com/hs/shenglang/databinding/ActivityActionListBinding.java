/*
 * Exposes four views of the action-list layout: a placeholder image, an empty-state view, a frame
 * of type SSPtrClassicFrameLayout and a RecyclerView. The binding is created by inflating
 * activity_action_list or by wrapping an existing view. Overloads without a component forward with
 * DataBindingUtil's default, and all of them reach the library's inflateInternal or bind with that
 * one layout id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.braritec.android.ui.view.emptyView.EmptyView;
import com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout;
import com.hs.shenglang.R;

public abstract class ActivityActionListBinding extends ViewDataBinding {
  /**
   * emptyView and emptyview differ only in case but are separate fields of different types, an
   * ImageView and an EmptyView; using the wrong one either fails to compile or acts on the other
   * view.
   */
  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final EmptyView emptyview;

  @NonNull
  public final SSPtrClassicFrameLayout ptrRecyclerViewFrame;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by a subclass with every view already found; these four assignments are the only place
   * the final fields get their values.
   */
  protected ActivityActionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyView,
      EmptyView emptyview,
      SSPtrClassicFrameLayout ptrRecyclerViewFrame,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.emptyview = emptyview;
    this.ptrRecyclerViewFrame = ptrRecyclerViewFrame;
    this.recyclerView = recyclerView;
  }

  /**
   * root may be null; with attachToRoot true, the new layout is added to root before it is
   * returned.
   */
  @NonNull
  public static ActivityActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionListBinding>inflateInternal(inflater, R.layout.activity_action_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument path lands here with a null root and attachToRoot false, so the view comes
    // back unattached.
    return ViewDataBinding.<ActivityActionListBinding>inflateInternal(inflater, R.layout.activity_action_list, null, false, component);
  }

  public static ActivityActionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that already holds activity_action_list, such as an activity's content, and
    // casts the result to this type.
    return (ActivityActionListBinding)bind(component, view, R.layout.activity_action_list);
  }
}
