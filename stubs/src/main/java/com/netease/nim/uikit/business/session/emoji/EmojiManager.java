// Stand-in for the NetEase NIM UIKit (business.session.emoji.EmojiManager): the form of an emoji code in text, e.g.
// "[emoji:01]", and the kit's emoji pictures: "[a:b]" is the image emoji/default/a_b.png of the app's assets.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

public class EmojiManager {
    private static final Pattern PATTERN = Pattern.compile("\\[[^\\[\\]]{1,32}\\]");

    public static Pattern getPattern() {
        return PATTERN;
    }

    /** The picture of that code, or null when the kit has none (the code then stays text). */
    public static Drawable getDrawable(Context context, String code) {
        String key = code.replace("[", "").replace("]", "").replace(":", "_");
        try (InputStream is = context.getAssets().open("emoji/default/" + key + ".png")) {
            return Drawable.createFromStream(is, null);
        } catch (IOException e) {
            return null;
        }
    }
}
