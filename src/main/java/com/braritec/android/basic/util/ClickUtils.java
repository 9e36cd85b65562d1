package com.braritec.android.basic.util;

/**
 * Click helpers; blankj's ClickUtils does the work.
 */
public class ClickUtils {

    /**
     * A click listener that lets one click through and drops the clicks that follow within the
     * debounce time (blankj's default).
     */
    public abstract static class OnDebouncingClickListener
            extends com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener {
    }
}
