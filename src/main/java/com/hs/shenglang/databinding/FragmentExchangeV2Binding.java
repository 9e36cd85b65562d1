/*
 * Declares the binding type for the fragment_exchange_v2 layout, holding one EditText and three
 * TextViews as final fields set by the subclass constructor. The inflate overloads create the view
 * tree and its binding in one step through inflateInternal, while bind wraps a view that already
 * exists; all of them target the same layout id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class FragmentExchangeV2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etCoinPrice;

  @NonNull
  public final TextView tvConfirmPay;

  @NonNull
  public final TextView tvCurrentCoin;

  @NonNull
  public final TextView tvExchangeAll;

  protected FragmentExchangeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCoinPrice,
      TextView tvConfirmPay,
      TextView tvCurrentCoin,
      TextView tvExchangeAll) {
    // The base constructor receives the local field count that sizes its observer tracking; the
    // concrete subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCoinPrice = etCoinPrice;
    this.tvConfirmPay = tvConfirmPay;
    this.tvCurrentCoin = tvCurrentCoin;
    this.tvExchangeAll = tvExchangeAll;
  }

  @NonNull
  public static FragmentExchangeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The deprecated four-argument overload takes an explicit component instead of this default
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExchangeV2Binding>inflateInternal(inflater, R.layout.fragment_exchange_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExchangeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExchangeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentExchangeV2Binding>inflateInternal(inflater, R.layout.fragment_exchange_v2, null, false, component);
  }

  public static FragmentExchangeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time; a view from a different layout fails at runtime.
    return (FragmentExchangeV2Binding)bind(component, view, R.layout.fragment_exchange_v2);
  }
}
