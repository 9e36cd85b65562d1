/*
 * Gives typed access to the item_assistant_recharge layout: a ConstraintLayout root holding an
 * SSImageView, six AppCompatTextViews and three plain Views. inflate builds the tree from that
 * layout and passes it to bind. bind resolves all ten children by resource id in a fixed order and
 * only then calls the private constructor, so a returned instance has every field set. bind also
 * accepts a view inflated elsewhere from the same layout. It fails with an exception naming the
 * first id it could not find.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemAssistantRechargeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SSImageView ivAvatarRecharge;

  @NonNull
  public final AppCompatTextView tvDiamond;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvGoChat;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvOnlineStatus;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * vBg, vChat and vDiamond are held as plain View, so any view type with these ids passes the
   * lookup, and callers need a cast for subtype methods.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vChat;

  @NonNull
  public final View vDiamond;

  private ItemAssistantRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SSImageView ivAvatarRecharge, @NonNull AppCompatTextView tvDiamond,
      @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvGoChat,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvOnlineStatus,
      @NonNull AppCompatTextView tvUserName, @NonNull View vBg, @NonNull View vChat,
      @NonNull View vDiamond) {
    this.rootView = rootView;
    this.ivAvatarRecharge = ivAvatarRecharge;
    this.tvDiamond = tvDiamond;
    this.tvGender = tvGender;
    this.tvGoChat = tvGoChat;
    this.tvId = tvId;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvUserName = tvUserName;
    this.vBg = vBg;
    this.vChat = vChat;
    this.vDiamond = vDiamond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return this layout's root instead of parent; bind relies
    // on that root to search for the children and to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_assistant_recharge, parent, false);
    // parent must be non-null here because addView is called on it; attaching after inflation
    // means the same root reaches bind whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantRechargeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // Example: if tv_gender is absent, the first two lookups succeed, id becomes R.id.tv_gender,
      // the null check breaks out, and the exception names tv_gender; the remaining seven ids are
      // never looked up.
      id = R.id.iv_avatar_recharge;
      SSImageView ivAvatarRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRecharge == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      AppCompatTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_go_chat;
      AppCompatTextView tvGoChat = ViewBindings.findChildViewById(rootView, id);
      if (tvGoChat == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      AppCompatTextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_chat;
      View vChat = ViewBindings.findChildViewById(rootView, id);
      if (vChat == null) {
        break missingId;
      }

      id = R.id.v_diamond;
      View vDiamond = ViewBindings.findChildViewById(rootView, id);
      if (vDiamond == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ItemAssistantRechargeBinding((ConstraintLayout) rootView, ivAvatarRecharge,
          tvDiamond, tvGender, tvGoChat, tvId, tvOnlineStatus, tvUserName, vBg, vChat, vDiamond);
    }
    // Turns the int id into its package:type/name string, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
