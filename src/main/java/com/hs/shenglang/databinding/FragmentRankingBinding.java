/*
 * Abstract binding for the fragment_ranking layout that exposes 17 of its views as final fields.
 * These are a CustomRadioGroup with four BaseRadioButtons, a RecyclerView, and a bottom
 * ConstraintLayout that holds a guideline, avatar, ring, level views and text fields. The root
 * view itself has no public field. An instance is produced either by the inflate overloads or by
 * bind on an existing view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding with the fixed
 * fragment_ranking id and cast the result. The concrete subclass resolves every view and passes
 * them through the protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.view.BaseRadioButton;
import com.hs.shenglang.view.CharmLevelView;
import com.hs.shenglang.view.CustomRadioGroup;
import com.hs.shenglang.view.RewardLevelView;
import com.hs.shenglang.view.Ring;
import com.braritec.android.ui.layout.SSImageView;

public abstract class FragmentRankingBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline is an invisible helper that only positions other views in the
   * bottom layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SSImageView ivAvatar;

  @NonNull
  public final CharmLevelView ivVipCharmViewBotom;

  @NonNull
  public final RewardLevelView ivVipRewardViewBottom;

  /**
   * A ConstraintLayout Group is a helper, not a container. Setting its visibility applies to each
   * view it references.
   */
  @NonNull
  public final Group llLevelView;

  @NonNull
  public final BaseRadioButton rb1;

  @NonNull
  public final BaseRadioButton rb2;

  @NonNull
  public final BaseRadioButton rb3;

  @NonNull
  public final BaseRadioButton rb4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomRadioGroup rgChangeType;

  @NonNull
  public final ConstraintLayout rlyBottomView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoble;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final Ring vRingBg;

  /**
   * The view parameters are in alphabetical order of field name, not layout order. A subclass must
   * therefore match each argument by name, because the four BaseRadioButton parameters and the
   * four TextView parameters share types and a swap would still compile.
   */
  protected FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, SSImageView ivAvatar, CharmLevelView ivVipCharmViewBotom,
      RewardLevelView ivVipRewardViewBottom, Group llLevelView, BaseRadioButton rb1,
      BaseRadioButton rb2, BaseRadioButton rb3, BaseRadioButton rb4, RecyclerView recyclerView,
      CustomRadioGroup rgChangeType, ConstraintLayout rlyBottomView, TextView tvName,
      TextView tvNoble, TextView tvNum, TextView tvValue, Ring vRingBg) {
    // _localFieldCount is handed to ViewDataBinding unchanged, and the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.ivVipCharmViewBotom = ivVipCharmViewBotom;
    this.ivVipRewardViewBottom = ivVipRewardViewBottom;
    this.llLevelView = llLevelView;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.recyclerView = recyclerView;
    this.rgChangeType = rgChangeType;
    this.rlyBottomView = rlyBottomView;
    this.tvName = tvName;
    this.tvNoble = tvNoble;
    this.tvNum = tvNum;
    this.tvValue = tvValue;
    this.vRingBg = vRingBg;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so that the inflated view can be added to
    // it.
    return (FragmentRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the deprecated overload, which inflates without a parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached, and the caller adds it to a hierarchy.
    return (FragmentRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ranking, null, false, component);
  }

  public static FragmentRankingBinding bind(@NonNull View view) {
    // The default component is supplied here so that callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());  }

  @Deprecated
  public static FragmentRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // view should come from a fragment_ranking inflation, because the binding is built for that
    // layout id and then cast.
    return (FragmentRankingBinding)bind(component, view, R.layout.fragment_ranking);  }
}
