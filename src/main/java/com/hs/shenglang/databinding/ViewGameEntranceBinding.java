/*
 * Holds typed references to the view_game_entrance layout: a Banner, a close image and the
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind looks up the banner and
 * then the close icon by id, throwing on the first one missing. newBannerLayout is the root
 * itself, so it and rootView are one object.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.youth.banner.Banner;

public final class ViewGameEntranceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Banner bannerView;

    @NonNull
    public final ImageView ivBannerClose;

    @NonNull
    public final RelativeLayout newBannerLayout;

    private ViewGameEntranceBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerView,
            @NonNull ImageView ivBannerClose, @NonNull RelativeLayout newBannerLayout) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.ivBannerClose = ivBannerClose;
        this.newBannerLayout = newBannerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGameEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGameEntranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The root is added below when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.view_game_entrance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGameEntranceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the error after the block names the view that was
            // not found. For example, if the Banner is absent the error names banner_view, and the
            // close icon is never checked.
            id = R.id.banner_view;
            Banner bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.iv_banner_close;
            ImageView ivBannerClose = ViewBindings.findChildViewById(rootView, id);
            if (ivBannerClose == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so a root that is not a RelativeLayout
            // throws ClassCastException here.
            RelativeLayout newBannerLayout = (RelativeLayout) rootView;

            return new ViewGameEntranceBinding((RelativeLayout) rootView, bannerView, ivBannerClose,
                    newBannerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
