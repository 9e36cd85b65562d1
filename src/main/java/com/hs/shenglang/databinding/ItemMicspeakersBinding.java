/*
 * Gives typed access to the three required children of the item_micspeakers layout under a
 * RelativeLayout root. inflate builds the tree and delegates to bind, which resolves the children
 * in order. bind either returns a fully populated binding or throws naming the first missing id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemMicspeakersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout micLayout;

  @NonNull
  public final TextView micTv;

  @NonNull
  public final SVGAImageView speakerCircleSvga;

  private ItemMicspeakersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout micLayout, @NonNull TextView micTv,
      @NonNull SVGAImageView speakerCircleSvga) {
    this.rootView = rootView;
    this.micLayout = micLayout;
    this.micTv = micTv;
    this.speakerCircleSvga = speakerCircleSvga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicspeakersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicspeakersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent used only for layout params; addView below attaches
    // it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_micspeakers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicspeakersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this block with id at the failing lookup; the return inside is the only
    // success exit.
    missingId: {
      id = R.id.mic_layout;
      LinearLayout micLayout = ViewBindings.findChildViewById(rootView, id);
      if (micLayout == null) {
        break missingId;
      }

      id = R.id.mic_tv;
      TextView micTv = ViewBindings.findChildViewById(rootView, id);
      if (micTv == null) {
        break missingId;
      }

      id = R.id.speaker_circle_svga;
      // Cast to SVGAImageView at this assignment, so a view of another class under this id throws
      // ClassCastException.
      SVGAImageView speakerCircleSvga = ViewBindings.findChildViewById(rootView, id);
      if (speakerCircleSvga == null) {
        break missingId;
      }

      return new ItemMicspeakersBinding((RelativeLayout) rootView, micLayout, micTv,
          speakerCircleSvga);
    }
    // For example, a missing speaker_circle_svga produces a message ending in
    // id/speaker_circle_svga.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
