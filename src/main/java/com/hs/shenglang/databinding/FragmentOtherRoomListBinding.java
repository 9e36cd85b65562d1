/*
 * Abstract binding type for R.layout.fragment_other_room_list that exposes three id-bearing views
 * as public final fields, filled by FragmentOtherRoomListBindingImpl. The inflate overloads create
 * a fresh hierarchy through ViewDataBinding.inflateInternal and return its binding. The bind
 * overloads attach a binding to a view already inflated from this layout. The overloads without a
 * component parameter all delegate with DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentOtherRoomListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyview;

  @NonNull
  public final SSPtrClassicFrameLayout ptrRecyclerViewFrame;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Receives views already cast by the subclass, in the order emptyview, ptrRecyclerViewFrame,
   * recyclerView2. The subclass passes 0 observable fields.
   */
  protected FragmentOtherRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyview,
      SSPtrClassicFrameLayout ptrRecyclerViewFrame,
      RecyclerView recyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyview = emptyview;
    this.ptrRecyclerViewFrame = ptrRecyclerViewFrame;
    this.recyclerView2 = recyclerView2;
  }

  /**
   * With attachToRoot false, a non-null root only provides layout parameters. With true, the
   * inflated view becomes a child of root.
   */
  @NonNull
  public static FragmentOtherRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_other_room_list and returns the binding bound to its root.
    return ViewDataBinding.<FragmentOtherRoomListBinding>inflateInternal(inflater, R.layout.fragment_other_room_list, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentOtherRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherRoomListBinding>inflateInternal(inflater, R.layout.fragment_other_room_list, null, false, component);
  }

  /**
   * The view must come from fragment_other_room_list, since the binding is looked up for that
   * layout id.
   */
  public static FragmentOtherRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by ViewDataBinding.bind to this type.
    return (FragmentOtherRoomListBinding)bind(component, view, R.layout.fragment_other_room_list);
  }
}
