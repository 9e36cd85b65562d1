/*
 * Declares the binding type for the activity_msg_code layout: five public final view fields, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory passes R.layout.activity_msg_code to the library. The library builds the matching
 * implementation, and that implementation fills the fields through the protected constructor.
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
import com.hs.shenglang.view.thread.VerifyEditText;

public abstract class ActivityMsgCodeBinding extends ViewDataBinding {
  @NonNull
  public final VerifyEditText etVerifyCode;

  @NonNull
  public final LinearLayout llMsgCode;

  @NonNull
  public final TextView tvCodeTip;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNoGetCode;

  protected ActivityMsgCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerifyEditText etVerifyCode, LinearLayout llMsgCode, TextView tvCodeTip, TextView tvGetCode,
      TextView tvNoGetCode) {
    // The superclass takes the component, the root and the count of observed local fields before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerifyCode = etVerifyCode;
    this.llMsgCode = llMsgCode;
    this.tvCodeTip = tvCodeTip;
    this.tvGetCode = tvGetCode;
    this.tvNoGetCode = tvNoGetCode;
  }

  /**
   * Uses the library's default component. When attachToRoot is false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityMsgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated and which binding implementation the library creates;
    // the result is returned as this type.
    return ViewDataBinding.<ActivityMsgCodeBinding>inflateInternal(inflater, R.layout.activity_msg_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityMsgCodeBinding>inflateInternal(inflater, R.layout.activity_msg_code, null, false, component);
  }

  /**
   * Binds to a view that already exists instead of inflating a new one.
   */
  public static ActivityMsgCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can build the binding for this layout over the given
    // view, then casts the result to this type.
    return (ActivityMsgCodeBinding)bind(component, view, R.layout.activity_msg_code);
  }
}
