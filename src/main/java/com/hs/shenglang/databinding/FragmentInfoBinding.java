/*
 * Holds the gift-wall recycler view and the birthday and region text views of the fragment_info
 * layout. Instances are created by inflating that layout or by binding a tree already inflated
 * from it. Each overload lacking a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which passes
 * R.layout.fragment_info to the ViewDataBinding base class so it can build the concrete subclass.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hs.shenglang.R;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGiftWall;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvRegion;

  /**
   * Parameters follow field order, not the slot numbers the subclass uses to find the views. That
   * is why the subclass passes bindings[3] first and bindings[1] and bindings[2] after it.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGiftWall, TextView tvBirthday, TextView tvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGiftWall = rvGiftWall;
    this.tvBirthday = tvBirthday;
    this.tvRegion = tvRegion;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from fragment_info, without inflating anything
   * new.
   */
  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
