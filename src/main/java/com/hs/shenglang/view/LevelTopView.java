/*
 * Draws a filled block in one colour whose bottom edge bows downward: a rectangle covers all but
 * the lowest distance pixels, and a quadratic curve across that gap is filled below it. onDraw
 * creates the paint, path and points the first time it runs. setColor drops the paint so that the
 * next draw builds it again in the new colour.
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

public class LevelTopView extends View {
    private int color = Color.WHITE;
    private int distance;
    private Paint mPaint;
    private Path mBezierPath;
    private Point mStartPoint;
    private Point mControlPoint;
    private Point mEndPoint;

    public LevelTopView(Context context) {
        this(context,null);
    }

    public LevelTopView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LevelTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        distance = getResources().getDimensionPixelOffset(R.dimen.y60);
        // Replaces the white field default, so a new view draws in this dark colour until setColor
        // is called.
        color = Color.parseColor("#1B181F");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(mPaint == null){
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setDither(true);
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.FILL);
        }
        if(mBezierPath == null){
            mBezierPath = new Path();
        }
        // Example with width 400, height 200 and distance 60: the rectangle spans y 0 to 140, and
        // the curve runs from (0,140) toward the control point (200,200) to (400,140). Its lowest
        // point is y 170, so the bottom 30 pixels stay empty.
        if(mStartPoint == null){
            mStartPoint = new Point();
            mStartPoint.set(0,getHeight()-distance);
        }
        if(mControlPoint == null){
            mControlPoint = new Point();
            mControlPoint.set(getWidth()/2,getHeight());
        }
        if(mEndPoint == null){
            mEndPoint = new Point();
            mEndPoint.set(getWidth(),getHeight()-distance);
        }

        canvas.drawRect(0,0,getWidth(),getHeight()-distance,mPaint);

        // Curved bottom edge below the filled rectangle
        mBezierPath.moveTo(mStartPoint.x,mStartPoint.y);
        mBezierPath.quadTo(mControlPoint.x,mControlPoint.y,mEndPoint.x,mEndPoint.y);
        // With the FILL style, the open path is closed along the straight line between its ends,
        // so the area between that line and the curve is filled.
        canvas.drawPath(mBezierPath,mPaint);
    }

    public void setColor(int color){
        if(this.color != color){
            this.color = color;
            mPaint = null;
            invalidate();
        }
    }
}
