/*
 * Gives typed access to the views of the bga_pp_item_photo_folder layout: a LinearLayout root with
 * a BGAImageView and two TextViews, one for a count and one for a name. Both inflate overloads end
 * in bind, which can also take an existing view. bind resolves the children in the order photo,
 * count, name. It returns only when all three are found, and otherwise throws naming the first one
 * missing.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.widget.BGAImageView;

public final class BgaPpItemPhotoFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGAImageView ivItemPhotoFolderPhoto;

  @NonNull
  public final TextView tvItemPhotoFolderCount;

  @NonNull
  public final TextView tvItemPhotoFolderName;

  private BgaPpItemPhotoFolderBinding(@NonNull LinearLayout rootView,
      @NonNull BGAImageView ivItemPhotoFolderPhoto, @NonNull TextView tvItemPhotoFolderCount,
      @NonNull TextView tvItemPhotoFolderName) {
    this.rootView = rootView;
    this.ivItemPhotoFolderPhoto = ivItemPhotoFolderPhoto;
    this.tvItemPhotoFolderCount = tvItemPhotoFolderCount;
    this.tvItemPhotoFolderName = tvItemPhotoFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgaPpItemPhotoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root is left detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaPpItemPhotoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the view is added below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bga_pp_item_photo_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaPpItemPhotoFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_item_photo_folder_photo;
      BGAImageView ivItemPhotoFolderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPhotoFolderPhoto == null) {
        break missingId;
      }

      // With the photo found and the count missing, the break leaves id at
      // R.id.tv_item_photo_folder_count, and the name view is never searched.
      id = R.id.tv_item_photo_folder_count;
      TextView tvItemPhotoFolderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhotoFolderCount == null) {
        break missingId;
      }

      id = R.id.tv_item_photo_folder_name;
      TextView tvItemPhotoFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPhotoFolderName == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout; any other root type fails
      // with ClassCastException.
      return new BgaPpItemPhotoFolderBinding((LinearLayout) rootView, ivItemPhotoFolderPhoto,
          tvItemPhotoFolderCount, tvItemPhotoFolderName);
    }
    // id here is always the last value assigned before the break, which is the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
