/*
 * Gives typed, non-null access to the ten identified views of the activity_update_password layout:
 * three EditTexts, six ImageViews and one TextView. Static factories inflate the layout or bind an
 * existing tree. Every factory passes R.layout.activity_update_password to a ViewDataBinding
 * helper, filling in the default component when none is given. A subclass sets the fields once
 * through the protected constructor; the class keeps no other state and has no variable setters.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAginPass;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etOldPass;

  @NonNull
  public final ImageView ivAginClear;

  @NonNull
  public final ImageView ivAginInputIconShow;

  @NonNull
  public final ImageView ivNewClear;

  @NonNull
  public final ImageView ivNewInputIconShow;

  @NonNull
  public final ImageView ivOldClear;

  @NonNull
  public final ImageView ivOldInputIconShow;

  @NonNull
  public final TextView tvSave;

  /**
   * Fields are set by position, so a subclass must pass the views in exactly this order. The three
   * EditTexts share a type, and so do the six ImageViews, so a misordered argument compiles and
   * quietly swaps fields.
   */
  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAginPass,
      EditText etNewPass,
      EditText etOldPass,
      ImageView ivAginClear,
      ImageView ivAginInputIconShow,
      ImageView ivNewClear,
      ImageView ivNewInputIconShow,
      ImageView ivOldClear,
      ImageView ivOldInputIconShow,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAginPass = etAginPass;
    this.etNewPass = etNewPass;
    this.etOldPass = etOldPass;
    this.ivAginClear = ivAginClear;
    this.ivAginInputIconShow = ivAginInputIconShow;
    this.ivNewClear = ivNewClear;
    this.ivNewInputIconShow = ivNewInputIconShow;
    this.ivOldClear = ivOldClear;
    this.ivOldInputIconShow = ivOldInputIconShow;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root to build layout
    // params.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from its XML until the caller
    // attaches it.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from activity_update_password, then casts the library's result
    // to this type.
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
