/*
 * Declares the data-binding view for the item_room_msg_input layout, exposing eleven views as
 * final fields fixed at construction, among them an EditText, a ViewPager and a
 * PagerSlidingTabStrip. Inflation and binding go through ViewDataBinding with the
 * item_room_msg_input layout id. The overloads without a component supply DataBindingUtil's
 * default one and forward to the deprecated overloads, which are the only places that pass the
 * layout id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hs.shenglang.R;
import com.hs.shenglang.view.PagerSlidingTabStrip;

public abstract class ItemRoomMsgInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputEdit;

  @NonNull
  public final AppCompatImageView ivInputEmoji;

  @NonNull
  public final LinearLayout llSendLayout;

  @NonNull
  public final RelativeLayout rlyEdit;

  /**
   * This LinearLayout is a field of the binding and is separate from getRoot(). The concrete class
   * fills it from slot 0, the layout's root view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout slDelete;

  @NonNull
  public final RelativeLayout slEmoticonView;

  @NonNull
  public final PagerSlidingTabStrip slIndicator;

  @NonNull
  public final TextView slSend;

  @NonNull
  public final ViewPager slViewPager;

  @NonNull
  public final TextView tv;

  /**
   * The argument order must match the concrete subclass's super call, which passes views in the
   * order declared here, not in their slot order.
   */
  protected ItemRoomMsgInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputEdit, AppCompatImageView ivInputEmoji, LinearLayout llSendLayout,
      RelativeLayout rlyEdit, LinearLayout rootView, RelativeLayout slDelete,
      RelativeLayout slEmoticonView, PagerSlidingTabStrip slIndicator, TextView slSend,
      ViewPager slViewPager, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputEdit = etInputEdit;
    this.ivInputEmoji = ivInputEmoji;
    this.llSendLayout = llSendLayout;
    this.rlyEdit = rlyEdit;
    this.rootView = rootView;
    this.slDelete = slDelete;
    this.slEmoticonView = slEmoticonView;
    this.slIndicator = slIndicator;
    this.slSend = slSend;
    this.slViewPager = slViewPager;
    this.tv = tv;
  }

  @NonNull
  public static ItemRoomMsgInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that don't pass a component get DataBindingUtil's default, so both paths reach the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomMsgInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomMsgInputBinding>inflateInternal(inflater, R.layout.item_room_msg_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomMsgInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomMsgInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent; the caller attaches getRoot() and must keep the binding to
    // use the field references.
    return ViewDataBinding.<ItemRoomMsgInputBinding>inflateInternal(inflater, R.layout.item_room_msg_input, null, false, component);
  }

  public static ItemRoomMsgInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomMsgInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_room_msg_input.
    return (ItemRoomMsgInputBinding)bind(component, view, R.layout.item_room_msg_input);
  }
}
