/*
 * Declares the view fields of the mic charm rank dialog layout and static factories that inflate
 * or bind it through the data binding library. Inflate and bind overloads without a component
 * forward to the component versions with the default component, and those use
 * R.layout.dialog_mic_charm_rank. A subclass supplies the four views through the protected
 * constructor in the order guide, title image, list, blank view.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;

public abstract class DialogMicCharmRankBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivHouseRankTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewBlank;

  /**
   * _localFieldCount is passed straight to the superclass; the subclass in this package passes 0.
   */
  protected DialogMicCharmRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide, ImageView ivHouseRankTitle, RecyclerView recyclerView, View viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide = guide;
    this.ivHouseRankTitle = ivHouseRankTitle;
    this.recyclerView = recyclerView;
    this.viewBlank = viewBlank;
  }

  @NonNull
  public static DialogMicCharmRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMicCharmRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMicCharmRankBinding>inflateInternal(inflater, R.layout.dialog_mic_charm_rank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMicCharmRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMicCharmRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DialogMicCharmRankBinding>inflateInternal(inflater, R.layout.dialog_mic_charm_rank, null, false, component);
  }

  public static DialogMicCharmRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMicCharmRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMicCharmRankBinding)bind(component, view, R.layout.dialog_mic_charm_rank);
  }
}
