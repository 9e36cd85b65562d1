/*
 * Holds the tab strip, back image, title and view pager of dialog_room_action_log, and supplies
 * inflate and bind factories for that layout. The factories differ only in how they treat the
 * parent and whether a binding component is passed. Each ends in ViewDataBinding.inflateInternal
 * or in the library bind lookup for R.layout.dialog_room_action_log, yielding a
 * DialogRoomActionLogBindingImpl typed as this class. Nothing here connects indicator to
 * viewPager.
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
import androidx.viewpager.widget.ViewPager;
import com.hs.shenglang.R;
import com.hs.shenglang.view.PagerSlidingTabStrip;

public abstract class DialogRoomActionLogBinding extends ViewDataBinding {
  @NonNull
  public final PagerSlidingTabStrip indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * DialogRoomActionLogBindingImpl passes indicator, ivBack, tvTitle and viewPager from slots 1 to
   * 4, in that order.
   */
  protected DialogRoomActionLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagerSlidingTabStrip indicator,
      ImageView ivBack,
      TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogRoomActionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomActionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomActionLogBinding>inflateInternal(inflater, R.layout.dialog_room_action_log, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomActionLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the two-argument overload below, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomActionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomActionLogBinding>inflateInternal(inflater, R.layout.dialog_room_action_log, null, false, component);
  }

  public static DialogRoomActionLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomActionLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_room_action_log tree for the cast to this type to
    // hold.
    return (DialogRoomActionLogBinding)bind(component, view, R.layout.dialog_room_action_log);
  }
}
