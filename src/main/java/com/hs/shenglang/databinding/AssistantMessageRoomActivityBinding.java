/*
 * Binds the assistant_message_room_activity layout, whose root is a LinearLayout, to seven typed
 * view fields. The fields are the same six as in the assistant message binding plus a view_blank
 * LinearLayout. inflate always produces the layout root and then delegates to bind. bind resolves
 * each child by id in a fixed order and either builds the binding with all fields non-null or
 * throws. Nothing here is mutable after construction, so reusing a binding means reusing its exact
 * view tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class AssistantMessageRoomActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView disturb;

    @NonNull
    public final AppCompatImageView ivChatBack;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final RelativeLayout messageFragmentContainer;

    @NonNull
    public final ConstraintLayout rlyTitle;

    @NonNull
    public final TextView tvChatUserName;

    @NonNull
    public final LinearLayout viewBlank;

    private AssistantMessageRoomActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView disturb,
            @NonNull AppCompatImageView ivChatBack, @NonNull AppCompatImageView ivMore,
            @NonNull RelativeLayout messageFragmentContainer, @NonNull ConstraintLayout rlyTitle,
            @NonNull TextView tvChatUserName, @NonNull LinearLayout viewBlank) {
        this.rootView = rootView;
        this.disturb = disturb;
        this.ivChatBack = ivChatBack;
        this.ivMore = ivMore;
        this.messageFragmentContainer = messageFragmentContainer;
        this.rlyTitle = rlyTitle;
        this.tvChatUserName = tvChatUserName;
        this.viewBlank = viewBlank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssistantMessageRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so no parent layout params are applied and the view is not
        // added to any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssistantMessageRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned View is the layout root that bind
        // expects. Attaching is done separately with addView, which requires parent to be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.assistant_message_room_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssistantMessageRoomActivityBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, break out with its id.
        int id;
        // id is updated before every lookup, so when a break leaves this block it carries the id
        // of the view that was not found.
        missingId: {
            id = R.id.disturb;
            // Only descendants of rootView are searched; a view with this id on the root itself
            // would not be found.
            ImageView disturb = ViewBindings.findChildViewById(rootView, id);
            if (disturb == null) {
                break missingId;
            }

            id = R.id.iv_chat_back;
            AppCompatImageView ivChatBack = ViewBindings.findChildViewById(rootView, id);
            if (ivChatBack == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.message_fragment_container;
            RelativeLayout messageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageFragmentContainer == null) {
                break missingId;
            }

            id = R.id.rly_title;
            ConstraintLayout rlyTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlyTitle == null) {
                break missingId;
            }

            id = R.id.tv_chat_user_name;
            TextView tvChatUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvChatUserName == null) {
                break missingId;
            }

            id = R.id.view_blank;
            // view_blank is a required LinearLayout like the others. If it is removed from the
            // layout, bind fails even though the first six views resolve.
            LinearLayout viewBlank = ViewBindings.findChildViewById(rootView, id);
            if (viewBlank == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException after all
            // seven lookups have succeeded.
            return new AssistantMessageRoomActivityBinding((LinearLayout) rootView, disturb, ivChatBack, ivMore,
                    messageFragmentContainer, rlyTitle, tvChatUserName, viewBlank);
        }
        // The resource name gives a readable id such as the entry for view_blank in the
        // NullPointerException, instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
