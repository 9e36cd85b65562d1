/*
 * Exposes ivBack and loadingGif, both ImageViews, and rlyView, a RelativeLayout, from the
 * dialog_net_loading_full layout as final fields. Its static factories inflate the layout or bind
 * a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take an Object component, which call
 * inflateInternal or bind with the layout id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class DialogNetLoadingFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView loadingGif;

  @NonNull
  public final RelativeLayout rlyView;

  /**
   * The three views are assigned once here. DialogNetLoadingFullBindingImpl passes 0 for
   * _localFieldCount and supplies the root view as rlyView.
   */
  protected DialogNetLoadingFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView loadingGif, RelativeLayout rlyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.loadingGif = loadingGif;
    this.rlyView = rlyView;
  }

  @NonNull
  public static DialogNetLoadingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root. False only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNetLoadingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNetLoadingFullBinding>inflateInternal(inflater, R.layout.dialog_net_loading_full, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNetLoadingFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNetLoadingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached.
    return ViewDataBinding.<DialogNetLoadingFullBinding>inflateInternal(inflater, R.layout.dialog_net_loading_full, null, false, component);
  }

  public static DialogNetLoadingFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetLoadingFullBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from this layout and casts the result to this type.
    return (DialogNetLoadingFullBinding)bind(component, view, R.layout.dialog_net_loading_full);
  }
}
