/*
 * Gives typed access to the item_background_image layout: a ConstraintLayout root, an SSImageView
 * and a RelativeLayout. inflate builds the tree and calls bind, which looks up only the two
 * children by id. rlRoot is taken from the root itself rather than searched for. A missing child
 * ends bind with an exception naming its id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemBackgroundImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SSImageView ivBackgroundImage;

  @NonNull
  public final RelativeLayout ivSelect;

  /**
   * The same object as rootView and getRoot, so changes made through either reach the same view.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  private ItemBackgroundImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SSImageView ivBackgroundImage, @NonNull RelativeLayout ivSelect,
      @NonNull ConstraintLayout rlRoot) {
    this.rootView = rootView;
    this.ivBackgroundImage = ivBackgroundImage;
    this.ivSelect = ivSelect;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, not parent; bind needs that root for its
    // lookups and casts.
    View root = inflater.inflate(R.layout.item_background_image, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundImageBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // Only two lookups; if the first fails, id holds R.id.iv_background_image and iv_select is
      // never searched.
      id = R.id.iv_background_image;
      SSImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      RelativeLayout ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // No lookup: rlRoot is rootView cast, so it can never be reported missing, and id never
      // holds its id.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      // rootView is passed twice, once as the root and once as rlRoot; a non-ConstraintLayout root
      // throws ClassCastException.
      return new ItemBackgroundImageBinding((ConstraintLayout) rootView, ivBackgroundImage,
          ivSelect, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
