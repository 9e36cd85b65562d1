/*
 * Abstract binding for the fragment_parent_friends layout that exposes its MagicIndicator, root
 * LinearLayout and ViewPager as final fields set once in the constructor. A caller gets an
 * instance either by inflating the layout or by wrapping a view that is already inflated. The
 * shorter inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which call into ViewDataBinding and cast the result to this type.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hs.shenglang.R;
import com.hs.shenglang.magicindicator.MagicIndicator;

public abstract class FragmentParentFriendsBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ViewPager vpParentFriends;

  protected FragmentParentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, LinearLayout root, ViewPager vpParentFriends) {
    // The concrete subclass passes 0 here, which matches its onFieldChange reacting to no observed
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.root = root;
    this.vpParentFriends = vpParentFriends;
  }

  @NonNull
  public static FragmentParentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id is fixed to fragment_parent_friends. When attachToRoot
    // is true and root is non-null, the inflated view is added to root.
    return (FragmentParentFriendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached, so the caller must
    // add it to a hierarchy.
    return (FragmentParentFriendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_friends, null, false, component);
  }

  public static FragmentParentFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_parent_friends inflation, so that the binding
    // the library builds for it can be cast to this type.
    return (FragmentParentFriendsBinding)bind(component, view, R.layout.fragment_parent_friends);
  }
}
