/*
 * Wraps the nim_message_room_activity layout, a LinearLayout root whose twelve required
 * descendants are exposed as final fields. inflate creates the tree and passes it to bind. bind
 * looks up each view by id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException with that id's resource name. Only when all twelve lookups succeed does the
 * private constructor run, so a binding never carries a null field. getRoot returns the
 * LinearLayout the layout was inflated into.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class NimMessageRoomActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerSnapshot;

  @NonNull
  public final AppCompatImageView ivChatBack;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * Barrier is a ConstraintLayout helper, but it is held and looked up like any other view, so its
   * absence also aborts bind.
   */
  @NonNull
  public final Barrier leftBarrier;

  @NonNull
  public final RelativeLayout llyBootomView;

  @NonNull
  public final RelativeLayout messageFragmentContainer;

  @NonNull
  public final AppCompatTextView relatFloow;

  @NonNull
  public final ConstraintLayout rlyTitle;

  @NonNull
  public final TextView tvChatAdd;

  @NonNull
  public final TextView tvChatUserName;

  @NonNull
  public final LinearLayout viewBlank;

  private NimMessageRoomActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerSnapshot, @NonNull AppCompatImageView ivChatBack,
      @NonNull ImageView ivLive, @NonNull AppCompatImageView ivMore, @NonNull Barrier leftBarrier,
      @NonNull RelativeLayout llyBootomView, @NonNull RelativeLayout messageFragmentContainer,
      @NonNull AppCompatTextView relatFloow, @NonNull ConstraintLayout rlyTitle,
      @NonNull TextView tvChatAdd, @NonNull TextView tvChatUserName,
      @NonNull LinearLayout viewBlank) {
    this.rootView = rootView;
    this.containerSnapshot = containerSnapshot;
    this.ivChatBack = ivChatBack;
    this.ivLive = ivLive;
    this.ivMore = ivMore;
    this.leftBarrier = leftBarrier;
    this.llyBootomView = llyBootomView;
    this.messageFragmentContainer = messageFragmentContainer;
    this.relatFloow = relatFloow;
    this.rlyTitle = rlyTitle;
    this.tvChatAdd = tvChatAdd;
    this.tvChatUserName = tvChatUserName;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always sees the detached root. When attachToParent is
    // true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.nim_message_room_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageRoomActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being checked. Every break leaves it on the first view that was
    // not found, and the views after it are then never checked.
    int id;
    missingId: {
      id = R.id.container_snapshot;
      // Lookups run in the order the fields are declared: with both container_snapshot and
      // view_blank missing, the break happens at the first and the message names
      // container_snapshot.
      FrameLayout containerSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (containerSnapshot == null) {
        break missingId;
      }

      id = R.id.iv_chat_back;
      AppCompatImageView ivChatBack = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBack == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.left_barrier;
      Barrier leftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftBarrier == null) {
        break missingId;
      }

      id = R.id.lly_bootom_view;
      RelativeLayout llyBootomView = ViewBindings.findChildViewById(rootView, id);
      if (llyBootomView == null) {
        break missingId;
      }

      id = R.id.message_fragment_container;
      RelativeLayout messageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.relat_floow;
      // The result is assigned to an AppCompatTextView, so a view under relat_floow that is not
      // one throws ClassCastException instead of the missing-id NullPointerException.
      AppCompatTextView relatFloow = ViewBindings.findChildViewById(rootView, id);
      if (relatFloow == null) {
        break missingId;
      }

      id = R.id.rly_title;
      ConstraintLayout rlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlyTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat_add;
      TextView tvChatAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvChatAdd == null) {
        break missingId;
      }

      id = R.id.tv_chat_user_name;
      TextView tvChatUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatUserName == null) {
        break missingId;
      }

      id = R.id.view_blank;
      LinearLayout viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException after all twelve children were found.
      return new NimMessageRoomActivityBinding((LinearLayout) rootView, containerSnapshot, ivChatBack,
          ivLive, ivMore, leftBarrier, llyBootomView, messageFragmentContainer, relatFloow, rlyTitle,
          tvChatAdd, tvChatUserName, viewBlank);
    }
    // Example: if only tv_chat_add is missing, the nine lookups before it succeed and the tenth
    // returns null. The message then ends with the resource name of tv_chat_add, and
    // tv_chat_user_name and view_blank are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
