package com.braritec.android.basic.util.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows a network image in a view (banners).
 */
public class ImageLoad {

    public static void setImageeExecute(Context context, ImageView imageView, String url) {
        ImageLoader.getInstance().load(context, url, imageView);
    }
}
