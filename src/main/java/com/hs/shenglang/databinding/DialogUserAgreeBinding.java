/*
 * Gives typed access to the five text views of the dialog_user_agree layout: the title, the second
 * and third hint texts, and the agree and no-agree views. A caller inflates the layout through an
 * inflate overload or wraps an existing view with bind. Both routes go through ViewDataBinding
 * with the dialog_user_agree id, and the subclass passes the located views to the protected
 * constructor, which stores them in final fields.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.braritec.android.basic.widget.BaseTextView;

public abstract class DialogUserAgreeBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView tvAgree;

  @NonNull
  public final BaseTextView tvHintContentSecond;

  @NonNull
  public final BaseTextView tvHintContentThird;

  @NonNull
  public final BaseTextView tvNoAgree;

  @NonNull
  public final BaseTextView tvTitle;

  /**
   * Stores the views the subclass found, in the parameter order declared here; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected DialogUserAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTextView tvAgree, BaseTextView tvHintContentSecond, BaseTextView tvHintContentThird,
      BaseTextView tvNoAgree, BaseTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvHintContentSecond = tvHintContentSecond;
    this.tvHintContentThird = tvHintContentThird;
    this.tvNoAgree = tvNoAgree;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default component; the tree joins root only when attachToRoot is true.
   */
  @NonNull
  public static DialogUserAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes the dialog_user_agree id and the given component to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static DialogUserAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserAgreeBinding>inflateInternal(inflater, R.layout.dialog_user_agree, root, attachToRoot, component);
  }

  /**
   * With no parent and no attach, the new root has no parent layout parameters.
   */
  @NonNull
  public static DialogUserAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; root is fixed to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static DialogUserAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserAgreeBinding>inflateInternal(inflater, R.layout.dialog_user_agree, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_user_agree, with the default component.
   */
  public static DialogUserAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast only holds for a view from the dialog_user_agree layout.
   */
  @Deprecated
  public static DialogUserAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUserAgreeBinding)bind(component, view, R.layout.dialog_user_agree);
  }
}
