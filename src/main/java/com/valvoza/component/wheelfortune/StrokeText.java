/*
 * Draws text with an outline by keeping a second, unattached TextView whose paint strokes the
 * glyphs 4 pixels wide in a fixed color resource. That inner view copies this view's text, layout
 * params, measure specs and bounds. onDraw paints it first, so this view's normal fill lands on
 * top and the stroke shows only around the edges.
 */
package com.valvoza.component.wheelfortune;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeText extends AppCompatTextView {
    private TextView borderText = null;

    public StrokeText(Context context) {
        super(context);
        borderText = new TextView(context);
        init();
    }

    public StrokeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built from the same attributes so the outline copy matches the text size, typeface and
        // padding.
        borderText = new TextView(context, attrs);
        init();
    }

    public StrokeText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderText = new TextView(context, attrs, defStyle);
        init();
    }

    public void init(){
        TextPaint textPaint = borderText.getPaint();
        // Stroke width is in raw pixels, so it looks thinner on dense screens.
        textPaint.setStrokeWidth(4);
        textPaint.setStyle(Paint.Style.STROKE);
        borderText.setTextColor(getResources().getColor(R.color.color_955830));
        borderText.setGravity(getGravity());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderText.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence s = borderText.getText();
        // Syncs the outline text before measuring, because both views are measured with the same
        // specs and must wrap the same way.
        if (s == null || !s.equals(getText())) {
            borderText.setText(getText());
            this.postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        borderText.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        borderText.layout(left, top, right, bottom);
    }

    /**
     * A view passed in here skips init, so it keeps its own paint style and color.
     */
    public void setBorderText(TextView builder){
        this.borderText = builder;
    }

    public void setBorderTextColor(int color) {
        // Takes a color resource id, not a packed color value.
        borderText.setTextColor(getResources().getColor(color));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        borderText.setText(getText());
        // The outline view is never attached, so it is drawn directly onto this view's canvas
        // before the regular text.
        borderText.draw(canvas);
        super.onDraw(canvas);
    }
}
