/*
 * Gives typed access to the item_assistant_register layout: a ConstraintLayout root with an
 * SSImageView, an AppCompatImageView, five AppCompatTextViews and two plain Views. Both inflate
 * overloads build the tree and hand it to bind. bind resolves the nine children by resource id in
 * a fixed order and constructs the instance only once all are found. A view inflated elsewhere
 * from the same layout can be passed to bind directly. A missing child stops binding with an
 * exception naming that child's id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemAssistantRegisterBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SSImageView ivAvatarContent;

  @NonNull
  public final AppCompatImageView ivOfficial;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvOnlineStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * vBg and vChat are typed as plain View, so their lookups accept any view class, and subtype
   * methods need a cast.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vChat;

  private ItemAssistantRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SSImageView ivAvatarContent, @NonNull AppCompatImageView ivOfficial,
      @NonNull AppCompatTextView tvGender, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvOnlineStatus, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvUserName, @NonNull View vBg, @NonNull View vChat) {
    this.rootView = rootView;
    this.ivAvatarContent = ivAvatarContent;
    this.ivOfficial = ivOfficial;
    this.tvGender = tvGender;
    this.tvId = tvId;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.vBg = vBg;
    this.vChat = vChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root rather than parent, which is the view bind
    // must search and cast.
    View root = inflater.inflate(R.layout.item_assistant_register, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantRegisterBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so whichever null check breaks first leaves that
      // child's id for the error below; for example, a missing iv_official stops binding before
      // tv_gender is searched.
      id = R.id.iv_avatar_content;
      SSImageView ivAvatarContent = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarContent == null) {
        break missingId;
      }

      id = R.id.iv_official;
      AppCompatImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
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

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // Runs only after all nine lookups succeed; a root of another type fails the
      // ConstraintLayout cast with ClassCastException.
      return new ItemAssistantRegisterBinding((ConstraintLayout) rootView, ivAvatarContent,
          ivOfficial, tvGender, tvId, tvOnlineStatus, tvTime, tvUserName, vBg, vChat);
    }
    // getResourceName gives the id's package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
