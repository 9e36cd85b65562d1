/*
 * Gives typed access to the list and two text views of the dialog_click_self_room_menu layout,
 * plus static inflate and bind helpers. The inflate helpers all reach inflateInternal with
 * R.layout.dialog_click_self_room_menu, and the bind helpers reach ViewDataBinding's bind with
 * that id. The forms without a component use DataBindingUtil.getDefaultComponent().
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
import com.hs.shenglang.R;

public abstract class DialogClickSelfRoomMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMenuTitle;

  /**
   * Keeps the RecyclerView and the two TextViews in the order received. Callers must pass them as
   * recyclerView, tvCancel, tvMenuTitle, since the two TextViews could be swapped without a
   * compile error.
   */
  protected DialogClickSelfRoomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvCancel,
      TextView tvMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvMenuTitle = tvMenuTitle;
  }

  @NonNull
  public static DialogClickSelfRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClickSelfRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes to inflateInternal unchanged. root supplies the layout params and is
    // attached to only when attachToRoot is true.
    return ViewDataBinding.<DialogClickSelfRoomMenuBinding>inflateInternal(inflater, R.layout.dialog_click_self_room_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClickSelfRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClickSelfRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogClickSelfRoomMenuBinding>inflateInternal(inflater, R.layout.dialog_click_self_room_menu, null, false, component);
  }

  public static DialogClickSelfRoomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClickSelfRoomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogClickSelfRoomMenuBinding)bind(component, view, R.layout.dialog_click_self_room_menu);
  }
}
