// Stand-in for com.youth.banner.loader.ImageLoaderInterface (youth Banner 1.4, not served here):
// makes a page's view (null: the banner makes an ImageView) and loads an image into it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface {

    void displayImage(Context context, Object path, View imageView);

    View createImageView(Context context);
}
