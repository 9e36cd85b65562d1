/*
 * Gives typed access to the children of the item_mic_svga layout, whose root is a RelativeLayout.
 * The inflate overloads create the tree and delegate to bind, which resolves six required children
 * in a fixed order and throws on the first missing one. Every public field of a returned binding
 * is therefore non-null. Two of the fields are SVGAImageView instances from the SVGA player
 * library.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemMicSvgaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llStatic;

  @NonNull
  public final LinearLayout micLayout;

  @NonNull
  public final SVGAImageView micSvga;

  @NonNull
  public final ImageView micSvgaPng;

  @NonNull
  public final TextView micTv;

  @NonNull
  public final SVGAImageView upMicSvga;

  private ItemMicSvgaBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llStatic,
      @NonNull LinearLayout micLayout, @NonNull SVGAImageView micSvga,
      @NonNull ImageView micSvgaPng, @NonNull TextView micTv, @NonNull SVGAImageView upMicSvga) {
    this.rootView = rootView;
    this.llStatic = llStatic;
    this.micLayout = micLayout;
    this.micSvga = micSvga;
    this.micSvgaPng = micSvgaPng;
    this.micTv = micTv;
    this.upMicSvga = upMicSvga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, using the parent only for layout params; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mic_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicSvgaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A null lookup breaks out of this block with id still set to that lookup; success returns
    // from within.
    missingId: {
      id = R.id.ll_static;
      LinearLayout llStatic = ViewBindings.findChildViewById(rootView, id);
      if (llStatic == null) {
        break missingId;
      }

      id = R.id.mic_layout;
      LinearLayout micLayout = ViewBindings.findChildViewById(rootView, id);
      if (micLayout == null) {
        break missingId;
      }

      id = R.id.mic_svga;
      // The result is cast to SVGAImageView at this assignment, so if the layout gives this id to
      // another view class, bind fails with ClassCastException rather than the missing-view
      // message.
      SVGAImageView micSvga = ViewBindings.findChildViewById(rootView, id);
      if (micSvga == null) {
        break missingId;
      }

      id = R.id.mic_svga_png;
      ImageView micSvgaPng = ViewBindings.findChildViewById(rootView, id);
      if (micSvgaPng == null) {
        break missingId;
      }

      id = R.id.mic_tv;
      TextView micTv = ViewBindings.findChildViewById(rootView, id);
      if (micTv == null) {
        break missingId;
      }

      id = R.id.up_mic_svga;
      SVGAImageView upMicSvga = ViewBindings.findChildViewById(rootView, id);
      if (upMicSvga == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root other than a RelativeLayout throws
      // ClassCastException here.
      return new ItemMicSvgaBinding((RelativeLayout) rootView, llStatic, micLayout, micSvga,
          micSvgaPng, micTv, upMicSvga);
    }
    // Runs only after a break; for example, a missing mic_tv yields a message ending in id/mic_tv,
    // with the package prefix supplied by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
