/*
 * Holds typed references to the item_image layout: a RelativeLayout root containing a photo view,
 * a delete icon and a nested RelativeLayout. The inflate methods create the tree and hand it to
 * bind, which resolves the three children and fails on the first one that is absent.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeletePhoto;

  @NonNull
  public final SSImageView ivPhoto;

  /**
   * Found by ID among the root's descendants, so this is a separate view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlyImage;

  private ItemImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDeletePhoto,
      @NonNull SSImageView ivPhoto, @NonNull RelativeLayout rlyImage) {
    this.rootView = rootView;
    this.ivDeletePhoto = ivDeletePhoto;
    this.ivPhoto = ivPhoto;
    this.rlyImage = rlyImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call. Parent only supplies layout params, and
    // addView attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run delete icon, then photo, then rly_image. id always holds the ID last tried,
    // so on a miss the ID reported is the one that failed; with none of the three present,
    // iv_delete_photo is named.
    missingId: {
      id = R.id.iv_delete_photo;
      ImageView ivDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      SSImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rly_image;
      RelativeLayout rlyImage = ViewBindings.findChildViewById(rootView, id);
      if (rlyImage == null) {
        break missingId;
      }

      return new ItemImageBinding((RelativeLayout) rootView, ivDeletePhoto, ivPhoto, rlyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
