/*
 * Typed view holder for dialog_webview_game_v2, which exposes only a FrameLayout container and a
 * ProgressBar. The inflate overloads create the tree from that layout, and bind attaches to one
 * that already exists. Either way, ViewDataBinding builds the concrete subclass and calls the
 * protected constructor, which sets both final fields once.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class DialogWebviewGameV2Binding extends ViewDataBinding {
  /**
   * Unlike DialogWebviewGameBinding, this binding holds no WebView field; the container and the
   * progress bar are its only views.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * flContainer must come before progressBar, matching the field order; the two types differ, so a
   * swap would not compile.
   */
  protected DialogWebviewGameV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.progressBar = progressBar;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the returned tree is not yet
   * in any hierarchy.
   */
  @NonNull
  public static DialogWebviewGameV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWebviewGameV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_webview_game_v2 through DataBindingUtil and returns
    // the binding registered for that layout.
    return ViewDataBinding.<DialogWebviewGameV2Binding>inflateInternal(inflater, R.layout.dialog_webview_game_v2, root, attachToRoot, component);
  }

  /**
   * Behaves like inflate(inflater, null, false) with the default component.
   */
  @NonNull
  public static DialogWebviewGameV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWebviewGameV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWebviewGameV2Binding>inflateInternal(inflater, R.layout.dialog_webview_game_v2, null, false, component);
  }

  /**
   * Meant for a view already inflated from dialog_webview_game_v2, since the binder lookup is
   * keyed by that layout id.
   */
  public static DialogWebviewGameV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogWebviewGameV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWebviewGameV2Binding)bind(component, view, R.layout.dialog_webview_game_v2);
  }
}
