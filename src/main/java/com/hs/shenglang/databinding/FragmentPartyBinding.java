/*
 * Abstract binding for the fragment_party layout that exposes its EmptyView, MagicIndicator,
 * ViewPager and root RelativeLayout as final fields. An instance comes either from inflating the
 * layout or from wrapping an existing view with bind. The overloads that take no component forward
 * DataBindingUtil's default component to the deprecated ones. Those call ViewDataBinding with the
 * fixed fragment_party layout id and cast the result, and the concrete subclass supplies the four
 * views through the protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hs.shenglang.R;
import com.hs.shenglang.magicindicator.MagicIndicator;
import com.braritec.android.ui.view.emptyView.EmptyView;

public abstract class FragmentPartyBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyview;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager mainContentVp;

  @NonNull
  public final RelativeLayout root;

  protected FragmentPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyview, MagicIndicator indicator, ViewPager mainContentVp, RelativeLayout root) {
    // _localFieldCount is passed straight to ViewDataBinding. The concrete subclass passes 0, and
    // its onFieldChange ignores every field.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyview = emptyview;
    this.indicator = indicator;
    this.mainContentVp = mainContentVp;
    this.root = root;
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a real parent for the inflated view to be added to
    // it. Otherwise root only provides layout parameters.
    return (FragmentPartyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_party, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and its
    // layout parameters are not resolved against any parent.
    return (FragmentPartyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_party, null, false, component);
  }

  public static FragmentPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_party, because the binding is built for
    // that layout id.
    return (FragmentPartyBinding)bind(component, view, R.layout.fragment_party);
  }
}
