/*
 * An event entry with a target given as a ref_type and ref_value pair, a window from start_time to
 * end_time, a title and an image URL. open_status and show_title are int flags that nothing here
 * interprets.
 */
package com.hs.shenglang.bean;

public class ActionListBean {

    private String ref_type;
    private String ref_value;
    private long start_time;
    private long end_time;
    private String title;
    private int open_status;
    private String image_url;
    private int show_title;

    public String getRef_type() {
        return ref_type;
    }

    public String getRef_value() {
        return ref_value;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getTitle() {
        return title;
    }

    public int getOpen_status() {
        return open_status;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getShow_title() {
        return show_title;
    }
}
