/*
 * Exposes the seven identified views of the activity_setting layout as typed, non-null fields,
 * with static factories that either inflate that layout or bind a view tree that is already
 * inflated. Every factory ends in a ViewDataBinding helper that receives
 * R.layout.activity_setting, and supplies the default component when the caller passes none.
 * ActivitySettingBindingImpl, in the same package, fills the fields once through the protected
 * constructor. The class keeps no other state and has no variable setters.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlyAboutShenglang;

  @NonNull
  public final RelativeLayout rlyAccountSecuity;

  @NonNull
  public final RelativeLayout rlyAnimationSetting;

  @NonNull
  public final RelativeLayout rlyMemberRefushs;

  @NonNull
  public final RelativeLayout rlyOutLogin;

  @NonNull
  public final RelativeLayout rlyUploadLog;

  @NonNull
  public final TextView tvVersion;

  /**
   * Fields are assigned by position, so this parameter order must match the casts in
   * ActivitySettingBindingImpl, where bindings[1] to bindings[7] arrive in this same sequence. Six
   * parameters share the RelativeLayout type, so a reorder among them would still compile but
   * point fields at the wrong views.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlyAboutShenglang,
      RelativeLayout rlyAccountSecuity,
      RelativeLayout rlyAnimationSetting,
      RelativeLayout rlyMemberRefushs,
      RelativeLayout rlyOutLogin,
      RelativeLayout rlyUploadLog,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlyAboutShenglang = rlyAboutShenglang;
    this.rlyAccountSecuity = rlyAccountSecuity;
    this.rlyAnimationSetting = rlyAnimationSetting;
    this.rlyMemberRefushs = rlyMemberRefushs;
    this.rlyOutLogin = rlyOutLogin;
    this.rlyUploadLog = rlyUploadLog;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which DataBindingUtil leaves null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater: true adds the tree to root, while false
    // uses root only to build layout params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the top element gets no layout params from
    // its XML until the caller adds it to a container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_setting tree instead of inflating. The library builds the
    // binding for that layout id, and the result is cast to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
