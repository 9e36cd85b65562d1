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

import com.google.android.flexbox.FlexboxLayout;
import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class ItemMainFriendsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout fltTag;

  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final ImageView ivHi;

  @NonNull
  public final LinearLayout layout;

  /**
   * Same object as the private rootView: bind fills it by casting the root instead of finding a
   * child.
   */
  @NonNull
  public final RelativeLayout rootViewBg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSing;

  @NonNull
  public final TextView tvUserName;

  private ItemMainFriendsListBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout fltTag, @NonNull SSImageView ivAvatar, @NonNull ImageView ivHi,
      @NonNull LinearLayout layout, @NonNull RelativeLayout rootViewBg, @NonNull TextView tvAge,
      @NonNull TextView tvCity, @NonNull TextView tvSing, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.fltTag = fltTag;
    this.ivAvatar = ivAvatar;
    this.ivHi = ivHi;
    this.layout = layout;
    this.rootViewBg = rootViewBg;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvSing = tvSing;
    this.tvUserName = tvUserName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind gets the new layout's own root because attach is false here; with true, the inflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.item_main_friends_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFriendsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so its resource name can be reported.
    int id;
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

      id = R.id.iv_hi;
      ImageView ivHi = ViewBindings.findChildViewById(rootView, id);
      if (ivHi == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // This cast runs after four lookups, so a root of the wrong type throws ClassCastException
      // only once flt_tag, iv_avatar, iv_hi and layout have been found.
      RelativeLayout rootViewBg = (RelativeLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_sing;
      TextView tvSing = ViewBindings.findChildViewById(rootView, id);
      if (tvSing == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, so it and rootViewBg end up as the same
      // RelativeLayout.
      return new ItemMainFriendsListBinding((RelativeLayout) rootView, fltTag, ivAvatar, ivHi,
          layout, rootViewBg, tvAge, tvCity, tvSing, tvUserName);
    }
    // Example: if tv_city is absent while earlier ids resolve, id was last set to R.id.tv_city and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
