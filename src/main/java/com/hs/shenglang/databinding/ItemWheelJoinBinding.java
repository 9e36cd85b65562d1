/*
 * Wraps the item_wheel_join view tree so callers reach its five child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the tree and hands its root
 * to bind. bind finds every required child, and if one is absent it throws a NullPointerException
 * naming the first missing ID. Otherwise bind builds the instance, and getRoot then returns the
 * RelativeLayout root.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.hs.shenglang.view.CharmLevelView;
import com.hs.shenglang.view.RewardLevelView;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemWheelJoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CharmLevelView charmView;

  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final RewardLevelView rewardView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvName;

  private ItemWheelJoinBinding(@NonNull RelativeLayout rootView, @NonNull CharmLevelView charmView,
      @NonNull SSImageView ivAvatar, @NonNull RewardLevelView rewardView,
      @NonNull TextView tvAgree, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.charmView = charmView;
    this.ivAvatar = ivAvatar;
    this.rewardView = rewardView;
    this.tvAgree = tvAgree;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout parameters are not applied, and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, so a given parent only supplies layout
    // parameters. Attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_wheel_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelJoinBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still holds the ID that
    // was not found. Lookups run in field order, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.charm_view;
      CharmLevelView charmView = ViewBindings.findChildViewById(rootView, id);
      if (charmView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SSImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.reward_view;
      RewardLevelView rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new ItemWheelJoinBinding((RelativeLayout) rootView, charmView, ivAvatar, rewardView,
          tvAgree, tvName);
    }
    // This is reached only through a break. The numeric ID becomes its resource name; for example,
    // if only tv_name is absent, the first four lookups pass and the message names tv_name's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
