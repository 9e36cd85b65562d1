/*
 * Holds typed references to the four children of the item_room_tim_box layout, an image and three
 * text views under a ConstraintLayout root. The inflate overloads create the layout and pass its
 * root to bind. bind finds each child by id and builds the binding, which never changes, only when
 * all four are present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemRoomTimBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tvCont;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvSend;

    private ItemRoomTimBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift,
            @NonNull TextView tvCont, @NonNull TextView tvGift, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.tvCont = tvCont;
        this.tvGift = tvGift;
        this.tvSend = tvSend;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomTimBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomTimBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item root rather than parent, while
        // parent still supplies layout params. A true attachToParent needs a non-null parent for
        // the addView call.
        View root = inflater.inflate(R.layout.item_room_tim_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomTimBoxBinding bind(@NonNull View rootView) {
        // The first child that cannot be found breaks out with its id for the error message.
        int id;
        // Lookups run as ivGift, tvCont, tvGift, tvSend; if tv_cont and tv_send are both missing,
        // the error names tv_cont.
        missingId: {
            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.tv_cont;
            TextView tvCont = ViewBindings.findChildViewById(rootView, id);
            if (tvCont == null) {
                break missingId;
            }

            id = R.id.tv_gift;
            TextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other class throws ClassCastException here,
            // but only after all four children have been found.
            return new ItemRoomTimBoxBinding((ConstraintLayout) rootView, ivGift, tvCont, tvGift,
                    tvSend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
