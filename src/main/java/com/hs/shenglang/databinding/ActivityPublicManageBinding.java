/*
 * Exposes a MagicIndicator, an ImageView and a ViewPager from the activity_public_manage layout as
 * typed fields. Instances come from inflating that layout or from binding a view already inflated
 * from it. All inflate overloads end in ViewDataBinding.inflateInternal and all bind overloads end
 * in ViewDataBinding.bind, both with this layout id, so the library supplies the subclass that
 * fills the fields.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.hs.shenglang.R;
import com.hs.shenglang.magicindicator.MagicIndicator;

public abstract class ActivityPublicManageBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The argument order must match the subclass's slots 1 to 3; the three types differ, so a
   * mismatch shows up as a cast failure rather than a wrong view.
   */
  protected ActivityPublicManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator,
      ImageView ivBack,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPublicManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicManageBinding>inflateInternal(inflater, R.layout.activity_public_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the overload below passes a null parent and false for attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicManageBinding>inflateInternal(inflater, R.layout.activity_public_manage, null, false, component);
  }

  public static ActivityPublicManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding for the view; the result is cast
    // here.
    return (ActivityPublicManageBinding)bind(component, view, R.layout.activity_public_manage);
  }
}
