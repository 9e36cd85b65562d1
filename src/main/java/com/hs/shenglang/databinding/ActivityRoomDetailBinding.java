/*
 * Holds typed references to the fourteen views of the activity_room_detail layout and offers
 * static ways to inflate that layout or attach to an existing view tree. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both with
 * R.layout.activity_room_detail. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor is the only place the final
 * fields are set.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public abstract class ActivityRoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLaborBg;

  @NonNull
  public final SSImageView ivPublichAvatar;

  /**
   * tvBelongLabor and tvRoomCollect are AppCompatTextView; the other text fields are plain
   * TextView, which matters to any code that casts them.
   */
  @NonNull
  public final AppCompatTextView tvBelongLabor;

  @NonNull
  public final TextView tvOwnerMemberNickname;

  @NonNull
  public final TextView tvPresident;

  @NonNull
  public final TextView tvPublicContent;

  @NonNull
  public final TextView tvPublicId;

  @NonNull
  public final TextView tvPublichName;

  @NonNull
  public final AppCompatTextView tvRoomCollect;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomMember;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final SSImageView xcrImage;

  /**
   * Stores each argument in the field of the same name with no null check; a subclass must pass
   * views in this order.
   */
  protected ActivityRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivLaborBg, SSImageView ivPublichAvatar,
      AppCompatTextView tvBelongLabor, TextView tvOwnerMemberNickname, TextView tvPresident,
      TextView tvPublicContent, TextView tvPublicId, TextView tvPublichName,
      AppCompatTextView tvRoomCollect, TextView tvRoomId, TextView tvRoomMember, TextView tvRoomName,
      SSImageView xcrImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivLaborBg = ivLaborBg;
    this.ivPublichAvatar = ivPublichAvatar;
    this.tvBelongLabor = tvBelongLabor;
    this.tvOwnerMemberNickname = tvOwnerMemberNickname;
    this.tvPresident = tvPresident;
    this.tvPublicContent = tvPublicContent;
    this.tvPublicId = tvPublicId;
    this.tvPublichName = tvPublichName;
    this.tvRoomCollect = tvRoomCollect;
    this.tvRoomId = tvRoomId;
    this.tvRoomMember = tvRoomMember;
    this.tvRoomName = tvRoomName;
    this.xcrImage = xcrImage;
  }

  /**
   * Inflates a new tree; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_room_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomDetailBinding>inflateInternal(inflater, R.layout.activity_room_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and nothing attached; the caller adds getRoot() to a container or
   * window.
   */
  @NonNull
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_room_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomDetailBinding>inflateInternal(inflater, R.layout.activity_room_detail, null, false, component);
  }

  /**
   * Reuses a view tree already inflated from activity_room_detail instead of inflating a new one.
   */
  public static ActivityRoomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRoomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_room_detail tree.
    return (ActivityRoomDetailBinding)bind(component, view, R.layout.activity_room_detail);
  }
}
