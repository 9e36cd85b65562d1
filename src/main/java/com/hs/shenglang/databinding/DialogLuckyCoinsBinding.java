/*
 * Gives typed access to the twelve id-bearing views of the dialog_lucky_coins layout, among them
 * the ScrollGridView gview, the ImageView ivImage, two LinearLayouts and nine TextViews. It also
 * offers the inflate and bind overloads for that layout. Every overload resolves
 * R.layout.dialog_lucky_coins and lets ViewDataBinding create the concrete subclass. That subclass
 * passes the views in fixed order into the protected constructor, which assigns each final field
 * once.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hs.shenglang.R;
import com.hs.shenglang.view.ScrollGridView;

public abstract class DialogLuckyCoinsBinding extends ViewDataBinding {
  /**
   * gview is declared as a ScrollGridView, so the view at this id in the layout must be of that
   * class or a subclass.
   */
  @NonNull
  public final ScrollGridView gview;

  @NonNull
  public final ImageView ivImage;

  /**
   * llyRootView is a LinearLayout with an id of its own; whether it is the layout's top element is
   * not shown here.
   */
  @NonNull
  public final LinearLayout llyRootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoRechage;

  @NonNull
  public final TextView tvLuckyDiamondAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedTips;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final LinearLayout viewBlank;

  /**
   * The twelve view arguments are read by position in this order: gview, ivImage, llyRootView,
   * tvBuy, tvContent, tvGoRechage, tvLuckyDiamondAmount, tvName, tvNeedTips, tvNoContent, tvNum,
   * viewBlank. Reordering them without changing the caller would put views into the wrong fields.
   */
  protected DialogLuckyCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollGridView gview,
      ImageView ivImage,
      LinearLayout llyRootView,
      TextView tvBuy,
      TextView tvContent,
      TextView tvGoRechage,
      TextView tvLuckyDiamondAmount,
      TextView tvName,
      TextView tvNeedTips,
      TextView tvNoContent,
      TextView tvNum,
      LinearLayout viewBlank) {
    // The superclass is set up first, with _localFieldCount passed through unchanged, before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.gview = gview;
    this.ivImage = ivImage;
    this.llyRootView = llyRootView;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvGoRechage = tvGoRechage;
    this.tvLuckyDiamondAmount = tvLuckyDiamondAmount;
    this.tvName = tvName;
    this.tvNeedTips = tvNeedTips;
    this.tvNoContent = tvNoContent;
    this.tvNum = tvNum;
    this.viewBlank = viewBlank;
  }

  @NonNull
  public static DialogLuckyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_lucky_coins; with attachToRoot true the new view is added to root, with
    // false root only lends layout parameters.
    return ViewDataBinding.<DialogLuckyCoinsBinding>inflateInternal(inflater, R.layout.dialog_lucky_coins, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and its layout_ attributes
    // are not resolved against any parent.
    return ViewDataBinding.<DialogLuckyCoinsBinding>inflateInternal(inflater, R.layout.dialog_lucky_coins, null, false, component);
  }

  public static DialogLuckyCoinsBinding bind(@NonNull View view) {
    // Use this when the view was inflated from dialog_lucky_coins by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view's binding is not a DialogLuckyCoinsBinding, this cast throws ClassCastException.
    return (DialogLuckyCoinsBinding)bind(component, view, R.layout.dialog_lucky_coins);
  }
}
