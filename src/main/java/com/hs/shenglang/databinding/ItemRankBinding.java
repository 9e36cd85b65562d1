/*
 * Binds the item_rank row. inflate loads the layout and passes its root to bind, which collects
 * eleven child views by id plus the root itself, exposed a second time as itemRoot. Lookups run in
 * declaration order and the first missing id aborts with its resource name. The root must be a
 * ConstraintLayout. It is cast once for itemRoot and once for rootView, and both casts yield the
 * same object.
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

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Group flagGroup;

  @NonNull
  public final Guideline guideLine;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate nested layout.
   */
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
  public final TextView tvPreviousLv;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so callers go through inflate or bind and never receive a holder with a field left
   * unset.
   */
  private ItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierEnd,
      @NonNull Group flagGroup, @NonNull Guideline guideLine, @NonNull ConstraintLayout itemRoot,
      @NonNull SSImageView ivAvatar, @NonNull ImageView ivRankingImage,
      @NonNull LevelGenderView levelGenderView, @NonNull TextView tvName, @NonNull TextView tvNoble,
      @NonNull TextView tvNum, @NonNull TextView tvPreviousLv, @NonNull TextView tvValue) {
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
    this.tvPreviousLv = tvPreviousLv;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater apply parent-based layout params to
    // root. Attaching happens only below, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each findChildViewById call searches the root's descendants, not the root. barrier_end,
    // flag_group and guide_line are checked like any other child, so a layout missing one of them
    // fails with that id.
    missingId: {
      id = R.id.barrier_end;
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

      // The root is taken directly rather than looked up, because the child search never matches
      // the root's own id. A non-ConstraintLayout root fails here with ClassCastException before
      // iv_avatar is checked.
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

      // LevelGenderView is found by id and cast like the other children, so the layout must
      // declare this exact type under level_gender_view.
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

      id = R.id.tv_previous_lv;
      TextView tvPreviousLv = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousLv == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // This cast repeats the one made for itemRoot and cannot fail once that has passed.
      return new ItemRankBinding((ConstraintLayout) rootView, barrierEnd, flagGroup, guideLine,
          itemRoot, ivAvatar, ivRankingImage, levelGenderView, tvName, tvNoble, tvNum, tvPreviousLv,
          tvValue);
    }
    // Only reached through a break. For example, if tv_noble and tv_num are both absent, id still
    // holds tv_noble and the message names only it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
