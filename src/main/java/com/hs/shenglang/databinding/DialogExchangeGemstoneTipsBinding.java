/*
 * Holds the four views of dialog_exchange_gemstone_tips as public final fields, including the root
 * itself as rlyRootView, and supplies static inflate and bind factories for that layout. Overloads
 * without a component call their deprecated twins with DataBindingUtil.getDefaultComponent(), and
 * those twins pass R.layout.dialog_exchange_gemstone_tips to ViewDataBinding.
 * DialogExchangeGemstoneTipsBindingImpl supplies the views through the protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class DialogExchangeGemstoneTipsBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout llContext;
    @NonNull
    public final RelativeLayout rlyRootView;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTopTips;

    /**
     * Takes the views already cast by the subclass. rlyRootView is the layout root, not a child.
     */
    protected DialogExchangeGemstoneTipsBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RelativeLayout llContext,
            RelativeLayout rlyRootView,
            TextView tvTips,
            TextView tvTopTips) {
        // The base must be set up before the fields, because the superclass constructor takes the
        // root and the observable count.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContext = llContext;
        this.rlyRootView = rlyRootView;
        this.tvTips = tvTips;
        this.tvTopTips = tvTopTips;
    }

    @NonNull
    public static DialogExchangeGemstoneTipsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component, with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExchangeGemstoneTipsBinding inflate(@NonNull LayoutInflater layoutInflater, Object component) {
        // The tree is inflated without a parent, so the caller decides where the root goes.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_exchange_gemstone_tips, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogExchangeGemstoneTipsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the tree is added to viewGroup. When it is false, viewGroup
        // only supplies the layout params.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_exchange_gemstone_tips, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static DialogExchangeGemstoneTipsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExchangeGemstoneTipsBinding bind(@NonNull View view) {
        // Wraps an existing tree whose root came from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExchangeGemstoneTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id matching this binding. A root from another layout does
        // not produce this type.
        return (DialogExchangeGemstoneTipsBinding) bind(component, view, R.layout.dialog_exchange_gemstone_tips);
    }
}
