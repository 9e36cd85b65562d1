/*
 * Exposes the assistant layout's pull-to-refresh frame and the rvAssistant RecyclerView as final
 * fields of a ViewDataBinding. Every inflate and bind overload ends in ViewDataBinding with the
 * activity_assistant layout. The overloads without a component first fetch DataBindingUtil's
 * default one. The concrete subclass supplies the two views to the protected constructor.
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

public abstract class ActivityAssistantBinding extends ViewDataBinding {
  @NonNull
  public final SSPtrClassicFrameLayout ptrRecyclerViewFrame;

  @NonNull
  public final RecyclerView rvAssistant;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ActivityAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SSPtrClassicFrameLayout ptrRecyclerViewFrame, RecyclerView rvAssistant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrRecyclerViewFrame = ptrRecyclerViewFrame;
    this.rvAssistant = rvAssistant;
  }

  @NonNull
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root. Either way, root is used
    // to build the layout params of the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssistantBinding>inflateInternal(inflater, R.layout.activity_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssistantBinding>inflateInternal(inflater, R.layout.activity_assistant, null, false, component);
  }

  public static ActivityAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding being of this layout's type, since the base bind
    // returns a general ViewDataBinding.
    return (ActivityAssistantBinding)bind(component, view, R.layout.activity_assistant);
  }
}
