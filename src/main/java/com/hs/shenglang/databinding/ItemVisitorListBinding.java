/*
 * Gives typed, non-null references to the views of the item_visitor_list layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind searches for nine
 * children by id in a fixed order and hands them to the private constructor. Instances exist only
 * after every lookup has succeeded, so no field needs a null check. A missing child stops bind
 * with a NullPointerException carrying that child's resource name.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.hs.shenglang.view.CharmLevelView;
import com.hs.shenglang.view.RewardLevelView;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemVisitorListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the bound view, so a root of another type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CharmLevelView charmLv;

  /**
   * A Guideline draws nothing, but it is still a required lookup, so removing it from the layout
   * makes bind fail.
   */
  @NonNull
  public final Guideline guideBlack;

  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final RewardLevelView rewardLv;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final TextView tvNoble;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvVisitTime;

  /**
   * Called only from bind with already-checked views. Three parameters are AppCompatTextView, so
   * the argument order in bind must match this list exactly, or text views land in the wrong
   * fields without any compile error.
   */
  private ItemVisitorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CharmLevelView charmLv, @NonNull Guideline guideBlack,
      @NonNull SSImageView ivAvatar, @NonNull ImageView ivAvatarBg,
      @NonNull RewardLevelView rewardLv, @NonNull AppCompatTextView tvGender,
      @NonNull TextView tvNoble, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvVisitTime) {
    this.rootView = rootView;
    this.charmLv = charmLv;
    this.guideBlack = guideBlack;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.rewardLv = rewardLv;
    this.tvGender = tvGender;
    this.tvNoble = tvNoble;
    this.tvUserName = tvUserName;
    this.tvVisitTime = tvVisitTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root stays detached and gets no LayoutParams derived from a container.
   */
  @NonNull
  public static ItemVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is this layout's root, which bind needs,
    // while a given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_visitor_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is then reported.
    int id;
    // id is assigned before each search, so after a break it still names the failed view. Example:
    // if tv_user_name is absent, the break leaves id equal to R.id.tv_user_name, and tv_visit_time
    // is never searched.
    missingId: {
      id = R.id.charm_lv;
      CharmLevelView charmLv = ViewBindings.findChildViewById(rootView, id);
      if (charmLv == null) {
        break missingId;
      }

      id = R.id.guide_black;
      Guideline guideBlack = ViewBindings.findChildViewById(rootView, id);
      if (guideBlack == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SSImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.reward_lv;
      RewardLevelView rewardLv = ViewBindings.findChildViewById(rootView, id);
      if (rewardLv == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_noble;
      TextView tvNoble = ViewBindings.findChildViewById(rootView, id);
      if (tvNoble == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      AppCompatTextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new ItemVisitorListBinding((ConstraintLayout) rootView, charmLv, guideBlack, ivAvatar,
          ivAvatarBg, rewardLv, tvGender, tvNoble, tvUserName, tvVisitTime);
    }
    // Turns the id into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
