package com.hs.shenglang.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.hs.shenglang.R;

import java.util.List;

/**
 * Shows one line at a time, each sliding up to replace the last (room tags in the party list).
 */
public class MarqueeView extends ViewFlipper {
    protected int inAnimResId = R.anim.anim_marquee_in;
    protected int outAnimResId = R.anim.anim_marquee_out;
    /** Index of the item shown last. */
    protected int position;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAndOutAnimation(inAnimResId, outAnimResId);
    }

    public void setInAndOutAnimation(int inAnimResId, int outAnimResId) {
        this.inAnimResId = inAnimResId;
        this.outAnimResId = outAnimResId;
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
    }

    /** Shows the texts in turn; a single text stays still, none leaves the view empty. */
    public void startWithList(List<String> texts) {
        stopFlipping();
        removeAllViews();
        position = 0;
        if (texts == null) {
            return;
        }
        for (String text : texts) {
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setTextSize(11);
            view.setTextColor(Color.parseColor("#898A94"));
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL);
            addView(view);
        }
        if (texts.size() > 1) {
            startFlipping();
        }
    }
}
