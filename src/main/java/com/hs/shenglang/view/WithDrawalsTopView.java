/*
 * A custom view that fills its area with one colour and draws a downward curve along its bottom
 * edge. onDraw paints a rectangle that stops distance pixels above the bottom, then fills a
 * quadratic Bézier from the left edge to the right edge whose control point sits at the bottom
 * centre. The constructor sets the colour to #FFDC67; setColor discards the cached Paint so the
 * next draw rebuilds it.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.hs.shenglang.R;

/**
 * 圆角提现头部
 */
public class WithDrawalsTopView extends View {
    private Point mStartPoint;
    private Point mEndPoint;
    private Point mControlPoint;
    private Paint mPaint;
    private Path mBezierPath;
    /**
     * The white initial value is replaced in the constructor.
     */
    private int color = 0xFFFFFFFF;
    /**
     * Height of the curved band. This initialiser runs before the constructor body, taking its
     * value from the y60 dimension.
     */
    private int distance = getResources().getDimensionPixelOffset(R.dimen.y60);

    public WithDrawalsTopView(Context context) {
        this(context, null);
    }

    public WithDrawalsTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithDrawalsTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        color = Color.parseColor("#FFDC67");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            // 防抖动
            mPaint.setDither(true);
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.FILL);
        }
        if (mBezierPath == null) {
            mBezierPath = new Path();
        }
        // 起始点
        if (mStartPoint == null) {
            mStartPoint = new Point();
        }
        // Points are recomputed on every draw so size changes are followed. For example, width
        // 1080, height 400 and distance 60 give start (0,340), control (540,400) and end
        // (1080,340). The curve's lowest point is at x=540, y = 0.25·340 + 0.5·400 + 0.25·340 =
        // 370, so the bottom 30 pixels stay unpainted.
        mStartPoint.set(0, getHeight() - distance);
        // 控制点
        if (mControlPoint == null) {
            mControlPoint = new Point();
        }
        mControlPoint.set(getWidth() / 2, getHeight());
        // 终点
        if (mEndPoint == null) {
            mEndPoint = new Point();
        }
        mEndPoint.set(getWidth(), getHeight() - distance);

        // This rectangle covers everything above the curve's chord; the filled path then covers
        // the area between the chord and the curve.
        canvas.drawRect(0, 0, getWidth(), getHeight() - distance, mPaint);

        // 起始点
        mBezierPath.reset();
        mBezierPath.moveTo(mStartPoint.x, mStartPoint.y);
        // x,y分别表示控制点x，y值  x1,y1表示结束点x,y值
        mBezierPath.quadTo(mControlPoint.x, mControlPoint.y, mEndPoint.x, mEndPoint.y);
        // With FILL style the open path is closed along the straight chord, which produces the
        // curved bottom.
        canvas.drawPath(mBezierPath, mPaint);
    }

    public void setColor(int color) {
        // Setting the same colour again skips both the Paint rebuild and the redraw.
        if (this.color != color) {
            this.color = color;
            mPaint = null;
            invalidate();
        }
    }

}
