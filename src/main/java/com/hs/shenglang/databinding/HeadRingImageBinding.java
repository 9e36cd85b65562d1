/*
 * Inflates head_ring_image and holds its RelativeLayout root plus three child views: an ImageView,
 * an SSImageView and an SVGAImageView. bind resolves the three ids in that order and either builds
 * the immutable holder or throws a NullPointerException naming the first id it could not find.
 * Both inflate overloads finish in bind, so a layout that drops or renames one of these ids fails
 * at inflation time.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class HeadRingImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageWebp;

  @NonNull
  public final SSImageView ivHeadImg;

  @NonNull
  public final SVGAImageView svgHeadRing;

  private HeadRingImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageWebp,
      @NonNull SSImageView ivHeadImg, @NonNull SVGAImageView svgHeadRing) {
    this.rootView = rootView;
    this.imageWebp = imageWebp;
    this.ivHeadImg = ivHeadImg;
    this.svgHeadRing = svgHeadRing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back; the parent only lends layout params,
    // and addView below attaches it when requested.
    View root = inflater.inflate(R.layout.head_ring_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRingImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // For example, if iv_head_img is missing, image_webp is found, id becomes R.id.iv_head_img and
    // the break skips the svg_head_ring lookup.
    missingId: {
      id = R.id.image_webp;
      ImageView imageWebp = ViewBindings.findChildViewById(rootView, id);
      if (imageWebp == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      SSImageView ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.svg_head_ring;
      // The typed local casts the found view, so an element with this id but another class throws
      // ClassCastException instead of breaking out.
      SVGAImageView svgHeadRing = ViewBindings.findChildViewById(rootView, id);
      if (svgHeadRing == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind only accepts views whose layout root has that
      // type.
      return new HeadRingImageBinding((RelativeLayout) rootView, imageWebp, ivHeadImg, svgHeadRing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
