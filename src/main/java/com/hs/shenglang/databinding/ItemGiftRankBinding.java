/*
 * Binds the item_gift_rank layout, whose root is a LinearLayout containing an SSImageView, three
 * ImageViews, three RelativeLayouts and four TextViews. inflate builds the tree and calls bind,
 * which resolves the children one by one in field order and throws on the first absent id. llRoot
 * is not looked up: it is the root cast to LinearLayout, so llRoot and getRoot() return the same
 * object.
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

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemGiftRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarRank;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivRankingsTop3;

  /**
   * Same object as rootView, set in bind by a cast.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  @NonNull
  public final RelativeLayout rlyItem;

  /**
   * Typed as RelativeLayout. The generic result of findChildViewById is cast on assignment, so a
   * view of another class under rv_ranking would throw ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout rvRanking;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvValue;

  private ItemGiftRankBinding(@NonNull LinearLayout rootView, @NonNull SSImageView ivAvatar,
      @NonNull ImageView ivAvatarRank, @NonNull ImageView ivGift, @NonNull ImageView ivRankingsTop3,
      @NonNull LinearLayout llRoot, @NonNull RelativeLayout rlUserAvatar,
      @NonNull RelativeLayout rlyItem, @NonNull RelativeLayout rvRanking,
      @NonNull TextView tvGiftName, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarRank = ivAvatarRank;
    this.ivGift = ivGift;
    this.ivRankingsTop3 = ivRankingsTop3;
    this.llRoot = llRoot;
    this.rlUserAvatar = rlUserAvatar;
    this.rlyItem = rlyItem;
    this.rvRanking = rvRanking;
    this.tvGiftName = tvGiftName;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the layout root; passing attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.item_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, which is what the exception after the
      // block reports.
      id = R.id.iv_avatar;
      SSImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_rank;
      ImageView ivAvatarRank = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRank == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_rankings_top3;
      ImageView ivRankingsTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingsTop3 == null) {
        break missingId;
      }

      // No lookup or null check here, because the root cannot be found among its own children and
      // rootView is non-null. id still holds R.id.iv_rankings_top3 at this point, but no break can
      // occur here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_user_avatar;
      RelativeLayout rlUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.rly_item;
      RelativeLayout rlyItem = ViewBindings.findChildViewById(rootView, id);
      if (rlyItem == null) {
        break missingId;
      }

      id = R.id.rv_ranking;
      RelativeLayout rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Both this cast and the earlier one for llRoot yield the same LinearLayout.
      return new ItemGiftRankBinding((LinearLayout) rootView, ivAvatar, ivAvatarRank, ivGift,
          ivRankingsTop3, llRoot, rlUserAvatar, rlyItem, rvRanking, tvGiftName, tvName, tvNum,
          tvValue);
    }
    // If the four image lookups succeed but rl_user_avatar is absent, id is R.id.rl_user_avatar
    // and the message ends in id/rl_user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
