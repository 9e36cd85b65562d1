/*
 * Binds the item_friends_view layout: a ConstraintLayout root plus a FlexboxLayout, a
 * ShapeableImageView, four TextViews and one plain View. inflate builds the tree and passes it to
 * bind, which resolves each child in field order and throws on the first one absent. The root is
 * exposed twice, through getRoot() and through the public field rootViewBg, and both refer to the
 * same object.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.hs.shenglang.R;

public final class ItemFriendsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout fltTag;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Same instance as rootView; bind sets it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootViewBg;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvSing;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vRelative;

  private ItemFriendsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout fltTag, @NonNull ShapeableImageView ivAvatar,
      @NonNull ConstraintLayout rootViewBg, @NonNull TextView tvAge, @NonNull TextView tvSing,
      @NonNull TextView tvStar, @NonNull TextView tvUserName, @NonNull View vRelative) {
    this.rootView = rootView;
    this.fltTag = fltTag;
    this.ivAvatar = ivAvatar;
    this.rootViewBg = rootViewBg;
    this.tvAge = tvAge;
    this.tvSing = tvSing;
    this.tvStar = tvStar;
    this.tvUserName = tvUserName;
    this.vRelative = vRelative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; attaching to a null parent would
    // throw in addView.
    View root = inflater.inflate(R.layout.item_friends_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and the id local always holds the one being searched, so a
      // break leaves it at the missing view's id.
      id = R.id.flt_tag;
      FlexboxLayout fltTag = ViewBindings.findChildViewById(rootView, id);
      if (fltTag == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // findChildViewById searches children only, so the root's own id cannot be found that way
      // and rootView is reused here. No null check is needed, since rootView is non-null and a
      // wrong type makes the cast throw.
      ConstraintLayout rootViewBg = (ConstraintLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_sing;
      TextView tvSing = ViewBindings.findChildViewById(rootView, id);
      if (tvSing == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_relative;
      View vRelative = ViewBindings.findChildViewById(rootView, id);
      if (vRelative == null) {
        break missingId;
      }

      // rootView is cast twice, and both casts yield the same object, so getRoot() and rootViewBg
      // return the same view.
      return new ItemFriendsViewBinding((ConstraintLayout) rootView, fltTag, ivAvatar, rootViewBg,
          tvAge, tvSing, tvStar, tvUserName, vRelative);
    }
    // If flt_tag and iv_avatar exist but tv_age is absent, id is R.id.tv_age here and the message
    // ends in id/tv_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
