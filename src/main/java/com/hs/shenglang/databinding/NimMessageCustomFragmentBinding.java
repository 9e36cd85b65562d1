/*
 * Holds typed references to the views of a message fragment layout: the background image, the
 * message RecyclerView inside its ConstraintLayout container, the team notice bar panel, and the
 * cl_predicate group with the contents, tip and unlock text views. A caller either uses inflate or
 * calls bind on a view it already has. inflate builds the layout without attaching it, adds it to
 * the parent when asked, and then calls bind. bind looks up all eight children in field order and
 * throws on the first one missing, so a returned binding has every field set.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;

public final class NimMessageCustomFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPredicate;

  @NonNull
  public final MsgBkImageView messageActivityBackground;

  @NonNull
  public final LinearLayout messageActivityLayout;

  @NonNull
  public final ConstraintLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final FrameLayout teamNotifyBarPanel;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnlock;

  private NimMessageCustomFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPredicate, @NonNull MsgBkImageView messageActivityBackground,
      @NonNull LinearLayout messageActivityLayout,
      @NonNull ConstraintLayout messageActivityListViewContainer,
      @NonNull RecyclerView messageListView, @NonNull FrameLayout teamNotifyBarPanel,
      @NonNull TextView tvContents, @NonNull TextView tvTip, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.clPredicate = clPredicate;
    this.messageActivityBackground = messageActivityBackground;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.teamNotifyBarPanel = teamNotifyBarPanel;
    this.tvContents = tvContents;
    this.tvTip = tvTip;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageCustomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageCustomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_custom_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root either way, because the inflation itself never attaches.
    return bind(root);
  }

  @NonNull
  public static NimMessageCustomFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block's only normal exit is the return. Any break lands on the throw, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.cl_predicate;
      ConstraintLayout clPredicate = ViewBindings.findChildViewById(rootView, id);
      if (clPredicate == null) {
        break missingId;
      }

      id = R.id.message_activity_background;
      MsgBkImageView messageActivityBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityBackground == null) {
        break missingId;
      }

      // The root doubles as messageActivityLayout and is not looked up, so it is never the missing
      // id.
      LinearLayout messageActivityLayout = (LinearLayout) rootView;

      id = R.id.message_activity_list_view_container;
      ConstraintLayout messageActivityListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.team_notify_bar_panel;
      FrameLayout teamNotifyBarPanel = ViewBindings.findChildViewById(rootView, id);
      if (teamNotifyBarPanel == null) {
        break missingId;
      }

      id = R.id.tv_contents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      return new NimMessageCustomFragmentBinding((LinearLayout) rootView, clPredicate,
          messageActivityBackground, messageActivityLayout, messageActivityListViewContainer,
          messageListView, teamNotifyBarPanel, tvContents, tvTip, tvUnlock);
    }
    // Example: if tv_tip and tv_unlock are both absent, the tv_tip check runs first and breaks, so
    // only tv_tip appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
