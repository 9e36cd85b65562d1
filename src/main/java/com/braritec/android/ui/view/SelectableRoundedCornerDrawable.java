/*
 * Draws a bitmap through a BitmapShader clipped to a path, then an optional mask and border on
 * top. updateShape does the layout work: it builds mMatrix to place the bitmap in the bounds per
 * scale type and sets mRect to the area the picture covers. It also builds mPath as an oval or
 * rounded rectangle inset by half the border, and prepares the mask paint. Each shape or mask
 * setter, and each bounds change, reruns it before invalidating; draw only reads mPath, mRect and
 * the paints.
 */
package com.braritec.android.ui.view;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Draws a picture clipped to rounded corners (or an oval), with an optional border and a colour
 * mask over the lower part (a gradient when maskShader is on). SSImageView puts its images into it.
 */
public class SelectableRoundedCornerDrawable extends Drawable {
    private final Bitmap mBitmap;
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BitmapShader mShader;
    private final Matrix mMatrix = new Matrix();
    private final RectF mBitmapRect;
    private final RectF mRect = new RectF();
    private final Path mPath = new Path();
    /**
     * Intrinsic size, scaled by the display density; mBitmapRect keeps the raw pixel size used for
     * placing the picture.
     */
    private final int mWidth;
    private final int mHeight;

    private ImageView.ScaleType mScaleType = ImageView.ScaleType.FIT_CENTER;
    /**
     * All zero until setCornerRadii is called, giving square corners.
     */
    private float[] mRadii = new float[8];
    private float mBorderWidth;
    private ColorStateList mBorderColor = ColorStateList.valueOf(Color.BLACK);
    private boolean mOval;
    /**
     * A colour of 0 turns the mask off, as does a ratio of 0 or less.
     */
    private int mMaskColor;
    private float mMaskRatio;
    private boolean mMaskShader;

