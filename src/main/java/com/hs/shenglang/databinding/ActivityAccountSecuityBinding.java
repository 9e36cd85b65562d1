/*
 * Gives typed access to four views of the account-security layout and builds the binding either by
 * inflating that layout or by wrapping a view that already holds it. The short overloads fill in
 * DataBindingUtil's default component and forward to the longer ones. Every path ends in the
 * library's inflateInternal or bind with the same layout resource, which returns the concrete
 * binding whose constructor fills the fields.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class ActivityAccountSecuityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlyCancelAccount;

  @NonNull
  public final RelativeLayout rlyChangePhone;

  @NonNull
  public final RelativeLayout rlySetPassword;

  @NonNull
  public final TextView tvOtherLogin;

  /**
   * The fields are final, so a subclass must hand over every view here; _localFieldCount goes to
   * the base class unchanged.
   */
  protected ActivityAccountSecuityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlyCancelAccount,
      RelativeLayout rlyChangePhone,
      RelativeLayout rlySetPassword,
      TextView tvOtherLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlyCancelAccount = rlyCancelAccount;
    this.rlyChangePhone = rlyChangePhone;
    this.rlySetPassword = rlySetPassword;
    this.tvOtherLogin = tvOtherLogin;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAccountSecuityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecuityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecuityBinding>inflateInternal(inflater, R.layout.activity_account_secuity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSecuityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned view is detached and no parent shapes its layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSecuityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecuityBinding>inflateInternal(inflater, R.layout.activity_account_secuity, null, false, component);
  }

  public static ActivityAccountSecuityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecuityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the matching binding is built; the cast holds only when the view
    // was inflated from activity_account_secuity.
    return (ActivityAccountSecuityBinding)bind(component, view, R.layout.activity_account_secuity);
  }
}
