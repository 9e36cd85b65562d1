/*
 * Declares typed view handles for the equity settings layout (four row containers and four
 * switches) and the static entry points that create or attach a binding for it. Each inflate
 * overload ends in inflateInternal with the activity_equity_setting layout. Each bind overload
 * passes an existing view to the library lookup for that same layout. A concrete subclass fills
 * the final fields through the protected constructor.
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

public abstract class ActivityEquitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlyAccessStealth;

  @NonNull
  public final RelativeLayout rlyAntiFollow;

  @NonNull
  public final RelativeLayout rlyLeaderboardStealth;

  @NonNull
  public final RelativeLayout rlyRoomHide;

  @NonNull
  public final Switch switchAccessStealth;

  @NonNull
  public final Switch switchAntiFollow;

  @NonNull
  public final Switch switchLeaderboardStealth;

  @NonNull
  public final Switch switchRoomHide;

  /**
   * Stores each view as passed, and the handles are never reassigned afterwards; _localFieldCount
   * tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityEquitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlyAccessStealth, RelativeLayout rlyAntiFollow,
      RelativeLayout rlyLeaderboardStealth, RelativeLayout rlyRoomHide, Switch switchAccessStealth,
      Switch switchAntiFollow, Switch switchLeaderboardStealth, Switch switchRoomHide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlyAccessStealth = rlyAccessStealth;
    this.rlyAntiFollow = rlyAntiFollow;
    this.rlyLeaderboardStealth = rlyLeaderboardStealth;
    this.rlyRoomHide = rlyRoomHide;
    this.switchAccessStealth = switchAccessStealth;
    this.switchAntiFollow = switchAntiFollow;
    this.switchLeaderboardStealth = switchLeaderboardStealth;
    this.switchRoomHide = switchRoomHide;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false the new tree is not added to
   * root, though root may still supply layout parameters.
   */
  @NonNull
  public static ActivityEquitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquitySettingBinding>inflateInternal(inflater, R.layout.activity_equity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityEquitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEquitySettingBinding>inflateInternal(inflater, R.layout.activity_equity_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, and casts the
   * result to this type.
   */
  public static ActivityEquitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEquitySettingBinding)bind(component, view, R.layout.activity_equity_setting);
  }
}
