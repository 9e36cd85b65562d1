/*
 * Holds typed references to the two children of the item_room_tim_gift layout, an ImageView and a
 * TextView under a ConstraintLayout root. It follows the same inflate-then-bind path as the other
 * item bindings: inflate creates the view, and bind looks up iv_gift then tv_gift and constructs
 * the binding only if both exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class ItemRoomTimGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tvGift;

    private ItemRoomTimGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift,
            @NonNull TextView tvGift) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.tvGift = tvGift;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomTimGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomTimGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself, so the addView below runs after inflation
        // and before bind, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_room_tim_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomTimGiftBinding bind(@NonNull View rootView) {
        // The first child that cannot be found breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.tv_gift;
            TextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            // Reached only when both children exist; a root that is not a ConstraintLayout fails
            // the cast here with ClassCastException.
            return new ItemRoomTimGiftBinding((ConstraintLayout) rootView, ivGift, tvGift);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
