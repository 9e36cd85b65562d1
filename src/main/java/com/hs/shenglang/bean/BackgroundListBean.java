/*
 * A wrapper around a list of backgrounds.
 */
package com.hs.shenglang.bean;

import java.util.List;

public class BackgroundListBean {

    /**
     * This may be null when the payload lacks it, because nothing initialises the list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One background, with its id, name and picture URL.
     */
    public static class ListBean {

        private int id;
        private String name;
        private String pic_url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic_url() {
            return pic_url;
        }
    }
}
