/*
 * Declares the view fields for the mic select dialog layout and the static inflate and bind entry
 * points that reach it through the data binding library. Overloads without a component argument
 * use the default component and delegate to the component versions, which name
 * R.layout.dialog_mic_select. The protected constructor takes five views from a subclass, two of
 * them LinearLayouts given in the order contentLayout then viewBlank.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;

public abstract class DialogMicSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final LinearLayout viewBlank;

  /**
   * The two TextView parameters sit next to each other, and the two LinearLayout parameters share
   * a type. Swapped arguments still compile but put the wrong view in a field.
   */
  protected DialogMicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, RecyclerView recyclerView, TextView tvCancel,
      TextView tvMenuTitle, LinearLayout viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvMenuTitle = tvMenuTitle;
    this.viewBlank = viewBlank;
  }

  @NonNull
  public static DialogMicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<DialogMicSelectBinding>inflateInternal(inflater, R.layout.dialog_mic_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMicSelectBinding>inflateInternal(inflater, R.layout.dialog_mic_select, null, false, component);
  }

  public static DialogMicSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMicSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type.
    return (DialogMicSelectBinding)bind(component, view, R.layout.dialog_mic_select);
  }
}
