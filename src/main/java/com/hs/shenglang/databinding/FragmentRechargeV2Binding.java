/*
 * Abstract binding type for R.layout.fragment_recharge_v2 that exposes nine id-bearing views as
 * public final fields: two ScrollGridView, one ImageView, one LinearLayout and five TextView.
 * FragmentRechargeV2BindingImpl supplies these views from its mapped array. The inflate overloads
 * create a new hierarchy through ViewDataBinding.inflateInternal and return its binding, while the
 * bind overloads wrap a view already inflated from the same layout. Every overload without a
 * component delegates with DataBindingUtil.getDefaultComponent().
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;
import com.hs.shenglang.view.ScrollGridView;

public abstract class FragmentRechargeV2Binding extends ViewDataBinding {
  @NonNull
  public final ScrollGridView gview;

  @NonNull
  public final ImageView ivRefulse;

  @NonNull
  public final LinearLayout linearBo;

  @NonNull
  public final ScrollGridView paymentMethodsGview;

  @NonNull
  public final TextView tvBobi;

  @NonNull
  public final TextView tvConfirmPay;

  @NonNull
  public final TextView tvDiamondAmount;

  @NonNull
  public final TextView tvRechargeBoBi;

  @NonNull
  public final TextView tvTutorial;

  /**
   * Parameter order is positional and matches slots 1 to 9 in the subclass. Two parameters share
   * the type ScrollGridView and five share TextView, so swapping two of the same type compiles but
   * assigns the wrong view to a field. The subclass passes 0 observable fields.
   */
  protected FragmentRechargeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollGridView gview,
      ImageView ivRefulse,
      LinearLayout linearBo,
      ScrollGridView paymentMethodsGview,
      TextView tvBobi,
      TextView tvConfirmPay,
      TextView tvDiamondAmount,
      TextView tvRechargeBoBi,
      TextView tvTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gview = gview;
    this.ivRefulse = ivRefulse;
    this.linearBo = linearBo;
    this.paymentMethodsGview = paymentMethodsGview;
    this.tvBobi = tvBobi;
    this.tvConfirmPay = tvConfirmPay;
    this.tvDiamondAmount = tvDiamondAmount;
    this.tvRechargeBoBi = tvRechargeBoBi;
    this.tvTutorial = tvTutorial;
  }

  /**
   * When attachToRoot is false, a non-null root only lends layout parameters. When it is true, the
   * inflated view is also added to root.
   */
  @NonNull
  public static FragmentRechargeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_recharge_v2 and returns the binding for its root, typed as
    // this class.
    return ViewDataBinding.<FragmentRechargeV2Binding>inflateInternal(inflater, R.layout.fragment_recharge_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply to the root.
   */
  @NonNull
  public static FragmentRechargeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeV2Binding>inflateInternal(inflater, R.layout.fragment_recharge_v2, null, false, component);
  }

  /**
   * The view must be the root of a fragment_recharge_v2 hierarchy, because the binding is resolved
   * for that layout id.
   */
  public static FragmentRechargeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by ViewDataBinding.bind.
    return (FragmentRechargeV2Binding)bind(component, view, R.layout.fragment_recharge_v2);
  }
}
