/*
 * Gives typed access to the views of the bga_pp_item_nine_photo layout: a RelativeLayout root with
 * a flag ImageView, a BGAImageView for the photo and a TextView mask. Both inflate overloads
 * create the view tree and hand it to bind. bind looks up the three children by id in a fixed
 * order. It either returns an instance with every field set or throws, naming the first id it
 * could not find.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.widget.BGAImageView;

public final class BgaPpItemNinePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemNinePhotoFlag;

  @NonNull
  public final BGAImageView ivItemNinePhotoPhoto;

  @NonNull
  public final TextView tvExpandRemainMask;

  private BgaPpItemNinePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemNinePhotoFlag, @NonNull BGAImageView ivItemNinePhotoPhoto,
      @NonNull TextView tvExpandRemainMask) {
    this.rootView = rootView;
    this.ivItemNinePhotoFlag = ivItemNinePhotoFlag;
    this.ivItemNinePhotoPhoto = ivItemNinePhotoPhoto;
    this.tvExpandRemainMask = tvExpandRemainMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgaPpItemNinePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not applied, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaPpItemNinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bga_pp_item_nine_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaPpItemNinePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label and the String local below both use the name missingId; Java keeps labels in a
    // separate namespace, so the two don't clash.
    missingId: {
      id = R.id.iv_item_nine_photo_flag;
      ImageView ivItemNinePhotoFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNinePhotoFlag == null) {
        break missingId;
      }

      // Each lookup sets id before it searches. If the flag is found but the photo is not, the
      // message names iv_item_nine_photo_photo, and the mask is never looked up.
      id = R.id.iv_item_nine_photo_photo;
      BGAImageView ivItemNinePhotoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNinePhotoPhoto == null) {
        break missingId;
      }

      id = R.id.tv_expand_remain_mask;
      TextView tvExpandRemainMask = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandRemainMask == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new BgaPpItemNinePhotoBinding((RelativeLayout) rootView, ivItemNinePhotoFlag,
          ivItemNinePhotoPhoto, tvExpandRemainMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
