/*
 * Gives typed, non-null access to the views of the item_user_list layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the tree and pass it to bind. bind looks up
 * thirteen children by id and then hands them, with the root, to the private constructor. A caller
 * holding an instance can use every field without null checks, because bind is the only way to
 * obtain one. The first absent child ends bind with a NullPointerException naming its resource.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.hs.shenglang.view.CharmLevelView;
import com.hs.shenglang.view.RewardLevelView;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemUserListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the bound view, so a root that is not a
   * ConstraintLayout makes bind throw ClassCastException, but only after all thirteen lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that position other children. They are
   * still required here, so removing either one from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CharmLevelView charmLv;

  @NonNull
  public final Guideline guideBlack;

  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final RewardLevelView rewardLv;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvMicNum;

  @NonNull
  public final TextView tvNoble;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Declared as plain View, so a widget of any type with id v_flag satisfies the lookup.
   */
  @NonNull
  public final View vFlag;

  /**
   * Stores views already checked by bind, unchanged. Several parameters share a type: three
   * AppCompatTextView, two TextView and two ImageView. Argument order must therefore follow this
   * list, because a swap still compiles.
   */
  private ItemUserListBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull CharmLevelView charmLv, @NonNull Guideline guideBlack,
      @NonNull SSImageView ivAvatar, @NonNull ImageView ivAvatarBg,
      @NonNull ImageView ivLiveStatus, @NonNull RewardLevelView rewardLv,
      @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvMicNum,
      @NonNull TextView tvNoble, @NonNull TextView tvStatus, @NonNull AppCompatTextView tvUserName,
      @NonNull View vFlag) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.charmLv = charmLv;
    this.guideBlack = guideBlack;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivLiveStatus = ivLiveStatus;
    this.rewardLv = rewardLv;
    this.tvGender = tvGender;
    this.tvMicNum = tvMicNum;
    this.tvNoble = tvNoble;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached and gets no LayoutParams derived from a container.
   */
  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned view is this layout's root, not parent, and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.item_user_list, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is then reported.
    int id;
    // The block is exited by break at the first lookup that returns null, and id then holds that
    // view's resource id. Example: a layout lacking tv_status stops there with id equal to
    // R.id.tv_status, and tv_user_name and v_flag are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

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

      id = R.id.iv_live_status;
      ImageView ivLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveStatus == null) {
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

      id = R.id.tv_mic_num;
      AppCompatTextView tvMicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMicNum == null) {
        break missingId;
      }

      id = R.id.tv_noble;
      TextView tvNoble = ViewBindings.findChildViewById(rootView, id);
      if (tvNoble == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_flag;
      View vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the root cast is the last step that can
      // still throw.
      return new ItemUserListBinding((ConstraintLayout) rootView, barrier, charmLv, guideBlack,
          ivAvatar, ivAvatarBg, ivLiveStatus, rewardLv, tvGender, tvMicNum, tvNoble, tvStatus,
          tvUserName, vFlag);
    }
    // getResourceName gives the full resource name, so the exception text identifies the missing
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
