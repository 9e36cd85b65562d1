/*
 * Gives typed access to the four required children of the item_micrboss layout under a
 * RelativeLayout root. inflate builds the tree and calls bind, which checks each child in order.
 * It constructs the binding only when all are present, and otherwise throws with the resource name
 * of the first absent id.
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
import com.braritec.android.ui.layout.SSImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemMicrbossBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView bossSvga;

  @NonNull
  public final SSImageView micImage;

  @NonNull
  public final LinearLayout micLayout;

  @NonNull
  public final TextView micTv;

  /**
   * Only bind creates instances, and only after confirming that each argument is non-null.
   */
  private ItemMicrbossBinding(@NonNull RelativeLayout rootView, @NonNull SVGAImageView bossSvga,
      @NonNull SSImageView micImage, @NonNull LinearLayout micLayout, @NonNull TextView micTv) {
    this.rootView = rootView;
    this.bossSvga = bossSvga;
    this.micImage = micImage;
    this.micLayout = micLayout;
    this.micTv = micTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicrbossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicrbossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the view can be bound before it is added; addView then
    // runs only when the caller asks.
    View root = inflater.inflate(R.layout.item_micrboss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicrbossBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.boss_svga;
      SVGAImageView bossSvga = ViewBindings.findChildViewById(rootView, id);
      if (bossSvga == null) {
        break missingId;
      }

      id = R.id.mic_image;
      // micImage must be an SSImageView at runtime; the generic lookup is cast here, so a mismatch
      // throws ClassCastException, not the missing-view NullPointerException.
      SSImageView micImage = ViewBindings.findChildViewById(rootView, id);
      if (micImage == null) {
        break missingId;
      }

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

      return new ItemMicrbossBinding((RelativeLayout) rootView, bossSvga, micImage, micLayout,
          micTv);
    }
    // If mic_layout is missing, id still holds R.id.mic_layout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
