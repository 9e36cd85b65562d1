/*
 * Holds typed references to the root ConstraintLayout and ten child views of the item_friends
 * layout, so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind finds each required child by id and builds the holder through
 * the private constructor. bind can also be called directly on a tree inflated elsewhere. All
 * fields are final and set once, and a missing child makes bind throw rather than return a partly
 * filled holder.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.hs.shenglang.view.FlowLayoutCustom;
import com.hs.shenglang.view.Ring;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayoutCustom flTags;

  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final Ring ringAvatar;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvGoChat;

  @NonNull
  public final AppCompatTextView tvSign;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View vGoChat;

  @NonNull
  public final View vOnline;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull FlowLayoutCustom flTags,
      @NonNull SSImageView ivAvatar, @NonNull Ring ringAvatar, @NonNull RecyclerView rvPic,
      @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvGoChat,
      @NonNull AppCompatTextView tvSign, @NonNull AppCompatTextView tvUserName,
      @NonNull View vGoChat, @NonNull View vOnline) {
    this.rootView = rootView;
    this.flTags = flTags;
    this.ivAvatar = ivAvatar;
    this.ringAvatar = ringAvatar;
    this.rvPic = rvPic;
    this.tvGender = tvGender;
    this.tvGoChat = tvGoChat;
    this.tvSign = tvSign;
    this.tvUserName = tvUserName;
    this.vGoChat = vGoChat;
    this.vOnline = vOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to derive the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent, which is what bind expects. The parent still supplies layout
    // params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_friends, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null and breaks
    // out, id names exactly that view and later lookups are skipped. For example, if fl_tags and
    // iv_avatar are found but ring_avatar is not, the exception reports
    // com.hs.shenglang:id/ring_avatar.
    missingId: {
      id = R.id.fl_tags;
      FlowLayoutCustom flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SSImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ring_avatar;
      Ring ringAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ringAvatar == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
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

      id = R.id.tv_sign;
      AppCompatTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_go_chat;
      View vGoChat = ViewBindings.findChildViewById(rootView, id);
      if (vGoChat == null) {
        break missingId;
      }

      id = R.id.v_online;
      View vOnline = ViewBindings.findChildViewById(rootView, id);
      if (vOnline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ItemFriendsBinding((ConstraintLayout) rootView, flTags, ivAvatar, ringAvatar,
          rvPic, tvGender, tvGoChat, tvSign, tvUserName, vGoChat, vOnline);
    }
    // Reached only through a break; getResourceName turns the int id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
