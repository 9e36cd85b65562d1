/*
 * Gives typed access to the dialog_user_list layout's pull-to-refresh frame and the RecyclerView
 * inside the layout. A caller inflates the layout through an inflate overload or wraps an existing
 * view with bind. Both routes reach ViewDataBinding with the dialog_user_list id, and the subclass
 * hands the two located views to the constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout;

public abstract class DialogUserListBinding extends ViewDataBinding {
  @NonNull
  public final SSPtrClassicFrameLayout ptrRecyclerViewFrame;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two views the subclass found; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected DialogUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SSPtrClassicFrameLayout ptrRecyclerViewFrame, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrRecyclerViewFrame = ptrRecyclerViewFrame;
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates with the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes the dialog_user_list id and the given component to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static DialogUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUserListBinding>inflateInternal(inflater, R.layout.dialog_user_list, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the root gets no parent layout parameters.
   */
  @NonNull
  public static DialogUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; root is fixed to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static DialogUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserListBinding>inflateInternal(inflater, R.layout.dialog_user_list, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_user_list, using the default component.
   */
  public static DialogUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast holds only for a view from the dialog_user_list layout.
   */
  @Deprecated
  public static DialogUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUserListBinding)bind(component, view, R.layout.dialog_user_list);
  }
}
