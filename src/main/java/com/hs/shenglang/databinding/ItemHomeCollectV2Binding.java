/*
 * Holds typed references to the eleven child views of the item_home_collect_v2 layout, so a caller
 * can update one item without repeated view lookups. Both inflate methods build the view tree and
 * end in bind, and a caller can also pass an already inflated root to bind. bind checks every
 * required child in a fixed order. It builds the holder only when all of them are present and the
 * root is a ConstraintLayout. The fields never change after construction, and the instance keeps
 * no other state.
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

public final class ItemHomeCollectV2Binding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper. Setting its visibility applies to every view it
   * references in the layout, so this one field can show or hide several views together.
   */
  @NonNull
  public final Group groupPartLock;

  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivHot;

  @NonNull
  public final AppCompatImageView ivPartLock;

  @NonNull
  public final ShapeableImageView tabBag;

  @NonNull
  public final AppCompatTextView tvHot;

  @NonNull
  public final TextView tvPersonalLabel;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final View vMask;

  @NonNull
  public final View vPartLock;

  private ItemHomeCollectV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPartLock, @NonNull SSImageView ivAvatar, @NonNull AppCompatImageView ivHot,
      @NonNull AppCompatImageView ivPartLock, @NonNull ShapeableImageView tabBag,
      @NonNull AppCompatTextView tvHot, @NonNull TextView tvPersonalLabel,
      @NonNull TextView tvRoomId, @NonNull AppCompatTextView tvTag, @NonNull View vMask,
      @NonNull View vPartLock) {
    this.rootView = rootView;
    this.groupPartLock = groupPartLock;
    this.ivAvatar = ivAvatar;
    this.ivHot = ivHot;
    this.ivPartLock = ivPartLock;
    this.tabBag = tabBag;
    this.tvHot = tvHot;
    this.tvPersonalLabel = tvPersonalLabel;
    this.tvRoomId = tvRoomId;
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
  public static ItemHomeCollectV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params. Use the
    // three-argument form when the item goes inside a list or another container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCollectV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Parent still shapes the root's layout params, and
    // attaching is done separately, so the value passed to bind is always the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.item_home_collect_v2, parent, false);
    // Parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCollectV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the view that was
    // missing. The block stops at the first gap. For example, if group_part_lock and iv_avatar are
    // found but iv_hot is not, the message names iv_hot, and the eight IDs after it are never
    // checked.
    missingId: {
      id = R.id.group_part_lock;
      Group groupPartLock = ViewBindings.findChildViewById(rootView, id);
      if (groupPartLock == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SSImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.tab_bag;
      ShapeableImageView tabBag = ViewBindings.findChildViewById(rootView, id);
      if (tabBag == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      AppCompatTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_personal_label;
      TextView tvPersonalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalLabel == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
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

      // If bind is handed a root that is not a ConstraintLayout, this cast throws
      // ClassCastException, but only after all eleven children were found.
      return new ItemHomeCollectV2Binding((ConstraintLayout) rootView, groupPartLock, ivAvatar,
          ivHot, ivPartLock, tabBag, tvHot, tvPersonalLabel, tvRoomId, tvTag, vMask, vPartLock);
    }
    // Reached only through a break, so id always holds an ID that was assigned and then failed.
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
