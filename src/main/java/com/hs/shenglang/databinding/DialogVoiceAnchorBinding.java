/*
 * Holds typed references to the eight views of dialog_voice_anchor: five TextView, two plain View
 * and the LinearLayout viewBlank. It also offers the static ways to get the holder. inflate
 * creates a new tree from that layout with ViewDataBinding.inflateInternal, and bind wraps a tree
 * that is already inflated. Overloads lacking a component delegate with
 * DataBindingUtil.getDefaultComponent(). The constructor only copies its arguments into final
 * fields.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class DialogVoiceAnchorBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOutRoom;
    @NonNull
    public final TextView tvSetManager;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVoiceAnahor;
    /**
     * Typed as a plain View, like viewLine, so no text methods are available on it.
     */
    @NonNull
    public final View tvVoiceLine;
    @NonNull
    public final LinearLayout viewBlank;
    @NonNull
    public final View viewLine;

    /**
     * A subclass must pass these eight views in this order and with these types. A wrong type
     * fails at its cast with ClassCastException.
     */
    protected DialogVoiceAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel, TextView tvOutRoom, TextView tvSetManager, TextView tvTitle,
            TextView tvVoiceAnahor, View tvVoiceLine, LinearLayout viewBlank, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvOutRoom = tvOutRoom;
        this.tvSetManager = tvSetManager;
        this.tvTitle = tvTitle;
        this.tvVoiceAnahor = tvVoiceAnahor;
        this.tvVoiceLine = tvVoiceLine;
        this.viewBlank = viewBlank;
        this.viewLine = viewLine;
    }

    /**
     * attachToRoot true makes the new tree a child of root. A non-null root also lends layout
     * parameters to the inflated root when it is not attached.
     */
    @NonNull
    public static DialogVoiceAnchorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVoiceAnchorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogVoiceAnchorBinding)ViewDataBinding.<DialogVoiceAnchorBinding>inflateInternal(inflater, R.layout.dialog_voice_anchor, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVoiceAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and no attach: the returned root must be added to a hierarchy by the caller.
     */
    @NonNull
    @Deprecated
    public static DialogVoiceAnchorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogVoiceAnchorBinding)ViewDataBinding.<DialogVoiceAnchorBinding>inflateInternal(inflater, R.layout.dialog_voice_anchor, null, false, component);
    }

    /**
     * Binds a view that is already the root of a dialog_voice_anchor tree, without inflating
     * anything.
     */
    public static DialogVoiceAnchorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVoiceAnchorBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogVoiceAnchorBinding)bind(component, view, R.layout.dialog_voice_anchor);
    }
}
