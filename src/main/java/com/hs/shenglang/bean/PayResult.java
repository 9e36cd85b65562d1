/*
 * Splits the raw text on semicolons and, for each part starting with a known key, keeps the text
 * between that key's opening brace and the part's last closing brace. Parts with other keys are
 * ignored, and empty or null input leaves all three fields null.
 */
package com.hs.shenglang.bean;

import android.text.TextUtils;

/**
 * The text an Alipay payment returns: resultStatus={..};result={..};memo={..}.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // Tested before result because every resultStatus part also starts with result; in the
            // other order, resultStatus={abc} would be cut with the prefix result={, which it
            // lacks, giving tus={abc instead of abc.
            if (part.startsWith("resultStatus")) {
                resultStatus = value(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = value(part, "result");
            } else if (part.startsWith("memo")) {
                memo = value(part, "memo");
            }
        }
    }

    private static String value(String part, String key) {
        String prefix = key + "={";
        // For resultStatus={abc} this takes the text after resultStatus={ up to the last brace,
        // giving abc; a part with no closing brace makes substring throw
        // StringIndexOutOfBoundsException.
        return part.substring(part.indexOf(prefix) + prefix.length(), part.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
