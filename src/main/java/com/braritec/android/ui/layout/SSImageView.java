/*
 * An ImageView that filters rapid clicks and can host a badge and a shadow. When is_show_oval is
 * set, it wraps each image in a SelectableRoundedCornerDrawable with per-corner radii, a border,
 * an oval flag and mask settings. The constructor reads those styled attributes only when the flag
 * is on. Each image setter then wraps the new image, installs it, and calls updateDrawable to push
 * the stored fields into it. The radius, border and mask setters store their value and call
 * updateDrawable. That call returns early while no wrapped image exists, so earlier values are
 * applied when one arrives.
 */
package com.braritec.android.ui.layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.braritec.android.ui.R;
import com.braritec.android.ui.view.SelectableRoundedCornerDrawable;
import com.sxu.shadowdrawable.ShadowDrawable;

import q.rorbin.badgeview.QBadgeView;

/**
 * compared to {@link ImageView} to add some functions.
 * 1.set click listener interval ;
 * 2. set corner drawable ;
 */
public class SSImageView extends AppCompatImageView implements View.OnClickListener {
    /**
     * image view can't be multiClick.default allowClickInterval value is 500 milliseconds.
     */
    private final long allowClickInterval = 500;
    /**
     * Time of the last forwarded click. It starts at 0, so the first click passes.
     */
    private long downTimeMillis;
    private boolean isRepeatrepeatClick;// 是否允许重复点击,默认为false表示不允许频繁点击
    /**
     * The caller's listener. The view itself is registered with super, so every click goes through
     * onClick first.
     */
    private OnClickListener clickListener;

    /**
     * set corner drawable params
     */
    public static final String TAG = "SSImageView";
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;

    /**
     * Indexed by the integer value of android:scaleType, so the order must match that enum, matrix
     * 0 through centerInside 7.
     */
    private static final ScaleType[] sScaleTypeArray = {
            ScaleType.MATRIX,
            ScaleType.FIT_XY,
            ScaleType.FIT_START,
            ScaleType.FIT_CENTER,
            ScaleType.FIT_END,
            ScaleType.CENTER,
            ScaleType.CENTER_CROP,
            ScaleType.CENTER_INSIDE
    };
    /**
     * Holds the result of fromDrawable or fromBitmap. updateDrawable casts it to
     * SelectableRoundedCornerDrawable.
     */
    private Drawable mDrawable;
    /**
     * The last resource id loaded in oval mode. The other image setters reset it to 0, so setting
     * the same id again reloads it.
     */
    private int mResource = 0;
    /**
     * Returned by the overridden getScaleType.
     */
    private ScaleType mScaleType = ScaleType.FIT_CENTER;

    private float mLeftTopCornerRadius = 0.0f;
    private float mRightTopCornerRadius = 0.0f;
    private float mLeftBottomCornerRadius = 0.0f;
    private float mRightBottomCornerRadius = 0.0f;
    private float mBorderWidth = 0.0f;
    private ColorStateList mBorderColor = ColorStateList.valueOf(DEFAULT_BORDER_COLOR);
    private boolean isOval = false;
    /**
     * Holds x and y radius pairs clockwise from top-left: top-left, top-right, bottom-right,
     * bottom-left.
     */
    private float[] mRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    private int mMaskColor;
    private float mMaskRatio;
    private boolean isMaskShader = false;
    /**
     * Gates all rounded-drawable behaviour. When false, the image setters act as in ImageView.
     */
    private boolean mIsShowOval;
    private QBadgeView mQBadgeView;

