/*
 * Gives typed access to the eighteen views of the dialog_union layout: the avatar and union
 * images, the user and union text views, the join and more-union text views and the linear layouts
 * that hold them. A caller gets an instance either by inflating the layout through one of the
 * inflate overloads or by wrapping an already inflated view with bind. Both paths end in
 * ViewDataBinding with the dialog_union layout id. The subclass locates each view and passes it to
 * the protected constructor, which stores it in a final public field that stays set for the life
 * of the binding.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public abstract class DialogUnionBinding extends ViewDataBinding {
  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final SSImageView ivUnionImage;

  @NonNull
  public final ImageView ivUserType;

  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llyContentView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJoinUnion;

  @NonNull
  public final TextView tvMoreUnion;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvUnionHot;

  @NonNull
  public final TextView tvUnionId;

  @NonNull
  public final TextView tvUnionName;

  @NonNull
  public final TextView tvUnionNember;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the layout's root view, because the subclass passes bindings[0], the root slot of its
   * mapped array, for this parameter.
   */
  @NonNull
  public final LinearLayout viewBlank;

  /**
   * Takes every view already located and cast by the subclass; _localFieldCount goes straight to
   * ViewDataBinding and gives the number of observable fields it must track.
   */
  protected DialogUnionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SSImageView ivAvatar, SSImageView ivUnionImage, ImageView ivUserType, ImageView ivUserVip,
      LinearLayout layout, LinearLayout llContent, LinearLayout llyContentView, TextView tvContent,
      TextView tvJoinUnion, TextView tvMoreUnion, TextView tvMsg, TextView tvUnionHot,
      TextView tvUnionId, TextView tvUnionName, TextView tvUnionNember, TextView tvUserId,
      TextView tvUserName, LinearLayout viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivUnionImage = ivUnionImage;
    this.ivUserType = ivUserType;
    this.ivUserVip = ivUserVip;
    this.layout = layout;
    this.llContent = llContent;
    this.llyContentView = llyContentView;
    this.tvContent = tvContent;
    this.tvJoinUnion = tvJoinUnion;
    this.tvMoreUnion = tvMoreUnion;
    this.tvMsg = tvMsg;
    this.tvUnionHot = tvUnionHot;
    this.tvUnionId = tvUnionId;
    this.tvUnionName = tvUnionName;
    this.tvUnionNember = tvUnionNember;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.viewBlank = viewBlank;
  }

  /**
   * Inflates dialog_union with the default binding component; with attachToRoot true the new tree
   * is added to root, otherwise root only supplies layout parameters for the top view.
   */
  @NonNull
  public static DialogUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the other inflate overload that takes a parent ends here, passing the
   * dialog_union id and the given component to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static DialogUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnionBinding>inflateInternal(inflater, R.layout.dialog_union, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the returned root has no layout parameters from a
   * parent until the caller adds it to one.
   */
  @NonNull
  public static DialogUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; same as the parent-taking variant but with root fixed to null and
   * attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static DialogUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnionBinding>inflateInternal(inflater, R.layout.dialog_union, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_union instead of inflating a new tree, using the
   * default component.
   */
  public static DialogUnionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the cast holds only when the view was inflated from dialog_union, since the
   * lookup is made with that layout id.
   */
  @Deprecated
  public static DialogUnionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUnionBinding)bind(component, view, R.layout.dialog_union);
  }
}
