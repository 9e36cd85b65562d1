package com.braritec.android.ui.layout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.braritec.android.basic.util.DisplayUtil;
import com.braritec.android.ui.utils.SystemUtils;

import q.rorbin.badgeview.QBadgeView;

/**
 * Radio button with the same font-scale text sizing and badge support as SSButton, but without
 * click throttling.
 */
public class SSRadioButton extends AppCompatRadioButton {

    private final boolean isPxFollowSystem = true;
    private float fontScale;
    private QBadgeView mQBadgeView;

    public SSRadioButton(Context context) {
        super(context);
        init(context, null);
    }

    public SSRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public SSRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Called by every constructor after super: an XML size not in sp, times fontScale, goes
     * through px2sp and is applied in sp, which takes the pass-through path below. An sp size is
     * already scaled by the platform and is kept.
     */
    private void init(Context context, AttributeSet attrs) {
        Resources mResources = getContext() != null ? getContext().getResources() : Resources.getSystem();
        fontScale = mResources.getConfiguration().fontScale;
        if (fontScale != 1f && isPxFollowSystem && DisplayUtil.hasUnscaledTextSize(getContext(), attrs)) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, SystemUtils.px2sp(getContext(), getTextSize() * fontScale));
        }
        // Created unbound; setBadgeBindTarget attaches it to this view.
        mQBadgeView = new QBadgeView(context);
    }
    /**
     * if you need show badge view, please call this method.
     */
    public SSRadioButton setBadgeBindTarget() {
        mQBadgeView.bindTarget(this);
        return this;
    }
    /**
     * set badge text size
     * @param size text size
     * @param isSpValue text size is sp value,false: is dp value.
     */
    public SSRadioButton setBadgeTextSize(float size, boolean isSpValue) {
        mQBadgeView.setBadgeTextSize(size, isSpValue );
        return this;
    }
    /**
     * set badge padding
     */
    public SSRadioButton setBadgePadding(float size, boolean isDpValue) {
        mQBadgeView.setBadgePadding(size, isDpValue);
        return this;
    }

    public SSRadioButton setBadgeNumber(int number) {
        mQBadgeView.setBadgeNumber(number);
        return this;
    }

    /**
     * set badge view gravity offset.
     */
    public SSRadioButton setGravityOffset(float x, float y, boolean isDpValue) {
        mQBadgeView.setGravityOffset(x, y, isDpValue);
        return this;
    }

    /**
     * set badge view gravity offset.
     */
    public SSRadioButton setGravityOffset(float offset, boolean isDpValue) {
        mQBadgeView.setGravityOffset(offset, isDpValue);
        return this;
    }
    @Override
    public void setTextSize(float size) {
        if (fontScale != 1f && isPxFollowSystem) {
            // The one-argument form means sp. It is kept as sp, and the platform applies
            // fontScale itself.
            super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        } else {
            super.setTextSize(size);
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        if (unit == TypedValue.COMPLEX_UNIT_PX && fontScale != 1 && isPxFollowSystem) {
            // Only PX sizes are scaled, e.g. 24px at fontScale 1.25 becomes 30px. Other units pass
            // through unchanged.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * fontScale);
        } else {
            super.setTextSize(unit, size);
        }
    }
}
