package com.hs.shenglang.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Progress bar of the wheel game's total energy, fed with fractional values.
 */
public class EnergProgess extends ZzHorizontalProgressBar {

    public EnergProgess(Context context) {
        this(context, null);
    }

    public EnergProgess(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
