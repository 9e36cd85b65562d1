/*
 * Gives typed access to the views of the dialog_webview_game layout. The static inflate overloads
 * build a new view tree from that layout, and bind wraps a tree that already exists. Both routes
 * end in ViewDataBinding, which creates the concrete subclass and passes each view to the
 * protected constructor. That constructor sets the four final view fields once. Callers then reach
 * the web view, its container and the loading overlay through those fields instead of looking
 * views up by id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.tencent.smtt.sdk.WebView;

public abstract class DialogWebviewGameBinding extends ViewDataBinding {
  /**
   * Typed as the com.tencent.smtt.sdk WebView rather than the platform android.webkit.WebView, so
   * calls on this field use that library's API.
   */
  @NonNull
  public final WebView gameWebview;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final RelativeLayout rlyLoadingView;

  @NonNull
  public final FrameLayout webViewContent;

  /**
   * Views arrive in the same order as the fields, not in the order of their ids in the layout, so
   * a subclass must pass each view in its matching slot. _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected DialogWebviewGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView gameWebview, ImageView ivAnim, RelativeLayout rlyLoadingView,
      FrameLayout webViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameWebview = gameWebview;
    this.ivAnim = ivAnim;
    this.rlyLoadingView = rlyLoadingView;
    this.webViewContent = webViewContent;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the new tree is added
   * to root; otherwise root only supplies layout parameters, and it may be null.
   */
  @NonNull
  public static DialogWebviewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWebviewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWebviewGameBinding>inflateInternal(inflater, R.layout.dialog_webview_game, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no container layout
   * parameters until something adds it to a parent.
   */
  @NonNull
  public static DialogWebviewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogWebviewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWebviewGameBinding>inflateInternal(inflater, R.layout.dialog_webview_game, null, false, component);
  }

  /**
   * Expects the root of a view inflated from dialog_webview_game, because the binder lookup below
   * is keyed by that layout id.
   */
  public static DialogWebviewGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogWebviewGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binder registered for this layout id produces this type.
    return (DialogWebviewGameBinding)bind(component, view, R.layout.dialog_webview_game);
  }
}
