/*
 * Gives typed access to the twelve views of the item_party_mainv2 layout, such as an image, texts,
 * a lock Group and a tag FlowLayoutCustom. Callers inflate through either inflate method, which
 * ends in bind, or call bind on a root they already hold. bind looks up each required child by id
 * in a fixed order. It builds the binding only when all are present; otherwise it throws, naming
 * the first missing id. The constructor is private, so bind is the only way to get an instance,
 * and it never leaves a field null.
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

public final class ItemPartyMainv2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike rootViewBg, this is a child ConstraintLayout found by id under the root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout con;

  /**
   * A ConstraintLayout Group sets visibility for the views it references as one, so toggling this
   * one changes each referenced view together.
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

  @NonNull
  public final FlowLayoutCustom llyRoomTag;

  /**
   * Holds the same object as rootView, because bind assigns it by casting the root.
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

  private ItemPartyMainv2Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemPartyMainv2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyMainv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to make fitting layout params. Attaching is done manually
    // so that bind still receives the layout root. A true attachToParent with a null parent makes
    // addView fail.
    View root = inflater.inflate(R.layout.item_party_mainv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyMainv2Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the view that was not
    // found. For example, if iv_hot is absent, the block exits right after that lookup and the
    // exception names iv_hot, even if later views are also missing.
    missingId: {
      id = R.id.con;
      // ViewBindings.findChildViewById searches under rootView and returns null when no view
      // carries the id. The null then triggers the break.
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

      // The root is taken directly rather than looked up. A root of any other type fails this cast
      // with ClassCastException.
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

      // Reached only after all eleven child lookups succeed.
      return new ItemPartyMainv2Binding((ConstraintLayout) rootView, con, groupMainLock,
          imageHomeImg, ivHot, ivLiveStatus, ivMainLock, llyRoomTag, rootViewBg, tvHomeId,
          tvHomeName, tvHot, vMainLock);
    }
    // Only a break reaches this point. getResourceName converts the int into the id's
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
