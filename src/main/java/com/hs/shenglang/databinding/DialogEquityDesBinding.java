/*
 * Exposes the six views of dialog_equity_des as public final fields and offers static factories
 * that either inflate that layout or attach to an already inflated tree. Each overload without a
 * component argument calls its deprecated twin with DataBindingUtil.getDefaultComponent(), and
 * that twin passes R.layout.dialog_equity_des to ViewDataBinding. The instance returned is built
 * by DialogEquityDesBindingImpl, whose constructor fills these fields through the protected
 * constructor here.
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

public abstract class DialogEquityDesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llContext;
    @NonNull
    public final TextView tvBottomTips;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDes;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     * DialogEquityDesBindingImpl passes 0.
     */
    protected DialogEquityDesBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView ivBg,
            ImageView ivClose,
            LinearLayout llContext,
            TextView tvBottomTips,
            TextView tvContent,
            TextView tvDes) {
        // The fields are final and set only here, so the view mapping is fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.llContext = llContext;
        this.tvBottomTips = tvBottomTips;
        this.tvContent = tvContent;
        this.tvDes = tvDes;
    }

    @NonNull
    public static DialogEquityDesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEquityDesBinding inflate(@NonNull LayoutInflater layoutInflater, Object component) {
        // A null parent and false mean the inflated tree gets no parent layout params and stays
        // detached.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_equity_des, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogEquityDesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // viewGroup supplies the layout params, and attachToRoot decides whether the inflated tree
        // is also added to it.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_equity_des, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static DialogEquityDesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEquityDesBinding bind(@NonNull View view) {
        // view must be the root of an inflated dialog_equity_des tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEquityDesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the framework which binding to build, and the cast relies on that id
        // matching this class.
        return (DialogEquityDesBinding) bind(component, view, R.layout.dialog_equity_des);
    }
}
