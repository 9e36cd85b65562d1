/*
 * Binds the bga_pp_activity_photo_picker_preview layout, whose root is a RelativeLayout, to a
 * BGAHackyViewPager, a RelativeLayout and a TextView. The inflate overloads build the tree
 * unattached, attach it only on request, and then call bind. bind resolves the three children in a
 * fixed order. It either returns a binding whose fields are all non-null or throws a
 * NullPointerException that names the first id it could not find. The fields are final and public.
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
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.widget.BGAHackyViewPager;

public final class BgaPpActivityPhotoPickerPreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BGAHackyViewPager hvpPhotoPickerPreviewContent;

    @NonNull
    public final RelativeLayout rlPhotoPickerPreviewChoose;

    @NonNull
    public final TextView tvPhotoPickerPreviewChoose;

    private BgaPpActivityPhotoPickerPreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull BGAHackyViewPager hvpPhotoPickerPreviewContent,
            @NonNull RelativeLayout rlPhotoPickerPreviewChoose,
            @NonNull TextView tvPhotoPickerPreviewChoose) {
        this.rootView = rootView;
        this.hvpPhotoPickerPreviewContent = hvpPhotoPickerPreviewContent;
        this.rlPhotoPickerPreviewChoose = rlPhotoPickerPreviewChoose;
        this.tvPhotoPickerPreviewChoose = tvPhotoPickerPreviewChoose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BgaPpActivityPhotoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgaPpActivityPhotoPickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is this layout's RelativeLayout root and
        // not the parent. A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.bga_pp_activity_photo_picker_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BgaPpActivityPhotoPickerPreviewBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, break out with its id.
        int id;
        // Breaking out of this labeled block skips the return and leaves id pointing at the view
        // that failed to resolve.
        missingId: {
            id = R.id.hvp_photo_picker_preview_content;
            // The view pager type comes from the project's own widget package. The lookup only
            // checks the id among the root's descendants, and the assignment fixes the expected
            // type.
            BGAHackyViewPager hvpPhotoPickerPreviewContent = ViewBindings.findChildViewById(rootView, id);
            if (hvpPhotoPickerPreviewContent == null) {
                break missingId;
            }

            // rl_photo_picker_preview_choose and the TextView below are looked up independently,
            // so both must be present even if one is nested in the other.
            id = R.id.rl_photo_picker_preview_choose;
            RelativeLayout rlPhotoPickerPreviewChoose = ViewBindings.findChildViewById(rootView, id);
            if (rlPhotoPickerPreviewChoose == null) {
                break missingId;
            }

            id = R.id.tv_photo_picker_preview_choose;
            TextView tvPhotoPickerPreviewChoose = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoPickerPreviewChoose == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new BgaPpActivityPhotoPickerPreviewBinding((RelativeLayout) rootView,
                    hvpPhotoPickerPreviewContent, rlPhotoPickerPreviewChoose, tvPhotoPickerPreviewChoose);
        }
        // getResourceName converts the int id into a full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
