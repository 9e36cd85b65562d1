/*
 * Exposes the single identified view of the activity_user_center_online_live_people layout, a
 * ShapeableImageView. Static factories inflate that layout or bind an existing tree. Each factory
 * ends in a ViewDataBinding helper given the layout id.
 * ActivityUserCenterOnlineLivePeopleBindingImpl sets the field through the protected constructor,
 * and the class holds no other state.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.hs.shenglang.R;

public abstract class ActivityUserCenterOnlineLivePeopleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView photo;

  /**
   * The subclass passes bindings[1] here; the field is final, so it is set only this once.
   */
  protected ActivityUserCenterOnlineLivePeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
  }

  @NonNull
  public static ActivityUserCenterOnlineLivePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCenterOnlineLivePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded to the inflater: true attaches the tree, while false
    // only uses root for layout params.
    return ViewDataBinding.<ActivityUserCenterOnlineLivePeopleBinding>inflateInternal(inflater, R.layout.activity_user_center_online_live_people, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCenterOnlineLivePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCenterOnlineLivePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ActivityUserCenterOnlineLivePeopleBinding>inflateInternal(inflater, R.layout.activity_user_center_online_live_people, null, false, component);
  }

  public static ActivityUserCenterOnlineLivePeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCenterOnlineLivePeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one; the result is cast from
    // ViewDataBinding.
    return (ActivityUserCenterOnlineLivePeopleBinding)bind(component, view, R.layout.activity_user_center_online_live_people);
  }
}
