package com.hs.shenglang.bean;

/**
 * An uploaded image: its object path on the store, the local file it came from, and its size.
 */
public class ImageBean {

    public String path;
    public String url;
    public int width;
    public int height;

    public ImageBean() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
