/*
 * Gives typed access to five views of the view_level_gender layout: two text views, an image view,
 * and the app's CharmLevelView and RewardLevelView. Instances come from the inflate overloads,
 * which build the tree, or from bind, which wraps an existing one. In either case the data binding
 * library creates the concrete subclass and passes the views it found to the constructor. Callers
 * fill the views directly.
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
import com.hs.shenglang.R;
import com.hs.shenglang.view.CharmLevelView;
import com.hs.shenglang.view.RewardLevelView;

public abstract class ViewLevelGenderBinding extends ViewDataBinding {
  @NonNull
  public final TextView genderView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final CharmLevelView ivVipCharmView;

  @NonNull
  public final RewardLevelView ivVipRewardView;

  @NonNull
  public final TextView tvAge;

  /**
   * The argument order must match the slot order the generated subclass uses when it casts the
   * views it found.
   */
  protected ViewLevelGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView genderView,
      ImageView ivGender,
      CharmLevelView ivVipCharmView,
      RewardLevelView ivVipRewardView,
      TextView tvAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderView = genderView;
    this.ivGender = ivGender;
    this.ivVipCharmView = ivVipCharmView;
    this.ivVipRewardView = ivVipRewardView;
    this.tvAge = tvAge;
  }

  @NonNull
  public static ViewLevelGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLevelGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLevelGenderBinding>inflateInternal(inflater, R.layout.view_level_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLevelGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLevelGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's XML layout parameters are not applied, and the root is left
    // unattached for the caller to add.
    return ViewDataBinding.<ViewLevelGenderBinding>inflateInternal(inflater, R.layout.view_level_gender, null, false, component);
  }

  public static ViewLevelGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLevelGenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLevelGenderBinding)bind(component, view, R.layout.view_level_gender);
  }
}
