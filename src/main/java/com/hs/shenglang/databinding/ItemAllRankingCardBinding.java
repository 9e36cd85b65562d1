/*
 * Declares the typed view fields of the item_all_ranking_card layout on top of the data binding
 * base class: image, SSImageView, RelativeLayout and text fields. The class is abstract, and its
 * static inflate and bind methods go through ViewDataBinding, which creates the concrete binding
 * for this layout and fills these fields. Overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.braritec.android.ui.layout.SSImageView;

public abstract class ItemAllRankingCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNumRight;

  @NonNull
  public final RelativeLayout ivRankCardBg;

  @NonNull
  public final ImageView ivRankCardLevel;

  @NonNull
  public final SSImageView ivRankFirst;

  @NonNull
  public final SSImageView ivUser2;

  @NonNull
  public final ImageView ivUser2Level;

  @NonNull
  public final SSImageView ivUser3;

  @NonNull
  public final ImageView ivUser3Level;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlUser2;

  @NonNull
  public final RelativeLayout rlUser3;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the implementation passes 0.
   * Fields are assigned by parameter position, so a subclass must pass views in exactly this
   * sequence.
   */
  protected ItemAllRankingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNumRight, RelativeLayout ivRankCardBg, ImageView ivRankCardLevel,
      SSImageView ivRankFirst, SSImageView ivUser2, ImageView ivUser2Level, SSImageView ivUser3,
      ImageView ivUser3Level, RelativeLayout rlContent, RelativeLayout rlRoot, RelativeLayout rlUser2,
      RelativeLayout rlUser3, TextView tvCardName, TextView tvCardNum, TextView tvCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNumRight = ivNumRight;
    this.ivRankCardBg = ivRankCardBg;
    this.ivRankCardLevel = ivRankCardLevel;
    this.ivRankFirst = ivRankFirst;
    this.ivUser2 = ivUser2;
    this.ivUser2Level = ivUser2Level;
    this.ivUser3 = ivUser3;
    this.ivUser3Level = ivUser3Level;
    this.rlContent = rlContent;
    this.rlRoot = rlRoot;
    this.rlUser2 = rlUser2;
    this.rlUser3 = rlUser3;
    this.tvCardName = tvCardName;
    this.tvCardNum = tvCardNum;
    this.tvCardTitle = tvCardTitle;
  }

  @NonNull
  public static ItemAllRankingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gets the default component on each call and forwards it to the overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllRankingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item_all_ranking_card layout into root according to
    // attachToRoot and returns the binding created for it, cast to this type.
    return ViewDataBinding.<ItemAllRankingCardBinding>inflateInternal(inflater, R.layout.item_all_ranking_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllRankingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllRankingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllRankingCardBinding>inflateInternal(inflater, R.layout.item_all_ranking_card, null, false, component);
  }

  public static ItemAllRankingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllRankingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps the view to a binding for item_all_ranking_card; the cast assumes
    // the view was inflated from that layout.
    return (ItemAllRankingCardBinding)bind(component, view, R.layout.item_all_ranking_card);
  }
}
