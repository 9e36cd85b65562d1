/*
 * Gives typed access to the eleven named views of the fragment_level layout: a
 * ZzHorizontalProgressBar, an icon image, three LinearLayouts and six text views. Instances come
 * from inflating the layout or from binding a view tree already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() on to a deprecated
 * overload, which gives R.layout.fragment_level to the ViewDataBinding base class. That base class
 * builds the concrete subclass, which locates every view once and passes them all to the protected
 * constructor, so the fields never change afterwards.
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
import com.hs.shenglang.R;
import com.hs.shenglang.view.ZzHorizontalProgressBar;

public abstract class FragmentLevelBinding extends ViewDataBinding {
  @NonNull
  public final ZzHorizontalProgressBar hpView;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final LinearLayout llyLeftLevelBg;

  @NonNull
  public final LinearLayout llyLevelList;

  @NonNull
  public final LinearLayout llyRightLevelBg;

  @NonNull
  public final TextView tvContentLeft;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final TextView tvEvelTips;

  @NonNull
  public final TextView tvPg;

  @NonNull
  public final TextView tvViewCurrentLevel;

  @NonNull
  public final TextView tvViewNextLevel;

  /**
   * Nine of these parameters share their type with others (three LinearLayouts, six TextViews), so
   * type checking cannot catch a swapped argument. The subclass must pass its slots in exactly
   * this order.
   */
  protected FragmentLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZzHorizontalProgressBar hpView,
      ImageView ivLevelIcon,
      LinearLayout llyLeftLevelBg,
      LinearLayout llyLevelList,
      LinearLayout llyRightLevelBg,
      TextView tvContentLeft,
      TextView tvContentRight,
      TextView tvEvelTips,
      TextView tvPg,
      TextView tvViewCurrentLevel,
      TextView tvViewNextLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hpView = hpView;
    this.ivLevelIcon = ivLevelIcon;
    this.llyLeftLevelBg = llyLeftLevelBg;
    this.llyLevelList = llyLevelList;
    this.llyRightLevelBg = llyRightLevelBg;
    this.tvContentLeft = tvContentLeft;
    this.tvContentRight = tvContentRight;
    this.tvEvelTips = tvEvelTips;
    this.tvPg = tvPg;
    this.tvViewCurrentLevel = tvViewCurrentLevel;
    this.tvViewNextLevel = tvViewNextLevel;
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root is used only for layout
   * params and attaching is left to the caller.
   */
  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLevelBinding>inflateInternal(inflater, R.layout.fragment_level, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLevelBinding>inflateInternal(inflater, R.layout.fragment_level, null, false, component);
  }

  public static FragmentLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLevelBinding)bind(component, view, R.layout.fragment_level);
  }
}
