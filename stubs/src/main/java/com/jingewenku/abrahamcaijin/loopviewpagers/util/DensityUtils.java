// Stand-in for com.jingewenku.abrahamcaijin.loopviewpagers.util.DensityUtils (LoopViewPager
// library, not served here).
package com.jingewenku.abrahamcaijin.loopviewpagers.util;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
