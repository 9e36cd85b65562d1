/*
 * Connects the views of the dialog_music layout to the fields of DialogMusicBinding and tracks
 * whether a binding pass is still pending. The public constructor has mapBindings walk the
 * inflated tree and fill a 19-slot array, using sViewsWithIds to place each id's view in its slot.
 * The private constructor casts those slots into the base-class fields, tags the root view and
 * calls invalidateAll. No variables or observables are bound, so executeBindings only clears the
 * dirty flag that invalidateAll set.
 */
package com.hs.shenglang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hs.shenglang.R;
import com.hs.shenglang.magicindicator.MagicIndicator;

public class DialogMusicBindingImpl extends DialogMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // these 18 ids plus the root give the count of 19 passed to mapBindings. For example,
        // R.id.tv_music_name maps to slot 8, which the private constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.view_blank, 1 );
        sViewsWithIds.put( R.id.rootView, 2 );
        sViewsWithIds.put( R.id.indicator, 3 );
        sViewsWithIds.put( R.id.viewPager, 4 );
        sViewsWithIds.put( R.id.cardview_volume, 5 );
        sViewsWithIds.put( R.id.volume_music_seek_bar, 6 );
        sViewsWithIds.put( R.id.music_action_view, 7 );
        sViewsWithIds.put( R.id.tv_music_name, 8 );
        sViewsWithIds.put( R.id.tv_music_singer, 9 );
        sViewsWithIds.put( R.id.tv_music_current_time, 10 );
        sViewsWithIds.put( R.id.music_seek_bar, 11 );
        sViewsWithIds.put( R.id.tv_music_total_time, 12 );
        sViewsWithIds.put( R.id.iv_music_random, 13 );
        sViewsWithIds.put( R.id.iv_music_volume, 14 );
        sViewsWithIds.put( R.id.iv_music_left, 15 );
        sViewsWithIds.put( R.id.re_stop, 16 );
        sViewsWithIds.put( R.id.iv_music_stop, 17 );
        sViewsWithIds.put( R.id.iv_music_right, 18 );
    }

    public DialogMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this( bindingComponent, root, mapBindings( bindingComponent, root, 19, sIncludes, sViewsWithIds ) );
    }
    private DialogMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. The arguments follow the base constructor's parameter order, not
        // slot order. A local field count of 0 means no observable objects are watched.
        super( bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (MagicIndicator) bindings[3]
                , (ImageView) bindings[15]
                , (ImageView) bindings[13]
                , (ImageView) bindings[18]
                , (ImageView) bindings[17]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[0]
                , (SeekBar) bindings[11]
                , (RelativeLayout) bindings[16]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[1]
                , (ViewPager) bindings[4]
                , (SeekBar) bindings[6]
        );
        // Clears musicRoot's tag once the views have been collected. setRootTag then records this
        // binding on root so the binding can be retrieved from that view later.
        this.musicRoot.setTag(null);
        setRootTag( root );
        // Must run last, after every field is set, because it schedules the first binding pass
        // over them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so reads and writes of
        // mDirtyFlags do not interleave across threads.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs. The flag starts as all ones and is left at 1
            // by invalidateAll, so it is nonzero from construction on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and true is returned for
        // every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change to an observed field ever schedules a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, since there are no expressions to evaluate. The views keep
        // whatever the layout or other code set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
