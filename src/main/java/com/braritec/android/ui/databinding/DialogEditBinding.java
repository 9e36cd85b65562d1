/*
 * Gives typed access to the views of the dialog_edit layout: a title, an EditText for input, and
 * cancel and confirm labels, held in final fields set once by the constructor. Inflating goes
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Either
 * way the call reaches DataBinderMapperImpl, which checks the "layout/dialog_edit_0" tag and
 * builds DialogEditBindingImpl. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.braritec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braritec.android.ui.R;

/**
 * Data binding for dialog_edit.
 */
public abstract class DialogEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The view arguments arrive in the slot order 1 to 4 of the concrete class's id table; that
   * class passes 0 as _localFieldCount because it observes no fields.
   */
  protected DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      EditText etText,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.etText = etText;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to build the layout parameters of the inflated
    // view, which is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the XML root's layout_ attributes are dropped until the
    // view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, null, false, component);
  }

  public static DialogEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds a DialogEditBindingImpl for a view tagged for this layout, so the cast
    // holds; any other tag makes the mapper throw first.
    return (DialogEditBinding)bind(component, view, R.layout.dialog_edit);
  }
}
