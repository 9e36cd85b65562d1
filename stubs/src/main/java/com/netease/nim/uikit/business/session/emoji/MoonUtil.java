// Stand-in for the NetEase NIM UIKit (business.session.emoji.MoonUtil): shows text with its emoji codes drawn as images.
// An emoji "[a:b]" is the image emoji/default/a_b.png of the app's assets; codes without an image stay text.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;

public class MoonUtil {
    public static void identifyMinFaceSmallExpression(Context context, TextView textView, String value, int align, float scale) {
        SpannableString text = new SpannableString(value);
        Matcher matcher = EmojiManager.getPattern().matcher(value);
        int size = (int) (textView.getTextSize() * scale / 2);
        while (matcher.find()) {
            String key = matcher.group().replace("[", "").replace("]", "").replace(":", "_");
            Drawable drawable = null;
            try (InputStream is = context.getAssets().open("emoji/default/" + key + ".png")) {
                drawable = Drawable.createFromStream(is, null);
            } catch (IOException e) {
                // no such emoji image: the code stays as text
            }
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size);
                text.setSpan(new ImageSpan(drawable, align), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
    }
}
