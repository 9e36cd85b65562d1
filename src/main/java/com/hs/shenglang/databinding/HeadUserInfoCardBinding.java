/*
 * Inflates head_user_info_card and keeps its LinearLayout root plus seven child views. These are a
 * FlexboxLayout, an SSImageView avatar, a LevelGenderView, an inner LinearLayout and three
 * TextViews. bind looks the ids up one by one in a fixed order and constructs the holder only
 * after all seven are found. At the first absent view it throws a NullPointerException carrying
 * that id's resource name. Every public field is final and non-null after construction, so callers
 * can use them without checks.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.hs.shenglang.R;
import com.hs.shenglang.view.LevelGenderView;
import com.braritec.android.ui.layout.SSImageView;

public final class HeadUserInfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout fltTag;

  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final LevelGenderView levelGenderView;

  @NonNull
  public final LinearLayout llyUserInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTopView;

  /**
   * The three TextView parameters share a type, so the argument order in bind is the only thing
   * that keeps tvName, tvSign and tvTopView attached to the right views.
   */
  private HeadUserInfoCardBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout fltTag,
      @NonNull SSImageView ivAvatar, @NonNull LevelGenderView levelGenderView,
      @NonNull LinearLayout llyUserInfo, @NonNull TextView tvName, @NonNull TextView tvSign,
      @NonNull TextView tvTopView) {
    this.rootView = rootView;
    this.fltTag = fltTag;
    this.ivAvatar = ivAvatar;
    this.levelGenderView = levelGenderView;
    this.llyUserInfo = llyUserInfo;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvTopView = tvTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadUserInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadUserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.head_user_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadUserInfoCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Suppose lly_user_info is missing: flt_tag, iv_avatar and level_gender_view are found, id is
    // set to R.id.lly_user_info, and the break skips the three TextView lookups before the throw.
    missingId: {
      id = R.id.flt_tag;
      FlexboxLayout fltTag = ViewBindings.findChildViewById(rootView, id);
      if (fltTag == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SSImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.level_gender_view;
      // The lookup is generic, and assigning to a LevelGenderView local casts the result. A view
      // with this id but another class throws ClassCastException instead of being reported as
      // missing.
      LevelGenderView levelGenderView = ViewBindings.findChildViewById(rootView, id);
      if (levelGenderView == null) {
        break missingId;
      }

      id = R.id.lly_user_info;
      LinearLayout llyUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llyUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_top_view;
      TextView tvTopView = ViewBindings.findChildViewById(rootView, id);
      if (tvTopView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the layout root.
      return new HeadUserInfoCardBinding((LinearLayout) rootView, fltTag, ivAvatar, levelGenderView,
          llyUserInfo, tvName, tvSign, tvTopView);
    }
    // The resource name of the failing id is resolved only on this path; a successful bind never
    // reaches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
