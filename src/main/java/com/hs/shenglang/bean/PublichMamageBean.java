/*
 * Holds a list of entries, each linking an apply_id to a member's id, avatar link, nickname, age
 * and gender, all read-only through getters.
 */
package com.hs.shenglang.bean;

import java.util.List;

public class PublichMamageBean {

    /**
     * No constructor or setter assigns this list, so a fresh instance returns null from getList().
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int apply_id;
        private int member_id;
        private String member_avatar_url;
        private String member_nickname;
        private int member_age;
        private int member_gender;

        public int getApply_id() {
            return apply_id;
        }

        public int getMember_id() {
            return member_id;
        }

        public String getMember_avatar_url() {
            return member_avatar_url;
        }

        public String getMember_nickname() {
            return member_nickname;
        }

        public int getMember_age() {
            return member_age;
        }

        public int getMember_gender() {
            return member_gender;
        }
    }
}
