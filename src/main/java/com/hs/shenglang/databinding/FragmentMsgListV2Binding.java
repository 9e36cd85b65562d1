/*
 * Holds typed, final references to the views of R.layout.fragment_msg_list_v2 and offers static
 * factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both keyed
 * by the same layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * A subclass fills the fields once through the protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout;

public abstract class FragmentMsgListV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHorizontal;

  @NonNull
  public final HorizontalScrollView hsMainView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivIconSearch;

  @NonNull
  public final LinearLayout llyAnchorView;

  @NonNull
  public final SSPtrClassicFrameLayout ptrRecyclerViewFrame;

  @NonNull
  public final RecyclerView rvMsgList;

  @NonNull
  public final TextView tvMsgList;

  @NonNull
  public final AppCompatTextView tvMsgText;

  @NonNull
  public final TextView tvName;

  /**
   * Views are stored one-to-one in parameter order. Swapping two same-typed arguments, such as
   * ivFlag and ivIconSearch, still compiles but points the fields at the wrong views.
   */
  protected FragmentMsgListV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHorizontal, HorizontalScrollView hsMainView,
      ImageView ivAvatar, AppCompatImageView ivFlag, AppCompatImageView ivIconSearch,
      LinearLayout llyAnchorView, SSPtrClassicFrameLayout ptrRecyclerViewFrame,
      RecyclerView rvMsgList, TextView tvMsgList, AppCompatTextView tvMsgText, TextView tvName) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // FragmentMsgListV2BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHorizontal = clHorizontal;
    this.hsMainView = hsMainView;
    this.ivAvatar = ivAvatar;
    this.ivFlag = ivFlag;
    this.ivIconSearch = ivIconSearch;
    this.llyAnchorView = llyAnchorView;
    this.ptrRecyclerViewFrame = ptrRecyclerViewFrame;
    this.rvMsgList = rvMsgList;
    this.tvMsgList = tvMsgList;
    this.tvMsgText = tvMsgText;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentMsgListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout params and
    // the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding registered for this layout id, typed through the explicit type
    // argument.
    return ViewDataBinding.<FragmentMsgListV2Binding>inflateInternal(inflater, R.layout.fragment_msg_list_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view gets no parent LayoutParams and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentMsgListV2Binding>inflateInternal(inflater, R.layout.fragment_msg_list_v2, null, false, component);
  }

  public static FragmentMsgListV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgListV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_msg_list_v2.
    return (FragmentMsgListV2Binding)bind(component, view, R.layout.fragment_msg_list_v2);
  }
}
