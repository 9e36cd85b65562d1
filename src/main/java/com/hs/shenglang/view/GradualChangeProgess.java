/*
 * Each time the view's size changes, the fill paint's shader is replaced with a horizontal
 * gradient.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

/**
 * Progress bar whose fill runs through a colour gradient (round energy of the wheel game).
 */
public class GradualChangeProgess extends ZzHorizontalProgressBar {

    public GradualChangeProgess(Context context) {
        this(context, null);
    }

    public GradualChangeProgess(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans the whole view from x 0 to w, so a point's colour depends on its
        // position in the view, not on the progress value. CLAMP holds the end colours beyond that
        // range.
        progressPaint.setShader(new LinearGradient(0, 0, w, 0,
                Color.parseColor("#FFE259"), Color.parseColor("#FF5E62"), Shader.TileMode.CLAMP));
    }
}
