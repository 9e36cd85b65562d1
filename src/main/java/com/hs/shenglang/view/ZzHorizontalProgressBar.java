/*
 * Draws a rounded track and, on top of it, a fill whose width is the share progress / max of the
 * view's width. The setters store the value and redraw. The getters truncate the stored float
 * values to int.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded horizontal progress bar: a light track with the filled share of max on the left.
 */
public class ZzHorizontalProgressBar extends View {
    /**
     * Both values are floats, so fraction() divides without integer truncation.
     */
    protected float max = 100;
    protected float progress;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ZzHorizontalProgressBar(Context context) {
        this(context, null);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setColor(Color.parseColor("#FFC93C"));
    }

    public int getMax() {
        return (int) max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return (int) progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /** Sets the progress from a count (experience points) that may exceed an int. */
    public void setCurrentNum(long currentNum) {
        // The long is stored in the float field, the same field that setProgress writes.
        this.progress = currentNum;
        invalidate();
    }

    /** Filled share, 0 to 1; 0 when max is not positive. */
    protected float fraction() {
        // The share is clamped to the range 0 to 1, so progress above max fills the bar and
        // negative progress shows no fill. For example, 30 of 120 gives 0.25, and at a width of
        // 200 the fill ends at 50.
        return max <= 0 ? 0f : Math.max(0f, Math.min(1f, progress / max));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height gives the track and the fill round ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float fraction = fraction();
        if (fraction > 0) {
            // The same rect is reused: only its right edge moves in, so the fill starts at the
            // left edge of the track.
            rect.right = getWidth() * fraction;
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
