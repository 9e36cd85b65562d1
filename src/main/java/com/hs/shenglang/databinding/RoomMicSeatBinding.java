package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;

/**
 * Typed access to the room_mic_seat layout. Each public field is a RecyclerView from that layout
 * and is set once, in the constructor.
 */
public abstract class RoomMicSeatBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView roomBossRecycler;
    @NonNull
    public final RecyclerView roomCounttimeRecycler;
    @NonNull
    public final RecyclerView roomHeadringRecycler;
    @NonNull
    public final RecyclerView roomMic;
    @NonNull
    public final RecyclerView roomSpeakersRecycler;
    @NonNull
    public final RecyclerView roomSvgaRecycler;

    /**
     * _localFieldCount is the number of observable fields the base class watches. The only
     * subclass passes 0 because this layout has no variables.
     */
    protected RoomMicSeatBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView roomBossRecycler,
            RecyclerView roomCounttimeRecycler, RecyclerView roomHeadringRecycler, RecyclerView roomMic,
            RecyclerView roomSpeakersRecycler, RecyclerView roomSvgaRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomBossRecycler = roomBossRecycler;
        this.roomCounttimeRecycler = roomCounttimeRecycler;
        this.roomHeadringRecycler = roomHeadringRecycler;
        this.roomMic = roomMic;
        this.roomSpeakersRecycler = roomSpeakersRecycler;
        this.roomSvgaRecycler = roomSvgaRecycler;
    }

    @NonNull
    public static RoomMicSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use setDefaultComponent or make sure there is no abstract method in setter listeners if you don't want to use custom DataBindingComponent.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for new instances
     */
    @Deprecated
    @NonNull
    public static RoomMicSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root gives the inflated view its layout params even when attachToRoot is false. When
        // attachToRoot is true, the new view is added to root.
        return ViewDataBinding.<RoomMicSeatBinding>inflateInternal(inflater, R.layout.room_mic_seat, root, attachToRoot, component);
    }

    @NonNull
    public static RoomMicSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use setDefaultComponent or make sure there is no abstract method in setter listeners if you don't want to use custom DataBindingComponent.
     * Use {@link #inflate(LayoutInflater)} for new instances
     */
    @Deprecated
    @NonNull
    public static RoomMicSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the returned root has no parent. The caller must
        // add it to a container.
        return ViewDataBinding.<RoomMicSeatBinding>inflateInternal(inflater, R.layout.room_mic_seat, null, false, component);
    }

    @NonNull
    public static RoomMicSeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use setDefaultComponent or make sure there is no abstract method in setter listeners if you don't want to use custom DataBindingComponent.
     * Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static RoomMicSeatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of room_mic_seat. Binding a view from another
        // layout does not give this type.
        return (RoomMicSeatBinding)bind(component, view, R.layout.room_mic_seat);
    }
}
