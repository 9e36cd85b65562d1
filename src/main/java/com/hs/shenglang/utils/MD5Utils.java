/*
 * Hashes text with MD5 and writes the 16 digest bytes out as hex.
 */
package com.hs.shenglang.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * @return the MD5 of the UTF-8 bytes of text, 32 lower-case hex digits
     */
    public static String digest(String text) {
        try {
            // String.valueOf turns a null text into the string "null", which is hashed instead of
            // throwing.
            byte[] hash = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff makes negative bytes print as two unsigned digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
