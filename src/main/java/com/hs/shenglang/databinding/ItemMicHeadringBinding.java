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

public final class ItemMicHeadringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView headringSvga;

  @NonNull
  public final ImageView headringWebp;

  @NonNull
  public final ImageView ivMicStyle;

  @NonNull
  public final LinearLayout llStatic;

  @NonNull
  public final LinearLayout micLayout;

  @NonNull
  public final TextView micTv;

  @NonNull
  public final TextView tvStatic;

  /**
   * Private: bindings are made only through bind, which has already checked that every argument is
   * non-null.
   */
  private ItemMicHeadringBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView headringSvga, @NonNull ImageView headringWebp,
      @NonNull ImageView ivMicStyle, @NonNull LinearLayout llStatic,
      @NonNull LinearLayout micLayout, @NonNull TextView micTv, @NonNull TextView tvStatic) {
    this.rootView = rootView;
    this.headringSvga = headringSvga;
    this.headringWebp = headringWebp;
    this.ivMicStyle = ivMicStyle;
    this.llStatic = llStatic;
    this.micLayout = micLayout;
    this.micTv = micTv;
    this.tvStatic = tvStatic;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicHeadringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicHeadringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout's own root, not parent; addView below
    // attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_mic_headring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicHeadringBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent, headring_svga is reported
      // before any later one.
      id = R.id.headring_svga;
      SVGAImageView headringSvga = ViewBindings.findChildViewById(rootView, id);
      if (headringSvga == null) {
        break missingId;
      }

      id = R.id.headring_webp;
      ImageView headringWebp = ViewBindings.findChildViewById(rootView, id);
      if (headringWebp == null) {
        break missingId;
      }

      id = R.id.iv_mic_style;
      ImageView ivMicStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivMicStyle == null) {
        break missingId;
      }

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

      id = R.id.mic_tv;
      TextView micTv = ViewBindings.findChildViewById(rootView, id);
      if (micTv == null) {
        break missingId;
      }

      id = R.id.tv_static;
      TextView tvStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatic == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a different root type throws
      // ClassCastException at this point even after all lookups pass.
      return new ItemMicHeadringBinding((RelativeLayout) rootView, headringSvga, headringWebp,
          ivMicStyle, llStatic, micLayout, micTv, tvStatic);
    }
    // Example: if ll_static is missing, id was last set at that lookup, so the message names
    // ll_static even though mic_layout, mic_tv and tv_static were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
