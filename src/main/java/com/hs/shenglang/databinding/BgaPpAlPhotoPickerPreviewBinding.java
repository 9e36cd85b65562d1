/*
 * Binds the bga_pp_al_photo_picker_preview layout, a RelativeLayout root, to a submit TextView and
 * a title TextView. inflate and bind follow the same contract as the other bindings here: the root
 * is inflated unattached, optionally added to parent, and then resolved. Both views must exist, or
 * bind throws a NullPointerException naming the first missing id. A returned binding never holds a
 * null field.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class BgaPpAlPhotoPickerPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvPhotoPickerPreviewSubmit;

    @NonNull
    public final TextView tvPhotoPickerPreviewTitle;

    private BgaPpAlPhotoPickerPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvPhotoPickerPreviewSubmit, @NonNull TextView tvPhotoPickerPreviewTitle) {
        this.rootView = rootView;
        this.tvPhotoPickerPreviewSubmit = tvPhotoPickerPreviewSubmit;
        this.tvPhotoPickerPreviewTitle = tvPhotoPickerPreviewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BgaPpAlPhotoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgaPpAlPhotoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned View is the layout root because attachToRoot is false. attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.bga_pp_al_photo_picker_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BgaPpAlPhotoPickerPreviewBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, break out with its id.
        int id;
        // A break out of this labeled block bypasses the return, and id then identifies the view
        // that was not found.
        missingId: {
            id = R.id.tv_photo_picker_preview_submit;
            // The submit text is looked up first, so its absence is reported even if the title is
            // also missing.
            TextView tvPhotoPickerPreviewSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoPickerPreviewSubmit == null) {
                break missingId;
            }

            id = R.id.tv_photo_picker_preview_title;
            TextView tvPhotoPickerPreviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoPickerPreviewTitle == null) {
                break missingId;
            }

            // This cast throws ClassCastException unless the layout root is a RelativeLayout.
            return new BgaPpAlPhotoPickerPreviewBinding((RelativeLayout) rootView,
                    tvPhotoPickerPreviewSubmit, tvPhotoPickerPreviewTitle);
        }
        // The numeric id is turned into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
