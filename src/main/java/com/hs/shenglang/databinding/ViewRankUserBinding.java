/*
 * Gives typed access to eight views of the view_rank_user layout, among them the app's
 * LevelGenderView, a LinearLayout, image views and text views. An instance is made by an inflate
 * overload, which builds a new tree, or by bind, which wraps an inflated one. Either way the data
 * binding library creates the concrete subclass and passes it the views found by ID. Callers set
 * the content on the views themselves.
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
import com.braritec.android.ui.layout.SSImageView;
import com.hs.shenglang.R;
import com.hs.shenglang.view.LevelGenderView;

public abstract class ViewRankUserBinding extends ViewDataBinding {
  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final LevelGenderView levelGenderView;

  @NonNull
  public final LinearLayout llyVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoble;

  @NonNull
  public final TextView tvValue;

  /**
   * The argument order follows slots 1 to 8 of the subclass, so adding or removing a view means
   * changing both together.
   */
  protected ViewRankUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SSImageView ivAvatar,
      ImageView ivBg,
      ImageView ivRankIcon,
      LevelGenderView levelGenderView,
      LinearLayout llyVip,
      TextView tvName,
      TextView tvNoble,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivRankIcon = ivRankIcon;
    this.levelGenderView = levelGenderView;
    this.llyVip = llyVip;
    this.tvName = tvName;
    this.tvNoble = tvNoble;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ViewRankUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRankUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to the given parent right away; false only uses the
    // parent to resolve the root's layout parameters.
    return ViewDataBinding.<ViewRankUserBinding>inflateInternal(inflater, R.layout.view_rank_user, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRankUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRankUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRankUserBinding>inflateInternal(inflater, R.layout.view_rank_user, null, false, component);
  }

  public static ViewRankUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRankUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRankUserBinding)bind(component, view, R.layout.view_rank_user);
  }
}
