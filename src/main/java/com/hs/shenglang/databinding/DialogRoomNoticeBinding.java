/*
 * Holds typed references to the dialog_room_notice layout's back image, its title RelativeLayout
 * and its notice TextView. The static inflate methods create a new tree and bind wraps an existing
 * one, and both defer to ViewDataBinding to build the concrete subclass. Each field is final and
 * is assigned once in the constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class DialogRoomNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlNoticeTitle;

  @NonNull
  public final TextView tvNoticeText;

  /**
   * The views come in alphabetical field order, which the subclass must match position by
   * position.
   */
  protected DialogRoomNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlNoticeTitle, TextView tvNoticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlNoticeTitle = rlNoticeTitle;
    this.tvNoticeText = tvNoticeText;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static DialogRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_room_notice by resource id and returns the binding created for it.
    return ViewDataBinding.<DialogRoomNoticeBinding>inflateInternal(inflater, R.layout.dialog_room_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static DialogRoomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomNoticeBinding>inflateInternal(inflater, R.layout.dialog_room_notice, null, false, component);
  }

  /**
   * Uses the default component to bind a tree that was already inflated.
   */
  public static DialogRoomNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_room_notice.
    return (DialogRoomNoticeBinding)bind(component, view, R.layout.dialog_room_notice);
  }
}
