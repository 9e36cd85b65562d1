/*
 * Binds the bga_pp_al_photo_picker layout, a RelativeLayout root holding an arrow ImageView and
 * submit and title TextViews. The two inflate overloads produce the root and pass it to bind. bind
 * finds each child by id and builds an immutable holder whose fields are all non-null. If any of
 * the three is absent, bind throws a NullPointerException naming the first missing id in lookup
 * order: arrow, then submit, then title.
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

public final class BgaPpAlPhotoPickerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPhotoPickerArrow;

    @NonNull
    public final TextView tvPhotoPickerSubmit;

    @NonNull
    public final TextView tvPhotoPickerTitle;

    private BgaPpAlPhotoPickerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPhotoPickerArrow, @NonNull TextView tvPhotoPickerSubmit,
            @NonNull TextView tvPhotoPickerTitle) {
        this.rootView = rootView;
        this.ivPhotoPickerArrow = ivPhotoPickerArrow;
        this.tvPhotoPickerSubmit = tvPhotoPickerSubmit;
        this.tvPhotoPickerTitle = tvPhotoPickerTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BgaPpAlPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgaPpAlPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself. The optional addView afterwards
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.bga_pp_al_photo_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BgaPpAlPhotoPickerBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, break out with its id.
        int id;
        // Every lookup sets id first, so a break out of this block leaves the missing view's id
        // for the error message.
        missingId: {
            id = R.id.iv_photo_picker_arrow;
            // Searches the root's descendants only, returning null rather than throwing when the
            // id is absent.
            ImageView ivPhotoPickerArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoPickerArrow == null) {
                break missingId;
            }

            id = R.id.tv_photo_picker_submit;
            TextView tvPhotoPickerSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoPickerSubmit == null) {
                break missingId;
            }

            id = R.id.tv_photo_picker_title;
            TextView tvPhotoPickerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoPickerTitle == null) {
                break missingId;
            }

            // The cast to RelativeLayout throws ClassCastException if the layout root has a
            // different type.
            return new BgaPpAlPhotoPickerBinding((RelativeLayout) rootView, ivPhotoPickerArrow,
                    tvPhotoPickerSubmit, tvPhotoPickerTitle);
        }
        // For instance, if the arrow is found but tv_photo_picker_submit is not, id holds the
        // submit id and the message carries its resource name; the title is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
