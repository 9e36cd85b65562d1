package com.braritec.android.basic.util.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * The app's image loader; GlideImageLoaderStrategy does the work.
 */
public class ImageLoader {
    private static volatile ImageLoader sInstance;
    private final BaseImageLoaderStrategy<ImageView, ImageResult> mStrategy = new GlideImageLoaderStrategy();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        if (sInstance == null) {
            synchronized (ImageLoader.class) {
                if (sInstance == null) {
                    sInstance = new ImageLoader();
                }
            }
        }
        return sInstance;
    }

    public <T> void load(Context context, T src, ImageView view) {
        mStrategy.load(context, src, view);
    }

    /**
     * placeholder shows while loading and when the load fails.
     */
    public <T> void load(Context context, T src, ImageView view, int placeholder) {
        mStrategy.load(context, src, view, placeholder);
    }

    /**
     * resIds: [0] the placeholder, [1] the image shown when the load fails.
     */
    public <T> void load(Context context, T src, ImageView view, int[] resIds) {
        mStrategy.load(context, src, view, resIds);
    }

    public <T> void load(Context context, T src, ImageView view, ImageLoaderCallback<ImageResult> listener) {
        mStrategy.load(context, src, view, listener);
    }
}
