/*
 * Binds the item_emoji layout, whose RelativeLayout root also serves as memeLayout, and exposes
 * one looked-up child, memeImage. Both inflate overloads end in bind, which builds the binding
 * once meme_image is found and otherwise throws a NullPointerException naming that id.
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

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView memeImage;

  /**
   * Same object as the root: bind casts rootView instead of searching for it, so it can never be
   * the missing view.
   */
  @NonNull
  public final RelativeLayout memeLayout;

  private ItemEmojiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView memeImage,
      @NonNull RelativeLayout memeLayout) {
    this.rootView = rootView;
    this.memeImage = memeImage;
    this.memeLayout = memeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding to it happens separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.meme_image;
      ImageView memeImage = ViewBindings.findChildViewById(rootView, id);
      if (memeImage == null) {
        break missingId;
      }

      RelativeLayout memeLayout = (RelativeLayout) rootView;

      return new ItemEmojiBinding((RelativeLayout) rootView, memeImage, memeLayout);
    }
    // Only meme_image can lead here, so the message always ends in "id/meme_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
