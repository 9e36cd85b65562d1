/*
 * Exposes the ten views of dialog_gemstone_pay as public final fields (an icon, four layouts
 * including viewBlank, and five TextViews) and offers static factories that inflate the layout or
 * wrap an existing tree. Overloads without a component call their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), and those twins pass R.layout.dialog_gemstone_pay to
 * ViewDataBinding. DialogGemstonePayBindingImpl casts the mapped views and hands them to the
 * protected constructor, which stores them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class DialogGemstonePayBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor, and the annotation marks it as non-null.
     */
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llyRechargeView;
    @NonNull
    public final LinearLayout llyRootView;
    @NonNull
    public final RelativeLayout rlyTopView;
    @NonNull
    public final TextView tvExchange;
    @NonNull
    public final TextView tvExchangeGemstonePrice;
    @NonNull
    public final TextView tvGemShopDiamond;
    @NonNull
    public final TextView tvMyGemstonePrice;
    @NonNull
    public final TextView tvName;
    /**
     * Declared as a LinearLayout, so callers get LinearLayout methods on it.
     */
    @NonNull
    public final LinearLayout viewBlank;

    /**
     * The parameter order must match the subclass's super call. Passing two same-typed views in
     * swapped positions would wire the wrong views without any error.
     */
    protected DialogGemstonePayBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView ivIcon,
            LinearLayout llyRechargeView,
            LinearLayout llyRootView,
            RelativeLayout rlyTopView,
            TextView tvExchange,
            TextView tvExchangeGemstonePrice,
            TextView tvGemShopDiamond,
            TextView tvMyGemstonePrice,
            TextView tvName,
            LinearLayout viewBlank) {
        // The base is set up first with the root and the observable count, which is 0 here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llyRechargeView = llyRechargeView;
        this.llyRootView = llyRootView;
        this.rlyTopView = rlyTopView;
        this.tvExchange = tvExchange;
        this.tvExchangeGemstonePrice = tvExchangeGemstonePrice;
        this.tvGemShopDiamond = tvGemShopDiamond;
        this.tvMyGemstonePrice = tvMyGemstonePrice;
        this.tvName = tvName;
        this.viewBlank = viewBlank;
    }

    @NonNull
    public static DialogGemstonePayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGemstonePayBinding inflate(@NonNull LayoutInflater layoutInflater, Object component) {
        // Inflated detached with no parent, leaving placement to the caller.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_gemstone_pay, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogGemstonePayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // viewGroup supplies the layout params, and attachToRoot decides whether the tree is also
        // added to it.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_gemstone_pay, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static DialogGemstonePayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGemstonePayBinding bind(@NonNull View view) {
        // view must be the root of a dialog_gemstone_pay tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGemstonePayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding to build, and the cast holds only when they match.
        return (DialogGemstonePayBinding) bind(component, view, R.layout.dialog_gemstone_pay);
    }
}
