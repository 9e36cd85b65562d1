// Stand-in for the NetEase NIM UIKit (business.session.emoji.EmojiManager): the form of an emoji code in text, e.g. "[emoji:01]".
package com.netease.nim.uikit.business.session.emoji;

import java.util.regex.Pattern;

public class EmojiManager {
    private static final Pattern PATTERN = Pattern.compile("\\[[^\\[\\]]{1,32}\\]");

    public static Pattern getPattern() {
        return PATTERN;
    }
}
