/*
 * Gives typed access to the RecyclerView and the empty-state TextView of the fragment_action_log
 * layout, plus static factories that inflate the layout or wrap an existing root. The inflate
 * overloads route to ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * route to ViewDataBinding.bind.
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
import androidx.recyclerview.widget.RecyclerView;
import com.hs.shenglang.R;

public abstract class FragmentActionLogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Stores the two views located by the concrete subclass, along with its count of observable
   * fields.
   */
  protected FragmentActionLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentActionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, and keeps the LayoutInflater meaning of root and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActionLogBinding>inflateInternal(inflater, R.layout.fragment_action_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither given container layout params nor attached.
    return ViewDataBinding.<FragmentActionLogBinding>inflateInternal(inflater, R.layout.fragment_action_log, null, false, component);
  }

  public static FragmentActionLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_action_log hierarchy, and the result is
    // cast to this type.
    return (FragmentActionLogBinding)bind(component, view, R.layout.fragment_action_log);
  }
}
