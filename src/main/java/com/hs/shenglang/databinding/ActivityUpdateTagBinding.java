/*
 * Declares the binding type for layout activity_update_tag. It holds six public final view
 * references that its constructor sets once. Static factories either inflate that layout or attach
 * to a view tree that is already inflated. Every factory passes R.layout.activity_update_tag to
 * ViewDataBinding's inflateInternal or bind and casts the result, so the layout must resolve to a
 * binding of this type. The non-deprecated overloads differ from the deprecated ones only in
 * supplying DataBindingUtil's default component.
 */
package com.hs.shenglang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class ActivityUpdateTagBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.flexbox.FlexboxLayout fltAllTag;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout fltMyTag;
    @NonNull
    public final TextView tvMyTag;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvTagNum;
    @NonNull
    public final View viewTop;

    /**
     * Subclasses must pass the views in exactly this parameter order. Two arguments of the same
     * type that are swapped would silently bind the wrong view.
     */
    protected ActivityUpdateTagBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.flexbox.FlexboxLayout fltAllTag
            , com.google.android.flexbox.FlexboxLayout fltMyTag
            , TextView tvMyTag
            , TextView tvNext
            , TextView tvTagNum
            , View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fltAllTag = fltAllTag;
        this.fltMyTag = fltMyTag;
        this.tvMyTag = tvMyTag;
        this.tvNext = tvNext;
        this.tvTagNum = tvTagNum;
        this.viewTop = viewTop;
    }

    @NonNull
    public static ActivityUpdateTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding found for activity_update_tag is an
        // ActivityUpdateTagBinding.
        return ((ActivityUpdateTagBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_tag, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityUpdateTagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ((ActivityUpdateTagBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_tag, null, false, component));
    }

    public static ActivityUpdateTagBinding bind(@NonNull android.view.View view) {
        // Maps a view tree already inflated from activity_update_tag instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdateTagBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // This uses ViewDataBinding's protected static bind with this layout id, and the result is
        // cast to this type.
        return ((ActivityUpdateTagBinding) bind(component, view, R.layout.activity_update_tag));
    }
}
