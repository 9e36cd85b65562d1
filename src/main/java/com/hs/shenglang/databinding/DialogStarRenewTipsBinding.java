/*
 * Abstract binding for the dialog_star_renew_tips layout that exposes its cancel, confirm and
 * content text views as public final fields. The protected constructor assigns those fields once.
 * Static inflate and bind methods create or attach the binding. The non-deprecated ones supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which name
 * R.layout.dialog_star_renew_tips.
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

public abstract class DialogStarRenewTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  protected DialogStarRenewTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvContent) {
    // The three views are stored in argument order. The concrete subclass matches this order by
    // passing bindings slots 1, 2 and 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogStarRenewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStarRenewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStarRenewTipsBinding>inflateInternal(inflater, R.layout.dialog_star_renew_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStarRenewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place getRoot() in a
    // container or dialog.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStarRenewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStarRenewTipsBinding>inflateInternal(inflater, R.layout.dialog_star_renew_tips, null, false, component);
  }

  public static DialogStarRenewTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStarRenewTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogStarRenewTipsBinding)bind(component, view, R.layout.dialog_star_renew_tips);
  }
}
