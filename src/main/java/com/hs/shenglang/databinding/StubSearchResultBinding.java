/*
 * Holds typed references to the views of the stub_search_result layout, whose root is a
 * NestedScrollView. The inflate overloads build the view tree and hand it to bind. bind looks up
 * each required child by id in a fixed order; on the first one not found, it stops and throws with
 * that id's resource name. The root itself fills both rootView and nsvScrollView, so the two
 * fields name the same object.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class StubSearchResultBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Group groupRoom;

    @NonNull
    public final Group groupUser;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llyRoomView;

    @NonNull
    public final LinearLayout llyUserView;

    @NonNull
    public final NestedScrollView nsvScrollView;

    @NonNull
    public final ConstraintLayout scrollviewRootview;

    @NonNull
    public final TextView tvAllRoom;

    @NonNull
    public final TextView tvAllUser;

    @NonNull
    public final TextView tvNone;

    @NonNull
    public final TextView tvRoomMsg;

    @NonNull
    public final TextView tvUserMsg;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private StubSearchResultBinding(@NonNull NestedScrollView rootView, @NonNull Group groupRoom,
            @NonNull Group groupUser, @NonNull View line, @NonNull LinearLayout llyRoomView,
            @NonNull LinearLayout llyUserView, @NonNull NestedScrollView nsvScrollView,
            @NonNull ConstraintLayout scrollviewRootview, @NonNull TextView tvAllRoom,
            @NonNull TextView tvAllUser, @NonNull TextView tvNone, @NonNull TextView tvRoomMsg,
            @NonNull TextView tvUserMsg) {
        this.rootView = rootView;
        this.groupRoom = groupRoom;
        this.groupUser = groupUser;
        this.line = line;
        this.llyRoomView = llyRoomView;
        this.llyUserView = llyUserView;
        this.nsvScrollView = nsvScrollView;
        this.scrollviewRootview = scrollviewRootview;
        this.tvAllRoom = tvAllRoom;
        this.tvAllUser = tvAllUser;
        this.tvNone = tvNone;
        this.tvRoomMsg = tvRoomMsg;
        this.tvUserMsg = tvUserMsg;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static StubSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params for the root;
        // the view is added by hand below only when asked. If attachToParent is true, parent must
        // be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.stub_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StubSearchResultBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id holding the view that was missing
        // and the code after the block can name it.
        missingId: {
            id = R.id.group_room;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // when none matches.
            Group groupRoom = ViewBindings.findChildViewById(rootView, id);
            if (groupRoom == null) {
                break missingId;
            }

            id = R.id.group_user;
            Group groupUser = ViewBindings.findChildViewById(rootView, id);
            if (groupUser == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.lly_room_view;
            LinearLayout llyRoomView = ViewBindings.findChildViewById(rootView, id);
            if (llyRoomView == null) {
                break missingId;
            }

            id = R.id.lly_user_view;
            LinearLayout llyUserView = ViewBindings.findChildViewById(rootView, id);
            if (llyUserView == null) {
                break missingId;
            }

            // No lookup here: this field is the root itself, and the cast throws
            // ClassCastException if bind is given a view that is not a NestedScrollView.
            NestedScrollView nsvScrollView = (NestedScrollView) rootView;

            id = R.id.scrollview_rootview;
            ConstraintLayout scrollviewRootview = ViewBindings.findChildViewById(rootView, id);
            if (scrollviewRootview == null) {
                break missingId;
            }

            id = R.id.tv_all_room;
            TextView tvAllRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvAllRoom == null) {
                break missingId;
            }

            id = R.id.tv_all_user;
            TextView tvAllUser = ViewBindings.findChildViewById(rootView, id);
            if (tvAllUser == null) {
                break missingId;
            }

            id = R.id.tv_none;
            TextView tvNone = ViewBindings.findChildViewById(rootView, id);
            if (tvNone == null) {
                break missingId;
            }

            id = R.id.tv_room_msg;
            TextView tvRoomMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomMsg == null) {
                break missingId;
            }

            id = R.id.tv_user_msg;
            TextView tvUserMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvUserMsg == null) {
                break missingId;
            }

            return new StubSearchResultBinding((NestedScrollView) rootView, groupRoom, groupUser,
                    line, llyRoomView, llyUserView, nsvScrollView, scrollviewRootview, tvAllRoom,
                    tvAllUser, tvNone, tvRoomMsg, tvUserMsg);
        }
        // Reached only through a break. For example, if tv_none is absent, id is R.id.tv_none when
        // the break runs, and the message ends with the full resource name of tv_none. Views after
        // it in the order, tv_room_msg and tv_user_msg, are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
