/*
 * Binds the item_search layout. The inflate overloads build the tree from R.layout.item_search and
 * hand the root to bind. bind collects two SSImageView, two RelativeLayout and three TextView
 * children and throws on the first one it cannot find. The resulting object holds those references
 * plus the LinearLayout root, which getRoot returns.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemSearchBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it; any other root type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final SSImageView ivRoom;

  @NonNull
  public final RelativeLayout rlyItem;

  @NonNull
  public final RelativeLayout rlyUserRoomImage;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull SSImageView ivAvatar,
      @NonNull SSImageView ivRoom, @NonNull RelativeLayout rlyItem,
      @NonNull RelativeLayout rlyUserRoomImage, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRoom = ivRoom;
    this.rlyItem = rlyItem;
    this.rlyUserRoomImage = rlyUserRoomImage;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attach false lets the root take layout params from parent,
   * and the explicit addView keeps bind's argument the item root. Passing true with a null parent
   * fails at addView.
   */
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Ids are checked in declaration order, iv_avatar through tv_status, and id always holds the
    // one being checked. Leaving the block early therefore reports the first missing child.
    missingId: {
      id = R.id.iv_avatar;
      SSImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_room;
      SSImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.rly_item;
      RelativeLayout rlyItem = ViewBindings.findChildViewById(rootView, id);
      if (rlyItem == null) {
        break missingId;
      }

      id = R.id.rly_user_room_image;
      RelativeLayout rlyUserRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (rlyUserRoomImage == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned non-null.
      return new ItemSearchBinding((LinearLayout) rootView, ivAvatar, ivRoom, rlyItem,
          rlyUserRoomImage, tvId, tvName, tvStatus);
    }
    // The numeric id is turned back into its resource name, so the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
