/*
 * Exposes the views of the pop_add_label layout as final fields: two FlexboxLayout tag containers,
 * a LinearLayout, a next button text and a tag count text. Creation works through static
 * factories. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and bind
 * wraps an already inflated tree. Overloads without a component argument supply DataBindingUtil's
 * default component, so most callers need only the inflater or the view.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.hs.shenglang.R;

public abstract class PopAddLabelBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout fltAllTag;

  @NonNull
  public final FlexboxLayout fltMyTag;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTagNum;

  /**
   * The five views must arrive in this exact order, since the subclass passes them positionally
   * and same-typed neighbours such as the two FlexboxLayouts or the two TextViews would otherwise
   * be swapped without any error.
   */
  protected PopAddLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout fltAllTag,
      FlexboxLayout fltMyTag,
      LinearLayout layout,
      TextView tvNext,
      TextView tvTagNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fltAllTag = fltAllTag;
    this.fltMyTag = fltMyTag;
    this.layout = layout;
    this.tvNext = tvNext;
    this.tvTagNum = tvTagNum;
  }

  @NonNull
  public static PopAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged; a non-null root supplies layout params,
    // and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<PopAddLabelBinding>inflateInternal(inflater, R.layout.pop_add_label, root, attachToRoot, component);
  }

  @NonNull
  public static PopAddLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent, so it has no parent layout params until a caller adds
    // it somewhere.
    return ViewDataBinding.<PopAddLabelBinding>inflateInternal(inflater, R.layout.pop_add_label, null, false, component);
  }

  public static PopAddLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAddLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from pop_add_label, whose id is what the lookup uses.
    return (PopAddLabelBinding)bind(component, view, R.layout.pop_add_label);
  }
}
