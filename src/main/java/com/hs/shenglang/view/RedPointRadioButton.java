/*
 * Draws a badge at the top-right of the button's top compound drawable: either a red dot or a red
 * pill holding short white text. The three setters choose the form by setting two flags so that at
 * most one is true, store the text, and call postInvalidate. onDraw then reads the flags and the
 * drawable's bounds, and paints the badge over the normal button content.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.hs.shenglang.R;

public class RedPointRadioButton extends BaseRadioButton {
    /**
     * This fill paint is set up the same way in each constructor and draws both the dot and the
     * pill background.
     */
    private Paint mPaint;
    private boolean isNeedRedPoint = false;

    private boolean isNeedTipText = false;
    private String mTip;
    /**
     * The dot radius is half the x29 dimension. It is resolved during field initialisation, which
     * runs after super and before each constructor body.
     */
    private int mRadius = getResources().getDimensionPixelOffset(R.dimen.x29)/2;
    private Paint mNumPaint;

    public RedPointRadioButton(Context context) {
        super(context);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#F45C52"));
    }

    public RedPointRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#F45C52"));
    }

    public RedPointRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#F45C52"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Index 1 is the top drawable. Without one, no badge is drawn.
        Drawable[] drans = getCompoundDrawables();
        if (drans[1] != null) {
            if (isNeedRedPoint){
                int y =drans[1].getBounds().top + getPaddingTop()/2;
                // x is the right edge of the top drawable when that drawable is centred in the
                // padded width. Example: width 200, no padding and a drawable 40 wide give (200 -
                // 40) / 2 + 40 = 120.
                int x = (getWidth() + (getPaddingLeft() - getPaddingRight()) - drans[1].getBounds().width())/2 + drans[1].getBounds().width();
                // The dot is centred at x and one radius below y, so its top edge touches y.
                canvas.drawCircle(x - mRadius + mRadius, y + mRadius, mRadius, mPaint);
            }else if (isNeedTipText){
                // The text paint is created on the first tip draw and reused after that.
                if (mNumPaint == null) {
                    mNumPaint = new Paint();
                    mNumPaint.setAntiAlias(true);
                    mNumPaint.setDither(true);
                    mNumPaint.setStyle(Paint.Style.FILL);
                    mNumPaint.setColor(Color.parseColor("#ffffff"));
                    mNumPaint.setTextSize(getResources().getDimensionPixelOffset(R.dimen.ts29));
                }

                // The pill runs from the drawable's right edge across the text width. Vertically
                // it covers the ascent-to-descent band of a baseline at y3 + |top|.
                Rect rect = new Rect();
                mNumPaint.getTextBounds(mTip, 0 , mTip.length(), rect);
                Paint.FontMetricsInt fm = mNumPaint.getFontMetricsInt();
                canvas.drawRect((getWidth() + (getPaddingLeft() - getPaddingRight()) - drans[1].getBounds().width())/2 + drans[1].getBounds().width(),
                        getResources().getDimensionPixelOffset(R.dimen.y3)+(Math.abs(fm.top) - Math.abs(fm.ascent)),
                        (getPaddingLeft() - getPaddingRight()) /2 +(getWidth() - drans[1].getBounds().width())/2 + drans[1].getBounds().width() + rect.width(),
                        getResources().getDimensionPixelOffset(R.dimen.y3)+ Math.abs(fm.top) + Math.abs(fm.bottom) -(Math.abs(fm.bottom) - Math.abs(fm.descent)),mPaint);

                // Circles with a radius of half that band, placed at the rectangle's left and
                // right edges, round off its ends into a pill.
                canvas.drawCircle((getWidth() + (getPaddingLeft() - getPaddingRight()) - drans[1].getBounds().width())/2 + drans[1].getBounds().width(),
                        getResources().getDimensionPixelOffset(R.dimen.y3)+ (Math.abs(fm.top) - Math.abs(fm.ascent)) + (Math.abs(fm.ascent) + Math.abs(fm.descent))/2,
                        (Math.abs(fm.ascent) + Math.abs(fm.descent))/2,mPaint);

                canvas.drawCircle((getWidth() + (getPaddingLeft() - getPaddingRight()) - drans[1].getBounds().width())/2 + drans[1].getBounds().width()+rect.width(),
                        getResources().getDimensionPixelOffset(R.dimen.y3)+(Math.abs(fm.top) - Math.abs(fm.ascent))+ (Math.abs(fm.ascent) + Math.abs(fm.descent))/2,
                        (Math.abs(fm.ascent) + Math.abs(fm.descent))/2,mPaint);


                canvas.drawText(mTip,
                        (getWidth() + (getPaddingLeft() - getPaddingRight()) - drans[1].getBounds().width())/2 + drans[1].getBounds().width(),
                        getResources().getDimensionPixelOffset(R.dimen.y3)+Math.abs(fm.top),mNumPaint);
            }
        }
    }

    public void needRedPoint(boolean isNeedRedPoint) {
        this.isNeedRedPoint = isNeedRedPoint;
        isNeedTipText = false;
        postInvalidate();
    }

    /**
     * A positive count shows the pill. Zero or a negative count hides both badges.
     */
    public void setUnReadCount(int count) {
        if (count > 0) {
            this.isNeedTipText = true;
            this.isNeedRedPoint = false;
        } else {
            this.isNeedTipText = false;
            this.isNeedRedPoint = false;
        }

        this.mTip = getTipText(count);
        postInvalidate();
    }

    /**
     * Null or empty text hides both badges, so onDraw never measures a null tip.
     */
    public void setTipText(String tipText) {
        if (!TextUtils.isEmpty(tipText)) {
            this.isNeedTipText = true;
            this.isNeedRedPoint = false;
        } else {
            this.isNeedTipText = false;
            this.isNeedRedPoint = false;
        }
        this.mTip = tipText;
        postInvalidate();
    }


    /**
     * Caps the label at three characters: 150 gives "99+", while 99 gives "99".
     */
    private String getTipText(int num){
        if (num > 99) {// 超过99显示99+
            return "99+";
        }else{
            return String.valueOf(num);
        }
    }
}
