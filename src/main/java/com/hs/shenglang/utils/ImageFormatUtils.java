package com.hs.shenglang.utils;

import android.text.TextUtils;

import com.braritec.android.basic.util.ImagePathContact;

/**
 * Image addresses for lists: the stored small variant of an uploaded image
 * (ImagePathContact.imagePathContact) rather than the full one.
 */
public class ImageFormatUtils {

    public static String getImageFormatSizeStr(String url) {
        if (TextUtils.isEmpty(url) || url.endsWith(ImagePathContact.imagePathContact)
                || !url.endsWith(ImagePathContact.imagePathContacBig)) {
            return url;
        }
        return url.substring(0, url.length() - ImagePathContact.imagePathContacBig.length()) + ImagePathContact.imagePathContact;
    }

    public static String getImageFormat100SizeStr(String url) {
        return getImageFormatSizeStr(url);
    }
}
