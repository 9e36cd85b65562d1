/*
 * Gives typed access to the item_banner_page layout: a RelativeLayout root holding a CardView, two
 * ImageViews, a LinearLayout and three TextViews. inflate builds the tree and passes it to bind.
 * bind resolves all seven children by resource id in a fixed order and calls the private
 * constructor only when none is missing. bind also accepts a view inflated elsewhere from the same
 * layout. It throws with the name of the first id that could not be found.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class ItemBannerPageBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout, and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageHomeImg;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final LinearLayout llyRightView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private ItemBannerPageBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView imageHomeImg, @NonNull ImageView ivRoomLock,
      @NonNull LinearLayout llyRightView, @NonNull TextView tvHot, @NonNull TextView tvName,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageHomeImg = imageHomeImg;
    this.ivRoomLock = ivRoomLock;
    this.llyRightView = llyRightView;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached, and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than parent; bind
    // searches that root and casts it.
    View root = inflater.inflate(R.layout.item_banner_page, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerPageBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups stop at the first null; for example, if iv_room_lock is missing, id is left as
      // R.id.iv_room_lock, and lly_right_view and the three text views are skipped.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.image_home_img;
      ImageView imageHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeImg == null) {
        break missingId;
      }

      id = R.id.iv_room_lock;
      ImageView ivRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLock == null) {
        break missingId;
      }

      id = R.id.lly_right_view;
      LinearLayout llyRightView = ViewBindings.findChildViewById(rootView, id);
      if (llyRightView == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Runs only once all seven lookups succeed; the RelativeLayout cast throws
      // ClassCastException if the root has another type.
      return new ItemBannerPageBinding((RelativeLayout) rootView, cardview, imageHomeImg,
          ivRoomLock, llyRightView, tvHot, tvName, tvTag);
    }
    // getResourceName maps the int id to package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
