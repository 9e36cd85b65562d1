/*
 * Gives typed access to the views of the bga_pp_pw_photo_folder layout: a LinearLayout root and a
 * RecyclerView inside it. llPhotoFolderRoot is not a separate child: bind assigns it the root
 * itself, so only the RecyclerView is looked up. Both inflate overloads end in bind, which throws
 * if the RecyclerView is missing.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class BgaPpPwPhotoFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPhotoFolderRoot;

  @NonNull
  public final RecyclerView rvPhotoFolderContent;

  private BgaPpPwPhotoFolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPhotoFolderRoot, @NonNull RecyclerView rvPhotoFolderContent) {
    this.rootView = rootView;
    this.llPhotoFolderRoot = llPhotoFolderRoot;
    this.rvPhotoFolderContent = rvPhotoFolderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgaPpPwPhotoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaPpPwPhotoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bga_pp_pw_photo_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaPpPwPhotoFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This field is the cast root rather than a child lookup, so it and getRoot() are the same
      // object and it can never cause the exception below.
      LinearLayout llPhotoFolderRoot = (LinearLayout) rootView;

      // The RecyclerView is the only child looked up, so its id is the only one the exception
      // below can name.
      id = R.id.rv_photo_folder_content;
      RecyclerView rvPhotoFolderContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoFolderContent == null) {
        break missingId;
      }

      // The root is cast twice, once for each of the two fields, and both casts fail the same way
      // if the root is not a LinearLayout.
      return new BgaPpPwPhotoFolderBinding((LinearLayout) rootView, llPhotoFolderRoot,
          rvPhotoFolderContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
