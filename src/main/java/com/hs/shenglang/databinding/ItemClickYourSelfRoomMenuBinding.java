/*
 * Declares the view fields and factory methods of the data-binding class for the
 * item_click_your_self_room_menu layout, while ItemClickYourSelfRoomMenuBindingImpl supplies the
 * binding behavior. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward it to the deprecated overloads, which call into ViewDataBinding to inflate
 * or map the layout. The views reach the protected constructor already found, and each field is
 * set once there.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class ItemClickYourSelfRoomMenuBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
   * Impl passes 0.
   */
  protected ItemClickYourSelfRoomMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, LinearLayout llyRoot, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llyRoot = llyRoot;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemClickYourSelfRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemClickYourSelfRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for it, typed to this
    // class.
    return ViewDataBinding.<ItemClickYourSelfRoomMenuBinding>inflateInternal(inflater, R.layout.item_click_your_self_room_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClickYourSelfRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemClickYourSelfRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClickYourSelfRoomMenuBinding>inflateInternal(inflater, R.layout.item_click_your_self_room_menu, null, false, component);
  }

  public static ItemClickYourSelfRoomMenuBinding bind(@NonNull View view) {
    // Forwards the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemClickYourSelfRoomMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind chooses the binding for this layout id; the result is cast to this
    // type.
    return (ItemClickYourSelfRoomMenuBinding)bind(component, view, R.layout.item_click_your_self_room_menu);
  }
}
