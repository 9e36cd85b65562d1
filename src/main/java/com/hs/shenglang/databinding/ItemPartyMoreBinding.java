/*
 * Binds the item_party_more layout, a ConstraintLayout holding an SSImageView, a lock ImageView,
 * four TextViews and a mask view, to typed fields. Both inflate methods inflate the layout and
 * hand the root to bind, and bind also accepts a root already inflated elsewhere. bind searches
 * for the seven required children in order. It builds the binding only when all are found and
 * otherwise throws, naming the first missing id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemPartyMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SSImageView ivPartyMoreImage;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final TextView tvPartyMoreRoomHot;

  @NonNull
  public final TextView tvPartyMoreRoomName;

  @NonNull
  public final TextView tvPartyMoreRoomTag;

  @NonNull
  public final TextView tvPartyRoomId;

  @NonNull
  public final View vMask;

  private ItemPartyMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull SSImageView ivPartyMoreImage, @NonNull ImageView ivRoomLock,
      @NonNull TextView tvPartyMoreRoomHot, @NonNull TextView tvPartyMoreRoomName,
      @NonNull TextView tvPartyMoreRoomTag, @NonNull TextView tvPartyRoomId, @NonNull View vMask) {
    this.rootView = rootView;
    this.ivPartyMoreImage = ivPartyMoreImage;
    this.ivRoomLock = ivRoomLock;
    this.tvPartyMoreRoomHot = tvPartyMoreRoomHot;
    this.tvPartyMoreRoomName = tvPartyMoreRoomName;
    this.tvPartyMoreRoomTag = tvPartyMoreRoomTag;
    this.tvPartyRoomId = tvPartyRoomId;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. Attaching stays off so that bind
    // gets the root itself, and it is done below when asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_party_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the view that failed. For
    // example, a layout without tv_party_more_room_tag passes the first four checks and stops at
    // that one, and the message names it.
    missingId: {
      id = R.id.iv_party_more_image;
      // Returns null when no view under rootView has this id, and that null triggers the break.
      SSImageView ivPartyMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyMoreImage == null) {
        break missingId;
      }

      id = R.id.iv_room_lock;
      ImageView ivRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLock == null) {
        break missingId;
      }

      id = R.id.tv_party_more_room_hot;
      TextView tvPartyMoreRoomHot = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyMoreRoomHot == null) {
        break missingId;
      }

      id = R.id.tv_party_more_room_name;
      TextView tvPartyMoreRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyMoreRoomName == null) {
        break missingId;
      }

      id = R.id.tv_party_more_room_tag;
      TextView tvPartyMoreRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyMoreRoomTag == null) {
        break missingId;
      }

      id = R.id.tv_party_room_id;
      TextView tvPartyRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyRoomId == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemPartyMoreBinding((ConstraintLayout) rootView, ivPartyMoreImage, ivRoomLock,
          tvPartyMoreRoomHot, tvPartyMoreRoomName, tvPartyMoreRoomTag, tvPartyRoomId, vMask);
    }
    // Only a break reaches this point. getResourceName gives the id's package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
