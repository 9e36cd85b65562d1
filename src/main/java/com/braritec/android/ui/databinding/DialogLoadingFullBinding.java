/*
 * Binds the dialog_loading_full layout and exposes its two id-bearing views: a GifView for the
 * animation and an ImageView with id iv_back. The public inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent(). They then delegate to the deprecated overloads, which
 * call ViewDataBinding's inflateInternal or bind with R.layout.dialog_loading_full. The view
 * fields are final and set once in the constructor.
 */
package com.braritec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.braritec.android.ui.view.GifView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braritec.android.ui.R;

/**
 * Data binding for dialog_loading_full.
 */
public abstract class DialogLoadingFullBinding extends ViewDataBinding {
  /**
   * Filled from the view with id loading_gif in the layout.
   */
  @NonNull
  public final GifView loadingGif;

  @NonNull
  public final ImageView ivBack;

  /**
   * The views arrive already found; the base class only stores them.
   */
  protected DialogLoadingFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifView loadingGif,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingGif = loadingGif;
    this.ivBack = ivBack;
  }

  @NonNull
  public static DialogLoadingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false uses root only for layout params.
    return ViewDataBinding.<DialogLoadingFullBinding>inflateInternal(inflater, R.layout.dialog_loading_full, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, no parent layout params.
    return ViewDataBinding.<DialogLoadingFullBinding>inflateInternal(inflater, R.layout.dialog_loading_full, null, false, component);
  }

  public static DialogLoadingFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_loading_full.
    return (DialogLoadingFullBinding)bind(component, view, R.layout.dialog_loading_full);
  }
}
