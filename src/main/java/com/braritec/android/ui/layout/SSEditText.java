/*
 * An EditText that rescales non-sp XML text sizes by the system font scale at construction, and
 * can show a clear icon in the right compound slot that empties the text when tapped. setShowClear
 * must be called to turn the icon on. It registers this view as its own focus listener and text
 * watcher, so the icon hides on focus loss and follows the text length while typing. The two
 * setTextSize overrides multiply px sizes by fontScale and keep sp sizes as sp.
 */
package com.braritec.android.ui.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.braritec.android.basic.util.DisplayUtil;
import com.braritec.android.ui.R;
import com.braritec.android.ui.utils.SystemUtils;

/**
 * compared to {@link AppCompatEditText} to add some functions.
 *
 * if you want to use show clear texts icon.please call:{@link #setShowClear()}define.
 */
public class SSEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable;

    private final boolean isPxFollowSystem = true;
    /**
     * Set from the configuration in setMyTextSize. A value of 1 turns off every rescaling branch
     * below.
     */
    private float fontScale;

    public SSEditText(Context context) {
        super(context);
        setMyTextSize(null);
    }

    public SSEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMyTextSize(attrs);
    }

    public SSEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setMyTextSize(attrs);
    }

    /**
     * Called by every constructor after super: an XML size not in sp, times fontScale, goes
     * through px2sp and is applied in sp. An sp size is already scaled by the platform and is
     * kept.
     */
    private void setMyTextSize(AttributeSet attrs) {
        // Falls back to the system resources if the context is null.
        Resources mResources = getContext() != null ? getContext().getResources() : Resources.getSystem();
        fontScale = mResources.getConfiguration().fontScale;
        if (fontScale != 1f && isPxFollowSystem && DisplayUtil.hasUnscaledTextSize(getContext(), attrs)) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, SystemUtils.px2sp(getContext(), getTextSize() * fontScale));
        }
    }


    /**
     * if you need show clear texts icon,please call:{@link #setShowClear()}define.
     */
    public void setShowClear() {
        // Index 2 is the right drawable. A drawable already placed there is reused as the clear
        // icon; otherwise the bundled icon is loaded.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.icon_clear);
        }
        // Bounds are needed because setCompoundDrawables, unlike the WithIntrinsicBounds variant,
        // draws each drawable at its existing bounds.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // Starts hidden, and the listeners registered next show it once there is text.
        setClearIconVisible(false);
        this.setOnFocusChangeListener(this);
        this.addTextChangedListener(this);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 因为一直要监听输入框内容的变化，当内容长度大于0显示，否则者隐藏
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Shows the icon whenever the text is non-empty, even without focus.
        setClearIconVisible(s.length() > 0);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // Swaps only the right slot and passes the other three through, so a left or top icon
        // survives toggling.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    // 抬起时点在右侧清除图标区域内则清空内容
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reacts only while the clear icon is actually shown in the right slot.
        if (mClearDrawable != null && getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The hit area is an icon-wide strip just inside the right padding. For example,
                // width 300, padding 10 and icon 40 accept x in (250, 290). Only x is checked, so
                // any height counts.
                boolean isInnerWidth = (event.getX() > (getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth()))
                        && (event.getX() < ((getWidth() - getPaddingRight())));

                if (isInnerWidth) {
                    this.getText().clear();
                }
            }
        }
        // The event still goes to super after clearing.
        return super.onTouchEvent(event);
    }

    @Override
    public void setTextSize(float size) {
        // When fontScale is not 1, the one-argument size is passed on as explicit sp, and the
        // platform applies the scale.
        if (fontScale != 1f && isPxFollowSystem) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        } else {
            super.setTextSize(size);
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        // Only px sizes are multiplied, e.g. 20px at fontScale 1.3 becomes 26px. All other units
        // pass through unchanged.
        if (unit == TypedValue.COMPLEX_UNIT_PX && fontScale != 1 && isPxFollowSystem) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * fontScale);
        } else {
            super.setTextSize(unit, size);
        }
    }


    /**
     * Only onTextChanged drives the icon. This hook and beforeTextChanged do nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
