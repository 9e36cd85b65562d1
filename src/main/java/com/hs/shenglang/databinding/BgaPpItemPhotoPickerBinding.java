/*
 * Gives typed access to the views of the bga_pp_item_photo_picker layout: a RelativeLayout root
 * with a flag ImageView and a BGAImageView photo. Both inflate overloads build the tree and pass
 * it to bind. bind looks up the flag and then the photo, and builds the binding only if both
 * exist; otherwise it throws, naming the id that failed.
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
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.widget.BGAImageView;

public final class BgaPpItemPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemPhotoPickerFlag;

  @NonNull
  public final BGAImageView ivItemPhotoPickerPhoto;

  private BgaPpItemPhotoPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemPhotoPickerFlag, @NonNull BGAImageView ivItemPhotoPickerPhoto) {
    this.rootView = rootView;
    this.ivItemPhotoPickerFlag = ivItemPhotoPickerFlag;
    this.ivItemPhotoPickerPhoto = ivItemPhotoPickerPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgaPpItemPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned unattached and the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaPpItemPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false gives correct layout params without
    // attaching twice when attachToParent adds it below.
    View root = inflater.inflate(R.layout.bga_pp_item_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaPpItemPhotoPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_item_photo_picker_flag;
      ImageView ivItemPhotoPickerFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPhotoPickerFlag == null) {
        break missingId;
      }

      // If the flag is present but the photo is not, id holds R.id.iv_item_photo_picker_photo at
      // the break, so the message names the photo view.
      id = R.id.iv_item_photo_picker_photo;
      BGAImageView ivItemPhotoPickerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPhotoPickerPhoto == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root element, otherwise it throws ClassCastException.
      return new BgaPpItemPhotoPickerBinding((RelativeLayout) rootView, ivItemPhotoPickerFlag,
          ivItemPhotoPickerPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
