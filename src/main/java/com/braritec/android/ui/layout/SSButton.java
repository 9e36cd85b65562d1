package com.braritec.android.ui.layout;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.braritec.android.basic.util.DisplayUtil;
import com.braritec.android.ui.utils.SystemUtils;
import com.sxu.shadowdrawable.ShadowDrawable;

import q.rorbin.badgeview.QBadgeView;

/**
 * compared to {@link Button} to add some functions.if you want badge view set.please call {@link SSButton#setBadgeBindTarget() } bind target when
 * show badge view.
 */
public class SSButton extends AppCompatButton implements View.OnClickListener {

    /**
     * button can't be multiClick.default allowClickInterval value is 500 milliseconds.
     */
    private final long allowClickInterval = 500;
    /**
     * Time of the last click passed to the listener. It starts at 0, so the first click always
     * gets through.
     */
    private long downTimeMillis;
    private boolean isRepeatrepeatClick;// 是否允许重复点击,默认为false表示不允许频繁点击
    private OnClickListener clickListener;
    private CardView mCardView;
    /**
     * Always true, so every font-scale branch below depends only on fontScale.
     */
    private final boolean isPxFollowSystem = true;
    private QBadgeView mQBadgeView;
    private float fontScale;

    public boolean isRepeatrepeatClick() {
        return isRepeatrepeatClick;
    }

    public void setRepeatrepeatClick(boolean repeatrepeatClick) {
        isRepeatrepeatClick = repeatrepeatClick;
    }

    public SSButton(Context context) {
        this(context, null);
    }


    public SSButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SSButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Resources mResources = getContext() != null ? getContext().getResources() : Resources.getSystem();
        fontScale = mResources.getConfiguration().fontScale;
        // Runs after super, so a size from XML is rescaled once. E.g. 40px at fontScale 1.15 gives
        // px2sp of 46, applied in sp, which takes the pass-through path of setTextSize(int,
        // float). An sp size is already scaled by the platform and is kept.
        if (fontScale != 1f && isPxFollowSystem && DisplayUtil.hasUnscaledTextSize(getContext(), attrs)) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, SystemUtils.px2sp(getContext(), getTextSize() * fontScale));
        }
        mQBadgeView = new QBadgeView(context);
    }

    /**
     * if you need shadow,please set {@link #setShadow} define.
     */
    public SSButton setShadow(int shadowColor, int radius, int shadowX, int shadowY) {
        ShadowDrawable.setShadowDrawable(this, shadowColor, radius, shadowX, shadowY, 0, 0);
        return this;
    }

    /**
     * if you need show badge view, please call this method.
     */
    public SSButton setBadgeBindTarget() {
        mQBadgeView.bindTarget(this);
        return this;
    }

    /**
     * set badge text size
     * @param size text size
     * @param isSpValue text size is sp value,false: is dp value.
     */
    public SSButton setBadgeTextSize(float size, boolean isSpValue) {
        mQBadgeView.setBadgeTextSize(size, isSpValue );
        return this;
    }

    /**
     * set badge padding
     */
    public SSButton setBadgePadding(float size, boolean isDpValue) {
        mQBadgeView.setBadgePadding(size, isDpValue);
        return this;
    }

    public SSButton setBadgeNumber(int number) {
        mQBadgeView.setBadgeNumber(number);
        return this;
    }

    /**
     * set badge view gravity offset.
     */
    public SSButton setGravityOffset(float x, float y, boolean isDpValue) {
        mQBadgeView.setGravityOffset(x, y, isDpValue);
        return this;
    }

    /**
     * set badge view gravity offset.
     */
    public SSButton setGravityOffset(float offset, boolean isDpValue) {
        mQBadgeView.setGravityOffset(offset, isDpValue);
        return this;
    }


    @Override
    public void onClick(View v) {
        long curMillis = System.currentTimeMillis();
        // Throttled mode: a click counts only if more than 500 ms have passed since the last
        // counted one, and dropped clicks keep the old time. E.g. counted at 1000, a click at 1400
        // is dropped, exactly 1500 is dropped, and 1501 passes.
        if (!this.isRepeatrepeatClick()) {
            if (curMillis - downTimeMillis > allowClickInterval) {
                downTimeMillis = curMillis;
                if (null != clickListener) {
                    clickListener.onClick(v);
                }
            }
        } else {
            // The time is recorded here too, so turning throttling back on measures from this
            // click.
            downTimeMillis = curMillis;
            if (null != clickListener) {
                clickListener.onClick(v);
            }
        }
    }


    @Override
    public void setTextSize(float size) {
        // The one-argument form means sp. It is kept as sp, and the platform applies fontScale
        // itself.
        if (fontScale != 1f && isPxFollowSystem) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        } else {
            super.setTextSize(size);
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        // Only PX sizes are scaled, e.g. 20px at fontScale 1.5 becomes 30px. Other units pass
        // through unchanged.
        if (unit == TypedValue.COMPLEX_UNIT_PX && fontScale != 1 && isPxFollowSystem) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * fontScale);
        } else {
            super.setTextSize(unit, size);
        }
    }

    public float getTextSizeByFontScale(float textSize) {
        // Returns the size times fontScale, or the size unchanged when fontScale is 1 or 0. E.g.
        // 14 at 1.2 gives 16.8.
        if (fontScale != 1f && fontScale != 0 && isPxFollowSystem) {
            textSize = textSize * fontScale;
        }
        return textSize;
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // The real listener is kept here and the view registers itself, so every click passes
        // through the throttle in onClick. A null listener still leaves this view registered.
        this.clickListener = onClickListener;
        super.setOnClickListener(this);
    }
}
