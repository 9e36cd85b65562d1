/*
 * Exposes the title, confirm and cancel text views and a VerifyEditText of the dialog_password
 * layout as final fields. The constructor sets these fields once. Instances come from the static
 * inflate and bind methods. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated variants, and those call ViewDataBinding with
 * R.layout.dialog_password.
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
import com.hs.shenglang.view.VerifyEditText;

public abstract class DialogPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCanel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The custom VerifyEditText from this app's view package, declared as its own type rather than
   * as a plain EditText.
   */
  @NonNull
  public final VerifyEditText vet2;

  /**
   * Takes the four views in the order the subclass casts them from its bindings array.
   * _localFieldCount is forwarded to the base class.
   */
  protected DialogPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCanel,
      TextView tvConfirm,
      TextView tvTitle,
      VerifyEditText vet2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCanel = tvCanel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vet2 = vet2;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root joins root only if attachToRoot is true. Otherwise root lends layout
    // params alone.
    return ViewDataBinding.<DialogPasswordBinding>inflateInternal(inflater, R.layout.dialog_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the result has no container until the caller
    // adds it.
    return ViewDataBinding.<DialogPasswordBinding>inflateInternal(inflater, R.layout.dialog_password, null, false, component);
  }

  public static DialogPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view of dialog_password and casts it to this type. The cast
    // fails for a view from another layout.
    return (DialogPasswordBinding)bind(component, view, R.layout.dialog_password);
  }
}
