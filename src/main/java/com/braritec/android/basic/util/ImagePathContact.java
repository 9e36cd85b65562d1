package com.braritec.android.basic.util;

/**
 * Name endings of the uploaded images on the file server: the small picture and the big one.
 * Both are two characters long, so one is turned into the other by swapping the last two.
 */
public class ImagePathContact {
    public static final String imagePathContact = "_s";
    public static final String imagePathContacBig = "_b";
}
