/*
 * Declares the view fields of the lucky-gift dialog layout and the static entry points that
 * inflate or bind that layout through the data binding library. Each inflate or bind overload
 * without a component argument forwards to its component-taking twin with the library's default
 * component. Those twins call inflateInternal or bind with R.layout.dialog_lucky_gift. The
 * concrete subclass supplies the views through the protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class DialogLuckyGiftBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridview;

  @NonNull
  public final RelativeLayout llContext;

  protected DialogLuckyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridview, RelativeLayout llContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridview = gridview;
    this.llContext = llContext;
  }

  @NonNull
  public static DialogLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyGiftBinding>inflateInternal(inflater, R.layout.dialog_lucky_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the layout is inflated detached and its
    // root gets no layout params from a parent.
    return ViewDataBinding.<DialogLuckyGiftBinding>inflateInternal(inflater, R.layout.dialog_lucky_gift, null, false, component);
  }

  public static DialogLuckyGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's static bind with this layout id and casts the result to this
    // type.
    return (DialogLuckyGiftBinding)bind(component, view, R.layout.dialog_lucky_gift);
  }
}
