/*
 * One chat history record: id, member_id, content, an int msg_type and add_time held as a long,
 * all read-only through getters.
 */
package com.hs.shenglang.bean;

public class ServiceChatHistrotyBean {

    private int id;
    private int member_id;
    private String content;
    private int msg_type;
    private long add_time;

    public int getId() {
        return id;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getContent() {
        return content;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public long getAdd_time() {
        return add_time;
    }
}
