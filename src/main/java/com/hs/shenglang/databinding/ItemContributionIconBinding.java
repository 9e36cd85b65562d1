/*
 * Binds item_contribution_icon with the view binding library. inflate builds the view tree, then
 * bind looks up the image and the stroked value label by id and returns them together with the
 * root. The root doubles as memeLayout, so rootView and memeLayout are the same object. A required
 * child that is not found stops binding with a NullPointerException naming its resource id.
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
import com.valvoza.component.wheelfortune.StrokeText;

public final class ItemContributionIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView memeImage;

  @NonNull
  public final RelativeLayout memeLayout;

  @NonNull
  public final StrokeText tvContributionValue;

  private ItemContributionIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView memeImage, @NonNull RelativeLayout memeLayout,
      @NonNull StrokeText tvContributionValue) {
    this.rootView = rootView;
    this.memeImage = memeImage;
    this.memeLayout = memeLayout;
    this.tvContributionValue = tvContributionValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributionIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContributionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false applies the parent's layout params
    // without adding the view; the view is added just below only if asked. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_contribution_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributionIconBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the failure message can name whichever view was
    // missing.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception.
    missingId: {
      id = R.id.meme_image;
      ImageView memeImage = ViewBindings.findChildViewById(rootView, id);
      if (memeImage == null) {
        break missingId;
      }

      // No lookup is needed because the root is this layout; the cast throws ClassCastException if
      // the view passed in is not a RelativeLayout.
      RelativeLayout memeLayout = (RelativeLayout) rootView;

      id = R.id.tv_contribution_value;
      StrokeText tvContributionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionValue == null) {
        break missingId;
      }

      return new ItemContributionIconBinding((RelativeLayout) rootView, memeImage, memeLayout,
          tvContributionValue);
    }
    // For example, if tv_contribution_value is absent, id still holds that id and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
