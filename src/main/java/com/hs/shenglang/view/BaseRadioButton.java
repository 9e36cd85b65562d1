package com.hs.shenglang.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.braritec.android.basic.util.DisplayUtil;

/**
 * Radio button that rescales its pixel text sizes by the system font scale whenever that scale is
 * not 1; sp sizes are scaled by the platform.
 */
public class BaseRadioButton extends AppCompatRadioButton {
    private float fontScale;
    private final boolean isPxFollowSystem = true;

    public BaseRadioButton(Context context) {
        super(context);
        // Falls back to the system configuration when there is no context.
        Configuration configuration = getContext() != null ? getContext().getResources().getConfiguration() : Resources.getSystem().getConfiguration();
        fontScale = configuration.fontScale;
        // getTextSize() is in pixels. A size not in sp, e.g. 40px at fontScale 1.25, becomes 50
        // before px2sp, and the result is applied in sp. Without attrs the size is the theme's,
        // in sp and already scaled by the platform, so it is kept.
        if (fontScale != 1 && DisplayUtil.hasUnscaledTextSize(getContext(), null)) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtil.px2sp(getContext(), getTextSize() * this.fontScale));
        }
    }

    public BaseRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Configuration configuration = getContext() != null ? getContext().getResources().getConfiguration() : Resources.getSystem().getConfiguration();
        fontScale = configuration.fontScale;
        if (fontScale != 1 && DisplayUtil.hasUnscaledTextSize(getContext(), attrs)) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtil.px2sp(getContext(), getTextSize() * this.fontScale));
        }
    }

    public BaseRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Configuration configuration = getContext() != null ? getContext().getResources().getConfiguration() : Resources.getSystem().getConfiguration();
        fontScale = configuration.fontScale;
        if (fontScale != 1 && DisplayUtil.hasUnscaledTextSize(getContext(), attrs)) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, DisplayUtil.px2sp(getContext(), getTextSize() * this.fontScale));
        }
    }

    @Override
    public void setTextSize(float size) {
        // The one-argument form means sp. It is kept as sp at any scale, and the platform applies
        // fontScale itself.
        if (fontScale != 1) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        } else {
            super.setTextSize(size);
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        // Only pixel sizes are scaled here, and other units pass through. For example, 30px at
        // fontScale 1.5 becomes 45px.
        if (unit == TypedValue.COMPLEX_UNIT_PX && fontScale != 1) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * this.fontScale);
        } else {
            super.setTextSize(unit, size);
        }
    }
}
