/*
 * Binds the item_common_menu_new layout for the data binding library, exposing its menu container,
 * divider view and name label as fields. Every inflate overload ends in inflateInternal with this
 * layout id, and both bind overloads wrap a view already inflated from that layout. The overloads
 * that take no component pass DataBindingUtil's default component. A concrete subclass fills these
 * fields and does the rebinding work, so callers only hold this abstract type.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class ItemCommonMenuNewBinding extends ViewDataBinding {
  /**
   * Container of the menu row; the concrete subclass fills it with the layout's root view.
   */
  @NonNull
  public final LinearLayout commonMenuLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCommonMenuName;

  protected ItemCommonMenuNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commonMenuLayout, View line, TextView tvCommonMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonMenuLayout = commonMenuLayout;
    this.line = line;
    this.tvCommonMenuName = tvCommonMenuName;
  }

  @NonNull
  public static ItemCommonMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonMenuNewBinding>inflateInternal(inflater, R.layout.item_common_menu_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the view detached and without parent layout params,
    // so the caller must add it to a container.
    return ViewDataBinding.<ItemCommonMenuNewBinding>inflateInternal(inflater, R.layout.item_common_menu_new, null, false, component);
  }

  public static ItemCommonMenuNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonMenuNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_common_menu_new, and the result is cast to this type.
    return (ItemCommonMenuNewBinding)bind(component, view, R.layout.item_common_menu_new);
  }
}
