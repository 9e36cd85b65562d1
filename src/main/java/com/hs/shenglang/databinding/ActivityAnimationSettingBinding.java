/*
 * Holds typed references to the animation settings layout: five RelativeLayout fields and five
 * Switch fields. Callers get an instance only through the static inflate and bind factories. These
 * fill in DataBindingUtil's default component when none is given and hand the
 * activity_animation_setting layout to ViewDataBinding. The subclass locates and casts the ten
 * views and passes them to the protected constructor, which keeps them in final fields.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class ActivityAnimationSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlyEntryTip;

  @NonNull
  public final RelativeLayout rlyEntryVehicle;

  @NonNull
  public final RelativeLayout rlyGiftAnimation;

  @NonNull
  public final RelativeLayout rlyMsgBubble;

  @NonNull
  public final RelativeLayout rlyVibrateVehicle;

  @NonNull
  public final Switch switchEntryTip;

  @NonNull
  public final Switch switchEntryVehicle;

  @NonNull
  public final Switch switchGift;

  @NonNull
  public final Switch switchMsg;

  @NonNull
  public final Switch switchVibrateVehicle;

  /**
   * Parameters follow alphabetical field order, not the order the views take in the bindings
   * array; the subclass does the reordering. A new view must go in the same position both here and
   * in the subclass's constructor call.
   */
  protected ActivityAnimationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlyEntryTip, RelativeLayout rlyEntryVehicle,
      RelativeLayout rlyGiftAnimation, RelativeLayout rlyMsgBubble,
      RelativeLayout rlyVibrateVehicle, Switch switchEntryTip, Switch switchEntryVehicle,
      Switch switchGift, Switch switchMsg, Switch switchVibrateVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlyEntryTip = rlyEntryTip;
    this.rlyEntryVehicle = rlyEntryVehicle;
    this.rlyGiftAnimation = rlyGiftAnimation;
    this.rlyMsgBubble = rlyMsgBubble;
    this.rlyVibrateVehicle = rlyVibrateVehicle;
    this.switchEntryTip = switchEntryTip;
    this.switchEntryVehicle = switchEntryVehicle;
    this.switchGift = switchGift;
    this.switchMsg = switchMsg;
    this.switchVibrateVehicle = switchVibrateVehicle;
  }

  @NonNull
  public static ActivityAnimationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // In this convenience overload the default component is looked up on each call, not cached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnimationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnimationSettingBinding>inflateInternal(inflater, R.layout.activity_animation_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnimationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnimationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and the caller must place it in a
    // container.
    return ViewDataBinding.<ActivityAnimationSettingBinding>inflateInternal(inflater, R.layout.activity_animation_setting, null, false, component);
  }

  public static ActivityAnimationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnimationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAnimationSettingBinding)bind(component, view, R.layout.activity_animation_setting);
  }
}
