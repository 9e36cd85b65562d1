/*
 * Single-view binding for dialog_exit_game. It exposes tvConfirm and offers static factories that
 * inflate the layout or wrap an existing tree. Overloads without a component call their deprecated
 * twins with DataBindingUtil.getDefaultComponent(), and those twins pass R.layout.dialog_exit_game
 * to ViewDataBinding. DialogExitGameBindingImpl fills the field through the protected constructor.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class DialogExitGameBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvConfirm;

    /**
     * The subclass passes 0 observables and the TextView from slot 1.
     */
    protected DialogExitGameBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView tvConfirm) {
        // The base is set up first with the root and the observable count.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogExitGameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExitGameBinding inflate(@NonNull LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_exit_game, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogExitGameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // viewGroup supplies the layout params, and attachToRoot decides whether the tree is also
        // added to it.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_exit_game, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static DialogExitGameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExitGameBinding bind(@NonNull View view) {
        // view must be the root of a dialog_exit_game tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExitGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects this binding, and the cast relies on it.
        return (DialogExitGameBinding) bind(component, view, R.layout.dialog_exit_game);
    }
}
