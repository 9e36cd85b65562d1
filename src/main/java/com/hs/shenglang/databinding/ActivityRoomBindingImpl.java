/*
 * Builds the concrete binding for activity_room: it walks the view tree once, assigns each view to
 * a numbered slot, and passes those slots to the ActivityRoomBinding constructor. The static
 * tables tell mapBindings which of the 59 slots each view with an id occupies, and that the view
 * in slot 1 holds an include whose binding goes into slot 2. setVariable stores nothing and
 * executeBindings sets no view property, so the remaining methods only keep mDirtyFlags and
 * forward work to micSeatLayout. mDirtyFlags is read and written under the instance lock, while
 * calls into micSeatLayout run outside it.
 */
package com.hs.shenglang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hs.shenglang.BR;

public class ActivityRoomBindingImpl extends ActivityRoomBinding {

    /**
     * Lists included layouts per slot; its size of 59 must equal the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to slot index, read once by mapBindings during construction.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(59);
        // The view in slot 1 (kept as mboundView1) contains one include of room_mic_seat whose
        // binding is stored in slot 2, which the constructor casts to RoomMicSeatBinding for
        // micSeatLayout; the name, slot and layout arrays must stay equal in length and order.
        sIncludes.setIncludes(1, 
            new String[] {"room_mic_seat"},
            new int[] {2},
            new int[] {com.hs.shenglang.R.layout.room_mic_seat});
        // Example: R.id.game_entrance_view1 maps to 54, and the constructor passes bindings[54] as
        // the gameEntranceView1 argument. Slots 0 and 1 have no id entry here and are found by tag
        // instead. A new view with an id needs an unused slot, both 59 counts raised, and a
        // matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hs.shenglang.R.id.room_root_layout, 3);
        sViewsWithIds.put(com.hs.shenglang.R.id.room_title, 4);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_room_image, 5);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_room_name, 6);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_room_name, 7);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_room_id, 8);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_collection, 9);
        sViewsWithIds.put(com.hs.shenglang.R.id.rl_ranking, 10);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_user1_up, 11);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_def_user1, 12);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_room_rank3, 13);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_user2_up, 14);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_def_user2, 15);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_room_rank2, 16);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_user3_up, 17);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_def_user3, 18);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_room_rank1, 19);
        sViewsWithIds.put(com.hs.shenglang.R.id.rl_audience, 20);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_audience, 21);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_audience, 22);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_back, 23);
        sViewsWithIds.put(com.hs.shenglang.R.id.room_recycler, 24);
        sViewsWithIds.put(com.hs.shenglang.R.id.rv_entry_tip, 25);
        sViewsWithIds.put(com.hs.shenglang.R.id.net_state_anim, 26);
        sViewsWithIds.put(com.hs.shenglang.R.id.lly_room_notice, 27);
        sViewsWithIds.put(com.hs.shenglang.R.id.ll_hot_layout, 28);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_hot_top, 29);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_hot, 30);
        sViewsWithIds.put(com.hs.shenglang.R.id.linear_right, 31);
        sViewsWithIds.put(com.hs.shenglang.R.id.ll_room_music, 32);
        sViewsWithIds.put(com.hs.shenglang.R.id.lv_time_miusic, 33);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_miusic, 34);
        sViewsWithIds.put(com.hs.shenglang.R.id.ll_time_layout, 35);
        sViewsWithIds.put(com.hs.shenglang.R.id.lv_time_top, 36);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_time, 37);
        sViewsWithIds.put(com.hs.shenglang.R.id.ll_zero_clear, 38);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_zero, 39);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_zero_clear, 40);
        sViewsWithIds.put(com.hs.shenglang.R.id.rl_new_msg_tip, 41);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_new_msg_tip, 42);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_edit_hint, 43);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_emoji, 44);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_room_bottom_gift, 45);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_room_open_mic, 46);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_room_bottom_email, 47);
        sViewsWithIds.put(com.hs.shenglang.R.id.tv_red_point, 48);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_room_bottom_volume, 49);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_room_bottom_more, 50);
        sViewsWithIds.put(com.hs.shenglang.R.id.game_entrance_view4, 51);
        sViewsWithIds.put(com.hs.shenglang.R.id.game_entrance_view3, 52);
        sViewsWithIds.put(com.hs.shenglang.R.id.iv_game_wheel, 53);
        sViewsWithIds.put(com.hs.shenglang.R.id.game_entrance_view1, 54);
        sViewsWithIds.put(com.hs.shenglang.R.id.game_entrance_view2, 55);
        sViewsWithIds.put(com.hs.shenglang.R.id.svga_view, 56);
        sViewsWithIds.put(com.hs.shenglang.R.id.playerView, 57);
        sViewsWithIds.put(com.hs.shenglang.R.id.fragmentMp4, 58);
    }
    /**
     * LinearLayout without an id that wraps the include; it is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    // bit 0: micSeatLayout changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 59-element array by slot; every slot from 0 to 58
     * except 1 becomes a field of ActivityRoomBinding.
     */
    public ActivityRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type the layout puts at that slot, or construction fails with
     * a ClassCastException.
     */
    private ActivityRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: local field 0 is micSeatLayout, which
        // matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.braritec.android.ui.view.emptyView.EmptyView) bindings[0]
            , (android.widget.FrameLayout) bindings[58]
            , (com.hs.shenglang.view.NewGameEntranceView) bindings[54]
            , (com.hs.shenglang.view.NewGameEntranceView) bindings[55]
            , (com.hs.shenglang.view.NewGameEntranceView) bindings[52]
            , (com.hs.shenglang.view.NewGameEntranceView) bindings[51]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[44]
            , (pl.droidsonroids.gif.GifImageView) bindings[53]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[49]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[46]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (com.hs.shenglang.databinding.RoomMicSeatBinding) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (com.tencent.qgame.animplayer.AnimView) bindings[57]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[56]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            );
        // Clears the plain tag mapBindings used to locate slot 0, leaving the tag free for app
        // code; setRootTag below stores the binding under its own key.
        this.emptyview.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links micSeatLayout to this binding as its container, so rebind requests from the nested
        // binding are routed through this one.
        setContainedBinding(this.micSeatLayout);
        // Lets a later bind(root) or DataBindingUtil.getBinding return this instance instead of
        // building a second binding for the same tree.
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with bit 1 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Assigns bit 1 rather than OR-ing it in, so any bit 0 already set is dropped; the nested
     * binding is invalidated outside the lock before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        micSeatLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit is set here or the nested binding has work. Example: after
     * onChangeMicSeatLayout sets bit 0, this returns true until executeBindings resets the flags
     * to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (micSeatLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variableId and value, reports true, and keeps nothing, since no view here reads
     * a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The nested binding gets the same owner, so anything it observes follows the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        micSeatLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, micSeatLayout, is observed; any other id returns false, which means no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMicSeatLayout((com.hs.shenglang.databinding.RoomMicSeatBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0 and asks for a rebind; a specific property
     * id returns false and leaves the flags untouched.
     */
    private boolean onChangeMicSeatLayout(com.hs.shenglang.databinding.RoomMicSeatBinding MicSeatLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared first, under the lock, so a change that arrives while this runs sets a
     * fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work now, as part of this pass, rather than waiting
        // for its own scheduled frame.
        executeBindingsOn(micSeatLayout);
    }
}
