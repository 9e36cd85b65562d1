/*
 * Declares the data-binding holder for the head_noble layout, exposing three child views as final
 * fields that a concrete subclass supplies through the protected constructor. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one. Those pass R.layout.head_noble to ViewDataBinding's inflateInternal or
 * bind, which create the instance.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class HeadNobleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExclusive;

  @NonNull
  public final SVGAImageView svgNoble;

  @NonNull
  public final TextView tvEquityNum;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  protected HeadNobleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExclusive, SVGAImageView svgNoble, TextView tvEquityNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExclusive = ivExclusive;
    this.svgNoble = svgNoble;
    this.tvEquityNum = tvEquityNum;
  }

  @NonNull
  public static HeadNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any component-less call ends in the same inflateInternal path, only with the default
    // component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadNobleBinding>inflateInternal(inflater, R.layout.head_noble, root, attachToRoot, component);
  }

  @NonNull
  public static HeadNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<HeadNobleBinding>inflateInternal(inflater, R.layout.head_noble, null, false, component);
  }

  public static HeadNobleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadNobleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type for the layout id, so the result is cast
    // down to this class.
    return (HeadNobleBinding)bind(component, view, R.layout.head_noble);
  }
}
