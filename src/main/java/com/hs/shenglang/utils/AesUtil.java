package com.hs.shenglang.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The protocol's cipher: AES/CBC/PKCS5Padding under OfficialData.AesKey(), the IV being the first
 * 16 bytes of the key; the cipher text travels as Base64 (NO_WRAP).
 */
public class AesUtil {

    public static String slEncrypt(String content) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * @return the plain text, or "" when the text does not decrypt under the key
     */
    public static String slDecrypt(String content) {
        try {
            byte[] out = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content.trim(), Base64.DEFAULT));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Chat texts sent encrypted; same cipher and key.
     */
    public static String aesDecrypt(String content) {
        return slDecrypt(content);
    }

    private static Cipher cipher(int mode) throws Exception {
        byte[] key = OfficialData.AesKey().getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(key, 16)));
        return cipher;
    }
}
