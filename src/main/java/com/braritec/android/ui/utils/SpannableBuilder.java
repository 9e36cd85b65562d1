/*
 * Accumulates styled text in one SpannableStringBuilder through chained append calls. Each styled
 * append attaches its spans over exactly the text it just added, and empty or null text is skipped
 * together with its spans. build hands back that same builder, not a copy, so later appends or
 * clear change text already handed out.
 */
package com.braritec.android.ui.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

/**
 * 描述:span链式
 */

public class SpannableBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();


    public void clear() {
        builder.clear();
    }


    public SpannableBuilder append(CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            return this;
        }
        builder.append(charSequence);
        return this;
    }

    public SpannableBuilder append(CharSequence charSequence, Object span, SpanClickListener listener) {
        if (TextUtils.isEmpty(charSequence)) {
            return this;
        }
        // start is the length before appending; for example, with "ab" held, appending "cd" gives
        // start 2 and spans covering 2 to 4. INCLUSIVE_EXCLUSIVE makes text later inserted at the
        // start grow the span, while text appended after it does not.
        int start = builder.length();
        builder.append(charSequence);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The click span covers the same range; the listener is called only when that text is
        // clicked.
        builder.setSpan(new OriginalDrawStatusClickSpan() {
            @Override
            public void onClick(View view) {
                listener.spanClick(view);
            }
        }, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableBuilder append(CharSequence charSequence, Object span, Object span1) {
        if (TextUtils.isEmpty(charSequence)) {
            return this;
        }
        int start = builder.length();
        builder.append(charSequence);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(span1, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableBuilder append(CharSequence charSequence, Object span, Object span1, Object span2) {
        if (TextUtils.isEmpty(charSequence)) {
            return this;
        }
        int start = builder.length();
        builder.append(charSequence);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(span1, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(span2, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Passing a span object that is already attached moves it to the new range, so each append
     * needs its own span instance.
     */
    public SpannableBuilder append(CharSequence charSequence, Object span) {
        if (TextUtils.isEmpty(charSequence)) {
            return this;
        }
        int start = builder.length();
        builder.append(charSequence);
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }


    public SpannableStringBuilder build() {
        return builder;
    }


    /**
     * color is a colour resource id resolved through the context's resources, not an ARGB value.
     */
    public static ForegroundColorSpan createColor(Context context, int color) {
        return new ForegroundColorSpan(context.getResources().getColor(color));
    }

    public interface SpanClickListener {
        void spanClick(View view);
    }
}
