/*
 * Watches the decor view's layout passes and compares the visible frame height with a stored
 * baseline. The first pass only records the baseline. After that, a drop of more than
 * MIN_KEYBOARD_HEIGHT px is reported as the keyboard opening and a rise as it closing, each with
 * the size of the change.
 */
package com.hs.shenglang.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the height change of the window's visible
 * part.
 */
public class SoftKeyBoardListener {

    /** A smaller change is not a keyboard (e.g. a status or navigation bar). */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int visibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            if (visibleHeight == 0) {
                visibleHeight = height;
                return;
            }
            // Example: with a baseline of 1800, a height of 1100 gives keyBoardShow(700) and a new
            // baseline of 1100, and a later 1800 gives keyBoardHide(700). A smaller change leaves
            // the baseline as it is, so the next height is still measured from it.
            if (visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                // With no listener set, the change is not reported, but the baseline still moves.
                if (listener != null) {
                    listener.keyBoardShow(visibleHeight - height);
                }
                visibleHeight = height;
            } else if (height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                if (listener != null) {
                    listener.keyBoardHide(height - visibleHeight);
                }
                visibleHeight = height;
            }
        }
    };

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Unregisters the layout listener and drops the callback, so no events follow even if the
     * decor view lives on.
     */
    public void destroy() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        listener = null;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
