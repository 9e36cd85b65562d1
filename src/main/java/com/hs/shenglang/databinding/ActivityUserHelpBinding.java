/*
 * Exposes the four RelativeLayout rows of the activity_user_help layout as final fields and offers
 * static factories that build the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_user_help. Both bind overloads cast the
 * result of ViewDataBinding.bind for that same layout id. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() before delegating, and the concrete subclass
 * supplies the four views through the protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class ActivityUserHelpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlyHelp1;

  @NonNull
  public final RelativeLayout rlyHelp2;

  @NonNull
  public final RelativeLayout rlyHelp3;

  @NonNull
  public final RelativeLayout rlyHelp4;

  /**
   * Receives views already located in the inflated tree. _localFieldCount is the number of
   * observed fields, and ActivityUserHelpBindingImpl passes 0 here.
   */
  protected ActivityUserHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlyHelp1,
      RelativeLayout rlyHelp2,
      RelativeLayout rlyHelp3,
      RelativeLayout rlyHelp4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlyHelp1 = rlyHelp1;
    this.rlyHelp2 = rlyHelp2;
    this.rlyHelp3 = rlyHelp3;
    this.rlyHelp4 = rlyHelp4;
  }

  @NonNull
  public static ActivityUserHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserHelpBinding>inflateInternal(inflater, R.layout.activity_user_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserHelpBinding>inflateInternal(inflater, R.layout.activity_user_help, null, false, component);
  }

  public static ActivityUserHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_user_help inflation, because the
    // lookup is keyed by that layout id.
    return (ActivityUserHelpBinding)bind(component, view, R.layout.activity_user_help);
  }
}
