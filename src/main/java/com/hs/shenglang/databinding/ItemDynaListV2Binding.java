/*
 * Wraps one inflated item_dyna_list_v2 layout and exposes 20 views as public fields: 19 found by
 * id below the root, plus the ConstraintLayout root itself as clRoot. Both inflate overloads end
 * in bind, and bind can also be called on a view inflated elsewhere. bind looks the ids up in a
 * fixed order and calls the private constructor only once every one is found, so a binding never
 * holds a null view. When a lookup fails, bind throws a NullPointerException naming the first
 * missing id instead of returning.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hs.shenglang.R;
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import com.braritec.android.ui.layout.SSTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemDynaListV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object here and in
   * clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper view; it is looked up like the visible views, so bind fails if the
   * layout no longer has it.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Never searched for by id: bind casts the root view itself, so this field and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivFloownew;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llyComment;

  @NonNull
  public final LinearLayout llyLike;

  @NonNull
  public final BGANinePhotoLayout ninePhotoLayout;

  @NonNull
  public final RelativeLayout rlyFollow;

  @NonNull
  public final SVGAImageView svgaLike;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvChecking;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHiNum;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Declared as the custom SSTextView, so the view with id tv_look_flow must be that type;
   * findChildViewById is generic and a wrong type fails with ClassCastException at the assignment
   * in bind.
   */
  @NonNull
  public final SSTextView tvLookFlow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind after all 19 lookups have succeeded; it only stores
   * the references it is given.
   */
  private ItemDynaListV2Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout clRoot, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivFloownew, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
      @NonNull LinearLayout llyComment, @NonNull LinearLayout llyLike,
      @NonNull BGANinePhotoLayout ninePhotoLayout, @NonNull RelativeLayout rlyFollow,
      @NonNull SVGAImageView svgaLike, @NonNull TextView tvAge, @NonNull TextView tvChecking,
      @NonNull TextView tvCommentNum, @NonNull TextView tvContent, @NonNull TextView tvHiNum,
      @NonNull TextView tvLikeNum, @NonNull SSTextView tvLookFlow, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivFloownew = ivFloownew;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.llyComment = llyComment;
    this.llyLike = llyLike;
    this.ninePhotoLayout = ninePhotoLayout;
    this.rlyFollow = rlyFollow;
    this.svgaLike = svgaLike;
    this.tvAge = tvAge;
    this.tvChecking = tvChecking;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvHiNum = tvHiNum;
    this.tvLikeNum = tvLikeNum;
    this.tvLookFlow = tvLookFlow;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ItemDynaListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynaListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent while leaving the add to the next step; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_dyna_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynaListV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id; the block
    // cannot end normally because its last statement returns.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Unchecked cast of the root; if the bound view is not a ConstraintLayout this throws
      // ClassCastException rather than the missing-view error below.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_floownew;
      ImageView ivFloownew = ViewBindings.findChildViewById(rootView, id);
      if (ivFloownew == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.lly_comment;
      LinearLayout llyComment = ViewBindings.findChildViewById(rootView, id);
      if (llyComment == null) {
        break missingId;
      }

      id = R.id.lly_like;
      LinearLayout llyLike = ViewBindings.findChildViewById(rootView, id);
      if (llyLike == null) {
        break missingId;
      }

      id = R.id.ninePhotoLayout;
      BGANinePhotoLayout ninePhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninePhotoLayout == null) {
        break missingId;
      }

      id = R.id.rly_follow;
      RelativeLayout rlyFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlyFollow == null) {
        break missingId;
      }

      id = R.id.svga_like;
      SVGAImageView svgaLike = ViewBindings.findChildViewById(rootView, id);
      if (svgaLike == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_checking;
      TextView tvChecking = ViewBindings.findChildViewById(rootView, id);
      if (tvChecking == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hi_num;
      TextView tvHiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHiNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_look_flow;
      SSTextView tvLookFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvLookFlow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 19 lookups found a view; rootView is cast again for the private root
      // field, which is the same object as clRoot.
      return new ItemDynaListV2Binding((ConstraintLayout) rootView, barrier, clRoot, ivAvatar,
          ivFloownew, ivLike, ivMore, llyComment, llyLike, ninePhotoLayout, rlyFollow, svgaLike,
          tvAge, tvChecking, tvCommentNum, tvContent, tvHiNum, tvLikeNum, tvLookFlow, tvName,
          tvTime);
    }
    // Example: if the layout lacked tv_age, the lookups from barrier through svga_like pass, id is
    // set to R.id.tv_age, the block breaks, and the message ends in "<package>:id/tv_age";
    // tv_checking and later ids are then never checked, so only the first missing id in this order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
