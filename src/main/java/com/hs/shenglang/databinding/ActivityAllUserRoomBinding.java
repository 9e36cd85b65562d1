/*
 * Declares typed view references for the all-user-room layout: an empty-state view, a
 * pull-to-refresh frame and a RecyclerView. Instances come from the static factories. Each inflate
 * or bind overload without a component fetches DataBindingUtil's default component and forwards to
 * the overload that takes one. That overload asks ViewDataBinding to inflate or bind the
 * activity_all_user_room layout. The concrete subclass supplies the three views through the
 * protected constructor.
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

public abstract class ActivityAllUserRoomBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyview;

  @NonNull
  public final SSPtrClassicFrameLayout ptrRecyclerViewFrame;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already located and cast by the subclass. They are stored in final fields, so
   * they never change for the life of the binding.
   */
  protected ActivityAllUserRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyview, SSPtrClassicFrameLayout ptrRecyclerViewFrame,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyview = emptyview;
    this.ptrRecyclerViewFrame = ptrRecyclerViewFrame;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityAllUserRoomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllUserRoomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllUserRoomBinding>inflateInternal(inflater, R.layout.activity_all_user_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllUserRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllUserRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned unattached, and the
    // caller must add the root view to a container itself.
    return ViewDataBinding.<ActivityAllUserRoomBinding>inflateInternal(inflater, R.layout.activity_all_user_room, null, false, component);
  }

  public static ActivityAllUserRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllUserRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllUserRoomBinding)bind(component, view, R.layout.activity_all_user_room);
  }
}
