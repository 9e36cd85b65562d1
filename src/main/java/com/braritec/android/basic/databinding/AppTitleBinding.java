/*
 * Generated abstract binding for app_title: it holds the layout's five views as final fields and
 * offers static inflate and bind factories. The inflate forms build the view tree from
 * R.layout.app_title and the binding in one step, while bind wraps a view already inflated from
 * that layout. Each form without a component passes DataBindingUtil's default component to its
 * deprecated twin, which does the work.
 */
package com.braritec.android.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braritec.android.basic.R;

/**
 * Data binding for app_title, the plain title bar: back button, title, and a right text or image.
 */
public abstract class AppTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass passes in the views it found in the inflated tree. The count is the
   * number of observed fields, which the subclass gives as 0.
   */
  protected AppTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivBack, ImageView ivRightImage, TextView tvRightText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivRightImage = ivRightImage;
    this.tvRightText = tvRightText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AppTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the title bar is added to root at once, as BaseActivity does when it
    // stacks the bar above the screen's layout.
    return ViewDataBinding.<AppTitleBinding>inflateInternal(inflater, R.layout.app_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to resolve against until the
    // caller adds the view somewhere.
    return ViewDataBinding.<AppTitleBinding>inflateInternal(inflater, R.layout.app_title, null, false, component);
  }

  public static AppTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // This goes through the mapper chain, so the view must carry the app_title layout tag, or the
    // library's mapper throws IllegalArgumentException.
    return (AppTitleBinding)bind(component, view, R.layout.app_title);
  }
}
