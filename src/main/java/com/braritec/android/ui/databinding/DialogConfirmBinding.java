/*
 * Gives typed access to the views of the dialog_confirm layout: a title, the content text, and
 * cancel and confirm labels, held in final fields set once by the constructor. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and bind attaches to a view
 * that has already been inflated. Both routes end at DataBinderMapperImpl, which checks the root
 * tag and creates DialogConfirmBindingImpl. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.braritec.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braritec.android.ui.R;

/**
 * Data binding for dialog_confirm.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete class
   * passes 0 and so observes nothing.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvContent,
      TextView tvCancel,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and attaches it to root only when attachToRoot is true. With false, root
    // still supplies the layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root take no effect until the
    // view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns a DialogConfirmBindingImpl for this layout; a view
    // with a wrong or missing tag throws in the mapper before the cast is reached.
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}
