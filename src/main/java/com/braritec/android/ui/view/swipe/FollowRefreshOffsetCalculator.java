/*
 * Returns the smaller of current minus origin and current minus (upper/2 + origin/2), using
 * integer halves.
 */
package com.braritec.android.ui.view.swipe;

public class FollowRefreshOffsetCalculator implements HSwipeRefreshLayout.RefreshOffsetCalculator {
    @Override
    public int calculateRefreshOffset(int start, int end, int origin, int current, int lower, int upper) {
        return Math.min(current - origin, current - (upper / 2 + origin / 2));
    }
}
