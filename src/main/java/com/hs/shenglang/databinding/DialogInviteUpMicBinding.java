/*
 * Gives typed access to the four TextViews that carry ids in the dialog_invite_up_mic layout:
 * tvCancel, tvDialogTitle, tvTime and tvUpMic. The static inflate and bind overloads build the
 * binding from that layout id. They route through ViewDataBinding, which creates the concrete
 * subclass and fills the final fields once through the protected constructor.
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

public abstract class DialogInviteUpMicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpMic;

  /**
   * Parameter order is fixed: a subclass passes the views by position (tvCancel, tvDialogTitle,
   * tvTime, tvUpMic), so reordering here would wire fields to the wrong views.
   */
  protected DialogInviteUpMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvDialogTitle,
      TextView tvTime,
      TextView tvUpMic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTime = tvTime;
    this.tvUpMic = tvUpMic;
  }

  @NonNull
  public static DialogInviteUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below lets a caller choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; either way, a non-null root
    // shapes its layout parameters.
    return ViewDataBinding.<DialogInviteUpMicBinding>inflateInternal(inflater, R.layout.dialog_invite_up_mic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteUpMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<DialogInviteUpMicBinding>inflateInternal(inflater, R.layout.dialog_invite_up_mic, null, false, component);
  }

  public static DialogInviteUpMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteUpMicBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of a different class for this view makes the cast throw ClassCastException.
    return (DialogInviteUpMicBinding)bind(component, view, R.layout.dialog_invite_up_mic);
  }
}
