/*
 * Gives typed access to the fourteen id'd views of the activity_login layout: phone and password
 * fields with their clear and show-or-hide icons, the agreement check box, the environment radio
 * group and several text links. The component-free factories fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which hand the layout id to ViewDataBinding.
 * The concrete subclass then fills every final field once through the protected constructor, so
 * screen code reads the fields and never looks views up by id itself.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final ImageView ivPwdShowOrHide;

  @NonNull
  public final LinearLayout llyBigAgreement;

  @NonNull
  public final LinearLayout llyPassword;

  @NonNull
  public final RadioGroup rgEnvironment;

  @NonNull
  public final TextView tvLoginByPwd;

  @NonNull
  public final TextView tvLoginWay;

  @NonNull
  public final TextView tvPrivateAnd;

  @NonNull
  public final TextView tvUser;

  /**
   * The fourteen views arrive in the order the subclass found them and are stored as they are;
   * swapping two of them here would silently put, for example, the phone field under etPassword,
   * since both are EditText.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement,
      EditText etPassword,
      EditText etPhone,
      ImageView ivBack,
      ImageView ivPhoneClear,
      ImageView ivPwdClear,
      ImageView ivPwdShowOrHide,
      LinearLayout llyBigAgreement,
      LinearLayout llyPassword,
      RadioGroup rgEnvironment,
      TextView tvLoginByPwd,
      TextView tvLoginWay,
      TextView tvPrivateAnd,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivPhoneClear = ivPhoneClear;
    this.ivPwdClear = ivPwdClear;
    this.ivPwdShowOrHide = ivPwdShowOrHide;
    this.llyBigAgreement = llyBigAgreement;
    this.llyPassword = llyPassword;
    this.rgEnvironment = rgEnvironment;
    this.tvLoginByPwd = tvLoginByPwd;
    this.tvLoginWay = tvLoginWay;
    this.tvPrivateAnd = tvPrivateAnd;
    this.tvUser = tvUser;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing attachToRoot true adds the inflated tree to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a window or container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to create for the view before the cast.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
