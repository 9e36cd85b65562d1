/*
 * Holds typed references to every id-bearing view of the dynamic detail layout, from the avatar,
 * like and comment controls to the nine-photo grid, the refresh frame and the comment list. It
 * also holds the binding of an included input layout. A subclass resolves the views and passes
 * them to the protected constructor in one fixed order. All fields are final, so they stay fixed
 * for the binding's lifetime. Static inflate overloads create a new tree from
 * activity_dyna_detail, and bind overloads attach to an existing one. The overloads without a
 * component use the default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.braritec.android.ui.view.refresh.SSPtrClassicFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.hs.shenglang.R;
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityDynaDetailBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this holds the binding object of an included layout rather than a
   * view. Its views are reached through that binding's own fields.
   */
  @NonNull
  public final ItemDynaDetailInputBinding includeInput;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout llyChecking;

  @NonNull
  public final LinearLayout llyComment;

  @NonNull
  public final LinearLayout llyLike;

  @NonNull
  public final LinearLayout llyRoot;

  @NonNull
  public final BGANinePhotoLayout ninePhotoLayout;

  @NonNull
  public final SSPtrClassicFrameLayout ptrRecyclerViewFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlyItem;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SVGAImageView svgaLike;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHiNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order is the contract with the subclass: each of the twenty-three values is assigned
   * to the field of the same name. Swapping two arguments of the same type, such as two TextViews,
   * would bind the wrong view without any cast error.
   */
  protected ActivityDynaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemDynaDetailInputBinding includeInput,
      ShapeableImageView ivAvatar,
      ImageView ivLike,
      ImageView ivMore,
      View line1,
      ConstraintLayout llyChecking,
      LinearLayout llyComment,
      LinearLayout llyLike,
      LinearLayout llyRoot,
      BGANinePhotoLayout ninePhotoLayout,
      SSPtrClassicFrameLayout ptrRecyclerViewFrame,
      RecyclerView recyclerView,
      RelativeLayout rlyItem,
      LinearLayout rootView,
      SVGAImageView svgaLike,
      TextView tvAge,
      TextView tvCommentNum,
      TextView tvContent,
      TextView tvEmpty,
      TextView tvHiNum,
      TextView tvLikeNum,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeInput = includeInput;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.line1 = line1;
    this.llyChecking = llyChecking;
    this.llyComment = llyComment;
    this.llyLike = llyLike;
    this.llyRoot = llyRoot;
    this.ninePhotoLayout = ninePhotoLayout;
    this.ptrRecyclerViewFrame = ptrRecyclerViewFrame;
    this.recyclerView = recyclerView;
    this.rlyItem = rlyItem;
    this.rootView = rootView;
    this.svgaLike = svgaLike;
    this.tvAge = tvAge;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvEmpty = tvEmpty;
    this.tvHiNum = tvHiNum;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityDynaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynaDetailBinding>inflateInternal(inflater, R.layout.activity_dyna_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent's layout parameters are applied and the root is left
    // unattached.
    return ViewDataBinding.<ActivityDynaDetailBinding>inflateInternal(inflater, R.layout.activity_dyna_detail, null, false, component);
  }

  public static ActivityDynaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the given view and layout id, and the cast narrows
    // its general return type to this class.
    return (ActivityDynaDetailBinding)bind(component, view, R.layout.activity_dyna_detail);
  }
}
