/*
 * Holds typed references to the two views of the nim_message_activity_reply_layout layout, a
 * cancel ImageView and an info TextView, and offers static factories that produce them. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the overloads
 * without a component fill in DataBindingUtil's default one. bind wraps a view tree that was
 * already inflated, instead of creating a new one. The two fields are set once in the constructor
 * and are final afterwards.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class NimMessageActivityReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancelReply;

  @NonNull
  public final TextView tvReplyInfo;

  /**
   * Subclasses must pass the views in this order, cancel image first, so that each field gets the
   * view it names.
   */
  protected NimMessageActivityReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCancelReply,
      TextView tvReplyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancelReply = imgCancelReply;
    this.tvReplyInfo = tvReplyInfo;
  }

  @NonNull
  public static NimMessageActivityReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimMessageActivityReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the new view takes root's layout params, and with attachToRoot true it
    // is also added to root.
    return ViewDataBinding.<NimMessageActivityReplyLayoutBinding>inflateInternal(inflater, R.layout.nim_message_activity_reply_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NimMessageActivityReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimMessageActivityReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent layout
    // params.
    return ViewDataBinding.<NimMessageActivityReplyLayoutBinding>inflateInternal(inflater, R.layout.nim_message_activity_reply_layout, null, false, component);
  }

  public static NimMessageActivityReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimMessageActivityReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view given should have been inflated from
    // nim_message_activity_reply_layout.
    return (NimMessageActivityReplyLayoutBinding)bind(component, view, R.layout.nim_message_activity_reply_layout);
  }
}
