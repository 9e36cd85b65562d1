/*
 * Exposes the city and province NestedListView widgets and two text views from
 * activity_choose_region. Callers get the binding either by inflating that layout or by wrapping a
 * view tree already inflated from it. Each overload resolves to a base-class call keyed by
 * R.layout.activity_choose_region, and the runtime picks the concrete subclass from that id.
 * References are assigned once in the constructor and never replaced.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;
import com.hs.shenglang.view.NestedListView;

public abstract class ActivityChooseRegionBinding extends ViewDataBinding {
  @NonNull
  public final NestedListView city;

  @NonNull
  public final NestedListView province;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  /**
   * Parameter order must match the order the subclass passes its slots. Swapping city and province
   * would still compile, since both are NestedListView, but would wire the wrong lists.
   */
  protected ActivityChooseRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedListView city,
      NestedListView province,
      TextView tvCancel,
      TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.province = province;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
  }

  /**
   * Delegates to the four-argument form with the default component. With attachToRoot true, the
   * root is added to the given parent at once.
   */
  @NonNull
  public static ActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseRegionBinding>inflateInternal(inflater, R.layout.activity_choose_region, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseRegionBinding>inflateInternal(inflater, R.layout.activity_choose_region, null, false, component);
  }

  /**
   * Wraps views that already exist, such as a tree set as an activity's content, instead of
   * creating new ones.
   */
  public static ActivityChooseRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseRegionBinding)bind(component, view, R.layout.activity_choose_region);
  }
}
