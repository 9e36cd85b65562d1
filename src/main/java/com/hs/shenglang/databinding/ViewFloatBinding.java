package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

/**
 * Typed access to the view_float layout. floatRootView is the layout root; the three ImageViews
 * are its children.
 */
public abstract class ViewFloatBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout floatRootView;
    @NonNull
    public final ImageView ivFloatClose;
    @NonNull
    public final ImageView ivFloatImg;
    @NonNull
    public final ImageView ivLiveStatus;

    /**
     * Fields are assigned once. The subclass passes 0 for _localFieldCount because the layout has
     * no observable variables.
     */
    protected ViewFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout floatRootView, ImageView ivFloatClose, ImageView ivFloatImg,
            ImageView ivLiveStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatRootView = floatRootView;
        this.ivFloatClose = ivFloatClose;
        this.ivFloatImg = ivFloatImg;
        this.ivLiveStatus = ivLiveStatus;
    }

    @NonNull
    public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use setDefaultComponent or make sure there is no abstract method in setter listeners if you don't want to use custom DataBindingComponent.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for new instances
     */
    @Deprecated
    @NonNull
    public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params. With true, the view is added
        // to root.
        return ViewDataBinding.<ViewFloatBinding>inflateInternal(inflater, R.layout.view_float, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use setDefaultComponent or make sure there is no abstract method in setter listeners if you don't want to use custom DataBindingComponent.
     * Use {@link #inflate(LayoutInflater)} for new instances
     */
    @Deprecated
    @NonNull
    public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must place the returned root into a container.
        return ViewDataBinding.<ViewFloatBinding>inflateInternal(inflater, R.layout.view_float, null, false, component);
    }

    @NonNull
    public static ViewFloatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use setDefaultComponent or make sure there is no abstract method in setter listeners if you don't want to use custom DataBindingComponent.
     * Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ViewFloatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of view_float.
        return (ViewFloatBinding)bind(component, view, R.layout.view_float);
    }
}
