/*
 * Holds typed references to the item_level_list layout: a ConstraintLayout row with a guideline, a
 * charm level view, a reward level view, a text view and a line view. Unlike the other bindings in
 * these files, the root is exposed twice, through getRoot and as llyRoot. bind checks the five
 * children in order and throws on the first one absent.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.hs.shenglang.view.CharmLevelView;
import com.hs.shenglang.view.RewardLevelView;

public final class ItemLevelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is an invisible positioning helper. Moving it from code, for example with
   * setGuidelinePercent, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final CharmLevelView ivVipCharmViewBotom;

  @NonNull
  public final RewardLevelView ivVipRewardViewBottom;

  @NonNull
  public final ConstraintLayout llyRoot;

  @NonNull
  public final TextView tvContentRight;

  @NonNull
  public final View vLevelLine;

  private ItemLevelListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide,
      @NonNull CharmLevelView ivVipCharmViewBotom, @NonNull RewardLevelView ivVipRewardViewBottom,
      @NonNull ConstraintLayout llyRoot, @NonNull TextView tvContentRight,
      @NonNull View vLevelLine) {
    this.rootView = rootView;
    this.guide = guide;
    this.ivVipCharmViewBotom = ivVipCharmViewBotom;
    this.ivVipRewardViewBottom = ivVipRewardViewBottom;
    this.llyRoot = llyRoot;
    this.tvContentRight = tvContentRight;
    this.vLevelLine = vLevelLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_level_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so a break leaves it on the failed ID. For example, if
    // guide is found but iv_vip_charm_view_botom is not, the exception names that ID and the
    // reward view is never searched.
    missingId: {
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_vip_charm_view_botom;
      CharmLevelView ivVipCharmViewBotom = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCharmViewBotom == null) {
        break missingId;
      }

      id = R.id.iv_vip_reward_view_bottom;
      RewardLevelView ivVipRewardViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivVipRewardViewBottom == null) {
        break missingId;
      }

      // llyRoot is the root view itself, taken by cast rather than by a lookup. rootView and
      // llyRoot therefore always refer to the same object, and this step cannot break out of the
      // block. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // last two lookups run.
      ConstraintLayout llyRoot = (ConstraintLayout) rootView;

      id = R.id.tv_content_right;
      TextView tvContentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRight == null) {
        break missingId;
      }

      id = R.id.v_level_line;
      View vLevelLine = ViewBindings.findChildViewById(rootView, id);
      if (vLevelLine == null) {
        break missingId;
      }

      return new ItemLevelListBinding((ConstraintLayout) rootView, guide, ivVipCharmViewBotom,
          ivVipRewardViewBottom, llyRoot, tvContentRight, vLevelLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
