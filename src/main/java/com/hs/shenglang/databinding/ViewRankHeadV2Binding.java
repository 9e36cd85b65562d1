/*
 * Binding for the view_rank_head_v2 layout, which exposes no view fields; only the root, reached
 * through getRoot, is available. Instances come from the inflate overloads or from bind on an
 * already inflated root, and the data binding library supplies the concrete subclass in both
 * cases.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;

public abstract class ViewRankHeadV2Binding extends ViewDataBinding {
  /**
   * With no ID-bearing views there is nothing to store beyond what the base class keeps.
   */
  protected ViewRankHeadV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRankHeadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRankHeadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRankHeadV2Binding>inflateInternal(inflater, R.layout.view_rank_head_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRankHeadV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRankHeadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created without a parent, so its XML layout parameters are dropped and the
    // caller must attach it.
    return ViewDataBinding.<ViewRankHeadV2Binding>inflateInternal(inflater, R.layout.view_rank_head_v2, null, false, component);
  }

  public static ViewRankHeadV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRankHeadV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_rank_head_v2 layout.
    return (ViewRankHeadV2Binding)bind(component, view, R.layout.view_rank_head_v2);
  }
}
