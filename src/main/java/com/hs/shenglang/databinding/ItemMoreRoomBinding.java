/*
 * Gives typed access to the item_more_room layout, whose root is a LinearLayout. The inflate
 * overloads build the tree and call bind, which resolves seven required children in order and
 * throws with the first missing id. bind also reuses the root object itself as rootViewBg. A
 * returned binding therefore has no null fields, and rootViewBg and getRoot refer to the same
 * instance.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemMoreRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final SSImageView imageHomeImg;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final ConstraintLayout rlyView;

  /**
   * Not a separate child: bind assigns the root view here, so changes to it affect the view
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootViewBg;

  @NonNull
  public final TextView tvHomeId;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final AppCompatTextView tvHot;

  private ItemMoreRoomBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull SSImageView imageHomeImg, @NonNull ImageView ivRoomLock,
      @NonNull ConstraintLayout rlyView, @NonNull LinearLayout rootViewBg,
      @NonNull TextView tvHomeId, @NonNull TextView tvHomeName, @NonNull AppCompatTextView tvHot) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageHomeImg = imageHomeImg;
    this.ivRoomLock = ivRoomLock;
    this.rlyView = rlyView;
    this.rootViewBg = rootViewBg;
    this.tvHomeId = tvHomeId;
    this.tvHomeName = tvHomeName;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent only when asked; a true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_more_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreRoomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Single failure exit: each null lookup breaks with id set to it, and success returns from
    // inside.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.image_home_img;
      SSImageView imageHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeImg == null) {
        break missingId;
      }

      id = R.id.iv_room_lock;
      ImageView ivRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLock == null) {
        break missingId;
      }

      id = R.id.rly_view;
      ConstraintLayout rlyView = ViewBindings.findChildViewById(rootView, id);
      if (rlyView == null) {
        break missingId;
      }

      // Cast, not looked up: a root that is not a LinearLayout throws ClassCastException here, and
      // only after the four lookups above have passed.
      LinearLayout rootViewBg = (LinearLayout) rootView;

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
      // The found view must be an AppCompatTextView instance at runtime; the cast at this
      // assignment throws ClassCastException if it is a plain TextView.
      AppCompatTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      return new ItemMoreRoomBinding((LinearLayout) rootView, cardview, imageHomeImg, ivRoomLock,
          rlyView, rootViewBg, tvHomeId, tvHomeName, tvHot);
    }
    // For example, a missing iv_room_lock stops the lookups there, and the message ends in
    // id/iv_room_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
