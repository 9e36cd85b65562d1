/*
 * Gives typed access to the three id-bearing views of the dialog_input_pass layout: edCode,
 * llyForget and tvDialogTitle. It also offers the ways to get a binding, either by inflating that
 * layout or by wrapping a view already inflated from it. Every inflate and bind overload names
 * R.layout.dialog_input_pass and hands the work to ViewDataBinding. ViewDataBinding builds the
 * concrete subclass, whose constructor fills the final view fields through the protected
 * constructor below.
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
import com.hs.shenglang.view.Code4EditText;

public abstract class DialogInputPassBinding extends ViewDataBinding {
  @NonNull
  public final Code4EditText edCode;

  @NonNull
  public final LinearLayout llyForget;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * The view arguments must come in this order (edCode, llyForget, tvDialogTitle), because a
   * subclass passes them by position from its mapped view array.
   */
  protected DialogInputPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Code4EditText edCode,
      LinearLayout llyForget,
      TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.llyForget = llyForget;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogInputPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater: with attachToRoot false the new view is not
    // added to root, but root still resolves the layout parameters of its top element.
    return ViewDataBinding.<DialogInputPassBinding>inflateInternal(inflater, R.layout.dialog_input_pass, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing is attached, and the top element's layout_ attributes have no
    // parent to be resolved against.
    return ViewDataBinding.<DialogInputPassBinding>inflateInternal(inflater, R.layout.dialog_input_pass, null, false, component);
  }

  public static DialogInputPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is of another class.
    return (DialogInputPassBinding)bind(component, view, R.layout.dialog_input_pass);
  }
}
