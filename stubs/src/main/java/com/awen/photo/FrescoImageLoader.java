// Stand-in for com.awen.photo.FrescoImageLoader (PhotoPick-Master, not served here): it sets up
// Fresco for that library's photo viewer; no code here shows images through Fresco, so there is
// nothing to set up.
package com.awen.photo;

import android.content.Context;

public final class FrescoImageLoader {

    private FrescoImageLoader() {
    }

    public static void init(Context context) {
    }
}
