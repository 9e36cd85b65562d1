/*
 * When current is below origin, it returns the full difference; otherwise it returns half of it.
 * For example, origin 40 and current 100 give 30.
 */
package com.braritec.android.ui.view.swipe;

public class CenterGravityRefreshOffsetCalculator implements HSwipeRefreshLayout.RefreshOffsetCalculator {
    @Override
    public int calculateRefreshOffset(int start, int end, int origin, int current, int lower, int upper) {
        if (current < origin) {
            return current - origin;
        } else {
            return (current - origin) / 2;
        }
    }
}
