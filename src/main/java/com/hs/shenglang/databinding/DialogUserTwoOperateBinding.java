/*
 * Holds typed references to the five views of dialog_user_two_operate: four BaseTextView and one
 * plain View. It also provides the static ways to obtain the holder. inflate builds a new tree
 * from that layout via ViewDataBinding.inflateInternal, and bind wraps a tree that is already
 * inflated. Overloads without a component forward with DataBindingUtil.getDefaultComponent(), and
 * the constructor only stores what it is given.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.braritec.android.basic.widget.BaseTextView;

public abstract class DialogUserTwoOperateBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView tvCancel;
    @NonNull
    public final BaseTextView tvContent;
    @NonNull
    public final BaseTextView tvSure;
    @NonNull
    public final BaseTextView tvTitle;
    @NonNull
    public final View vLineH;

    /**
     * A subclass passes the views in this parameter order with these types. A view of another type
     * in its slot fails at construction with ClassCastException.
     */
    protected DialogUserTwoOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseTextView tvCancel, BaseTextView tvContent, BaseTextView tvSure,
            BaseTextView tvTitle, View vLineH) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.vLineH = vLineH;
    }

    /**
     * attachToRoot true adds the new tree to root. A non-null root supplies layout parameters for
     * the inflated root view in either case.
     */
    @NonNull
    public static DialogUserTwoOperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserTwoOperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogUserTwoOperateBinding)ViewDataBinding.<DialogUserTwoOperateBinding>inflateInternal(inflater, R.layout.dialog_user_two_operate, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUserTwoOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a fixed null parent and no attach, so the caller must add the returned root view to a
     * hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static DialogUserTwoOperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogUserTwoOperateBinding)ViewDataBinding.<DialogUserTwoOperateBinding>inflateInternal(inflater, R.layout.dialog_user_two_operate, null, false, component);
    }

    /**
     * Wraps an existing view, which must be the root of a dialog_user_two_operate tree. No
     * inflation happens.
     */
    public static DialogUserTwoOperateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUserTwoOperateBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUserTwoOperateBinding)bind(component, view, R.layout.dialog_user_two_operate);
    }
}
