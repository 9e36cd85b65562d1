/*
 * Maps the item_party_more2 layout to eleven typed child-view fields plus its ConstraintLayout
 * root, including a lock Group, lock and hot icons, an SSImageView, a ShapeableImageView, room
 * texts and two plain views. Either inflate method inflates the layout and passes the root to
 * bind, and bind can also be called on a root inflated elsewhere. bind requires every child to be
 * present and throws an exception naming the first id it fails to find.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemPartyMore2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so its visibility applies to all of the views it references at once.
   */
  @NonNull
  public final Group groupPartLock;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final AppCompatImageView ivPartLock;

  @NonNull
  public final SSImageView ivPartyMoreImage;

  @NonNull
  public final ShapeableImageView tabBag;

  @NonNull
  public final AppCompatTextView tvPartyMoreRoomHot;

  @NonNull
  public final TextView tvPartyMoreRoomName;

  @NonNull
  public final TextView tvPartyRoomId;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final View vMask;

  @NonNull
  public final View vPartLock;

  private ItemPartyMore2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPartLock, @NonNull AppCompatImageView ivHot,
      @NonNull AppCompatImageView ivPartLock, @NonNull SSImageView ivPartyMoreImage,
      @NonNull ShapeableImageView tabBag, @NonNull AppCompatTextView tvPartyMoreRoomHot,
      @NonNull TextView tvPartyMoreRoomName, @NonNull TextView tvPartyRoomId,
      @NonNull AppCompatTextView tvTag, @NonNull View vMask, @NonNull View vPartLock) {
    this.rootView = rootView;
    this.groupPartLock = groupPartLock;
    this.ivHot = ivHot;
    this.ivPartLock = ivPartLock;
    this.ivPartyMoreImage = ivPartyMoreImage;
    this.tabBag = tabBag;
    this.tvPartyMoreRoomHot = tvPartyMoreRoomHot;
    this.tvPartyMoreRoomName = tvPartyMoreRoomName;
    this.tvPartyRoomId = tvPartyRoomId;
    this.tvTag = tvTag;
    this.vMask = vMask;
    this.vPartLock = vPartLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyMore2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater builds no layout params from one, so the root's layout_
    // attributes stay unused until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyMore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects. When
    // attachToParent is true, the view is added here instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_party_more2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyMore2Binding bind(@NonNull View rootView) {
    int id;
    // This block holds the lookups. Each break jumps to the error path with id still set to the
    // view just searched for.
    missingId: {
      id = R.id.group_part_lock;
      // The lookups run in field order. If group_part_lock and v_mask were both absent, only
      // group_part_lock would appear in the exception.
      Group groupPartLock = ViewBindings.findChildViewById(rootView, id);
      if (groupPartLock == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      AppCompatImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_part_lock;
      AppCompatImageView ivPartLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPartLock == null) {
        break missingId;
      }

      id = R.id.iv_party_more_image;
      SSImageView ivPartyMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyMoreImage == null) {
        break missingId;
      }

      id = R.id.tab_bag;
      // findChildViewById returns null if no view under the root has this id, so a layout missing
      // the view, or holding it under a different id, ends here.
      ShapeableImageView tabBag = ViewBindings.findChildViewById(rootView, id);
      if (tabBag == null) {
        break missingId;
      }

      id = R.id.tv_party_more_room_hot;
      AppCompatTextView tvPartyMoreRoomHot = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyMoreRoomHot == null) {
        break missingId;
      }

      id = R.id.tv_party_more_room_name;
      TextView tvPartyMoreRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyMoreRoomName == null) {
        break missingId;
      }

      id = R.id.tv_party_room_id;
      TextView tvPartyRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyRoomId == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.v_part_lock;
      View vPartLock = ViewBindings.findChildViewById(rootView, id);
      if (vPartLock == null) {
        break missingId;
      }

      // Unlike the other bindings, this one has no field that reuses the root. Every field except
      // rootView comes from a child lookup, and the root reaches the constructor only through the
      // cast to ConstraintLayout.
      return new ItemPartyMore2Binding((ConstraintLayout) rootView, groupPartLock, ivHot,
          ivPartLock, ivPartyMoreImage, tabBag, tvPartyMoreRoomHot, tvPartyMoreRoomName,
          tvPartyRoomId, tvTag, vMask, vPartLock);
    }
    // Only a failed lookup reaches this point. The int id is turned into its resource name so the
    // exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
