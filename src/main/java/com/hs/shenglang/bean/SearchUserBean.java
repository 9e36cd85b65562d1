/*
 * One search result with member ids, pretty_number_id, nickname and avatar link; is_follow is the
 * only field with a setter, so it alone can be changed in place once the instance exists.
 */
package com.hs.shenglang.bean;

public class SearchUserBean {

    private int member_id;
    private long member_uid;
    private String pretty_number_id;
    private String nickname;
    private String avatar_url;
    private int is_follow;

    public int getMember_id() {
        return member_id;
    }

    public long getMember_uid() {
        return member_uid;
    }

    public String getPretty_number_id() {
        return pretty_number_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
