// Stand-in for the NetEase NIM UIKit (common.util.string.StringUtil): string checks of the chat screens.
package com.netease.nim.uikit.common.util.string;

public class StringUtil {
    /** Null, empty or only blanks. */
    public static boolean isEmpty(String input) {
        return input == null || input.trim().isEmpty();
    }

    public static int counterChars(String str) {
        return str == null ? 0 : str.length();
    }
}
