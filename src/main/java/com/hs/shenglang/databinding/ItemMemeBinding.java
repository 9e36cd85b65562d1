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

public final class ItemMemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView memeImage;

  /**
   * Not found by id: it is the root view, cast in bind.
   */
  @NonNull
  public final RelativeLayout memeLayout;

  @NonNull
  public final TextView memeText;

  private ItemMemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView memeImage,
      @NonNull RelativeLayout memeLayout, @NonNull TextView memeText) {
    this.rootView = rootView;
    this.memeImage = memeImage;
    this.memeLayout = memeLayout;
    this.memeText = memeText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root, which bind needs; attaching happens
    // after, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_meme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.meme_image;
      ImageView memeImage = ViewBindings.findChildViewById(rootView, id);
      if (memeImage == null) {
        break missingId;
      }

      // Cast between the two lookups, so a non-RelativeLayout root throws ClassCastException
      // before meme_text is checked.
      RelativeLayout memeLayout = (RelativeLayout) rootView;

      id = R.id.meme_text;
      TextView memeText = ViewBindings.findChildViewById(rootView, id);
      if (memeText == null) {
        break missingId;
      }

      // (RelativeLayout) rootView and memeLayout are the same object here.
      return new ItemMemeBinding((RelativeLayout) rootView, memeImage, memeLayout, memeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
