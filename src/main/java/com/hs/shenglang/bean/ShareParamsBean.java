/*
 * Holds share parameters as read-only strings: link, title, desc, image_url and wx_appid, none of
 * them assigned by code here.
 */
package com.hs.shenglang.bean;

public class ShareParamsBean {

    private String link;
    private String title;
    private String desc;
    private String image_url;
    private String wx_appid;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getWx_appid() {
        return wx_appid;
    }
}
