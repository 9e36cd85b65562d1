/*
 * Holds references to the five required child views of the item_room_count_time layout under a
 * RelativeLayout root. inflate builds the view tree, optionally adds it to a parent, then hands
 * the root to bind. bind can also be called on an already inflated view; it runs the same ordered
 * lookups and stops at the first absent id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class ItemRoomCountTimeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llStatic;

  public final LinearLayout micLayout;

  public final TextView micTv;

  public final TextView tvMicTimer;

  public final TextView tvStatic;

  private ItemRoomCountTimeBinding(RelativeLayout rootView, LinearLayout llStatic,
      LinearLayout micLayout, TextView micTv, TextView tvMicTimer, TextView tvStatic) {
    this.rootView = rootView;
    this.llStatic = llStatic;
    this.micLayout = micLayout;
    this.micTv = micTv;
    this.tvMicTimer = tvMicTimer;
    this.tvStatic = tvStatic;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemRoomCountTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRoomCountTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root rather than the parent.
    // The parent still supplies layout params, and adding the view by hand keeps that root for
    // bind.
    View root = inflater.inflate(R.layout.item_room_count_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRoomCountTimeBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order from ll_static to tv_static. When several ids are absent, only
    // the first in that order is reported, because id keeps the value from the failed lookup.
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

      id = R.id.mic_tv;
      TextView micTv = ViewBindings.findChildViewById(rootView, id);
      if (micTv == null) {
        break missingId;
      }

      id = R.id.tv_mic_timer;
      TextView tvMicTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvMicTimer == null) {
        break missingId;
      }

      id = R.id.tv_static;
      TextView tvStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatic == null) {
        break missingId;
      }

      return new ItemRoomCountTimeBinding((RelativeLayout) rootView, llStatic, micLayout, micTv,
          tvMicTimer, tvStatic);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable. For example, the message names tv_mic_timer when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
