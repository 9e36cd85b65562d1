/*
 * Gives typed access to the views of the dialog_wheel_join layout and offers static ways to get an
 * instance, either by inflating that layout or by wrapping a root view that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and both
 * bind overloads end in ViewDataBinding.bind. As a result, callers receive whichever concrete
 * subclass the data binding library maps to this layout.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class DialogWheelJoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llyEmpty;

  @NonNull
  public final LinearLayout llyItem;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvJoinNum;

  /**
   * The concrete subclass finds the views and passes them in here. _localFieldCount is the number
   * of observable fields that subclass tracks.
   */
  protected DialogWheelJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      LinearLayout llyEmpty,
      LinearLayout llyItem,
      ScrollView scrollview,
      TextView tvJoinNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llyEmpty = llyEmpty;
    this.llyItem = llyItem;
    this.scrollview = scrollview;
    this.tvJoinNum = tvJoinNum;
  }

  @NonNull
  public static DialogWheelJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. root and attachToRoot keep their
    // LayoutInflater meaning: a non-null root with false lends its layout params without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWheelJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWheelJoinBinding>inflateInternal(inflater, R.layout.dialog_wheel_join, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWheelJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWheelJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no layout params from a container and is
    // not attached to anything, so the caller must add it to a parent.
    return ViewDataBinding.<DialogWheelJoinBinding>inflateInternal(inflater, R.layout.dialog_wheel_join, null, false, component);
  }

  public static DialogWheelJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWheelJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a dialog_wheel_join hierarchy, and the library result
    // is cast to this type.
    return (DialogWheelJoinBinding)bind(component, view, R.layout.dialog_wheel_join);
  }
}
