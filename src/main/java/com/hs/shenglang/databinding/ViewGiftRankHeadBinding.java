package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.hs.shenglang.ui.explore.GiftRankingsTopUserView;

/**
 * Typed access to the view_gift_rank_head layout. It has two LinearLayouts and three
 * GiftRankingsTopUserView entries, user1 to user3.
 */
public abstract class ViewGiftRankHeadBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llyRankView;
    @NonNull
    public final LinearLayout topUserView;
    @NonNull
    public final GiftRankingsTopUserView user1;
    @NonNull
    public final GiftRankingsTopUserView user2;
    @NonNull
    public final GiftRankingsTopUserView user3;

    /**
     * Each field is set once from the views the subclass found. _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected ViewGiftRankHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llyRankView, LinearLayout topUserView, GiftRankingsTopUserView user1,
            GiftRankingsTopUserView user2, GiftRankingsTopUserView user3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llyRankView = llyRankView;
        this.topUserView = topUserView;
        this.user1 = user1;
        this.user2 = user2;
        this.user3 = user3;
    }

    @NonNull
    public static ViewGiftRankHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. The overload that takes a component explicitly
        // is deprecated in favour of this one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use setDefaultComponent or make sure there is no abstract method in setter listeners if you don't want to use custom DataBindingComponent.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for new instances
     */
    @Deprecated
    @NonNull
    public static ViewGiftRankHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout params.
        return ViewDataBinding.<ViewGiftRankHeadBinding>inflateInternal(inflater, R.layout.view_gift_rank_head, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGiftRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use setDefaultComponent or make sure there is no abstract method in setter listeners if you don't want to use custom DataBindingComponent.
     * Use {@link #inflate(LayoutInflater)} for new instances
     */
    @Deprecated
    @NonNull
    public static ViewGiftRankHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root.
        return ViewDataBinding.<ViewGiftRankHeadBinding>inflateInternal(inflater, R.layout.view_gift_rank_head, null, false, component);
    }

    @NonNull
    public static ViewGiftRankHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use setDefaultComponent or make sure there is no abstract method in setter listeners if you don't want to use custom DataBindingComponent.
     * Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ViewGiftRankHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of view_gift_rank_head.
        return (ViewGiftRankHeadBinding)bind(component, view, R.layout.view_gift_rank_head);
    }
}
