/*
 * Exposes three text views of the dialog_chat_room_tips layout and static factories that produce
 * them. Both inflate paths and both bind paths reduce to a single call keyed by
 * R.layout.dialog_chat_room_tips. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class DialogChatRoomTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvJoinUnion;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Stores tvCancel, tvJoinUnion and tvRecharge in argument order. All three share the TextView
   * type, so swapped arguments still compile but wire the wrong views.
   */
  protected DialogChatRoomTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvJoinUnion,
      TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvJoinUnion = tvJoinUnion;
    this.tvRecharge = tvRecharge;
  }

  @NonNull
  public static DialogChatRoomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true, and passes the component to
    // inflateInternal as is.
    return ViewDataBinding.<DialogChatRoomTipsBinding>inflateInternal(inflater, R.layout.dialog_chat_room_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from a container are not applied, and the caller must
    // attach the root view.
    return ViewDataBinding.<DialogChatRoomTipsBinding>inflateInternal(inflater, R.layout.dialog_chat_room_tips, null, false, component);
  }

  public static DialogChatRoomTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChatRoomTipsBinding)bind(component, view, R.layout.dialog_chat_room_tips);
  }
}
