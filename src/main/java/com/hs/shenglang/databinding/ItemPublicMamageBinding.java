/*
 * Builds a holder for the item_public_mamage row so callers can reach its seven child views
 * through final fields without repeated id lookups. inflate loads the layout, optionally adds it
 * to a parent, and passes the root to bind. bind looks the children up in a fixed order and builds
 * the holder only when all of them are found. The root must be a ConstraintLayout.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemPublicMamageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final View vRing;

  /**
   * Private, so an instance only comes from bind, and therefore only once every child has been
   * found.
   */
  private ItemPublicMamageBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
      @NonNull SSImageView ivAvatar, @NonNull AppCompatTextView tvAge, @NonNull TextView tvName,
      @NonNull TextView tvPass, @NonNull TextView tvReject, @NonNull View vRing) {
    this.rootView = rootView;
    this.guide = guide;
    this.ivAvatar = ivAvatar;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvPass = tvPass;
    this.tvReject = tvReject;
    this.vRing = vRing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicMamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicMamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for root from it, and
    // attaching is left to the next step. Calling with attachToParent true and a null parent
    // therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_public_mamage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicMamageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup searches only the root's descendants, never the root itself. If guide and
    // iv_avatar are both absent, id still holds guide when the block is left, so the message names
    // only the first missing view in this order.
    missingId: {
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SSImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.v_ring;
      View vRing = ViewBindings.findChildViewById(rootView, id);
      if (vRing == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point, but the cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemPublicMamageBinding((ConstraintLayout) rootView, guide, ivAvatar, tvAge,
          tvName, tvPass, tvReject, vRing);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_reject is reported as a
    // name ending in id/tv_reject rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
