/*
 * Exposes a RelativeLayout and a TextView from the activity_public_setting layout as typed fields.
 * Instances come from inflating that layout or from binding a view already inflated from it. Each
 * inflate overload funnels into ViewDataBinding.inflateInternal and each bind overload into
 * ViewDataBinding.bind, both with this layout id, and the library chooses the subclass that
 * supplies the views.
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

public abstract class ActivityPublicSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlyViewNotify;

  @NonNull
  public final TextView tvStatusMsg;

  /**
   * Subclasses pass the views in slot order, rlyViewNotify first and then tvStatusMsg, and they
   * are fixed once stored.
   */
  protected ActivityPublicSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlyViewNotify,
      TextView tvStatusMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlyViewNotify = rlyViewNotify;
    this.tvStatusMsg = tvStatusMsg;
  }

  @NonNull
  public static ActivityPublicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicSettingBinding>inflateInternal(inflater, R.layout.activity_public_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the overload below passes a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicSettingBinding>inflateInternal(inflater, R.layout.activity_public_setting, null, false, component);
  }

  public static ActivityPublicSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the layout id lets the library pick the binding that matches the
    // view.
    return (ActivityPublicSettingBinding)bind(component, view, R.layout.activity_public_setting);
  }
}
