/*
 * Abstract binding for the dialog_two_operate layout that holds its left, right and title text
 * views as public final fields. The protected constructor sets those fields once. The static
 * inflate overloads create the layout through inflateInternal, and bind wraps a view already
 * inflated from it. The non-deprecated forms supply DataBindingUtil's default component.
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

public abstract class DialogTwoOperateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  protected DialogTwoOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft,
      TextView tvRight,
      TextView tvTitle) {
    // Fields are assigned in argument order. The concrete subclass passes tv_left, tv_right and
    // tv_title in that same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTwoOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false the tree is inflated but not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTwoOperateBinding>inflateInternal(inflater, R.layout.dialog_two_operate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTwoOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTwoOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTwoOperateBinding>inflateInternal(inflater, R.layout.dialog_two_operate, null, false, component);
  }

  public static DialogTwoOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTwoOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result assumes the view came from dialog_two_operate.
    return (DialogTwoOperateBinding)bind(component, view, R.layout.dialog_two_operate);
  }
}
