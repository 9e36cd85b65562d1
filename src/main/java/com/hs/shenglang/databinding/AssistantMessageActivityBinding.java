/*
 * Holds typed, final references to the views of the assistant_message_activity layout, whose root
 * is a FrameLayout. Both inflate overloads end in bind, and callers can also call bind directly on
 * a root they inflated themselves. bind looks up six descendant views by id and passes them to the
 * private constructor. A binding is therefore only returned when every public field is non-null,
 * and it stays tied to the one view tree it was built from.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class AssistantMessageActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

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

    private AssistantMessageActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView disturb,
            @NonNull AppCompatImageView ivChatBack, @NonNull AppCompatImageView ivMore,
            @NonNull RelativeLayout messageFragmentContainer, @NonNull ConstraintLayout rlyTitle,
            @NonNull TextView tvChatUserName) {
        this.rootView = rootView;
        this.disturb = disturb;
        this.ivChatBack = ivChatBack;
        this.ivMore = ivMore;
        this.messageFragmentContainer = messageFragmentContainer;
        this.rlyTitle = rlyTitle;
        this.tvChatUserName = tvChatUserName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssistantMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssistantMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than the parent, while a non-null parent still supplies the layout params. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.assistant_message_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssistantMessageActivityBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, break out with its id.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id, skipping the return and falling through to the exception below.
        missingId: {
            id = R.id.disturb;
            // findChildViewById searches the root's descendants, not the root itself, and yields
            // null when nothing matches.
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

            // This cast throws ClassCastException if the layout's root element is not a
            // FrameLayout.
            return new AssistantMessageActivityBinding((FrameLayout) rootView, disturb, ivChatBack, ivMore,
                    messageFragmentContainer, rlyTitle, tvChatUserName);
        }
        // getResourceName turns the numeric id into its full resource name. Because lookups stop
        // at the first gap, the message names only the earliest missing view in the order above;
        // for example, a missing disturb is reported even if iv_more is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
