/*
 * Wraps the inflated item_room_anchor_view layout and keeps direct references to its four required
 * child views, so callers reach them without repeated lookups. Both inflate overloads end in bind.
 * bind looks each view up by id and throws a NullPointerException naming the first absent id.
 * Otherwise it builds the binding around the root.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemRoomAnchorViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SSImageView ivAvatar;

  public final ImageView ivLiveStatus;

  public final View topBag;

  public final TextView tvName;

  private ItemRoomAnchorViewBinding(ConstraintLayout rootView, SSImageView ivAvatar,
      ImageView ivLiveStatus, View topBag, TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLiveStatus = ivLiveStatus;
    this.topBag = topBag;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRoomAnchorViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRoomAnchorViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the new view.
    // Attaching is done separately below, so bind always receives the layout's own root. A parent
    // is required whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_room_anchor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRoomAnchorViewBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so on break id holds the first
    // missing one. For example, if iv_avatar is found but iv_live_status is not, the message names
    // iv_live_status.
    missingId: {
      id = R.id.iv_avatar;
      SSImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_live_status;
      ImageView ivLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      id = R.id.top_bag;
      View topBag = ViewBindings.findChildViewById(rootView, id);
      if (topBag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This line is reached only when all four lookups found a view; the cast requires the layout
      // root to be a ConstraintLayout.
      return new ItemRoomAnchorViewBinding((ConstraintLayout) rootView, ivAvatar, ivLiveStatus,
          topBag, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
