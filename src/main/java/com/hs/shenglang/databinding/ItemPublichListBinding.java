/*
 * Binds the item_publich_list row by finding eight child views by id and keeping them in public
 * final fields for later updates. inflate loads the layout under an optional parent and forwards
 * the root to bind. bind checks each child in a fixed order, stops at the first one absent, and
 * reports it by resource name. Otherwise it wraps the root, cast to ConstraintLayout, together
 * with the found children.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemPublichListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final SSImageView xcrImage;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views.
   */
  private ItemPublichListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineV2, @NonNull ImageView ivBg, @NonNull TextView tvContent,
      @NonNull TextView tvId, @NonNull TextView tvMember, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvValue, @NonNull SSImageView xcrImage) {
    this.rootView = rootView;
    this.guidelineV2 = guidelineV2;
    this.ivBg = ivBg;
    this.tvContent = tvContent;
    this.tvId = tvId;
    this.tvMember = tvMember;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.xcrImage = xcrImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublichListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublichListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params during inflation. The view is added to it in
    // the next step, so attachToParent true with a null parent ends in NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_publich_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublichListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Child lookups skip the root view itself. The order below decides which id appears in the
    // error when several are missing, with guideline_v2 checked first and xcr_image last.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // As the last lookup, xcr_image is the only possible missing view reported once the seven
      // before it have been found.
      id = R.id.xcr_image;
      SSImageView xcrImage = ViewBindings.findChildViewById(rootView, id);
      if (xcrImage == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException when the layout's root is some
      // other type.
      return new ItemPublichListBinding((ConstraintLayout) rootView, guidelineV2, ivBg, tvContent,
          tvId, tvMember, tvName, tvValue, xcrImage);
    }
    // Resolving the int id to its name makes the failure point to the layout entry, such as
    // id/tv_member, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
