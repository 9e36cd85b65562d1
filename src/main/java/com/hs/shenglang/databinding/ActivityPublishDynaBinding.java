/*
 * Declares typed handles to the four views of the activity_publish_dyna layout: a text field, a
 * close icon, a list and a text view. It also offers static factories that return a concrete
 * subclass with those handles already pointing into one inflated tree. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout's resource id. Each bind overload ends in
 * the base bind lookup for that same id. The overloads without a component argument pass whatever
 * default component DataBindingUtil currently holds.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hs.shenglang.R;

public abstract class ActivityPublishDynaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPublich;

  /**
   * Subclasses locate the views once and pass them in here. Because the fields are final, a
   * binding stays tied to that single view tree for its whole lifetime.
   */
  protected ActivityPublishDynaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      ImageView ivClose,
      RecyclerView recyclerView,
      TextView tvPublich) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvPublich = tvPublich;
  }

  @NonNull
  public static ActivityPublishDynaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form. With attachToRoot true, the inflated tree is added to
    // root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishDynaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishDynaBinding>inflateInternal(inflater, R.layout.activity_publish_dyna, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishDynaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishDynaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishDynaBinding>inflateInternal(inflater, R.layout.activity_publish_dyna, null, false, component);
  }

  public static ActivityPublishDynaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishDynaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from activity_publish_dyna. The base
    // lookup's result is cast to this type.
    return (ActivityPublishDynaBinding)bind(component, view, R.layout.activity_publish_dyna);
  }
}
