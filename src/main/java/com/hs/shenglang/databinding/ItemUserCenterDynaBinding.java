/*
 * Gives typed, non-null references to the views of the item_user_center_dyna layout, whose root
 * must be a LinearLayout. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up seventeen children by id in a fixed order and passes them, with the root, to the
 * private constructor. Because instances come only from bind, every public field of an instance is
 * set once and is never null. The first child that cannot be found ends bind with a
 * NullPointerException naming that child's resource.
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
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemUserCenterDynaBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so a root of any other
   * type makes bind throw ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llyComment;

  @NonNull
  public final RelativeLayout llyContent;

  @NonNull
  public final LinearLayout llyLike;

  /**
   * Not found by id: bind casts the root view itself into this field, so llyRoot and rootView
   * always hold the same object.
   */
  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final LinearLayout llyTime;

  @NonNull
  public final BGANinePhotoLayout nplItemMomentPhotos;

  @NonNull
  public final RelativeLayout rlyItem;

  @NonNull
  public final SVGAImageView svgaLike;

  @NonNull
  public final TextView tvChecking;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDyncContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvYear;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so it checks nothing. Eight
   * parameters are TextView and five are LinearLayout, so the order here must match the call in
   * bind exactly; a swapped pair would still compile and attach views to the wrong fields.
   */
  private ItemUserCenterDynaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLike,
      @NonNull ImageView ivMore, @NonNull LinearLayout llyComment,
      @NonNull RelativeLayout llyContent, @NonNull LinearLayout llyLike,
      @NonNull LinearLayout llyRoot, @NonNull LinearLayout llyTime,
      @NonNull BGANinePhotoLayout nplItemMomentPhotos, @NonNull RelativeLayout rlyItem,
      @NonNull SVGAImageView svgaLike, @NonNull TextView tvChecking, @NonNull TextView tvCommentNum,
      @NonNull TextView tvDay, @NonNull TextView tvDyncContent, @NonNull TextView tvLikeNum,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.llyComment = llyComment;
    this.llyContent = llyContent;
    this.llyLike = llyLike;
    this.llyRoot = llyRoot;
    this.llyTime = llyTime;
    this.nplItemMomentPhotos = nplItemMomentPhotos;
    this.rlyItem = rlyItem;
    this.svgaLike = svgaLike;
    this.tvChecking = tvChecking;
    this.tvCommentNum = tvCommentNum;
    this.tvDay = tvDay;
    this.tvDyncContent = tvDyncContent;
    this.tvLikeNum = tvLikeNum;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no LayoutParams derived from a container, and the
   * caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ItemUserCenterDynaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterDynaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach fixed to false, so the call returns the layout's own root rather than
    // parent, which is the view bind needs. When parent is given, it still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_user_center_dyna, parent, false);
    // Attaching happens here instead. A true flag with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as every id below exists under the given
   * root.
   */
  @NonNull
  public static ItemUserCenterDynaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its id is then reported.
    int id;
    // Each step writes id before its lookup, so after a break id still names the view that failed.
    // Example: if iv_like is found but iv_more is not, the break leaves id equal to R.id.iv_more,
    // and no later id is searched.
    missingId: {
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

      id = R.id.lly_content;
      RelativeLayout llyContent = ViewBindings.findChildViewById(rootView, id);
      if (llyContent == null) {
        break missingId;
      }

      id = R.id.lly_like;
      LinearLayout llyLike = ViewBindings.findChildViewById(rootView, id);
      if (llyLike == null) {
        break missingId;
      }

      // This cast involves no lookup; it sits in the sequence but depends on none of the searches
      // around it.
      LinearLayout llyRoot = (LinearLayout) rootView;

      id = R.id.lly_time;
      LinearLayout llyTime = ViewBindings.findChildViewById(rootView, id);
      if (llyTime == null) {
        break missingId;
      }

      id = R.id.npl_item_moment_photos;
      BGANinePhotoLayout nplItemMomentPhotos = ViewBindings.findChildViewById(rootView, id);
      if (nplItemMomentPhotos == null) {
        break missingId;
      }

      id = R.id.rly_item;
      RelativeLayout rlyItem = ViewBindings.findChildViewById(rootView, id);
      if (rlyItem == null) {
        break missingId;
      }

      id = R.id.svga_like;
      SVGAImageView svgaLike = ViewBindings.findChildViewById(rootView, id);
      if (svgaLike == null) {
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

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_dync_content;
      TextView tvDyncContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDyncContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new ItemUserCenterDynaBinding((LinearLayout) rootView, ivLike, ivMore, llyComment,
          llyContent, llyLike, llyRoot, llyTime, nplItemMomentPhotos, rlyItem, svgaLike, tvChecking,
          tvCommentNum, tvDay, tvDyncContent, tvLikeNum, tvTime1, tvTime2, tvYear);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
