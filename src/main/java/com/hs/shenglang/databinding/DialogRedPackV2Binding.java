/*
 * Gives typed access to thirteen views of the dialog_red_pack_v2 layout. These are an edit field,
 * four image views, a plain View, a radio button, a radio group and five text views, all set once
 * as final fields. They are listed alphabetically by field name, in the same order the constructor
 * takes them. Instances come only from the static inflate and bind methods. The overloads without
 * a component use DataBindingUtil's default component and delegate to the deprecated ones, which
 * pass R.layout.dialog_red_pack_v2 to ViewDataBinding.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class DialogRedPackV2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRechargeAdd;

  @NonNull
  public final ImageView ivRechargeDiamond;

  /**
   * Typed as plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View llyRechargeView;

  @NonNull
  public final RadioButton radioBanlans;

  @NonNull
  public final RadioGroup radioGroupRed;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetBalance;

  @NonNull
  public final TextView tvReduceBalance;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the subclass's slot order 1 to 13. Swapping two parameters of the same
   * type would wire the wrong view without any compile error.
   */
  protected DialogRedPackV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEdit,
      ImageView ivBack,
      ImageView ivBg,
      ImageView ivRechargeAdd,
      ImageView ivRechargeDiamond,
      View llyRechargeView,
      RadioButton radioBanlans,
      RadioGroup radioGroupRed,
      TextView tvBalance,
      TextView tvConfirm,
      TextView tvGetBalance,
      TextView tvReduceBalance,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEdit = etEdit;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivRechargeAdd = ivRechargeAdd;
    this.ivRechargeDiamond = ivRechargeDiamond;
    this.llyRechargeView = llyRechargeView;
    this.radioBanlans = radioBanlans;
    this.radioGroupRed = radioGroupRed;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvGetBalance = tvGetBalance;
    this.tvReduceBalance = tvReduceBalance;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRedPackV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPackV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root or only gets layout params from
    // it.
    return ViewDataBinding.<DialogRedPackV2Binding>inflateInternal(inflater, R.layout.dialog_red_pack_v2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedPackV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedPackV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root wherever it is needed.
    return ViewDataBinding.<DialogRedPackV2Binding>inflateInternal(inflater, R.layout.dialog_red_pack_v2, null, false, component);
  }

  public static DialogRedPackV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedPackV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for an existing view of dialog_red_pack_v2 and casts it to this
    // type. A view from any other layout makes the cast fail.
    return (DialogRedPackV2Binding)bind(component, view, R.layout.dialog_red_pack_v2);
  }
}
