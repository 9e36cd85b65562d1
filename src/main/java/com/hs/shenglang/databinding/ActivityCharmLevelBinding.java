/*
 * Exposes six views of the charm-level layout as typed fields: a ZzHorizontalProgressBar, a level
 * icon, a RecyclerView and three TextViews. The binding is created by inflating
 * activity_charm_level or by wrapping a view that already holds it. The short overloads add
 * DataBindingUtil's default component and forward. Each path ends in the library's inflateInternal
 * or bind, which returns the concrete binding that fills the fields.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hs.shenglang.R;
import com.hs.shenglang.view.ZzHorizontalProgressBar;

public abstract class ActivityCharmLevelBinding extends ViewDataBinding {
  @NonNull
  public final ZzHorizontalProgressBar hpView;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final RecyclerView rvCharm;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvEvelTips;

  @NonNull
  public final TextView tvViewNextLevel;

  /**
   * A subclass passes the three TextViews as tvCurrentLevel, tvEvelTips and tvViewNextLevel, in
   * that order; since they share a type, a swap would compile but wire the wrong views.
   */
  protected ActivityCharmLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZzHorizontalProgressBar hpView,
      ImageView ivLevelIcon,
      RecyclerView rvCharm,
      TextView tvCurrentLevel,
      TextView tvEvelTips,
      TextView tvViewNextLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hpView = hpView;
    this.ivLevelIcon = ivLevelIcon;
    this.rvCharm = rvCharm;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvEvelTips = tvEvelTips;
    this.tvViewNextLevel = tvViewNextLevel;
  }

  @NonNull
  public static ActivityCharmLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null, and attachToRoot decides whether the new
    // layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharmLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCharmLevelBinding>inflateInternal(inflater, R.layout.activity_charm_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCharmLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharmLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false are passed, so the view is returned detached.
    return ViewDataBinding.<ActivityCharmLevelBinding>inflateInternal(inflater, R.layout.activity_charm_level, null, false, component);
  }

  public static ActivityCharmLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCharmLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for activity_charm_level; a view from any other layout will not fit.
    return (ActivityCharmLevelBinding)bind(component, view, R.layout.activity_charm_level);
  }
}
