/*
 * Holds the grid and the empty-state text view of the fragment_gift layout. Instances are created
 * by inflating that layout or by attaching to a tree already inflated from it. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones, which give R.layout.fragment_gift to the ViewDataBinding base class. The base class builds
 * the concrete subclass, whose constructor locates both views and hands them to the protected
 * constructor here.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class FragmentGiftBinding extends ViewDataBinding {
  @NonNull
  public final GridView grid;

  @NonNull
  public final TextView tvEmpty;

  protected FragmentGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView grid,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftBinding>inflateInternal(inflater, R.layout.fragment_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftBinding>inflateInternal(inflater, R.layout.fragment_gift, null, false, component);
  }

  /**
   * Binds to an already inflated view instead of inflating a new one. The cast assumes the view
   * came from fragment_gift, since the layout id decides which subclass the base class returns.
   */
  public static FragmentGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftBinding)bind(component, view, R.layout.fragment_gift);
  }
}
