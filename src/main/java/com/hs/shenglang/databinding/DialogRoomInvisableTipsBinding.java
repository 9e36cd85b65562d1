/*
 * Wraps the dialog_room_invisable_tips layout, whose one exposed view is the confirm text view,
 * and creates bindings for it by inflation or by attaching to an existing view. Inflate overloads
 * call ViewDataBinding.inflateInternal with R.layout.dialog_room_invisable_tips, and bind
 * overloads use the library lookup for that layout. Both produce a
 * DialogRoomInvisableTipsBindingImpl.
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
import com.hs.shenglang.R;

public abstract class DialogRoomInvisableTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  /**
   * DialogRoomInvisableTipsBindingImpl passes the view from slot 1 of its mapped array, with a
   * local field count of 0.
   */
  protected DialogRoomInvisableTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogRoomInvisableTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, or null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomInvisableTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomInvisableTipsBinding>inflateInternal(inflater, R.layout.dialog_room_invisable_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomInvisableTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomInvisableTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<DialogRoomInvisableTipsBinding>inflateInternal(inflater, R.layout.dialog_room_invisable_tips, null, false, component);
  }

  public static DialogRoomInvisableTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomInvisableTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_room_invisable_tips tree, because the result is cast
    // to this type.
    return (DialogRoomInvisableTipsBinding)bind(component, view, R.layout.dialog_room_invisable_tips);
  }
}
