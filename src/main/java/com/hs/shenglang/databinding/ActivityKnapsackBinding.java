/*
 * Exposes the five id'd views of the activity_knapsack layout (an empty view, a grid, a back
 * image, a title bar and an inner LinearLayout) as final fields, and offers static factories that
 * inflate the layout or wrap an existing view. Overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones, which name the layout id
 * to ViewDataBinding. That builds the concrete subclass, which fills the fields through the
 * protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braritec.android.ui.view.emptyView.EmptyView;
import com.hs.shenglang.R;
import com.hs.shenglang.view.ScrollGridView;

public abstract class ActivityKnapsackBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyview;

  @NonNull
  public final ScrollGridView gview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Only stores the views the subclass found; nothing here checks them or reads them.
   */
  protected ActivityKnapsackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyview,
      ScrollGridView gview,
      ImageView ivBack,
      RelativeLayout rlTitle,
      LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyview = emptyview;
    this.gview = gview;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityKnapsackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the root only borrows layout params from
    // root and is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnapsackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKnapsackBinding>inflateInternal(inflater, R.layout.activity_knapsack, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKnapsackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnapsackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<ActivityKnapsackBinding>inflateInternal(inflater, R.layout.activity_knapsack, null, false, component);
  }

  public static ActivityKnapsackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKnapsackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the result is cast to this type.
    return (ActivityKnapsackBinding)bind(component, view, R.layout.activity_knapsack);
  }
}
