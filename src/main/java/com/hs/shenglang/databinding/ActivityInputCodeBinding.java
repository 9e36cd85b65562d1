/*
 * Provides typed access to the views of the verification code screen: a tip text, a
 * VerifyEditText, a back ImageView, an error text and a get-code text. A subclass resolves the
 * views and builds the object. The static inflate and bind overloads create or find the binding
 * for activity_input_code, using the default component when none is passed.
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
import com.hs.shenglang.view.VerifyEditText;

public abstract class ActivityInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeTip;

  @NonNull
  public final VerifyEditText editCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView llyCodeError;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Values are taken in declaration order. Three of them are TextViews, so a swapped argument
   * would still compile and would bind the wrong view.
   */
  protected ActivityInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeTip,
      VerifyEditText editCode,
      ImageView ivBack,
      TextView llyCodeError,
      TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeTip = codeTip;
    this.editCode = editCode;
    this.ivBack = ivBack;
    this.llyCodeError = llyCodeError;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputCodeBinding>inflateInternal(inflater, R.layout.activity_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless inflate returns an unattached tree; add getRoot() of the result to a
    // container to show it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false are fixed here, unlike the overload above that takes both.
    return ViewDataBinding.<ActivityInputCodeBinding>inflateInternal(inflater, R.layout.activity_input_code, null, false, component);
  }

  public static ActivityInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against activity_input_code and casts it to this type.
    return (ActivityInputCodeBinding)bind(component, view, R.layout.activity_input_code);
  }
}
