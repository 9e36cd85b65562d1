/*
 * Extends AppCompatTextView with text sizes adjusted to the system font scale, a filter that drops
 * repeat clicks within 500 ms, and helpers for a keyword link, a shadow background and a corner
 * badge. The font scale is read once in the constructor, then used by both setTextSize overrides
 * and getTextSizeByFontScale. setOnClickListener keeps the caller's listener and registers this
 * view instead, so every click passes through onClick first. The badge setters forward to one
 * QBadgeView made in the constructor and return this for chaining.
 */
package com.braritec.android.ui.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.braritec.android.basic.util.DisplayUtil;
import com.braritec.android.ui.utils.SystemUtils;
import com.sxu.shadowdrawable.ShadowDrawable;

import q.rorbin.badgeview.QBadgeView;

public class SSTextView extends AppCompatTextView implements View.OnClickListener {
    /**
     * Window in milliseconds: in non-repeat mode a click fires only if more than this has passed
     * since the last click that fired.
     */
    private final long allowClickInterval = 500;    //重复点击事件的时间间隔
    private View.OnClickListener clickListener; //点击事件回调
    private long downTimeMillis;                //上次响应点击的时间
    private final boolean isPxFollowSystem = true;     //是否以系统字体大小规则为标准
    /**
     * Read from the resource configuration in the constructor. At 1 every size adjustment below is
     * skipped.
     */
    private float fontScale = 1;                //系统字体缩放比例
    private boolean isRepeatrepeatClick;        //是否重复点击同一个按钮都回调点击事件
    private CardView mCardView;

    public boolean isRepeatrepeatClick() {
        return isRepeatrepeatClick;
    }

    public void setRepeatrepeatClick(boolean repeatrepeatClick) {
        isRepeatrepeatClick = repeatrepeatClick;
    }

    public SSTextView(Context context) {
        this(context, null);
    }

    public SSTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources resources = getContext() == null ? Resources.getSystem() : getContext().getResources();
        Configuration configuration = resources.getConfiguration();
        fontScale = configuration.fontScale;
        if (fontScale != 1 && DisplayUtil.hasUnscaledTextSize(getContext(), attrs)) {
            // getTextSize() is in pixels. It is multiplied by fontScale and set back in sp. At a
            // scale of exactly 1, or for an sp size the platform has already scaled, this is
            // skipped, so the inflated size is kept.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, SystemUtils.px2sp(getContext(), getTextSize() * fontScale));
        }
        mQBadgeView = new QBadgeView(context);
    }

    /**
     * Finds the first occurrence of keyWord in the trimmed text and makes it an underlined link in
     * the given color, whose click goes to onLinkClickListener. The view's text is replaced by the
     * trimmed copy, so leading and trailing whitespace is lost. Example: text "Read the terms"
     * with keyWord "terms" gives start 9 and end 14. If keyWord is absent, start and end are both
     * 0.
     */
    public void setPickTextColor(String keyWord, @ColorInt int color) {
        String texts = getText().toString().trim();
        int start = texts.indexOf(keyWord);
        int end = 0;
        if (start != -1) {
            end = start + keyWord.length();
        } else {
            start = 0;
        }
        // LinkMovementMethod is what routes touches on the text to the ClickableSpan. The
        // transparent highlight hides the pressed-link background.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        SpannableString spannableString = new SpannableString(texts);
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // The listener is read at click time, so it may be set before or after
                // setPickTextColor. Clicks are dropped while it is null.
                if (onLinkClickListener != null) {
                    onLinkClickListener.onClick(widget);
                }
            }
        };
        spannableString.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannableString);
    }

    private OnLinkClickListener onLinkClickListener;

    public void setOnLinkClickListener(OnLinkClickListener onLinkClickListener) {
        this.onLinkClickListener = onLinkClickListener;
    }

    public interface OnLinkClickListener {
        void onClick(View v);
    }

    //设置阴影和背景
    public SSTextView setShadow(int color, int cornerRadius, int offsetX, int offsetY) {
        ShadowDrawable.setShadowDrawable(this, color, cornerRadius, offsetX, offsetY, 0, 0);
        return this;
    }

    /**
     * 右上角标
     */
    private QBadgeView mQBadgeView;

    /**
     * Ties the shared QBadgeView to this view. The other badge setters act on that same instance.
     */
    public SSTextView setBadgeBindTarget() {
        mQBadgeView.bindTarget(this);
        return this;
    }

    public SSTextView setBadgeTextSize(float size, boolean isSpValue) {
        mQBadgeView.setBadgeTextSize(size, isSpValue);
        return this;
    }

    public SSTextView setBadgePadding(float size, boolean isSpValue) {
        mQBadgeView.setBadgePadding(size, isSpValue);
        return this;
    }

    public SSTextView setBadgeNumber(int badgeNumber) {
        mQBadgeView.setBadgeNumber(badgeNumber);
        return this;
    }

    public SSTextView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mQBadgeView.setGravityOffset(offsetX, offsetY, isDpValue);
        return this;
    }

    public SSTextView setGravityOffset(float offset, boolean isDpValue) {
        mQBadgeView.setGravityOffset(offset, isDpValue);
        return this;
    }

    /**
     * 如果 allowClickInterval 间隔内重复点击同一个按钮则只回调一次点击事件
     *
     * @param v 点击的按钮
     */
    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        //允许重复点击
        if (isRepeatrepeatClick()) {
            // The time is still recorded, so turning repeat mode off later measures from this
            // click.
            downTimeMillis = currentTimeMillis;
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        } else {
            // Example: a click at 1000 ms fires and records 1000. One at 1300 ms is dropped, since
            // 300 is not above 500, and one at 1600 ms fires. Dropped clicks leave downTimeMillis
            // as it was, and its start value of 0 lets the first click through.
            if (currentTimeMillis - downTimeMillis > allowClickInterval) {
                downTimeMillis = currentTimeMillis;
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        }
    }

    @Override
    public void setTextSize(float size) {
        // The float overload normally means sp. At any scale size is kept as sp, and the platform
        // applies fontScale itself.
        if (fontScale != 1) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        } else {
            super.setTextSize(size);
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        // Pixel sizes are scaled here because only sp sizes follow fontScale on their own. Other
        // units pass through unchanged. Example: 20 px at scale 1.3 becomes 26 px.
        if (unit == TypedValue.COMPLEX_UNIT_PX && fontScale != 1) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, isPxFollowSystem ? size * fontScale : size);
        } else {
            super.setTextSize(unit, size);
        }
    }

    /**
     * Returns size times fontScale, or size unchanged when the scale is 1 or 0. For 20 at scale
     * 1.15 that gives 23.
     */
    public float getTextSizeByFontScale(float size) {
        return fontScale == 1 || fontScale == 0 ? size : (isPxFollowSystem ? size * fontScale : size);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Registering this view as the real listener routes every click through onClick's repeat
        // filter before it reaches l.
        this.clickListener = l;
        super.setOnClickListener(this);
    }
}
