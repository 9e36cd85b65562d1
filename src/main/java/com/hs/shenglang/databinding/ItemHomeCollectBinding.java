/*
 * Gives typed access to the five child views of the item_home_collect layout: an SSImageView and
 * four AppCompatTextView fields under a ConstraintLayout root. inflate creates the tree and
 * optionally attaches it, then bind finds each child by ID and builds the instance. A missing ID
 * stops construction with a NullPointerException that names it.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemHomeCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SSImageView, so the view with ID iv_avatar must be of that class for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvHot;

  @NonNull
  public final AppCompatTextView tvPersonalLabel;

  @NonNull
  public final AppCompatTextView tvRoomId;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemHomeCollectBinding(@NonNull ConstraintLayout rootView, @NonNull SSImageView ivAvatar,
      @NonNull AppCompatTextView tvHot, @NonNull AppCompatTextView tvPersonalLabel,
      @NonNull AppCompatTextView tvRoomId, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvHot = tvHot;
    this.tvPersonalLabel = tvPersonalLabel;
    this.tvRoomId = tvRoomId;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // adding it. addView below adds it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCollectBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_hot and tv_tag are both absent, the search stops at tv_hot. tv_personal_label
    // and the views after it are never searched, and only tv_hot appears in the message.
    missingId: {
      id = R.id.iv_avatar;
      SSImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      AppCompatTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_personal_label;
      AppCompatTextView tvPersonalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalLabel == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      AppCompatTextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ItemHomeCollectBinding((ConstraintLayout) rootView, ivAvatar, tvHot,
          tvPersonalLabel, tvRoomId, tvTag);
    }
    // id still holds the ID that failed, and getResourceName turns it into its readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
