/*
 * Binds the bga_pp_al_photo_preview layout, a RelativeLayout root, to a download ImageView and a
 * title TextView. Both inflate overloads delegate to bind after inflating unattached. bind
 * resolves the two children in order and constructs the binding only if both are present.
 * Otherwise it throws with the resource name of the first missing id.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class BgaPpAlPhotoPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPhotoPreviewDownload;

    @NonNull
    public final TextView tvPhotoPreviewTitle;

    private BgaPpAlPhotoPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPhotoPreviewDownload, @NonNull TextView tvPhotoPreviewTitle) {
        this.rootView = rootView;
        this.ivPhotoPreviewDownload = ivPhotoPreviewDownload;
        this.tvPhotoPreviewTitle = tvPhotoPreviewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BgaPpAlPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so only the layout's own attributes
        // determine the root's params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgaPpAlPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root. Attaching happens through
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bga_pp_al_photo_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BgaPpAlPhotoPreviewBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, break out with its id.
        int id;
        // Failing either lookup exits this block through a break, with id naming the absent view.
        missingId: {
            id = R.id.iv_photo_preview_download;
            // Only descendants of the root are searched, so the download icon must sit below the
            // root, not be the root.
            ImageView ivPhotoPreviewDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoPreviewDownload == null) {
                break missingId;
            }

            id = R.id.tv_photo_preview_title;
            TextView tvPhotoPreviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoPreviewTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, which throws ClassCastException for any other
            // root type.
            return new BgaPpAlPhotoPreviewBinding((RelativeLayout) rootView, ivPhotoPreviewDownload,
                    tvPhotoPreviewTitle);
        }
        // The resource name of id, such as the title entry when only the download icon was found,
        // becomes part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
