/*
 * Wraps the item_guess_you_like layout, whose root is a RelativeLayout, exposing an SSImageView
 * and two TextViews as typed fields. The inflate overloads inflate the layout, optionally add it
 * to a parent, and pass the root to bind. bind finds the three children by id in order and returns
 * a binding only when all are present. Otherwise it throws with the missing child's resource name.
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
import com.braritec.android.ui.layout.SSImageView;

public final class ItemGuessYouLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SSImageView ivGuessImage;

  @NonNull
  public final TextView tvGuessEntry;

  @NonNull
  public final TextView tvGuessRoomName;

  private ItemGuessYouLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull SSImageView ivGuessImage, @NonNull TextView tvGuessEntry,
      @NonNull TextView tvGuessRoomName) {
    this.rootView = rootView;
    this.ivGuessImage = ivGuessImage;
    this.tvGuessEntry = tvGuessEntry;
    this.tvGuessRoomName = tvGuessRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessYouLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_guess_you_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessYouLikeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it pointing at the child
    // that was null. For example, if tv_guess_entry is missing, iv_guess_image was already found
    // and the message names tv_guess_entry.
    missingId: {
      id = R.id.iv_guess_image;
      SSImageView ivGuessImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessImage == null) {
        break missingId;
      }

      id = R.id.tv_guess_entry;
      TextView tvGuessEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessEntry == null) {
        break missingId;
      }

      id = R.id.tv_guess_room_name;
      TextView tvGuessRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessRoomName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemGuessYouLikeBinding((RelativeLayout) rootView, ivGuessImage, tvGuessEntry,
          tvGuessRoomName);
    }
    // Only reached through a break; converts the numeric id into its resource name so the
    // exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
