/*
 * Abstract binding type for R.layout.fragment_room_list that exposes two id-bearing views as
 * public final fields, a pull-to-refresh frame and a RecyclerView, filled by
 * FragmentRoomListBindingImpl. The inflate overloads create a new hierarchy through
 * ViewDataBinding.inflateInternal and return its binding. The bind overloads wrap a view already
 * inflated from this layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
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
import com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout;
import com.hs.shenglang.R;

public abstract class FragmentRoomListBinding extends ViewDataBinding {
  @NonNull
  public final SSPtrClassicFrameLayout ptrRecyclerViewFrame;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives ptrRecyclerViewFrame and recyclerView already cast by the subclass, with 0 observable
   * fields.
   */
  protected FragmentRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SSPtrClassicFrameLayout ptrRecyclerViewFrame,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrRecyclerViewFrame = ptrRecyclerViewFrame;
    this.recyclerView = recyclerView;
  }

  /**
   * A non-null root with attachToRoot false only lends layout parameters. With true, the inflated
   * view is added as a child of root.
   */
  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_room_list and returns the binding for its root, typed as
    // this class.
    return ViewDataBinding.<FragmentRoomListBinding>inflateInternal(inflater, R.layout.fragment_room_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomListBinding>inflateInternal(inflater, R.layout.fragment_room_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_room_list hierarchy, because the binding is resolved
   * for that layout id.
   */
  public static FragmentRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by ViewDataBinding.bind to this type.
    return (FragmentRoomListBinding)bind(component, view, R.layout.fragment_room_list);
  }
}
