/*
 * Gives typed access to the single id-bearing view, the ImageView ivBtnClose, in the
 * dialog_join_publich layout. It provides the inflate and bind entry points for that layout. Each
 * entry point names R.layout.dialog_join_publich and defers to ViewDataBinding, which builds the
 * concrete subclass and passes the view into the protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class DialogJoinPublichBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBtnClose;

  /**
   * The one view argument is stored once; the field is final and never reassigned.
   */
  protected DialogJoinPublichBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBtnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnClose = ivBtnClose;
  }

  @NonNull
  public static DialogJoinPublichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinPublichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_join_publich; when attachToRoot is false, root only supplies layout
    // parameters and the view stays detached.
    return ViewDataBinding.<DialogJoinPublichBinding>inflateInternal(inflater, R.layout.dialog_join_publich, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJoinPublichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinPublichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no attachment and no parent-based layout parameters for the top element.
    return ViewDataBinding.<DialogJoinPublichBinding>inflateInternal(inflater, R.layout.dialog_join_publich, null, false, component);
  }

  public static DialogJoinPublichBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJoinPublichBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another class.
    return (DialogJoinPublichBinding)bind(component, view, R.layout.dialog_join_publich);
  }
}
