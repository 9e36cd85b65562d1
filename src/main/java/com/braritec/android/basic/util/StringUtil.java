/*
 * Static text helpers: two format checks for a phone number and a verification code, plus a
 * keyword locator. The two textHighlight overloads use that locator to turn the first occurrence
 * of each keyword in a TextView's text into a clickable, restyled span. Both highlighting paths
 * fall back to a plain setText when a keyword cannot be located. Both install LinkMovementMethod
 * before setting spanned text so that taps reach the spans.
 */
package com.braritec.android.basic.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.braritec.android.basic.os.TextClickParam;

import java.util.List;

public class StringUtil {
    /**
     * 是否是合法的手机号
     *
     * @param phoneNum
     * @return
     */
    public static boolean isPhoneNum(String phoneNum) {
        // Null and "" are rejected here, before trim is ever called, so trim never runs on null.
        if (TextUtils.isEmpty(phoneNum))
            return false;

        // A whitespace-only input such as "   " trims to empty and is rejected here.
        if (TextUtils.isEmpty(phoneNum.trim()))
            return false;

        // Only the leading character and the length of the trimmed value are checked: "
        // 13800138000 " trims to 11 characters starting with 1 and passes, while "23800138000"
        // fails; the remaining characters are not checked as digits.
        return phoneNum.trim().startsWith("1") && phoneNum.trim().length() == 11;
    }

    /**
     * 判断是否为4位验证码
     *
     * @param code
     * @return
     */
    public static boolean isVerifyCode(String code) {
        if (TextUtils.isEmpty(code))
            return false;

        // Length alone decides: "1234" and "ab12" both pass, "12345" fails.
        return code.length() == 4;
    }

    /**
     * 关键字在文本中的起止位置，找不到时返回 null
     *
     * @param str
     * @param keyword
     * @return
     */
    public static int[] getKeywordPosition(String str, String keyword) {
        // Checking contains first guarantees the indexOf below never returns -1.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(keyword) ||
                !str.contains(keyword)) {
            return null;
        }

        //此处只考虑有一个需要点击的关键字
        int start = str.indexOf(keyword);
        // The end index is exclusive, as the span flags below expect: in "Read the terms" with
        // keyword "terms", start is 9 and end is 14.
        int end = start + keyword.length();

        return new int[]{start, end};
    }

    /**
     * TextView部分文字点击（字段可以高亮）
     *
     * @param textView
     * @param text     显示的文本
     * @param keyword  显示文本中可点击的文本
     * @param listener 点击事件的回调
     */
    public static void textHighlight(TextView textView, String text, String keyword, View.OnClickListener listener) {
        // A null result covers null or empty text, a null or empty keyword, and a keyword absent
        // from the text.
        final int[] keywordPosition = getKeywordPosition(text, keyword);
        if (keywordPosition == null) {
            textView.setText(text);
        } else {
            // Without LinkMovementMethod the TextView does not deliver touches to a ClickableSpan,
            // so onClick would never fire.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The listener may be null; the span is then still coloured but does nothing
                    // on tap.
                    if (listener != null) {
                        listener.onClick(widget);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // A fixed colour with no underline replaces the default link look.
                    ds.setColor(Color.parseColor("#00997B"));
                    ds.setUnderlineText(false);
                }
            };
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either of its
            // edges.
            builder.setSpan(clickableSpan, keywordPosition[0], keywordPosition[1], SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
        }
    }

    /**
     * TextView部分文字点击（字段可以高亮、下划线、颜色、点击、判空）
     *
     * @param textView   textView
     * @param text       显示的文本
     * @param clickParam 点击事件的集合，多个可以进行点击
     */
    public static void textHighlight(TextView textView, String text, List<TextClickParam> clickParam) {
        // A null or empty list leaves the TextView untouched; no text is set at all.
        if (clickParam == null || clickParam.size() <= 0) {   //集合为空，直接 return
            return;
        }
        SpannableStringBuilder builder = null;
        boolean isFirst = true;
        // Each parameter adds one span on the first occurrence of its keyword; if two keywords
        // overlap, their spans overlap too.
        for (int position = 0; position < clickParam.size(); position++) {
            final int[] keywordPosition = getKeywordPosition(text, clickParam.get(position).getKeyword());
            // One missing keyword discards every span built so far: the whole text is shown plain
            // and the method returns.
            if (keywordPosition == null) {
                textView.setText(text);
                return;
            }
            // The builder and movement method are created only once the first keyword is located,
            // so a miss on the first entry never installs LinkMovementMethod.
            if (isFirst == true) {
                builder = new SpannableStringBuilder(text);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                isFirst = false;
            }
            // The span looks its parameter up by this index at click and draw time, so replacing
            // an entry in the list later changes what the span uses.
            final int finalPosition = position;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (clickParam.get(finalPosition).getListener() != null) {
                        clickParam.get(finalPosition).getListener().onClick(widget);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(clickParam.get(finalPosition).getColor());
                    ds.setUnderlineText(clickParam.get(finalPosition).isUnderline());
                }
            };
            builder.setSpan(clickableSpan, keywordPosition[0], keywordPosition[1], SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // This line is reached only when every keyword was found, so builder is non-null here.
        textView.setText(builder);
    }
}
