/*
 * Binds the item_room_list_v2 layout: seven required children, including a Guideline, are found by
 * id beneath a ConstraintLayout root and exposed as public final fields. Callers either inflate,
 * which creates the tree and passes its root to bind, or call bind on an existing view. A missing
 * child ends the process with a NullPointerException that names that child's id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemRoomListV2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The Guideline is looked up like any other child, so the layout must contain it or bind fails.
   */
  public final Guideline guidelineV2;

  public final ImageView ivBg;

  public final TextView tvId;

  public final TextView tvName;

  public final AppCompatTextView tvPartyMoreRoomHot;

  public final TextView tvTag;

  public final SSImageView xcrImage;

  private ItemRoomListV2Binding(ConstraintLayout rootView, Guideline guidelineV2, ImageView ivBg,
      TextView tvId, TextView tvName, AppCompatTextView tvPartyMoreRoomHot, TextView tvTag,
      SSImageView xcrImage) {
    this.rootView = rootView;
    this.guidelineV2 = guidelineV2;
    this.ivBg = ivBg;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPartyMoreRoomHot = tvPartyMoreRoomHot;
    this.tvTag = tvTag;
    this.xcrImage = xcrImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRoomListV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRoomListV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. If the inflater attached
    // it, the returned view would be the parent, and the cast in bind would apply to the wrong
    // view.
    View root = inflater.inflate(R.layout.item_room_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRoomListV2Binding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the exception code below, with id
    // still set to the failing id. The success path returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.guideline_v2;
      Guideline guidelineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_party_more_room_hot;
      AppCompatTextView tvPartyMoreRoomHot = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyMoreRoomHot == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.xcr_image;
      SSImageView xcrImage = ViewBindings.findChildViewById(rootView, id);
      if (xcrImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast needs the root to be a
      // ConstraintLayout.
      return new ItemRoomListV2Binding((ConstraintLayout) rootView, guidelineV2, ivBg, tvId, tvName,
          tvPartyMoreRoomHot, tvTag, xcrImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
