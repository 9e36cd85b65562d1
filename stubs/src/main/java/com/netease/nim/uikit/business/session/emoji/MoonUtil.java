// Stand-in for the NetEase NIM UIKit (business.session.emoji.MoonUtil): shows text with its emoji codes drawn as
// images (EmojiManager's pictures); codes without an image stay text.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Matcher;

public class MoonUtil {
    public static void identifyMinFaceSmallExpression(Context context, TextView textView, String value, int align, float scale) {
        SpannableString text = new SpannableString(value);
        Matcher matcher = EmojiManager.getPattern().matcher(value);
        int size = (int) (textView.getTextSize() * scale / 2);
        while (matcher.find()) {
            Drawable drawable = EmojiManager.getDrawable(context, matcher.group());
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size);
                text.setSpan(new ImageSpan(drawable, align), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
    }
}
