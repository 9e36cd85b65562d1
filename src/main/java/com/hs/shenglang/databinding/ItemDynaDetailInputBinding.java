/*
 * Binds item_dyna_detail_input for the data binding library, exposing a LinearLayout named bottom
 * and a BaseTextView named tvInput. All inflate overloads end in inflateInternal with this layout
 * id, and bind wraps a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default. A concrete subclass fills these fields from the inflated tree.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.braritec.android.basic.widget.BaseTextView;

public abstract class ItemDynaDetailInputBinding extends ViewDataBinding {
  /**
   * The concrete subclass fills this with the layout's root view.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final BaseTextView tvInput;

  protected ItemDynaDetailInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, BaseTextView tvInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.tvInput = tvInput;
  }

  @NonNull
  public static ItemDynaDetailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynaDetailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynaDetailInputBinding>inflateInternal(inflater, R.layout.item_dyna_detail_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynaDetailInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynaDetailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the result is detached and gets no parent layout
    // params; the caller adds it to a container.
    return ViewDataBinding.<ItemDynaDetailInputBinding>inflateInternal(inflater, R.layout.item_dyna_detail_input, null, false, component);
  }

  public static ItemDynaDetailInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynaDetailInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_dyna_detail_input, and the result is cast to this type.
    return (ItemDynaDetailInputBinding)bind(component, view, R.layout.item_dyna_detail_input);
  }
}
