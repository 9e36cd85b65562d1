/*
 * Binds item_dyna_detail_input_top for the data binding library, exposing an answer label, an
 * EditText, a bottom LinearLayout and a view named viewBlank. The inflate overloads all reach
 * inflateInternal with this layout id, and bind wraps a view already inflated from that layout.
 * When no component is passed, DataBindingUtil's default component is used. The root itself is not
 * a field here.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class ItemDynaDetailInputTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer2;

  @NonNull
  public final EditText input2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final View viewBlank;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * subclass passes zero.
   */
  protected ItemDynaDetailInputTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView answer2, EditText input2, LinearLayout llBottom,
      View viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer2 = answer2;
    this.input2 = input2;
    this.llBottom = llBottom;
    this.viewBlank = viewBlank;
  }

  @NonNull
  public static ItemDynaDetailInputTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynaDetailInputTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynaDetailInputTopBinding>inflateInternal(inflater, R.layout.item_dyna_detail_input_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynaDetailInputTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynaDetailInputTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the view unattached and without parent layout
    // params.
    return ViewDataBinding.<ItemDynaDetailInputTopBinding>inflateInternal(inflater, R.layout.item_dyna_detail_input_top, null, false, component);
  }

  public static ItemDynaDetailInputTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynaDetailInputTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_dyna_detail_input_top, and the result is cast to this type.
    return (ItemDynaDetailInputTopBinding)bind(component, view, R.layout.item_dyna_detail_input_top);
  }
}
