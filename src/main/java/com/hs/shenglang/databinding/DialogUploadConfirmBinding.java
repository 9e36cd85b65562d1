/*
 * Gives typed access to the three text views of the dialog_upload_confirm layout: the title,
 * cancel and sure views. A caller inflates the layout through an inflate overload or wraps an
 * existing view with bind. Both routes go through ViewDataBinding with the dialog_upload_confirm
 * id, and the subclass passes the located views to the protected constructor, which stores them in
 * final fields.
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

public abstract class DialogUploadConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views the subclass found; _localFieldCount is handed to ViewDataBinding unchanged
   * as the number of observed fields.
   */
  protected DialogUploadConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default component; root gives layout parameters, and the tree is added to it
   * only when attachToRoot is true.
   */
  @NonNull
  public static DialogUploadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; carries the dialog_upload_confirm id and the given component to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static DialogUploadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadConfirmBinding>inflateInternal(inflater, R.layout.dialog_upload_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no parent layout parameters.
   */
  @NonNull
  public static DialogUploadConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; fixes root to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static DialogUploadConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUploadConfirmBinding>inflateInternal(inflater, R.layout.dialog_upload_confirm, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_upload_confirm, using the default component.
   */
  public static DialogUploadConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast holds only for a view from the dialog_upload_confirm layout, since
   * that id drives the lookup.
   */
  @Deprecated
  public static DialogUploadConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUploadConfirmBinding)bind(component, view, R.layout.dialog_upload_confirm);
  }
}
