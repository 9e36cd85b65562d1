package com.braritec.android.ui.bean;

import java.io.Serializable;

/**
 * One page of the image dialog: a picture (resource id, or a URL when the id is 0), its size in
 * pixels and whether it shows a close button.
 */
public class ImageDialogBean implements Serializable {
    private String imageUrl;
    private int imageUrlRes;
    private boolean showClose;
    private int width;
    private int height;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageUrlRes() {
        return imageUrlRes;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
