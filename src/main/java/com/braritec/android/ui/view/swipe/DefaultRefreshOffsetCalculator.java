/*
 * Maps current linearly from [lower, upper] onto [start, end] and clamps at both ends. For
 * example, lower 0, upper 100, start 0, end 50 and current 40 give 20.
 */
package com.braritec.android.ui.view.swipe;

public class DefaultRefreshOffsetCalculator implements HSwipeRefreshLayout.RefreshOffsetCalculator{
    @Override
    public int calculateRefreshOffset(int start, int end, int origin, int current, int lower, int upper) {
        if (current >= upper) {
            return end;
        } else if (current <= lower) {
            return start;
        }

        return (int) (start + (current - lower) * 1.0f / (upper - lower) * (end - start));
    }
}
