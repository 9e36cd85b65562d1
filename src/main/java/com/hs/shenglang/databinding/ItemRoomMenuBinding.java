/*
 * Declares the data-binding view for the item_room_menu layout: nine view fields, set once through
 * the protected constructor, and static entry points that inflate or bind the layout. The short
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with the layout id to
 * produce the concrete binding. The class is abstract, so instances come from those calls rather
 * than from direct construction.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class ItemRoomMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final LinearLayout lly1;

  @NonNull
  public final LinearLayout lly2;

  @NonNull
  public final LinearLayout lly3;

  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields it tracks for
   * this binding.
   */
  protected ItemRoomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon1, ImageView ivIcon2, LinearLayout lly1, LinearLayout lly2,
      LinearLayout lly3, LinearLayout llyRoot, TextView tvTag1, TextView tvTag2, TextView tvTag3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.lly1 = lly1;
    this.lly2 = lly2;
    this.lly3 = lly3;
    this.llyRoot = llyRoot;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @NonNull
  public static ItemRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_room_menu and returns the binding for it; when attachToRoot is
    // true, the inflated tree is added to root.
    return ViewDataBinding.<ItemRoomMenuBinding>inflateInternal(inflater, R.layout.item_room_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller gets a detached tree and must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemRoomMenuBinding>inflateInternal(inflater, R.layout.item_room_menu, null, false, component);
  }

  public static ItemRoomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the binding for item_room_menu is chosen; the cast relies on the
    // view having been inflated from that layout.
    return (ItemRoomMenuBinding)bind(component, view, R.layout.item_room_menu);
  }
}
