/*
 * Holds typed references to the item_comment layout, whose root is a ConstraintLayout. Both
 * inflate overloads inflate the layout and pass the root to bind, which looks up eight child views
 * by id and builds an instance only when all are found. The root is held twice, privately as
 * rootView for getRoot and publicly as rlyItem, and both name the same object. A missing view ends
 * in a NullPointerException that names its resource id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hs.shenglang.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCommentImg;

  @NonNull
  public final TextView ivFoundIconAuthor;

  @NonNull
  public final LinearLayout llyContentView;

  @NonNull
  public final LinearLayout llyReply;

  /**
   * The root itself, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout rlyItem;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivCommentImg,
      @NonNull TextView ivFoundIconAuthor, @NonNull LinearLayout llyContentView,
      @NonNull LinearLayout llyReply, @NonNull ConstraintLayout rlyItem, @NonNull TextView tvComment,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCommentImg = ivCommentImg;
    this.ivFoundIconAuthor = ivFoundIconAuthor;
    this.llyContentView = llyContentView;
    this.llyReply = llyReply;
    this.rlyItem = rlyItem;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs; the
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so breaking out leaves it holding the first missing id
    // in the order below.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCommentImg;
      ImageView ivCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentImg == null) {
        break missingId;
      }

      id = R.id.iv_found_icon_author;
      TextView ivFoundIconAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivFoundIconAuthor == null) {
        break missingId;
      }

      id = R.id.lly_content_view;
      LinearLayout llyContentView = ViewBindings.findChildViewById(rootView, id);
      if (llyContentView == null) {
        break missingId;
      }

      id = R.id.lly_reply;
      LinearLayout llyReply = ViewBindings.findChildViewById(rootView, id);
      if (llyReply == null) {
        break missingId;
      }

      // The root is not looked up because findChildViewById searches only its children; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rlyItem = (ConstraintLayout) rootView;

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast matches the one above, so rootView and rlyItem end up as the same view.
      return new ItemCommentBinding((ConstraintLayout) rootView, ivAvatar, ivCommentImg,
          ivFoundIconAuthor, llyContentView, llyReply, rlyItem, tvComment, tvName, tvTime);
    }
    // getResourceName turns the numeric id into a readable name for the message, e.g. one ending
    // in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
