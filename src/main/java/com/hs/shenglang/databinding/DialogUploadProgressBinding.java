/*
 * Gives typed access to the single loading-title text view of the dialog_upload_progress layout. A
 * caller gets an instance by inflating the layout through an inflate overload or by wrapping an
 * existing view with bind. Both routes reach ViewDataBinding with the dialog_upload_progress id,
 * and the subclass supplies the located view to the constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.braritec.android.basic.widget.BaseTextView;

public abstract class DialogUploadProgressBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView tvLoadingTitle;

  /**
   * Stores the located title view; _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected DialogUploadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTextView tvLoadingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoadingTitle = tvLoadingTitle;
  }

  /**
   * Inflates with the default component and attaches the tree to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static DialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes the dialog_upload_progress id and the given component to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static DialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadProgressBinding>inflateInternal(inflater, R.layout.dialog_upload_progress, root, attachToRoot, component);
  }

  /**
   * With no parent and no attach, the returned root has no parent layout parameters.
   */
  @NonNull
  public static DialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; root is fixed to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static DialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUploadProgressBinding>inflateInternal(inflater, R.layout.dialog_upload_progress, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_upload_progress, using the default component.
   */
  public static DialogUploadProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast holds only when the view comes from dialog_upload_progress.
   */
  @Deprecated
  public static DialogUploadProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUploadProgressBinding)bind(component, view, R.layout.dialog_upload_progress);
  }
}
