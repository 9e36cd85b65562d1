/*
 * Binds the item_recommend_room_dialog layout to typed fields, giving direct access to its image,
 * lock, tag and text views. Both inflate overloads inflate the layout and end in bind, which can
 * also be called on a root inflated elsewhere. bind checks each required id in declaration order
 * and throws naming the first one that is absent, so no partly filled binding is ever returned.
 * The root must be a ConstraintLayout; rootViewBg is not looked up but is that root cast again.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.hs.shenglang.view.FlowLayoutCustom;
import com.braritec.android.ui.layout.SSImageView;

/**
 * Instances are created only in bind, through the private constructor, and every field is final.
 */
public final class ItemRecommendRoomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike rootViewBg, this is a separate child found by its id, not the root.
   */
  @NonNull
  public final ConstraintLayout con;

  /**
   * A ConstraintLayout Group: changing its visibility shows or hides, as one unit, the views the
   * layout assigns to it.
   */
  @NonNull
  public final Group groupMainLock;

  @NonNull
  public final SSImageView imageHomeImg;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final AppCompatImageView ivMainLock;

  /**
   * Typed as FlowLayoutCustom, so the layout must declare that class or a subclass under
   * lly_room_tag, or bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayoutCustom llyRoomTag;

  /**
   * Same object as the root returned by getRoot; bind assigns it by casting rootView, not by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootViewBg;

  @NonNull
  public final TextView tvHomeId;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final AppCompatTextView tvHot;

  @NonNull
  public final View vMainLock;

  private ItemRecommendRoomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con, @NonNull Group groupMainLock,
      @NonNull SSImageView imageHomeImg, @NonNull AppCompatImageView ivHot,
      @NonNull ImageView ivLiveStatus, @NonNull AppCompatImageView ivMainLock,
      @NonNull FlowLayoutCustom llyRoomTag, @NonNull ConstraintLayout rootViewBg,
      @NonNull TextView tvHomeId, @NonNull TextView tvHomeName, @NonNull AppCompatTextView tvHot,
      @NonNull View vMainLock) {
    this.rootView = rootView;
    this.con = con;
    this.groupMainLock = groupMainLock;
    this.imageHomeImg = imageHomeImg;
    this.ivHot = ivHot;
    this.ivLiveStatus = ivLiveStatus;
    this.ivMainLock = ivMainLock;
    this.llyRoomTag = llyRoomTag;
    this.rootViewBg = rootViewBg;
    this.tvHomeId = tvHomeId;
    this.tvHomeName = tvHomeName;
    this.tvHot = tvHot;
    this.vMainLock = vMainLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendRoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent only supplies layout params. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_recommend_room_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendRoomDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the failure path below can name it.
    int id;
    missingId: {
      id = R.id.con;
      // The declared type fixes the cast applied to the found view: a mismatch throws
      // ClassCastException, while an absent id yields null and breaks out of the block.
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.group_main_lock;
      Group groupMainLock = ViewBindings.findChildViewById(rootView, id);
      if (groupMainLock == null) {
        break missingId;
      }

      id = R.id.image_home_img;
      SSImageView imageHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeImg == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      AppCompatImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_live_status;
      ImageView ivLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      id = R.id.iv_main_lock;
      AppCompatImageView ivMainLock = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLock == null) {
        break missingId;
      }

      id = R.id.lly_room_tag;
      FlowLayoutCustom llyRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (llyRoomTag == null) {
        break missingId;
      }

      // This step sits in the middle of the sequence but needs no null check. The cast itself
      // fails for a non-ConstraintLayout root before the remaining ids are examined.
      ConstraintLayout rootViewBg = (ConstraintLayout) rootView;

      id = R.id.tv_home_id;
      TextView tvHomeId = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeId == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      AppCompatTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.v_main_lock;
      View vMainLock = ViewBindings.findChildViewById(rootView, id);
      if (vMainLock == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new ItemRecommendRoomDialogBinding((ConstraintLayout) rootView, con, groupMainLock,
          imageHomeImg, ivHot, ivLiveStatus, ivMainLock, llyRoomTag, rootViewBg, tvHomeId,
          tvHomeName, tvHot, vMainLock);
    }
    // Example: if iv_hot is missing, id still equals R.id.iv_hot, and getResourceName turns it
    // into the package:id/iv_hot form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
