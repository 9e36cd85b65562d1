/*
 * Binds the bga_baseadapter_empty_view layout, whose root is a LinearLayout, to an icon, a message
 * text and a root reference. inflate turns the layout into a view tree and bind resolves the views
 * from it. Two fields are found by id among the root's descendants. The third field,
 * llBgaAdapterEmptyViewRoot, is simply the root cast to LinearLayout, so it and getRoot return the
 * same object.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;

public final class BgaBaseadapterEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBgaAdapterEmptyViewIcon;

    /**
     * Same object as rootView; it is exposed under its layout id because the layout root carries
     * that id.
     */
    @NonNull
    public final LinearLayout llBgaAdapterEmptyViewRoot;

    @NonNull
    public final TextView tvBgaAdapterEmptyViewMsg;

    private BgaBaseadapterEmptyViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBgaAdapterEmptyViewIcon, @NonNull LinearLayout llBgaAdapterEmptyViewRoot,
            @NonNull TextView tvBgaAdapterEmptyViewMsg) {
        this.rootView = rootView;
        this.ivBgaAdapterEmptyViewIcon = ivBgaAdapterEmptyViewIcon;
        this.llBgaAdapterEmptyViewRoot = llBgaAdapterEmptyViewRoot;
        this.tvBgaAdapterEmptyViewMsg = tvBgaAdapterEmptyViewMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BgaBaseadapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgaBaseadapterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that the returned View is the layout's root. It is
        // added to parent afterwards only when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.bga_baseadapter_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BgaBaseadapterEmptyViewBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, break out with its id.
        int id;
        // A failed lookup breaks out of this block with id set to the missing view's id, and the
        // code after the block turns it into an exception.
        missingId: {
            id = R.id.iv_bga_adapter_empty_view_icon;
            ImageView ivBgaAdapterEmptyViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBgaAdapterEmptyViewIcon == null) {
                break missingId;
            }

            // No lookup is done here: findChildViewById skips the root itself, so the root view is
            // used directly, and the cast fails with ClassCastException if it is not a
            // LinearLayout.
            LinearLayout llBgaAdapterEmptyViewRoot = (LinearLayout) rootView;

            id = R.id.tv_bga_adapter_empty_view_msg;
            TextView tvBgaAdapterEmptyViewMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvBgaAdapterEmptyViewMsg == null) {
                break missingId;
            }

            return new BgaBaseadapterEmptyViewBinding((LinearLayout) rootView, ivBgaAdapterEmptyViewIcon,
                    llBgaAdapterEmptyViewRoot, tvBgaAdapterEmptyViewMsg);
        }
        // The missing id is reported by its resource name, for example the message TextView's
        // entry if only the icon was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
