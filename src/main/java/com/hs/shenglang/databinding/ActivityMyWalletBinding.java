/*
 * Holds typed, final references to the views of the activity_my_wallet layout. Callers get an
 * instance from an inflate overload, which creates the tree, or from bind(), which wraps an
 * existing tree. Either path ends in ViewDataBinding, which builds the concrete subclass, and that
 * subclass passes every view into the protected constructor once. After that the fields never
 * change, and nothing here sets text or listeners.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

/**
 * Abstract: ActivityMyWalletBindingImpl supplies the views and handles the rebind cycle.
 */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final ImageView ivCoin;

  /**
   * ivCoin1 is filled from the view with id ivCoin, while ivCoin holds the view with id iv_coin,
   * so the two names refer to different views.
   */
  @NonNull
  public final ImageView ivCoin1;

  @NonNull
  public final ImageView ivCoinGem;

  @NonNull
  public final ConstraintLayout rlyCharge;

  /**
   * rlyCoin is a FrameLayout while the other rly containers are ConstraintLayouts, so code that
   * handles them together must use a common type such as ViewGroup.
   */
  @NonNull
  public final FrameLayout rlyCoin;

  @NonNull
  public final ConstraintLayout rlyWalltGem;

  @NonNull
  public final ConstraintLayout rlyWithdrawals;

  /**
   * The layout's root is a ScrollView, filled by the subclass from slot 0.
   */
  @NonNull
  public final ScrollView rootview;

  @NonNull
  public final TextView tvBeanAmount;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final TextView tvCoinMsg;

  @NonNull
  public final TextView tvDiamondAmount;

  @NonNull
  public final TextView tvDiamondMsg;

  @NonNull
  public final TextView tvShardAmount;

  @NonNull
  public final TextView tvShardMsg;

  @NonNull
  public final TextView tvWalletGem;

  @NonNull
  public final TextView tvWithdrawals;

  @NonNull
  public final TextView tvWithdrawalsMsg;

  /**
   * Assigns every view as passed, in declaration order; the subclass must cast its bindings array
   * in this same order, or views land in the wrong fields or a cast fails.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCharge, ImageView ivCoin, ImageView ivCoin1, ImageView ivCoinGem,
      ConstraintLayout rlyCharge, FrameLayout rlyCoin, ConstraintLayout rlyWalltGem,
      ConstraintLayout rlyWithdrawals, ScrollView rootview, TextView tvBeanAmount, TextView tvCharge,
      TextView tvCoin, TextView tvCoinAmount, TextView tvCoinMsg, TextView tvDiamondAmount,
      TextView tvDiamondMsg, TextView tvShardAmount, TextView tvShardMsg, TextView tvWalletGem,
      TextView tvWithdrawals, TextView tvWithdrawalsMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCharge = ivCharge;
    this.ivCoin = ivCoin;
    this.ivCoin1 = ivCoin1;
    this.ivCoinGem = ivCoinGem;
    this.rlyCharge = rlyCharge;
    this.rlyCoin = rlyCoin;
    this.rlyWalltGem = rlyWalltGem;
    this.rlyWithdrawals = rlyWithdrawals;
    this.rootview = rootview;
    this.tvBeanAmount = tvBeanAmount;
    this.tvCharge = tvCharge;
    this.tvCoin = tvCoin;
    this.tvCoinAmount = tvCoinAmount;
    this.tvCoinMsg = tvCoinMsg;
    this.tvDiamondAmount = tvDiamondAmount;
    this.tvDiamondMsg = tvDiamondMsg;
    this.tvShardAmount = tvShardAmount;
    this.tvShardMsg = tvShardMsg;
    this.tvWalletGem = tvWalletGem;
    this.tvWithdrawals = tvWithdrawals;
    this.tvWithdrawalsMsg = tvWithdrawalsMsg;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_wallet; root is the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is detached and must be attached by the
    // caller.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_my_wallet, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base method.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
