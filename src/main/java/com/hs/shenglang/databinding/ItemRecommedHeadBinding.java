/*
 * Holds typed references to the views of the item_recommed_head layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root to bind directly. bind
 * looks up each required child id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. A returned instance therefore has every field filled. The
 * root must be a ConstraintLayout, and clContainer refers to that same root object.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Every field is final and is assigned once by the private constructor, so instances come only
 * from bind.
 */
public final class ItemRecommedHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  /**
   * bind does not look this up as a child; it fills it with the root view itself, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * This is a ConstraintLayout helper: setting its visibility changes the visibility of the views
   * the layout lists in it, rather than drawing anything of its own.
   */
  @NonNull
  public final Group groupHotAnchor;

  @NonNull
  public final HorizontalScrollView hsMainView;

  /**
   * Typed only as View, so callers need a cast for anything more specific; the same holds for
   * ivWelfareCenter, ivWonderfulAct and vMargin.
   */
  @NonNull
  public final View ivHomeRank;

  @NonNull
  public final View ivWelfareCenter;

  @NonNull
  public final View ivWonderfulAct;

  @NonNull
  public final LinearLayout llyAnchorView;

  @NonNull
  public final AppCompatTextView tvHotAnchorMore;

  @NonNull
  public final AppCompatTextView tvHotPartMore;

  @NonNull
  public final TextView tvHotPartTitle;

  @NonNull
  public final TextView tvRecommedMsg;

  @NonNull
  public final View vMargin;

  private ItemRecommedHeadBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager banner,
      @NonNull ConstraintLayout clContainer, @NonNull Group groupHotAnchor,
      @NonNull HorizontalScrollView hsMainView, @NonNull View ivHomeRank,
      @NonNull View ivWelfareCenter, @NonNull View ivWonderfulAct,
      @NonNull LinearLayout llyAnchorView, @NonNull AppCompatTextView tvHotAnchorMore,
      @NonNull AppCompatTextView tvHotPartMore, @NonNull TextView tvHotPartTitle,
      @NonNull TextView tvRecommedMsg, @NonNull View vMargin) {
    this.rootView = rootView;
    this.banner = banner;
    this.clContainer = clContainer;
    this.groupHotAnchor = groupHotAnchor;
    this.hsMainView = hsMainView;
    this.ivHomeRank = ivHomeRank;
    this.ivWelfareCenter = ivWelfareCenter;
    this.ivWonderfulAct = ivWonderfulAct;
    this.llyAnchorView = llyAnchorView;
    this.tvHotAnchorMore = tvHotAnchorMore;
    this.tvHotPartMore = tvHotPartMore;
    this.tvHotPartTitle = tvHotPartTitle;
    this.tvRecommedMsg = tvRecommedMsg;
    this.vMargin = vMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so
    // whichever container later adds the view supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build layout
    // params for the root, and attaching is done by the next step instead. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_recommed_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id still throws even when the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRecommedHeadBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labelled block, it still holds the
    // id that was not found.
    int id;
    // This labelled block acts as a single early exit: any failed lookup breaks out of it, skips
    // the constructor call and lands on the throw below.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns null when no view under rootView has this id. The declared
      // variable type fixes the cast, so a view of another class under this id fails with
      // ClassCastException instead.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so bind throws ClassCastException when
      // given a root that is not a ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.group_hot_anchor;
      Group groupHotAnchor = ViewBindings.findChildViewById(rootView, id);
      if (groupHotAnchor == null) {
        break missingId;
      }

      id = R.id.hs_main_view;
      HorizontalScrollView hsMainView = ViewBindings.findChildViewById(rootView, id);
      if (hsMainView == null) {
        break missingId;
      }

      id = R.id.iv_home_rank;
      View ivHomeRank = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRank == null) {
        break missingId;
      }

      id = R.id.iv_welfare_center;
      View ivWelfareCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareCenter == null) {
        break missingId;
      }

      id = R.id.iv_wonderful_act;
      View ivWonderfulAct = ViewBindings.findChildViewById(rootView, id);
      if (ivWonderfulAct == null) {
        break missingId;
      }

      id = R.id.lly_anchor_view;
      LinearLayout llyAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (llyAnchorView == null) {
        break missingId;
      }

      id = R.id.tv_hot_anchor_more;
      AppCompatTextView tvHotAnchorMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHotAnchorMore == null) {
        break missingId;
      }

      id = R.id.tv_hot_part_more;
      AppCompatTextView tvHotPartMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPartMore == null) {
        break missingId;
      }

      id = R.id.tv_hot_part_title;
      TextView tvHotPartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPartTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommed_msg;
      TextView tvRecommedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommedMsg == null) {
        break missingId;
      }

      id = R.id.v_margin;
      View vMargin = ViewBindings.findChildViewById(rootView, id);
      if (vMargin == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast is repeated here for the
      // rootView field.
      return new ItemRecommedHeadBinding((ConstraintLayout) rootView, banner, clContainer,
          groupHotAnchor, hsMainView, ivHomeRank, ivWelfareCenter, ivWonderfulAct, llyAnchorView,
          tvHotAnchorMore, tvHotPartMore, tvHotPartTitle, tvRecommedMsg, vMargin);
    }
    // Converts the numeric id into its package:type/entry resource name for the message. For
    // example, if banner and group_hot_anchor are found but hs_main_view is absent, id still
    // equals R.id.hs_main_view and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; later ids are not checked once one is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
