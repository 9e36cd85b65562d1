/*
 * Inflates head_other_room_list and exposes its sixteen id-bearing views as final fields. They
 * form five families of three numbered views (lock icon, avatar container, avatar image, hot text
 * and room name) plus one background layout. Both inflate paths end in bind, which resolves each
 * id in declaration order and builds the holder only when all sixteen are present. Otherwise bind
 * throws with the first missing id's resource name. The RelativeLayout root is held privately and
 * returned by getRoot.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public final class HeadOtherRoomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each numbered family has exactly three members, with suffixes 1 to 3, and every member must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView ivRoomLock1;

  @NonNull
  public final ImageView ivRoomLock2;

  @NonNull
  public final ImageView ivRoomLock3;

  @NonNull
  public final RelativeLayout llyAvatar1;

  @NonNull
  public final RelativeLayout llyAvatar2;

  @NonNull
  public final RelativeLayout llyAvatar3;

  @NonNull
  public final RelativeLayout rlyBg;

  @NonNull
  public final SSImageView topAvatar1;

  @NonNull
  public final SSImageView topAvatar2;

  @NonNull
  public final SSImageView topAvatar3;

  @NonNull
  public final TextView tvHot1;

  @NonNull
  public final TextView tvHot2;

  @NonNull
  public final TextView tvHot3;

  @NonNull
  public final TextView tvRoomName1;

  @NonNull
  public final TextView tvRoomName2;

  @NonNull
  public final TextView tvRoomName3;

  /**
   * Parameter order must match the argument order in bind exactly. Several parameters share a
   * type, for example tvHot1 and tvRoomName1, so a swap would compile and silently mislabel the
   * views.
   */
  private HeadOtherRoomListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRoomLock1, @NonNull ImageView ivRoomLock2,
      @NonNull ImageView ivRoomLock3, @NonNull RelativeLayout llyAvatar1,
      @NonNull RelativeLayout llyAvatar2, @NonNull RelativeLayout llyAvatar3,
      @NonNull RelativeLayout rlyBg, @NonNull SSImageView topAvatar1,
      @NonNull SSImageView topAvatar2, @NonNull SSImageView topAvatar3, @NonNull TextView tvHot1,
      @NonNull TextView tvHot2, @NonNull TextView tvHot3, @NonNull TextView tvRoomName1,
      @NonNull TextView tvRoomName2, @NonNull TextView tvRoomName3) {
    this.rootView = rootView;
    this.ivRoomLock1 = ivRoomLock1;
    this.ivRoomLock2 = ivRoomLock2;
    this.ivRoomLock3 = ivRoomLock3;
    this.llyAvatar1 = llyAvatar1;
    this.llyAvatar2 = llyAvatar2;
    this.llyAvatar3 = llyAvatar3;
    this.rlyBg = rlyBg;
    this.topAvatar1 = topAvatar1;
    this.topAvatar2 = topAvatar2;
    this.topAvatar3 = topAvatar3;
    this.tvHot1 = tvHot1;
    this.tvHot2 = tvHot2;
    this.tvHot3 = tvHot3;
    this.tvRoomName1 = tvRoomName1;
    this.tvRoomName2 = tvRoomName2;
    this.tvRoomName3 = tvRoomName3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadOtherRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's declared layout params are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadOtherRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so it is what inflate returns; attaching happens by
    // hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.head_other_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadOtherRoomListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run in field order and stop at the first miss. If only top_avatar2 is absent, eight
    // lookups succeed and the ninth breaks with id equal to R.id.top_avatar2. When several views
    // are absent, only the first one reached is reported.
    missingId: {
      id = R.id.iv_room_lock1;
      // findChildViewById searches descendants of rootView only, and assigning to a typed local
      // casts the result, so a view of the wrong class throws ClassCastException here.
      ImageView ivRoomLock1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLock1 == null) {
        break missingId;
      }

      id = R.id.iv_room_lock2;
      ImageView ivRoomLock2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLock2 == null) {
        break missingId;
      }

      id = R.id.iv_room_lock3;
      ImageView ivRoomLock3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLock3 == null) {
        break missingId;
      }

      id = R.id.lly_avatar1;
      RelativeLayout llyAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (llyAvatar1 == null) {
        break missingId;
      }

      id = R.id.lly_avatar2;
      RelativeLayout llyAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (llyAvatar2 == null) {
        break missingId;
      }

      id = R.id.lly_avatar3;
      RelativeLayout llyAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (llyAvatar3 == null) {
        break missingId;
      }

      id = R.id.rly_bg;
      // rlyBg is the only view outside the numbered families.
      RelativeLayout rlyBg = ViewBindings.findChildViewById(rootView, id);
      if (rlyBg == null) {
        break missingId;
      }

      id = R.id.top_avatar1;
      SSImageView topAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (topAvatar1 == null) {
        break missingId;
      }

      id = R.id.top_avatar2;
      SSImageView topAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (topAvatar2 == null) {
        break missingId;
      }

      id = R.id.top_avatar3;
      SSImageView topAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (topAvatar3 == null) {
        break missingId;
      }

      id = R.id.tv_hot1;
      TextView tvHot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot1 == null) {
        break missingId;
      }

      id = R.id.tv_hot2;
      TextView tvHot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot2 == null) {
        break missingId;
      }

      id = R.id.tv_hot3;
      TextView tvHot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHot3 == null) {
        break missingId;
      }

      id = R.id.tv_room_name1;
      TextView tvRoomName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName1 == null) {
        break missingId;
      }

      id = R.id.tv_room_name2;
      TextView tvRoomName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName2 == null) {
        break missingId;
      }

      id = R.id.tv_room_name3;
      TextView tvRoomName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new HeadOtherRoomListBinding((RelativeLayout) rootView, ivRoomLock1, ivRoomLock2,
          ivRoomLock3, llyAvatar1, llyAvatar2, llyAvatar3, rlyBg, topAvatar1, topAvatar2, topAvatar3,
          tvHot1, tvHot2, tvHot3, tvRoomName1, tvRoomName2, tvRoomName3);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
