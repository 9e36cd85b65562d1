/*
 * Gives typed, final access to the children of the item_mic_rank layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child in a fixed order, then either constructs the binding or throws
 * naming the first id it could not find. Construction happens only after every lookup succeeds, so
 * a returned binding never holds a null field. itemRoot is the root object itself rather than a
 * separate child.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.hs.shenglang.view.LevelGenderView;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemMicRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Group flagGroup;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final ImageView ivRankingImage;

  @NonNull
  public final LevelGenderView levelGenderView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoble;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvValue;

  private ItemMicRankBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierEnd,
      @NonNull Group flagGroup, @NonNull Guideline guideLine, @NonNull ConstraintLayout itemRoot,
      @NonNull SSImageView ivAvatar, @NonNull ImageView ivRankingImage,
      @NonNull LevelGenderView levelGenderView, @NonNull TextView tvName, @NonNull TextView tvNoble,
      @NonNull TextView tvNum, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.flagGroup = flagGroup;
    this.guideLine = guideLine;
    this.itemRoot = itemRoot;
    this.ivAvatar = ivAvatar;
    this.ivRankingImage = ivRankingImage;
    this.levelGenderView = levelGenderView;
    this.tvName = tvName;
    this.tvNoble = tvNoble;
    this.tvNum = tvNum;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_width and layout_height cannot become
    // layout params, so they are not applied; use the three-argument overload when a container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated from it; attachment is
    // deferred to the explicit addView below, so the view is never already in a parent at this
    // point.
    View root = inflater.inflate(R.layout.item_mic_rank, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicRankBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives a single failure exit: the success path returns from inside, so the
    // code after the block runs only when a break left id holding the failing lookup.
    missingId: {
      id = R.id.barrier_end;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the variable's type, so a view with this id but a different class fails with
      // ClassCastException instead of the missing-view message.
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.flag_group;
      Group flagGroup = ViewBindings.findChildViewById(rootView, id);
      if (flagGroup == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      // itemRoot is not looked up but is the root cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only after the three lookups above
      // have passed.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      SSImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ranking_image;
      ImageView ivRankingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingImage == null) {
        break missingId;
      }

      id = R.id.level_gender_view;
      LevelGenderView levelGenderView = ViewBindings.findChildViewById(rootView, id);
      if (levelGenderView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_noble;
      TextView tvNoble = ViewBindings.findChildViewById(rootView, id);
      if (tvNoble == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemMicRankBinding((ConstraintLayout) rootView, barrierEnd, flagGroup, guideLine,
          itemRoot, ivAvatar, ivRankingImage, levelGenderView, tvName, tvNoble, tvNum, tvValue);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_value gives a message
    // ending in id/tv_value. If both tv_name and tv_value are absent, only tv_name is reported,
    // because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
