/*
 * Holds typed references to the item_comment_list layout, whose root is a LinearLayout. Both
 * inflate overloads inflate the layout and hand the root to bind, which looks up nine child views
 * by id, reuses the root as llCommentLayout, and builds an instance only when all nine were found.
 * The private rootView returned by getRoot and the public llCommentLayout are the same object.
 * Lookups run in a fixed order, and the first one that fails stops the rest and is reported by
 * name in a NullPointerException.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivCommentLeft;

  @NonNull
  public final ImageView ivCommentLike;

  @NonNull
  public final SSImageView ivCommentRight;

  /**
   * The layout root itself, set by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llCommentLayout;

  @NonNull
  public final TextView tvCommentDescribe;

  @NonNull
  public final TextView tvCommentMyDynamicContent;

  @NonNull
  public final TextView tvCommentReplyCentent;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentUser;

  @NonNull
  public final TextView tvViewLine;

  private ItemCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivCommentLeft, @NonNull ImageView ivCommentLike,
      @NonNull SSImageView ivCommentRight, @NonNull LinearLayout llCommentLayout,
      @NonNull TextView tvCommentDescribe, @NonNull TextView tvCommentMyDynamicContent,
      @NonNull TextView tvCommentReplyCentent, @NonNull TextView tvCommentTime,
      @NonNull TextView tvCommentUser, @NonNull TextView tvViewLine) {
    this.rootView = rootView;
    this.ivCommentLeft = ivCommentLeft;
    this.ivCommentLike = ivCommentLike;
    this.ivCommentRight = ivCommentRight;
    this.llCommentLayout = llCommentLayout;
    this.tvCommentDescribe = tvCommentDescribe;
    this.tvCommentMyDynamicContent = tvCommentMyDynamicContent;
    this.tvCommentReplyCentent = tvCommentReplyCentent;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentUser = tvCommentUser;
    this.tvViewLine = tvViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's own root instead of the parent;
    // the parent still shapes the layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so after a break id names the view that
    // was missing, e.g. a layout lacking iv_comment_like reports that id even if later views are
    // missing too.
    missingId: {
      id = R.id.iv_comment_left;
      ShapeableImageView ivCommentLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLeft == null) {
        break missingId;
      }

      id = R.id.iv_comment_like;
      ImageView ivCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLike == null) {
        break missingId;
      }

      id = R.id.iv_comment_right;
      SSImageView ivCommentRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentRight == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast; a root that
      // is not a LinearLayout throws ClassCastException here, before the text views are looked up.
      LinearLayout llCommentLayout = (LinearLayout) rootView;

      id = R.id.tv_comment_describe;
      TextView tvCommentDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDescribe == null) {
        break missingId;
      }

      id = R.id.tv_comment_my_dynamic_content;
      TextView tvCommentMyDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMyDynamicContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply_centent;
      TextView tvCommentReplyCentent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReplyCentent == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_comment_user;
      TextView tvCommentUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUser == null) {
        break missingId;
      }

      id = R.id.tv_view_line;
      TextView tvViewLine = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLine == null) {
        break missingId;
      }

      // This cast repeats the one above, so rootView and llCommentLayout end up as the same view.
      return new ItemCommentListBinding((LinearLayout) rootView, ivCommentLeft, ivCommentLike,
          ivCommentRight, llCommentLayout, tvCommentDescribe, tvCommentMyDynamicContent,
          tvCommentReplyCentent, tvCommentTime, tvCommentUser, tvViewLine);
    }
    // The numeric id becomes its resource name, e.g. one ending in id/tv_view_line, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
