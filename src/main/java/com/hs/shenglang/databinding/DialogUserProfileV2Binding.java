/*
 * Holds typed references to the twenty views of the dialog_user_profile_v2 layout and offers the
 * static ways to get such a holder. The inflate overloads build a new view tree from that layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that is already
 * inflated. Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so
 * every field is set once and is final afterwards.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.hs.shenglang.view.HeadRingImage;
import com.hs.shenglang.view.LevelGenderView;

/**
 * Abstract: a subclass finds the views in the inflated tree and passes them in to the constructor
 * below.
 */
public abstract class DialogUserProfileV2Binding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
     * references in the layout.
     */
    @NonNull
    public final Group groupBtn;
    @NonNull
    public final Guideline guideL;
    @NonNull
    public final TextView ivIdCopy;
    @NonNull
    public final ImageView ivNewMark;
    @NonNull
    public final HeadRingImage ivUser;
    @NonNull
    public final LevelGenderView levelGenderView;
    @NonNull
    public final AppCompatTextView tvChat;
    @NonNull
    public final AppCompatTextView tvFollow;
    @NonNull
    public final AppCompatTextView tvGoodsNumber;
    @NonNull
    public final TextView tvNoble;
    /**
     * Typed as ImageView, unlike the TextView fields beside it, so only ImageView methods are
     * available on it.
     */
    @NonNull
    public final ImageView tvReport;
    @NonNull
    public final AppCompatTextView tvSendGift;
    @NonNull
    public final View tvTopBg;
    @NonNull
    public final AppCompatTextView tvUserInfo;
    @NonNull
    public final AppCompatTextView tvUserName;
    @NonNull
    public final View vBg;
    @NonNull
    public final TextView viewBlank;
    @NonNull
    public final View viewChat;
    @NonNull
    public final View viewFollow;
    @NonNull
    public final View viewSendGift;

    /**
     * _localFieldCount tells the base class how many observable fields it tracks. A subclass must
     * pass the views in exactly this parameter order and with these types. A view of another type
     * fails at its cast in the subclass with ClassCastException.
     */
    protected DialogUserProfileV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            Group groupBtn, Guideline guideL, TextView ivIdCopy, ImageView ivNewMark,
            HeadRingImage ivUser, LevelGenderView levelGenderView, AppCompatTextView tvChat,
            AppCompatTextView tvFollow, AppCompatTextView tvGoodsNumber, TextView tvNoble,
            ImageView tvReport, AppCompatTextView tvSendGift, View tvTopBg,
            AppCompatTextView tvUserInfo, AppCompatTextView tvUserName, View vBg,
            TextView viewBlank, View viewChat, View viewFollow, View viewSendGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupBtn = groupBtn;
        this.guideL = guideL;
        this.ivIdCopy = ivIdCopy;
        this.ivNewMark = ivNewMark;
        this.ivUser = ivUser;
        this.levelGenderView = levelGenderView;
        this.tvChat = tvChat;
        this.tvFollow = tvFollow;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvNoble = tvNoble;
        this.tvReport = tvReport;
        this.tvSendGift = tvSendGift;
        this.tvTopBg = tvTopBg;
        this.tvUserInfo = tvUserInfo;
        this.tvUserName = tvUserName;
        this.vBg = vBg;
        this.viewBlank = viewBlank;
        this.viewChat = viewChat;
        this.viewFollow = viewFollow;
        this.viewSendGift = viewSendGift;
    }

    /**
     * With attachToRoot true, the new tree is added to root as a child. A non-null root also
     * supplies the layout parameters for the inflated root view, even when it is not attached.
     */
    @NonNull
    public static DialogUserProfileV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserProfileV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogUserProfileV2Binding)ViewDataBinding.<DialogUserProfileV2Binding>inflateInternal(inflater, R.layout.dialog_user_profile_v2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller has to add the returned root view to a hierarchy.
     */
    @NonNull
    public static DialogUserProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserProfileV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogUserProfileV2Binding)ViewDataBinding.<DialogUserProfileV2Binding>inflateInternal(inflater, R.layout.dialog_user_profile_v2, null, false, component);
    }

    /**
     * No inflation happens here: view must be the root of a tree already inflated from
     * dialog_user_profile_v2.
     */
    public static DialogUserProfileV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUserProfileV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUserProfileV2Binding)bind(component, view, R.layout.dialog_user_profile_v2);
    }
}