    public SSImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SSImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Field initializers run after super returns and reset this to FIT_CENTER, discarding any
        // value the overridden setScaleType stored during super. Reading super's value here puts
        // it back in step.
        mScaleType = super.getScaleType();
        mQBadgeView = new QBadgeView(context);
        // The array is recycled at the end whether or not the flag is set.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SLUILSSImageView, defStyle, 0);
        mIsShowOval = a.getBoolean(R.styleable.SLUILSSImageView_is_show_oval, false);
        Log.i(TAG, "mIsShowOval :" + mIsShowOval);
        if (mIsShowOval) {
            // The XML scale type is applied again through the override so it reaches the drawable.
            // A value of -1 means the attribute is absent.
            int index = a.getInt(R.styleable.SLUILSSImageView_android_scaleType, -1);
            if (index >= 0) {
                setScaleType(sScaleTypeArray[index]);
            }

            // radius is the fallback for each corner that is not given. For example, radius 8px
            // with only left_top_radius 16px gives 16, 8, 8, 8.
            int radiusDefault = a.getDimensionPixelSize(R.styleable.SLUILSSImageView_radius, 0);

            mLeftTopCornerRadius = a.getDimensionPixelSize(R.styleable.SLUILSSImageView_left_top_radius, radiusDefault);
            mRightTopCornerRadius = a.getDimensionPixelSize(R.styleable.SLUILSSImageView_right_top_radius, radiusDefault);
            mLeftBottomCornerRadius = a.getDimensionPixelSize(R.styleable.SLUILSSImageView_left_bottom_radius, radiusDefault);
            mRightBottomCornerRadius = a.getDimensionPixelSize(R.styleable.SLUILSSImageView_right_bottom_radius, radiusDefault);

            // A negative dimension fails inflation with an exception.
            if (mLeftTopCornerRadius < 0 || mRightTopCornerRadius < 0 || mLeftBottomCornerRadius < 0 || mRightBottomCornerRadius < 0) {
                throw new IllegalArgumentException("radius values cannot be negative.");
            }

            // Both radii of each corner get the same value, so every corner is a circular arc.
            mRadii = new float[]{mLeftTopCornerRadius,
                    mLeftTopCornerRadius,
                    mRightTopCornerRadius,
                    mRightTopCornerRadius,
                    mRightBottomCornerRadius,
                    mRightBottomCornerRadius,
                    mLeftBottomCornerRadius,
                    mLeftBottomCornerRadius};


            mBorderWidth = a.getDimensionPixelSize(R.styleable.SLUILSSImageView_border_width, 0);
            if (mBorderWidth < 0) {
                throw new IllegalArgumentException("border width cannot be negative.");
            }

            // getColorStateList returns null when the attribute is unset, hence the black
            // fallback.
            mBorderColor = a.getColorStateList(R.styleable.SLUILSSImageView_border_color);
            if (mBorderColor == null) {
                mBorderColor = ColorStateList.valueOf(DEFAULT_BORDER_COLOR);
            }
            // Mask color, ratio and shader flag are only stored here. updateDrawable passes them
            // to the drawable.
            mMaskColor = a.getColor(R.styleable.SLUILSSImageView_mask_color, 0);
            mMaskRatio = a.getFloat(R.styleable.SLUILSSImageView_mask_ratio, 0.0f);
            isMaskShader = a.getBoolean(R.styleable.SLUILSSImageView_is_mask_shader, false);

            if (mBorderColor == null) {
                mBorderColor = ColorStateList.valueOf(DEFAULT_BORDER_COLOR);
            }

            isOval = a.getBoolean(R.styleable.SLUILSSImageView_oval, false);

            // Applies the parsed settings to a wrapped image if one exists. Otherwise it returns
            // early and the next image setter applies them.
            updateDrawable();
        }
        a.recycle();
    }

    public boolean isShowOval() {
        return mIsShowOval;
    }

    /**
     * Only changes the flag. The current image is not rewrapped until the next image setter call.
     */
    public void setShowOval(boolean showOval) {
        mIsShowOval = showOval;
    }

    public boolean isRepeatrepeatClick() {
        return isRepeatrepeatClick;
    }

    public void setRepeatrepeatClick(boolean repeatrepeatClick) {
        isRepeatrepeatClick = repeatrepeatClick;
    }

    public SSImageView(Context context) {
        this(context, null);
    }

    /**
     * if you need shadow,please set {@link #setShadow} define.
     */
    public SSImageView setShadow(int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable.setShadowDrawable(this, shadowColor, shadowRadius, offsetX, offsetY, 0, 0);
        return this;
    }


    /**
     * if you need show badge view, please call this method.
     */
    public SSImageView setBadgeBindTarget() {
        mQBadgeView.bindTarget(this);
        return this;
    }

    /**
     * set badge text size
     * @param size text size
     * @param isSpValue text size is sp value,false: is dp value.
     */
    public SSImageView setBadgeTextSize(float size, boolean isSpValue) {
        mQBadgeView.setBadgeTextSize(size, isSpValue );
        return this;
    }

    /**
     * set badge padding
     */
    public SSImageView setBadgePadding(float size, boolean isDpValue) {
        mQBadgeView.setBadgePadding(size, isDpValue);
        return this;
    }

    public SSImageView setBadgeNumber(int number) {
        mQBadgeView.setBadgeNumber(number);
        return this;
    }


    /**
     * set badge view gravity offset.
     */
    public SSImageView setGravityOffset(float x, float y, boolean isDpValue) {
        mQBadgeView.setGravityOffset(x, y, isDpValue);
        return this;
    }

    /**
     * set badge view gravity offset.
     */
    public SSImageView setGravityOffset(float offset, boolean isDpValue) {
        mQBadgeView.setGravityOffset(offset, isDpValue);
        return this;
    }


    @Override
    public void onClick(View v) {
        long curMillis = System.currentTimeMillis();
        if (!this.isRepeatrepeatClick()) {
            // Forwards only if more than 500 ms have passed since the last forwarded click. Clicks
            // at 1000, 1300 and 1600 ms forward the first and third, because a suppressed click
            // does not reset the timer.
            if (curMillis - downTimeMillis > allowClickInterval) {
                downTimeMillis = curMillis;
                if (null != clickListener) {
                    clickListener.onClick(v);
                }
            }
        } else {
            // Repeat mode forwards every click but still records the time, so switching modes
            // later measures from this click.
            downTimeMillis = curMillis;
            if (null != clickListener) {
                clickListener.onClick(v);
            }
        }
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        // Registers this view with the platform, so even a null argument leaves the view clickable
        // and routed through onClick.
        super.setOnClickListener(this);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mIsShowOval){
            // Redraws only in oval mode, where the wrapped drawable holds the border
            // ColorStateList.
            invalidate();
        }
    }

    @Override
    public ScaleType getScaleType() {
        // Returns the stored field, which the constructor and setScaleType keep in step.
        return mScaleType;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // super still receives the value, so plain mode keeps working. The drawable gets it
        // through updateDrawable.
        super.setScaleType(scaleType);
        mScaleType = scaleType;
        if (mIsShowOval){
            updateDrawable();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (mIsShowOval){
            // Clearing the id lets a later setImageResource with the last id load again instead of
            // being skipped.
            mResource = 0;
            mDrawable = SelectableRoundedCornerDrawable.fromDrawable(drawable, getResources());
            super.setImageDrawable(mDrawable);
            updateDrawable();
        }else {
            super.setImageDrawable(drawable);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (mIsShowOval){
            mResource = 0;
            mDrawable = SelectableRoundedCornerDrawable.fromBitmap(bm, getResources());
            super.setImageDrawable(mDrawable);
            updateDrawable();
        }else {
            super.setImageBitmap(bm);
        }
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        if (mIsShowOval){
            // In oval mode the same id is skipped, so reloading needs a different id or another
            // image setter in between.
            if (mResource != resId) {
                mResource = resId;
                mDrawable = resolveResource();
                super.setImageDrawable(mDrawable);
                updateDrawable();
            }
        }else {
            super.setImageResource(resId);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (mIsShowOval){
            // super loads the URI as a plain drawable, which is then read back and wrapped through
            // setImageDrawable.
            setImageDrawable(getDrawable());
        }
    }

    /**
     * Returns fromDrawable's result even when loading fails; d then stays null and is passed on as
     * it is.
     */
    private Drawable resolveResource() {
        Resources rsrc = getResources();
        if (rsrc == null) {
            return null;
        }

        Drawable d = null;

        if (mResource != 0) {
            try {
                d = rsrc.getDrawable(mResource);
            } catch (Resources.NotFoundException ignored) {
                // Resetting the id lets the same id be tried again by setImageResource.
                mResource = 0;
            }
        }

        return SelectableRoundedCornerDrawable.fromDrawable(d, getResources());
    }

    private void updateDrawable() {
        // Nothing to configure until an image has been set in oval mode.
        if (mDrawable == null) {
            return;
        }

        ((SelectableRoundedCornerDrawable) mDrawable).setScaleType(mScaleType);
        ((SelectableRoundedCornerDrawable) mDrawable).setCornerRadii(mRadii);
        ((SelectableRoundedCornerDrawable) mDrawable).setBorderWidth(mBorderWidth);
        ((SelectableRoundedCornerDrawable) mDrawable).setBorderColor(mBorderColor);
        ((SelectableRoundedCornerDrawable) mDrawable).setOval(isOval);
        ((SelectableRoundedCornerDrawable) mDrawable).setMaskColor(mMaskColor);
        ((SelectableRoundedCornerDrawable) mDrawable).setMaskRatio(mMaskRatio);
        ((SelectableRoundedCornerDrawable) mDrawable).setMaskShader(isMaskShader);

    }

    /**
     * Returns only the top-left radius read from XML. setCornerRadiiDP changes mRadii but not this
     * field.
     */
    public float getCornerRadius() {
        return mLeftTopCornerRadius;
    }

    public void setCornerRadiiDP(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // Converts dp to px with the display density, e.g. 8dp at density 2.75 gives 22px.
        final float density = getResources().getDisplayMetrics().density;

        float topLeftPx = topLeft * density;
        float topRightPx = topRight * density;
        float bottomLeftPx = bottomLeft * density;
        float bottomRightPx = bottomRight * density;

        mRadii = new float[]{topLeftPx, topLeftPx, topRightPx, topRightPx, bottomRightPx, bottomRightPx, bottomLeftPx, bottomLeftPx};

        updateDrawable();
    }

    public float getBorderWidth() {
        return mBorderWidth;
    }

    public void setBorderWidthDP(float width) {
        final float density = getResources().getDisplayMetrics().density;
        // The equality check compares px, so repeated calls with the same dp do nothing.
        width = width * density;
        if (mBorderWidth == width) {
            return;
        }

        mBorderWidth = width;

        updateDrawable();

        invalidate();
    }

    @ColorInt
    public int getBorderColor() {
        // Color for the default state only.
        return mBorderColor.getDefaultColor();
    }

    public void setBorderColor(@ColorInt int color) {
        setBorderColor(ColorStateList.valueOf(color));
    }

    public ColorStateList getBorderColors() {
        return mBorderColor;
    }

    public void setBorderColor(ColorStateList colors) {
        // mBorderColor is never null here, because the constructor and this setter fall back to
        // black. A null argument becomes black.
        if (mBorderColor.equals(colors)) {
            return;
        }

        mBorderColor = (colors != null) ? colors : ColorStateList.valueOf(DEFAULT_BORDER_COLOR);

        updateDrawable();

        // Redraws only when a border is actually drawn.
        if (mBorderWidth > 0) {
            invalidate();
        }
    }

    public void setMaskColor(int maskColor) {
        // Skips work when the value is unchanged. Otherwise it stores the value, pushes it to the
        // drawable and redraws.
        if (mMaskColor == maskColor) {
            return;
        }

        mMaskColor = maskColor;
        updateDrawable();

        invalidate();
    }

    public void setMaskRatio(float ratio) {
        if (mMaskRatio == ratio) {
            return;
        }

        mMaskRatio = ratio;
        updateDrawable();

        invalidate();
    }

    public boolean isOval() {
        return isOval;
    }

    public void setOval(boolean oval) {
        // Unlike the other setters, this updates and redraws even when the value is unchanged.
        isOval = oval;
        updateDrawable();

        invalidate();
    }

    public void setRadiiDP(float radiusDP) {
        // Applies the same dp radius to all four corners.
        setCornerRadiiDP(radiusDP, radiusDP, radiusDP, radiusDP);
    }
}
