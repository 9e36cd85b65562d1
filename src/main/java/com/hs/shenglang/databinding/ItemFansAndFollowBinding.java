/*
 * Binds the item_fans_and_follow layout, exposing 11 views found by id below a ConstraintLayout
 * root, including custom level views and an avatar pair. Both inflate overloads end in bind, which
 * looks up each id in a fixed order and returns a binding only when all are present. On the first
 * missing id the lookups stop, and bind throws a NullPointerException naming it, so later ids are
 * not checked. Unlike ItemDynaListV2Binding, the root is not exposed as a public field; callers
 * reach it only through getRoot.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.hs.shenglang.view.CharmLevelView;
import com.hs.shenglang.view.RewardLevelView;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemFansAndFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout helper view; it is checked like the rest, so the layout must keep an element
   * with id barrier.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CharmLevelView charmLv;

  @NonNull
  public final FrameLayout flExchange;

  /**
   * Declared as SSImageView, while the iv_avatar id in the item_dyna_list_v2 binding is a
   * ShapeableImageView; each binding's expected type comes only from its own layout, and a
   * mismatch fails with ClassCastException in bind.
   */
  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final RewardLevelView rewardLv;

  @NonNull
  public final TextView tvComebackFans;

  @NonNull
  public final TextView tvFollowed;

  /**
   * Typed AppCompatTextView rather than TextView, so the gender and user-name views must be
   * AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final TextView tvNoble;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private, so the only way to get an instance is through bind after every lookup succeeded; it
   * just stores the 12 references.
   */
  private ItemFansAndFollowBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull CharmLevelView charmLv, @NonNull FrameLayout flExchange,
      @NonNull SSImageView ivAvatar, @NonNull ImageView ivAvatarBg,
      @NonNull RewardLevelView rewardLv, @NonNull TextView tvComebackFans,
      @NonNull TextView tvFollowed, @NonNull AppCompatTextView tvGender, @NonNull TextView tvNoble,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.charmLv = charmLv;
    this.flExchange = flExchange;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.rewardLv = rewardLv;
    this.tvComebackFans = tvComebackFans;
    this.tvFollowed = tvFollowed;
    this.tvGender = tvGender;
    this.tvNoble = tvNoble;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the same view that was inflated or passed
    // in.
    return rootView;
  }

  @NonNull
  public static ItemFansAndFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansAndFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when attachToParent is false; attaching is a separate
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fans_and_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansAndFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it was looking
    // for; success always exits through the return at its end.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.charm_lv;
      // CharmLevelView and, below, RewardLevelView are custom types, so the views with these ids
      // must be those classes or bind throws ClassCastException.
      CharmLevelView charmLv = ViewBindings.findChildViewById(rootView, id);
      if (charmLv == null) {
        break missingId;
      }

      id = R.id.fl_exchange;
      FrameLayout flExchange = ViewBindings.findChildViewById(rootView, id);
      if (flExchange == null) {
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

      id = R.id.tv_comeback_fans;
      TextView tvComebackFans = ViewBindings.findChildViewById(rootView, id);
      if (tvComebackFans == null) {
        break missingId;
      }

      id = R.id.tv_followed;
      TextView tvFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowed == null) {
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

      // Reached only after all 11 lookups returned views; the unchecked root cast throws
      // ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemFansAndFollowBinding((ConstraintLayout) rootView, barrier, charmLv, flExchange,
          ivAvatar, ivAvatarBg, rewardLv, tvComebackFans, tvFollowed, tvGender, tvNoble,
          tvUserName);
    }
    // Example: if the layout had no tv_noble, the first eight lookups pass, id is R.id.tv_noble
    // when the block breaks, and the message ends in "<package>:id/tv_noble"; tv_user_name is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that catch it cannot tell
    // it apart from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
