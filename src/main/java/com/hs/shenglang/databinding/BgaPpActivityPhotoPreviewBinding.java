/*
 * Wraps the bga_pp_activity_photo_preview layout, whose root is itself a BGAHackyViewPager, so
 * binding needs no id lookups. bind checks for null and casts the root, and the field
 * hvpPhotoPreviewContent and getRoot return the same pager.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hs.shenglang.R;
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.widget.BGAHackyViewPager;

public final class BgaPpActivityPhotoPreviewBinding implements ViewBinding {
    @NonNull
    private final BGAHackyViewPager rootView;

    @NonNull
    public final BGAHackyViewPager hvpPhotoPreviewContent;

    private BgaPpActivityPhotoPreviewBinding(@NonNull BGAHackyViewPager rootView,
            @NonNull BGAHackyViewPager hvpPhotoPreviewContent) {
        this.rootView = rootView;
        this.hvpPhotoPreviewContent = hvpPhotoPreviewContent;
    }

    @Override
    @NonNull
    public BGAHackyViewPager getRoot() {
        return rootView;
    }

    @NonNull
    public static BgaPpActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgaPpActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The pager is inflated unattached so that bind receives the pager itself. It is added to
        // parent only when attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.bga_pp_activity_photo_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BgaPpActivityPhotoPreviewBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException whose message is the parameter name.
        // With no child views to resolve, this is the only missing-view check.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The content pager is the layout root, so this cast fails with ClassCastException if the
        // root element is anything other than a BGAHackyViewPager.
        BGAHackyViewPager hvpPhotoPreviewContent = (BGAHackyViewPager) rootView;

        return new BgaPpActivityPhotoPreviewBinding((BGAHackyViewPager) rootView, hvpPhotoPreviewContent);
    }
}
