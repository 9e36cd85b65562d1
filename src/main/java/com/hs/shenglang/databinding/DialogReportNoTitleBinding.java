/*
 * Gives typed access to the cancel, look-info and report text views of the dialog_report_no_title
 * layout, and creates bindings for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in the library lookup for the same
 * layout ID. Either way the caller receives a DialogReportNoTitleBindingImpl typed as this class.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which is null
 * unless one was registered.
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

public abstract class DialogReportNoTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLookInfo;

  @NonNull
  public final TextView tvReport;

  /**
   * DialogReportNoTitleBindingImpl passes the views it found in the inflated tree, in field order,
   * with a local field count of 0.
   */
  protected DialogReportNoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvLookInfo,
      TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvLookInfo = tvLookInfo;
    this.tvReport = tvReport;
  }

  @NonNull
  public static DialogReportNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree is added to root; with false, root
    // only supplies layout params.
    return ViewDataBinding.<DialogReportNoTitleBinding>inflateInternal(inflater, R.layout.dialog_report_no_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout attributes are not resolved against any container,
    // and the returned view stays detached.
    return ViewDataBinding.<DialogReportNoTitleBinding>inflateInternal(inflater, R.layout.dialog_report_no_title, null, false, component);
  }

  public static DialogReportNoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportNoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_report_no_title tree, since the result is cast to
    // this type.
    return (DialogReportNoTitleBinding)bind(component, view, R.layout.dialog_report_no_title);
  }
}
