/*
 * Binds the dialog_ui_select layout and exposes its LinearLayout with id lly_view. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_ui_select. The overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent() and pass the call on to the deprecated ones.
 */
package com.braritec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braritec.android.ui.R;

/**
 * Data binding for dialog_ui_select.
 */
public abstract class DialogUiSelectBinding extends ViewDataBinding {
  /**
   * Taken from the view with id lly_view.
   */
  @NonNull
  public final LinearLayout llyView;

  /**
   * The container view is handed in already found; the base class only keeps it.
   */
  protected DialogUiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyView = llyView;
  }

  @NonNull
  public static DialogUiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; otherwise root only lends layout params.
    return ViewDataBinding.<DialogUiSelectBinding>inflateInternal(inflater, R.layout.dialog_ui_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and has no parent layout params.
    return ViewDataBinding.<DialogUiSelectBinding>inflateInternal(inflater, R.layout.dialog_ui_select, null, false, component);
  }

  public static DialogUiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_ui_select.
    return (DialogUiSelectBinding)bind(component, view, R.layout.dialog_ui_select);
  }
}
