/*
 * Builds a twelve-key keypad in code as four horizontal rows of three equal-width TextViews, in
 * the order of KEYS. Each key's click handler captures its code and forwards it to the current
 * OnKeyListener, if any. The listener can therefore be set or replaced after construction. The dot
 * key is kept in a field so enableDot can hide it later, and isInputShowed and open read and set
 * the whole pad's visibility.
 */
package com.braritec.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Numeric keypad: keys 1-9, then the dot, 0 and delete. A key press reports its code to the
 * listener: the digit itself, KEY_DOT for the dot, KEY_DELETE for delete.
 */
public class NumberInputView extends LinearLayout {
    /**
     * Codes 10 and 12 lie outside 0-9, so they never clash with a digit.
     */
    public static final int KEY_DOT = 10;
    public static final int KEY_DELETE = 12;
    private static final int[] KEYS = {1, 2, 3, 4, 5, 6, 7, 8, 9, KEY_DOT, 0, KEY_DELETE};

    private OnKeyListener mKeyListener;
    private View mDotKey;

    public NumberInputView(Context context) {
        this(context, null);
    }

    public NumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // A new row starts at every third key: i = 0, 3, 6 and 9 give rows 1-2-3, 4-5-6, 7-8-9
            // and dot-0-delete.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final int code = KEYS[i];
            TextView key = new TextView(context);
            key.setGravity(Gravity.CENTER);
            // 48dp in pixels; at density 2.0 that is 96px.
            key.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
            key.setText(code == KEY_DOT ? "." : code == KEY_DELETE ? "\u232B" : String.valueOf(code));
            key.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mKeyListener != null) {
                        mKeyListener.onKeyUp(code);
                    }
                }
            });
            if (code == KEY_DOT) {
                mDotKey = key;
            }
            // Width 0 with weight 1 splits each row evenly among its three keys.
            row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setKeyListener(OnKeyListener listener) {
        mKeyListener = listener;
    }

    /**
     * Turns the dot key on or off (an off key stays in place but takes no press).
     */
    public void enableDot(boolean enable) {
        mDotKey.setEnabled(enable);
        // INVISIBLE rather than GONE keeps the dot's cell, so 0 and delete stay in their columns.
        mDotKey.setVisibility(enable ? VISIBLE : INVISIBLE);
    }

    public boolean isInputShowed() {
        return getVisibility() == VISIBLE;
    }

    public void open() {
        setVisibility(VISIBLE);
    }

    public interface OnKeyListener {
        void onKeyUp(int keyCode);
    }
}
