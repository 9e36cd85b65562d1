/*
 * Maps the item_reply_new layout onto typed fields: the reply row views plus an ImageView,
 * ivCommentImg. Every instance is created through bind, either called directly on an existing root
 * or reached from one of the inflate overloads. bind looks up nine ids in sequence. At the first
 * absent one it throws a NullPointerException carrying that id's resource name, so every field of
 * a returned instance is non-null. The root must be a LinearLayout.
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

/**
 * Fields are final and are assigned only by the private constructor, which is called from bind.
 */
public final class ItemReplyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Looked up under R.id.ivCommentImg, a camelCase id unlike the snake_case ids of the other
   * fields, so the layout must keep that exact id.
   */
  @NonNull
  public final ImageView ivCommentImg;

  /**
   * Declared and looked up as a TextView, so image methods are not available on it.
   */
  @NonNull
  public final TextView ivFoundIconAuthor;

  @NonNull
  public final LinearLayout llyContentView;

  @NonNull
  public final RelativeLayout rlyItem;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvMoreReply;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemReplyNewBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivCommentImg, @NonNull TextView ivFoundIconAuthor,
      @NonNull LinearLayout llyContentView, @NonNull RelativeLayout rlyItem,
      @NonNull TextView tvComment, @NonNull TextView tvMoreReply, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCommentImg = ivCommentImg;
    this.ivFoundIconAuthor = ivFoundIconAuthor;
    this.llyContentView = llyContentView;
    this.rlyItem = rlyItem;
    this.tvComment = tvComment;
    this.tvMoreReply = tvMoreReply;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent only supplies layout params. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_reply_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyNewBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, which is the missing one whenever the labelled block is
    // left early.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Yields null when the id is absent under rootView. The declared type fixes the cast, so a
      // view of another class throws ClassCastException.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Checked second, between the avatar and the author view, so when both it and a later id are
      // missing, the error names this one.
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

      id = R.id.rly_item;
      RelativeLayout rlyItem = ViewBindings.findChildViewById(rootView, id);
      if (rlyItem == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_more_reply;
      TextView tvMoreReply = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreReply == null) {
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

      // Reached only when all nine lookups succeeded; the root is cast to LinearLayout here.
      return new ItemReplyNewBinding((LinearLayout) rootView, ivAvatar, ivCommentImg,
          ivFoundIconAuthor, llyContentView, rlyItem, tvComment, tvMoreReply, tvName, tvTime);
    }
    // For example, a layout with iv_avatar but no ivCommentImg leaves id at R.id.ivCommentImg, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
