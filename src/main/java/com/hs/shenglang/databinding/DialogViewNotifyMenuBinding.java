/*
 * Holds typed references to the five views of dialog_view_notify_menu: four TextView and the
 * LinearLayout viewBlank. It also supplies static factories for the holder. inflate creates a
 * fresh tree from that layout through ViewDataBinding.inflateInternal, and bind wraps a tree that
 * already exists. The component-free overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones. The constructor stores each view once in a final field.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class DialogViewNotifyMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAppInside;
    @NonNull
    public final TextView tvCancle;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvVoiceInside;
    /**
     * A LinearLayout, not a TextView, so it can hold child views.
     */
    @NonNull
    public final LinearLayout viewBlank;

    /**
     * Views must arrive in this order and with these types. A subclass that casts a slot to the
     * wrong type fails with ClassCastException before any field is set.
     */
    protected DialogViewNotifyMenuBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvAppInside, TextView tvCancle, TextView tvClose,
            TextView tvVoiceInside, LinearLayout viewBlank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAppInside = tvAppInside;
        this.tvCancle = tvCancle;
        this.tvClose = tvClose;
        this.tvVoiceInside = tvVoiceInside;
        this.viewBlank = viewBlank;
    }

    /**
     * With attachToRoot true, the inflated tree becomes a child of root. A non-null root also
     * gives the inflated root its layout parameters when it is not attached.
     */
    @NonNull
    public static DialogViewNotifyMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogViewNotifyMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogViewNotifyMenuBinding)ViewDataBinding.<DialogViewNotifyMenuBinding>inflateInternal(inflater, R.layout.dialog_view_notify_menu, root, attachToRoot, component);
    }

    @NonNull
    public static DialogViewNotifyMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and without attaching, so the returned root has no parent until
     * the caller adds it.
     */
    @NonNull
    @Deprecated
    public static DialogViewNotifyMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogViewNotifyMenuBinding)ViewDataBinding.<DialogViewNotifyMenuBinding>inflateInternal(inflater, R.layout.dialog_view_notify_menu, null, false, component);
    }

    /**
     * Does not inflate: view must already be the root of a dialog_view_notify_menu tree.
     */
    public static DialogViewNotifyMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogViewNotifyMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogViewNotifyMenuBinding)bind(component, view, R.layout.dialog_view_notify_menu);
    }
}
