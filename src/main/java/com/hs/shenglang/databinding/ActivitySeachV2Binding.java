/*
 * Provides typed handles to the views of the activity_seach_v2 layout, together with static
 * factories that inflate or bind it. Among the handles are a search field, a flexbox of tags, a
 * ConstraintLayout group, two clear icons and two text views. The result area is not a plain view;
 * it is reached through a ViewStubProxy. All inflate overloads end in
 * ViewDataBinding.inflateInternal for R.layout.activity_seach_v2. The bind overloads end in the
 * base bind lookup, and the overloads without a component use DataBindingUtil's default component.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.google.android.flexbox.FlexboxLayout;
import com.hs.shenglang.R;

public abstract class ActivitySeachV2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlexboxLayout fltTag;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to the views it
   * references.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivInputClear;

  /**
   * Wraps a ViewStub. The stub's own layout is not part of the tree until it is inflated, so views
   * inside it are reachable only after that.
   */
  @NonNull
  public final ViewStubProxy stubResult;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSearch;

  /**
   * Receives views that the subclass has already cast. stubResult arrives as a proxy rather than a
   * raw ViewStub.
   */
  protected ActivitySeachV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      FlexboxLayout fltTag,
      Group groupHistory,
      ImageView ivClear,
      ImageView ivInputClear,
      ViewStubProxy stubResult,
      TextView tvConfirm,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fltTag = fltTag;
    this.groupHistory = groupHistory;
    this.ivClear = ivClear;
    this.ivInputClear = ivInputClear;
    this.stubResult = stubResult;
    this.tvConfirm = tvConfirm;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySeachV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root; if false, root only resolves layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeachV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeachV2Binding>inflateInternal(inflater, R.layout.activity_seach_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeachV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeachV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeachV2Binding>inflateInternal(inflater, R.layout.activity_seach_v2, null, false, component);
  }

  public static ActivitySeachV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeachV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is cast to this class, so view has to be the root of an activity_seach_v2
    // tree.
    return (ActivitySeachV2Binding)bind(component, view, R.layout.activity_seach_v2);
  }
}
