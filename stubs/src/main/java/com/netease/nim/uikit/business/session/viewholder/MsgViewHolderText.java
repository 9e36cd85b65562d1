// Stand-in for the NetEase NIM UIKit (business.session.viewholder.MsgViewHolderText): the text-message helper the app calls.
package com.netease.nim.uikit.business.session.viewholder;

import java.util.regex.Pattern;

public class MsgViewHolderText {
    private static final Pattern BASE64 = Pattern.compile("^[A-Za-z0-9+/]+={0,2}$");

    /** Whether the text could be base64: its alphabet, and a length divisible by 4. */
    public static boolean isBase64(String text) {
        return text != null && text.length() % 4 == 0 && BASE64.matcher(text).matches();
    }
}
