// Stand-in for com.jaygoo.widget.RangeSeekBar (Jay-Goo's RangeSeekBar, not served here): a bar
// over the range 0..100 that draws its track and fills it up to the progress set, with a thumb
// at the progress.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress is clamped to a fixed 0..100, attributes go only to View, and touches never move the
 * thumb in this stub, unlike the library, whose range and look come from its attributes and whose
 * thumbs follow dragging.
 */
public class RangeSeekBar extends View {

    private static final float MAX = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setColor(Color.rgb(0xFF, 0x8E, 0x3E));
    }

    public void setProgress(float value) {
        progress = Math.max(0f, Math.min(MAX, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float x = left + (right - left) * progress / MAX;
        trackPaint.setStrokeWidth(radius);
        progressPaint.setStrokeWidth(radius);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(left, radius, right, radius, trackPaint);
        canvas.drawLine(left, radius, x, radius, progressPaint);
        canvas.drawCircle(x, radius, radius, progressPaint);
    }
}
