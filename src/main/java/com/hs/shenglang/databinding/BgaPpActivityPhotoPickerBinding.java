/*
 * Wraps the bga_pp_activity_photo_picker layout, whose root element is itself a RecyclerView, so
 * there are no child lookups. bind only checks for null and casts the root. The single public
 * field and getRoot therefore refer to the same RecyclerView.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hs.shenglang.R;

public final class BgaPpActivityPhotoPickerBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvPhotoPickerContent;

    private BgaPpActivityPhotoPickerBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView rvPhotoPickerContent) {
        this.rootView = rootView;
        this.rvPhotoPickerContent = rvPhotoPickerContent;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static BgaPpActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgaPpActivityPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned unattached and added to parent only when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.bga_pp_activity_photo_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BgaPpActivityPhotoPickerBinding bind(@NonNull View rootView) {
        // Unlike the lookup-based bindings, there are no children to check here, so a null root is
        // the only failure besides a wrong root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root is the content list itself, so the field is the root cast to
        // RecyclerView; any other root type throws ClassCastException.
        RecyclerView rvPhotoPickerContent = (RecyclerView) rootView;

        return new BgaPpActivityPhotoPickerBinding((RecyclerView) rootView, rvPhotoPickerContent);
    }
}
