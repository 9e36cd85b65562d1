/*
 * Data-binding class for item_skeleton_task, exposing one RelativeLayout, rlTitle. Unlike the
 * plain view bindings, it extends ViewDataBinding and is abstract, so callers get instances only
 * through the static inflate and bind methods. Those delegate to ViewDataBinding, passing either
 * an explicit component or DataBindingUtil's default one.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class ItemSkeletonTaskBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which manages that many observed local fields;
   * rlTitle is stored only after the superclass is set up.
   */
  protected ItemSkeletonTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitle = rlTitle;
  }

  @NonNull
  public static ItemSkeletonTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkeletonTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.item_skeleton_task itself and returns the binding, rather
    // than bind being called on a separately inflated view.
    return ViewDataBinding.<ItemSkeletonTaskBinding>inflateInternal(inflater, R.layout.item_skeleton_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkeletonTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: root null and attachToRoot false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkeletonTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the inflated view gets no parent layout params and is not
    // added anywhere.
    return ViewDataBinding.<ItemSkeletonTaskBinding>inflateInternal(inflater, R.layout.item_skeleton_task, null, false, component);
  }

  @NonNull
  public static ItemSkeletonTaskBinding bind(@NonNull View view) {
    // Binds an already inflated view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkeletonTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so ViewDataBinding can build the matching binding for view; the result
    // is cast to this type.
    return (ItemSkeletonTaskBinding)bind(component, view, R.layout.item_skeleton_task);
  }
}
