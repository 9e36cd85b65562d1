/*
 * Gives typed access to the item_microphone layout, whose root is a RelativeLayout holding eight
 * required children. These include an SVGA animation view, a Material ShapeableImageView and
 * several text labels. The inflate overloads create the tree and call bind, which looks up
 * children in declaration order and breaks out at the first absent one. Otherwise bind returns a
 * binding whose fields are all non-null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.hs.shenglang.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemMicrophoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView bossSvga;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ShapeableImageView micImage;

  @NonNull
  public final LinearLayout micLayout;

  @NonNull
  public final TextView micTv;

  @NonNull
  public final TextView tvMicIng;

  @NonNull
  public final TextView tvMicTimer;

  @NonNull
  public final TextView tvOfflineTip;

  /**
   * Stores references only; bind is the sole caller and has already rejected nulls.
   */
  private ItemMicrophoneBinding(@NonNull RelativeLayout rootView, @NonNull SVGAImageView bossSvga,
      @NonNull ImageView micIcon, @NonNull ShapeableImageView micImage,
      @NonNull LinearLayout micLayout, @NonNull TextView micTv, @NonNull TextView tvMicIng,
      @NonNull TextView tvMicTimer, @NonNull TextView tvOfflineTip) {
    this.rootView = rootView;
    this.bossSvga = bossSvga;
    this.micIcon = micIcon;
    this.micImage = micImage;
    this.micLayout = micLayout;
    this.micTv = micTv;
    this.tvMicIng = tvMicIng;
    this.tvMicTimer = tvMicTimer;
    this.tvOfflineTip = tvOfflineTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicrophoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height cannot be turned into layout
    // params, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicrophoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_microphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicrophoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Exit point for failures: each null lookup breaks here with id left at that lookup, while
    // success returns inside the block.
    missingId: {
      id = R.id.boss_svga;
      SVGAImageView bossSvga = ViewBindings.findChildViewById(rootView, id);
      if (bossSvga == null) {
        break missingId;
      }

      id = R.id.mic_icon;
      ImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.mic_image;
      // ShapeableImageView is the Material Components class. The found view is cast to it at this
      // assignment, so a plain ImageView with this id throws ClassCastException instead of
      // reaching the missing-view path.
      ShapeableImageView micImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_mic_ing;
      TextView tvMicIng = ViewBindings.findChildViewById(rootView, id);
      if (tvMicIng == null) {
        break missingId;
      }

      id = R.id.tv_mic_timer;
      TextView tvMicTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvMicTimer == null) {
        break missingId;
      }

      id = R.id.tv_offline_tip;
      TextView tvOfflineTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineTip == null) {
        break missingId;
      }

      return new ItemMicrophoneBinding((RelativeLayout) rootView, bossSvga, micIcon, micImage,
          micLayout, micTv, tvMicIng, tvMicTimer, tvOfflineTip);
    }
    // Lookups stop at the first failure, so with both mic_tv and tv_offline_tip absent the message
    // names only mic_tv, in getResourceName's package:id/mic_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
