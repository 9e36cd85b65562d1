/*
 * Prepares an image file for upload. Only the image bounds are read first, and a file whose longer
 * side is at most MAX_SIDE is returned unchanged. A larger one is decoded at a power-of-two
 * downsample and written as a JPEG into the app cache on a new thread. onStart runs on the
 * caller's thread; onSuccess or onError are posted to the main looper.
 */
package com.hs.shenglang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import top.zibin.luban.OnCompressListener;

public class ImageUtils {

    /** Images at most this long on their longer side are sent as they are. */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality for Bitmap.compress, on its 0 to 100 scale.
     */
    private static final int QUALITY = 80;

    /**
     * Shrinks a large image (by powers of two, to MAX_SIDE) into a JPEG in the cache, off the main
     * thread; the listener hears back on the main thread.
     */
    public static void onLubanCompress(final Context context, final File file, final OnCompressListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File out = compress(context, file);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(out);
                        }
                    });
                } catch (final Exception e) {
                    // Any exception from compress, such as an undecodable file or a write failure,
                    // is reported here instead of escaping the worker thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }).start();
    }

    private static File compress(Context context, File file) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // If the decoder cannot read the file, outWidth and outHeight stay -1, so the file passes
        // this check and is returned as it is.
        int side = Math.max(options.outWidth, options.outHeight);
        if (side <= MAX_SIDE) {
            return file;
        }
        int sample = 1;
        // The sample doubles only while the halved side stays at least MAX_SIDE, so the longer
        // side never drops below MAX_SIDE. For a 5000 px side: 5000/2 = 2500 gives 2, then 5000/4
        // = 1250 stops, so the image decodes at about 2500 px.
        while (side / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + file);
        }
        // The timestamp prefix keeps repeated outputs from the same source file apart in the
        // cache.
        File out = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + file.getName() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
        }
        bitmap.recycle();
        return out;
    }
}
