/*
 * Holds typed references to the views of the item_blacks layout, whose root is a ConstraintLayout.
 * Both inflate overloads inflate the layout and end in bind, and bind can also be called on a view
 * that was inflated elsewhere. bind looks up eight child views by id and passes them, with the
 * root, to the private constructor, so an instance only exists when every one of them was found.
 * All fields are final and set once, so a binding keeps pointing at the same views for its whole
 * life.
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

public final class ItemBlacksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CharmLevelView charmLv;

  @NonNull
  public final Guideline guideBlack;

  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final RewardLevelView rewardLv;

  @NonNull
  public final AppCompatTextView tvBlackName;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final TextView tvUnseal;

  private ItemBlacksBinding(@NonNull ConstraintLayout rootView, @NonNull CharmLevelView charmLv,
      @NonNull Guideline guideBlack, @NonNull SSImageView ivAvatar, @NonNull ImageView ivAvatarBg,
      @NonNull RewardLevelView rewardLv, @NonNull AppCompatTextView tvBlackName,
      @NonNull AppCompatTextView tvGender, @NonNull TextView tvUnseal) {
    this.rootView = rootView;
    this.charmLv = charmLv;
    this.guideBlack = guideBlack;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.rewardLv = rewardLv;
    this.tvBlackName = tvBlackName;
    this.tvGender = tvGender;
    this.tvUnseal = tvUnseal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the item's own root, which bind
    // needs; the parent, when given, still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_blacks, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacksBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so breaking out of this block leaves id
    // holding the first view not found, in the order listed here.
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

      id = R.id.tv_black_name;
      AppCompatTextView tvBlackName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackName == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_unseal;
      TextView tvUnseal = ViewBindings.findChildViewById(rootView, id);
      if (tvUnseal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ItemBlacksBinding((ConstraintLayout) rootView, charmLv, guideBlack, ivAvatar,
          ivAvatarBg, rewardLv, tvBlackName, tvGender, tvUnseal);
    }
    // getResourceName turns the numeric id back into its resource name, so a missing tv_gender is
    // reported with a name ending in id/tv_gender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
