/*
 * An article list entry holding its id, title, description, cover image URL and add time; it has
 * getters only.
 */
package com.hs.shenglang.bean;

public class ArticeListBean {

    private int id;
    private String title;
    private String description;
    private String cover_url;
    private long add_time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCover_url() {
        return cover_url;
    }

    public long getAdd_time() {
        return add_time;
    }
}
