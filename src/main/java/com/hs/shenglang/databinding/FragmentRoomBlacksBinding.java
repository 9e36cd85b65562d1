/*
 * Abstract binding type for R.layout.fragment_room_blacks that exposes a single RecyclerView as a
 * public final field, filled by FragmentRoomBlacksBindingImpl. The inflate overloads create a new
 * hierarchy through ViewDataBinding.inflateInternal and return its binding. The bind overloads
 * wrap a view already inflated from this layout. The overloads without a component delegate with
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
import com.hs.shenglang.R;

public abstract class FragmentRoomBlacksBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the RecyclerView already cast, together with 0 observable fields.
   */
  protected FragmentRoomBlacksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, a non-null root only provides layout parameters. With true, the
   * inflated view is also added to it.
   */
  @NonNull
  public static FragmentRoomBlacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomBlacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_room_blacks and returns the binding for its root.
    return ViewDataBinding.<FragmentRoomBlacksBinding>inflateInternal(inflater, R.layout.fragment_room_blacks, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply.
   */
  @NonNull
  public static FragmentRoomBlacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomBlacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomBlacksBinding>inflateInternal(inflater, R.layout.fragment_room_blacks, null, false, component);
  }

  /**
   * The view must be the root of a fragment_room_blacks hierarchy, because the binding is looked
   * up for that layout id.
   */
  public static FragmentRoomBlacksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomBlacksBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by ViewDataBinding.bind.
    return (FragmentRoomBlacksBinding)bind(component, view, R.layout.fragment_room_blacks);
  }
}
