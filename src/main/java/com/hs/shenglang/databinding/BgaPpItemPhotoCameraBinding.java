/*
 * Gives typed access to the views of the bga_pp_item_photo_camera layout: a RelativeLayout root
 * holding a BGAImageView and a tip TextView. The inflate overloads build the tree and pass it to
 * bind. bind resolves the image view first and the tip second, then wraps both with the root, or
 * throws on the first lookup that fails.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.widget.BGAImageView;

public final class BgaPpItemPhotoCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGAImageView ivItemPhotoCameraCamera;

  @NonNull
  public final TextView tvItemPhotoPickerTip;

  private BgaPpItemPhotoCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull BGAImageView ivItemPhotoCameraCamera, @NonNull TextView tvItemPhotoPickerTip) {
    this.rootView = rootView;
    this.ivItemPhotoCameraCamera = ivItemPhotoCameraCamera;
    this.tvItemPhotoPickerTip = tvItemPhotoPickerTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgaPpItemPhotoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no container layout params applied; the caller attaches
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaPpItemPhotoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate layout params; attaching is done separately, so
    // the view is added exactly once.
    View root = inflater.inflate(R.layout.bga_pp_item_photo_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaPpItemPhotoCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_item_photo_camera_camera;
      BGAImageView ivItemPhotoCameraCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPhotoCameraCamera == null) {
        break missingId;
      }

      // Reached only after the camera image view was found, so if the tip is missing, id still
      // names tv_item_photo_picker_tip when the break runs.
      id = R.id.tv_item_photo_picker_tip;
      TextView tvItemPhotoPickerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhotoPickerTip == null) {
        break missingId;
      }

      return new BgaPpItemPhotoCameraBinding((RelativeLayout) rootView, ivItemPhotoCameraCamera,
          tvItemPhotoPickerTip);
    }
    // getResourceName turns the numeric id of the failed lookup into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
