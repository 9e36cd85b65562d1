/*
 * Holds typed references to nine views of the dialog_report layout: five text views and four plain
 * View fields, all set once as final fields. Code obtains an instance only through the static
 * inflate and bind methods. inflate makes a new tree from the layout, and bind wraps an existing
 * one. The short overloads supply DataBindingUtil's default component and defer to the deprecated
 * overloads, which pass R.layout.dialog_report to ViewDataBinding.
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

public abstract class DialogReportBinding extends ViewDataBinding {
  /**
   * reportLine, topLine, vReportLine and viewFour are declared as plain View, so only View methods
   * apply to them without a cast.
   */
  @NonNull
  public final View reportLine;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvColumnFour;

  @NonNull
  public final TextView tvColumnThree;

  @NonNull
  public final TextView tvLookInfo;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View vReportLine;

  @NonNull
  public final View viewFour;

  /**
   * The nine views come in slot order 1 to 9 from the subclass, and _localFieldCount is forwarded
   * to ViewDataBinding unchanged. Several parameters share a type, so reordering them compiles but
   * wires the wrong views.
   */
  protected DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View reportLine,
      View topLine,
      TextView tvCancel,
      TextView tvColumnFour,
      TextView tvColumnThree,
      TextView tvLookInfo,
      TextView tvReport,
      View vReportLine,
      View viewFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportLine = reportLine;
    this.topLine = topLine;
    this.tvCancel = tvCancel;
    this.tvColumnFour = tvColumnFour;
    this.tvColumnThree = tvColumnThree;
    this.tvLookInfo = tvLookInfo;
    this.tvReport = tvReport;
    this.vReportLine = vReportLine;
    this.viewFour = viewFour;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only if attachToRoot is true. Otherwise root contributes
    // layout params alone.
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is returned detached and without container layout params.
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, null, false, component);
  }

  public static DialogReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from dialog_report and narrows it to this type.
    // The cast fails for a view from another layout.
    return (DialogReportBinding)bind(component, view, R.layout.dialog_report);
  }
}
