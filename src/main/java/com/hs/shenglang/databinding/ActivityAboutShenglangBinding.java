/*
 * Gives typed access to the activity_about_shenglang layout through five public final view fields,
 * an ImageView, two RelativeLayouts and two TextViews, handed in by the subclass constructor. Its
 * static inflate and bind methods pair up: each plain form passes
 * DataBindingUtil.getDefaultComponent() to a deprecated form taking a component, and those reach
 * ViewDataBinding to inflate the layout or attach to an existing view.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class ActivityAboutShenglangBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final RelativeLayout rlyCheckVersion;

  @NonNull
  public final RelativeLayout rlyLikeOus;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  /**
   * ivAppLogo, rlyCheckVersion, rlyLikeOus, tvAppName and tvVersion arrive from bindings[1] to
   * bindings[5] in that order, so reordering these parameters means changing the subclass call as
   * well.
   */
  protected ActivityAboutShenglangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppLogo,
      RelativeLayout rlyCheckVersion,
      RelativeLayout rlyLikeOus,
      TextView tvAppName,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppLogo = ivAppLogo;
    this.rlyCheckVersion = rlyCheckVersion;
    this.rlyLikeOus = rlyLikeOus;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutShenglangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutShenglangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against the given parent; with attachToRoot true the view is also added to it.
    return ViewDataBinding.<ActivityAboutShenglangBinding>inflateInternal(inflater, R.layout.activity_about_shenglang, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutShenglangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutShenglangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityAboutShenglangBinding>inflateInternal(inflater, R.layout.activity_about_shenglang, null, false, component);
  }

  public static ActivityAboutShenglangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutShenglangBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutShenglangBinding)bind(component, view, R.layout.activity_about_shenglang);
  }
}
