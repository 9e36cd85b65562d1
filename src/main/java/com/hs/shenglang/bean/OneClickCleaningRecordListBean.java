/*
 * One record with a type, content text and add_time held as a long, all read-only through getters.
 */
package com.hs.shenglang.bean;

public class OneClickCleaningRecordListBean {

    private String type;
    private String content;
    private long add_time;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getAdd_time() {
        return add_time;
    }
}
