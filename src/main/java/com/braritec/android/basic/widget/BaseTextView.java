/*
 * Text view that scales its text by the system font scale and can drop clicks that come too soon
 * after the previous one. The constructor reads three attributes, then initFontScale caches the
 * configuration's fontScale and may resize the text set in XML. Both setTextSize overrides and
 * getTextSizeByFontScale consult that cached scale and isPxFollowSystem afterwards.
 * setOnClickListener keeps the caller's listener and registers the view itself, so every click
 * passes through onClick and its interval check.
 */
package com.braritec.android.basic.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.braritec.android.basic.R;
import com.braritec.android.basic.util.DisplayUtil;

public class BaseTextView extends AppCompatTextView implements View.OnClickListener {
    /*
     * 是否想要跟随系统变化
     * */
    private boolean isPxFollowSystem = true;

    private float mFontScale; // 文字的放大倍数（解决系统文字放大后APP不随大小）

    /*
     * 快速点击的数据设定
     * */
    private long mAllowClickInterval = 500L;//允许点击的时间间隔
    /**
     * Time of the previous click that reached onClick, fired or not; 0 before any click, so the
     * first click passes for any ordinary interval.
     */
    private long mDownTimeMillis;
    private boolean isQuickClickEnable = true;
    private OnClickListener mOnClickListener;

    public BaseTextView(Context context) {
        this(context, null);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        // Passes 0 as the default style attribute, so no theme style attribute supplies defaults
        // to this view.
        this(context, attrs, 0);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Field initialisers run only after super returns, so a setTextSize call made during the
        // superclass constructor sees isPxFollowSystem false and applies no scaling.
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseTextView);
        isPxFollowSystem = typedArray.getBoolean(R.styleable.BaseTextView_is_px_follow_system, isPxFollowSystem);
        mAllowClickInterval = typedArray.getInt(R.styleable.BaseTextView_allow_click_interval, (int) mAllowClickInterval);
        isQuickClickEnable = typedArray.getBoolean(R.styleable.BaseTextView_is_quick_click_enable, isQuickClickEnable);
        typedArray.recycle();//回收类属性
        // Called after the attributes are read, so an XML is_px_follow_system of false also
        // keeps the size from XML unscaled.
        initFontScale(attrs);
    }

    /**
     * 设置字体大小
     */
    @Override
    public void setTextSize(float size) {
        // The float overload means SP. At any scale size is kept as SP, and the platform applies
        // the font scale itself.
        if (isPxFollowSystem && mFontScale != 1) {
            //@unit:指定文本大小值的单位
            super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            return;
        }
        super.setTextSize(size);
    }

    /**
     * 像素单位的字号按系统字体倍数缩放
     */
    @Override
    public void setTextSize(int unit, float size) {
        if (TypedValue.COMPLEX_UNIT_PX == unit && isPxFollowSystem && mFontScale != 1) {
            // Example: fontScale 1.3 turns 20px into 26px.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * mFontScale);
            return;
        }
        super.setTextSize(unit, size);
    }

    /**
     * 快速点击
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.mOnClickListener = l;
        // Passing null clears the stored listener, yet the view stays registered and clickable,
        // and onClick then does nothing.
        super.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (null != mOnClickListener) {
            long currentTimeMillis = System.currentTimeMillis();
            if (isQuickClickEnable) {//快速点击
                // With 500 ms, clicks at t, t+300, t+700 and t+1300 ms fire only at t and t+1300,
                // since each dropped click also moves mDownTimeMillis forward.
                if ((currentTimeMillis - mDownTimeMillis) >= mAllowClickInterval) {
                    mOnClickListener.onClick(v);
                }
            } else {//慢速点击
                mOnClickListener.onClick(v);
            }
            mDownTimeMillis = currentTimeMillis;
        }
    }

    /**
     * 初始化系统大小
     */
    private void initFontScale(AttributeSet attrs) {
        // Falls back to the system-wide configuration when there is no context.
        Resources system = getContext() != null ? getContext().getResources() : Resources.getSystem();
        mFontScale = system.getConfiguration().fontScale;
        // An SP size from XML or the theme is already scaled by the platform; only others are.
        if (mFontScale != 1 && isPxFollowSystem && DisplayUtil.hasUnscaledTextSize(getContext(), attrs)) {
            // Example: fontScale 1.3 and a current size of 20px give 26px to px2sp; its SP result
            // passes through the int overload unchanged because the unit is not PX.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtil.px2sp(getContext(), getTextSize() * mFontScale));
        }
    }

    public void setPxFollowSystem(boolean pxFollowSystem) {
        isPxFollowSystem = pxFollowSystem;
    }

    public void setAllowClickInterval(long allowClickInterval) {
        mAllowClickInterval = allowClickInterval;
    }

    public void setQuickClickEnable(boolean quickClickEnable) {
        isQuickClickEnable = quickClickEnable;
    }

    /**
     * 根据系统字体大小放大文字，一般用于返回具体数值用于协助其他视图的布局
     * 与{@link BaseTextView#setTextSize(float)} 或 {@link BaseTextView#setTextSize(int,float)}
     * 效果一致(会检测{@link BaseTextView#isPxFollowSystem})
     *
     * @param origin 原始文字大小
     * @return 根据系统倍数放大后的大小
     */
    public float getTextSizeByFontScale(float origin) {
        if (!isPxFollowSystem) {//不跟随系统大小
            return origin;
        }
        // A scale of 0 is treated like 1, so a zero scale never zeroes the size; for example
        // origin 14 at scale 1.15 returns 16.1. Nothing is converted to SP or applied to the view
        // here.
        return mFontScale == 1 || mFontScale == 0 ? origin : (origin * mFontScale);
    }
}
