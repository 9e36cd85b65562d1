/*
 * Exposes the seven views of dialog_wheel_bel_energy as final fields: three LinearLayouts, two
 * ImageViews and two TextViews. Each static inflate overload either inflates the layout fresh or
 * delegates to one that does, and bind wraps an existing tree. All of them go through
 * ViewDataBinding, which creates the concrete subclass and passes the views to the protected
 * constructor.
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

public abstract class DialogWheelBelEnergyBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so only LinearLayout methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout flBody;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPrepareBtnGo;

  @NonNull
  public final LinearLayout llyBelEnergy;

  @NonNull
  public final LinearLayout llyBelEnergyNum;

  /**
   * The two TextViews are the only fields in this binding that can show text.
   */
  @NonNull
  public final TextView tvBelEnergyNum;

  @NonNull
  public final TextView tvFinishWheel;

  /**
   * Several parameters share a type: three LinearLayouts, two ImageViews and two TextViews.
   * Passing, say, the go image as ivClose would still compile, so a subclass must keep the exact
   * field order.
   */
  protected DialogWheelBelEnergyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flBody, ImageView ivClose, ImageView ivPrepareBtnGo, LinearLayout llyBelEnergy,
      LinearLayout llyBelEnergyNum, TextView tvBelEnergyNum, TextView tvFinishWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBody = flBody;
    this.ivClose = ivClose;
    this.ivPrepareBtnGo = ivPrepareBtnGo;
    this.llyBelEnergy = llyBelEnergy;
    this.llyBelEnergyNum = llyBelEnergyNum;
    this.tvBelEnergyNum = tvBelEnergyNum;
    this.tvFinishWheel = tvFinishWheel;
  }

  /**
   * Uses DataBindingUtil's default component. root may be null only when attachToRoot is false.
   */
  @NonNull
  public static DialogWheelBelEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWheelBelEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_wheel_bel_energy and returns the binding object registered
    // for that layout id.
    return ViewDataBinding.<DialogWheelBelEnergyBinding>inflateInternal(inflater, R.layout.dialog_wheel_bel_energy, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null parent and no attachment.
   */
  @NonNull
  public static DialogWheelBelEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWheelBelEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWheelBelEnergyBinding>inflateInternal(inflater, R.layout.dialog_wheel_bel_energy, null, false, component);
  }

  /**
   * Expects the root of a dialog_wheel_bel_energy tree, since the binder lookup is keyed by that
   * layout id.
   */
  public static DialogWheelBelEnergyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogWheelBelEnergyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binder for this layout id producing this type.
    return (DialogWheelBelEnergyBinding)bind(component, view, R.layout.dialog_wheel_bel_energy);
  }
}
