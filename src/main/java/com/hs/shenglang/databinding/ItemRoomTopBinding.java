/*
 * Wraps one inflated item_room_top layout and exposes its seven named child views as final fields,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, which finds
 * each child by id and throws a NullPointerException naming the first absent id. Only after every
 * lookup succeeds does bind build the instance through the private constructor. A binding holds
 * view references and nothing else, and each field points at a view that existed under the root
 * when bind ran.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class ItemRoomTopBinding implements ViewBinding {
    /**
     * The root must be a RelativeLayout, because bind casts to that type; if the layout's top
     * element changes type, bind fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final ImageView imageHomeImg;

    @NonNull
    public final ImageView ivRoomLock;

    @NonNull
    public final ImageView ivTopImg;

    @NonNull
    public final LinearLayout llyBootomView;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvRoomName;

    /**
     * Private, so every instance comes out of bind, which has already checked each argument
     * against null.
     */
    private ItemRoomTopBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
            @NonNull ImageView imageHomeImg, @NonNull ImageView ivRoomLock,
            @NonNull ImageView ivTopImg, @NonNull LinearLayout llyBootomView, @NonNull TextView tvHot,
            @NonNull TextView tvRoomName) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.imageHomeImg = imageHomeImg;
        this.ivRoomLock = ivRoomLock;
        this.ivTopImg = ivTopImg;
        this.llyBootomView = llyBootomView;
        this.tvHot = tvHot;
        this.tvRoomName = tvRoomName;
    }

    /**
     * Returns the same view bind received, typed as RelativeLayout rather than plain View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attach, so the root gets no layout
     * params derived from a container.
     */
    @NonNull
    public static ItemRoomTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Handing parent to the inflater with attach false lets the root take layout params from
     * parent, while bind still receives the item root rather than the parent. With attachToParent
     * true, parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static ItemRoomTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_room_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomTopBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        // Lookups run in a fixed order, so when several children are absent the error names only
        // the first; a layout missing both iv_room_lock and tv_hot reports iv_room_lock.
        missingId: {
            id = R.id.cardview;
            CardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.image_home_img;
            ImageView imageHomeImg = ViewBindings.findChildViewById(rootView, id);
            if (imageHomeImg == null) {
                break missingId;
            }

            id = R.id.iv_room_lock;
            ImageView ivRoomLock = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomLock == null) {
                break missingId;
            }

            id = R.id.iv_top_img;
            ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopImg == null) {
                break missingId;
            }

            id = R.id.lly_bootom_view;
            LinearLayout llyBootomView = ViewBindings.findChildViewById(rootView, id);
            if (llyBootomView == null) {
                break missingId;
            }

            id = R.id.tv_hot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast is the last check and fails
            // if the root is not a RelativeLayout.
            return new ItemRoomTopBinding((RelativeLayout) rootView, cardview, imageHomeImg,
                    ivRoomLock, ivTopImg, llyBootomView, tvHot, tvRoomName);
        }
        // getResourceName turns the numeric id back into its package-qualified resource name, so
        // the message shows the id written in the layout instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
