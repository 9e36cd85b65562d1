/*
 * Wraps the fragment_grid layout, whose one named view is a GridView. Instances are created by
 * inflating the layout or by binding a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * pass R.layout.fragment_grid to the ViewDataBinding base class so it can build the concrete
 * subclass.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class FragmentGridBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridview;

  protected FragmentGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridview = gridview;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout params and the caller attaches the returned root view.
   */
  @NonNull
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGridBinding>inflateInternal(inflater, R.layout.fragment_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGridBinding>inflateInternal(inflater, R.layout.fragment_grid, null, false, component);
  }

  public static FragmentGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGridBinding)bind(component, view, R.layout.fragment_grid);
  }
}