    public SelectableRoundedCornerDrawable(Bitmap bitmap, Resources r) {
        mBitmap = bitmap;
        mShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mBitmapPaint.setShader(mShader);
        mWidth = bitmap.getScaledWidth(r.getDisplayMetrics());
        mHeight = bitmap.getScaledHeight(r.getDisplayMetrics());
        mBitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public static SelectableRoundedCornerDrawable fromBitmap(Bitmap bitmap, Resources r) {
        // Null in, null out.
        return bitmap == null ? null : new SelectableRoundedCornerDrawable(bitmap, r);
    }

    /**
     * The drawable itself when it already is one, else its picture (drawn once into a bitmap).
     */
    public static Drawable fromDrawable(Drawable drawable, Resources r) {
        if (drawable == null || drawable instanceof SelectableRoundedCornerDrawable) {
            return drawable;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return new SelectableRoundedCornerDrawable(((BitmapDrawable) drawable).getBitmap(), r);
        }
        // Drawables without an intrinsic size report -1; the max gives them a 1x1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are saved and restored so that drawing into the bitmap leaves the caller's
        // drawable where it was.
        Rect old = new Rect(drawable.getBounds());
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        drawable.setBounds(old);
        return new SelectableRoundedCornerDrawable(bitmap, r);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateShape();
    }

    private void updateShape() {
        Rect bounds = getBounds();
        RectF dst = new RectF(bounds);
        mMatrix.reset();
        switch (mScaleType) {
            case CENTER:
                mRect.set(dst.centerX() - mBitmapRect.width() / 2, dst.centerY() - mBitmapRect.height() / 2,
                        dst.centerX() + mBitmapRect.width() / 2, dst.centerY() + mBitmapRect.height() / 2);
                // Crops the picture's rectangle to the bounds. Example: 100x100 bounds and a
                // 200x50 bitmap give (-50,25,150,75), cut to (0,25,100,75).
                mRect.intersect(dst);
                // Rounded so the unscaled picture lands on whole pixels.
                mMatrix.setTranslate(Math.round(dst.centerX() - mBitmapRect.width() / 2),
                        Math.round(dst.centerY() - mBitmapRect.height() / 2));
                break;
            case CENTER_CROP: {
                // The larger scale fills both sides and crops the rest. Example: 100x100 bounds
                // and a 200x50 bitmap give max(0.5, 2) = 2, a 400x100 picture shifted left by 150.
                float scale = Math.max(dst.width() / mBitmapRect.width(), dst.height() / mBitmapRect.height());
                mMatrix.setScale(scale, scale);
                mMatrix.postTranslate(dst.centerX() - mBitmapRect.width() * scale / 2,
                        dst.centerY() - mBitmapRect.height() * scale / 2);
                // The cropped picture covers the whole bounds.
                mRect.set(dst);
                break;
            }
            case FIT_XY:
                mMatrix.setRectToRect(mBitmapRect, dst, Matrix.ScaleToFit.FILL);
                mRect.set(dst);
                break;
            case CENTER_INSIDE:
                // A picture that fits is centred at its own size, and the translated bitmap
                // rectangle becomes mRect.
                if (mBitmapRect.width() <= dst.width() && mBitmapRect.height() <= dst.height()) {
                    mMatrix.setTranslate(dst.centerX() - mBitmapRect.width() / 2,
                            dst.centerY() - mBitmapRect.height() / 2);
                    mMatrix.mapRect(mRect, mBitmapRect);
                    break;
                }
                // larger than the bounds: fit as FIT_CENTER
            default: {
                // FIT_START and FIT_END align to the start or end; FIT_CENTER, MATRIX and an
                // oversized CENTER_INSIDE are centred. Example: 100x100 bounds and a 200x50 bitmap
                // scale by 0.5 to 100x25, so mRect is (0,37.5,100,62.5).
                Matrix.ScaleToFit fit = mScaleType == ImageView.ScaleType.FIT_START ? Matrix.ScaleToFit.START
                        : mScaleType == ImageView.ScaleType.FIT_END ? Matrix.ScaleToFit.END : Matrix.ScaleToFit.CENTER;
                mMatrix.setRectToRect(mBitmapRect, dst, fit);
                mMatrix.mapRect(mRect, mBitmapRect);
                break;
            }
        }
        mShader.setLocalMatrix(mMatrix);
        // The stroke is centred on the path, so insetting by half the width keeps the border
        // inside mRect; a 4px border moves the path 2px in.
        float half = mBorderWidth / 2;
        RectF shape = new RectF(mRect.left + half, mRect.top + half, mRect.right - half, mRect.bottom - half);
        mPath.reset();
        if (mOval) {
            mPath.addOval(shape, Path.Direction.CW);
        } else {
            mPath.addRoundRect(shape, mRadii, Path.Direction.CW);
        }
        if (mMaskColor != 0 && mMaskRatio > 0) {
            // A ratio above 1 is capped at 1. Example: with mRect bottom 100, height 100 and ratio
            // 0.3, top is 70.
            float top = mRect.bottom - mRect.height() * Math.min(mMaskRatio, 1f);
            if (mMaskShader) {
                // Fades from the mask colour with its alpha cleared at the top to the full colour
                // at the bottom.
                mMaskPaint.setShader(new LinearGradient(0, top, 0, mRect.bottom,
                        mMaskColor & 0x00ffffff, mMaskColor, Shader.TileMode.CLAMP));
            } else {
                mMaskPaint.setShader(null);
                mMaskPaint.setColor(mMaskColor);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The shader fills only the path, so the corners outside it stay transparent.
        canvas.drawPath(mPath, mBitmapPaint);
        if (mMaskColor != 0 && mMaskRatio > 0) {
            int save = canvas.save();
            // Clipping to the path keeps the mask inside the rounded corners or oval.
            canvas.clipPath(mPath);
            canvas.drawRect(mRect.left, mRect.bottom - mRect.height() * Math.min(mMaskRatio, 1f),
                    mRect.right, mRect.bottom, mMaskPaint);
            canvas.restoreToCount(save);
        }
        if (mBorderWidth > 0) {
            mBorderPaint.setStrokeWidth(mBorderWidth);
            // Takes the colour for the current state, or the default when no state matches.
            mBorderPaint.setColor(mBorderColor.getColorForState(getState(), mBorderColor.getDefaultColor()));
            canvas.drawPath(mPath, mBorderPaint);
        }
    }

    @Override
    public boolean isStateful() {
        // The drawable is stateful only when the border colour varies by state.
        return mBorderColor.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Returning true makes the drawable redraw, picking up the border colour for the new
        // state.
        return mBorderColor.isStateful();
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        // Affects only the picture's paint; the border and mask keep their own alpha.
        mBitmapPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mBitmapPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always translucent, as the area outside the path stays clear.
        return PixelFormat.TRANSLUCENT;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        // Null means FIT_CENTER, the same as the default.
        mScaleType = scaleType == null ? ImageView.ScaleType.FIT_CENTER : scaleType;
        updateShape();
        invalidateSelf();
    }

    /**
     * Eight values: x/y radius pairs clockwise from top-left.
     */
    public void setCornerRadii(float[] radii) {
        if (radii != null && radii.length == 8) {
            // Copied so that later changes to the caller's array have no effect. Arrays not of
            // length 8 are ignored and the old radii stay.
            mRadii = radii.clone();
        }
        updateShape();
        invalidateSelf();
    }

    public void setBorderWidth(float width) {
        mBorderWidth = width;
        updateShape();
        invalidateSelf();
    }

    public void setBorderColor(ColorStateList colors) {
        // Null falls back to black. There is no updateShape call, because the colour is only read
        // in draw.
        mBorderColor = colors != null ? colors : ColorStateList.valueOf(Color.BLACK);
        invalidateSelf();
    }

    public void setOval(boolean oval) {
        mOval = oval;
        updateShape();
        invalidateSelf();
    }

    public void setMaskColor(int maskColor) {
        mMaskColor = maskColor;
        updateShape();
        invalidateSelf();
    }

    /**
     * Share of the height, from the bottom, that the mask covers (0..1).
     */
    public void setMaskRatio(float ratio) {
        mMaskRatio = ratio;
        updateShape();
        invalidateSelf();
    }

    public void setMaskShader(boolean maskShader) {
        mMaskShader = maskShader;
        updateShape();
        invalidateSelf();
    }
}
