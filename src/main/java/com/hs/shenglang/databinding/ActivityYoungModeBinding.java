/*
 * Holds typed references to four text views of the activity_young_mode layout and gives static
 * ways to get them. Every inflate overload ends in inflateInternal with
 * R.layout.activity_young_mode. Every bind overload ends in ViewDataBinding's bind with the same
 * layout id, so the object returned is a concrete subclass rather than this abstract type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityYoungModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtnMode;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvModeTitle;

  /**
   * A subclass calls this after locating the views. The four views are stored in the order given,
   * so arguments must follow this parameter order, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityYoungModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtnMode,
      TextView tvContent1,
      TextView tvContent2,
      TextView tvModeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtnMode = tvBtnMode;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvModeTitle = tvModeTitle;
  }

  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal as is, and the inflated view is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungModeBinding>inflateInternal(inflater, R.layout.activity_young_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityYoungModeBinding>inflateInternal(inflater, R.layout.activity_young_mode, null, false, component);
  }

  public static ActivityYoungModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYoungModeBinding)bind(component, view, R.layout.activity_young_mode);
  }
}
