/*
 * Holds typed references to the views of the view_chat_bubble layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind resolves three guidelines,
 * an image, three text views and a background view by id in declaration order, throwing on the
 * first one absent. rlyRootView is not looked up: it is the root view itself, so it and rootView
 * are the same object.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class ViewChatBubbleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final Guideline guideLine2;

    @NonNull
    public final Guideline guideLine3;

    @NonNull
    public final ImageView ivCenterIcon;

    @NonNull
    public final ConstraintLayout rlyRootView;

    @NonNull
    public final TextView tvContentCome;

    @NonNull
    public final TextView tvContentComeV2;

    @NonNull
    public final TextView tvContentHi;

    @NonNull
    public final View vBg;

    /**
     * Private, so every instance comes from bind with all ten references already found.
     */
    private ViewChatBubbleBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
            @NonNull Guideline guideLine2, @NonNull Guideline guideLine3,
            @NonNull ImageView ivCenterIcon, @NonNull ConstraintLayout rlyRootView,
            @NonNull TextView tvContentCome, @NonNull TextView tvContentComeV2,
            @NonNull TextView tvContentHi, @NonNull View vBg) {
        this.rootView = rootView;
        this.guideLine = guideLine;
        this.guideLine2 = guideLine2;
        this.guideLine3 = guideLine3;
        this.ivCenterIcon = ivCenterIcon;
        this.rlyRootView = rlyRootView;
        this.tvContentCome = tvContentCome;
        this.tvContentComeV2 = tvContentComeV2;
        this.tvContentHi = tvContentHi;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params. Attaching happens
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_chat_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatBubbleBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for failure: a break skips the constructor call
        // and leaves id set to the last id tried.
        missingId: {
            id = R.id.guide_line;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.guide_line2;
            Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
            if (guideLine2 == null) {
                break missingId;
            }

            id = R.id.guide_line3;
            Guideline guideLine3 = ViewBindings.findChildViewById(rootView, id);
            if (guideLine3 == null) {
                break missingId;
            }

            id = R.id.iv_center_icon;
            ImageView ivCenterIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterIcon == null) {
                break missingId;
            }

            // Cast of the root itself. A root that is not a ConstraintLayout fails here with
            // ClassCastException rather than with the missing-view error.
            ConstraintLayout rlyRootView = (ConstraintLayout) rootView;

            id = R.id.tv_content_come;
            TextView tvContentCome = ViewBindings.findChildViewById(rootView, id);
            if (tvContentCome == null) {
                break missingId;
            }

            id = R.id.tv_content_come_v2;
            TextView tvContentComeV2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContentComeV2 == null) {
                break missingId;
            }

            id = R.id.tv_content_hi;
            TextView tvContentHi = ViewBindings.findChildViewById(rootView, id);
            if (tvContentHi == null) {
                break missingId;
            }

            id = R.id.v_bg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            return new ViewChatBubbleBinding((ConstraintLayout) rootView, guideLine, guideLine2,
                    guideLine3, ivCenterIcon, rlyRootView, tvContentCome, tvContentComeV2,
                    tvContentHi, vBg);
        }
        // Example: if iv_center_icon is absent, the three guidelines pass, id becomes
        // R.id.iv_center_icon, and the break jumps here. The NullPointerException then names that
        // resource, and the text views and v_bg are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
