/*
 * Holds the views of the item_public_member row so a caller can set them through public final
 * fields. inflate loads the layout and passes its root to bind. bind finds the six children by id
 * in declaration order and either returns a complete holder or throws, naming the first child it
 * could not find. The root is cast to ConstraintLayout only after every child is found.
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

public final class ItemPublicMemberBinding implements ViewBinding {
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
  public final AppCompatTextView tvOutPublish;

  @NonNull
  public final View vRing;

  /**
   * Reached only from bind, so every field is set to a view that was actually found.
   */
  private ItemPublicMemberBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
      @NonNull SSImageView ivAvatar, @NonNull AppCompatTextView tvAge, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvOutPublish, @NonNull View vRing) {
    this.rootView = rootView;
    this.guide = guide;
    this.ivAvatar = ivAvatar;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvOutPublish = tvOutPublish;
    this.vRing = vRing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the inflater use parent's layout params for root. A
    // true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_public_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicMemberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups cover the root's descendants only. Leaving the block at any check carries that
    // check's id to the error below. For example, if tv_out_publish is missing, guide, iv_avatar,
    // tv_age and tv_name have already been found and id holds tv_out_publish.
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

      id = R.id.tv_out_publish;
      AppCompatTextView tvOutPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvOutPublish == null) {
        break missingId;
      }

      id = R.id.v_ring;
      View vRing = ViewBindings.findChildViewById(rootView, id);
      if (vRing == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ItemPublicMemberBinding((ConstraintLayout) rootView, guide, ivAvatar, tvAge,
          tvName, tvOutPublish, vRing);
    }
    // The int id is turned into its resource name so the exception text reads as an id/tv_age
    // style entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
