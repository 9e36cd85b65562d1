/*
 * Holds a page of guild entries: an int count beside a list of ListBean records. Each ListBean
 * carries the same guild and owner fields as PublichDetailBean except owner age, owner gender and
 * join time, and offers the same getHotvalue text conversion. Only the nested ListBean implements
 * Serializable; the outer wrapper does not.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;
import java.util.List;

public class PublichListBean {


    /**
     * Kept separately from the list: setList does not update it and setCount does not resize the
     * list, so count and list.size() can differ, and neither should be assumed from the other.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored list itself, or null if setList was never called.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Serializable on its own, so a single entry can be written with Java serialization even
     * though the wrapper cannot; each of its fields is a primitive or a String.
     */
    public static class ListBean implements Serializable{

        private int is_apply;
        private int guild_id;
        private int guild_uid;
        private String guild_name;
        private String notice;
        private int member_max_num;
        private int owner_member_id;
        private int owner_member_uid;
        private String owner_member_nickname;
        private String owner_member_avatar_url;
        private String cover_url;
        private int member_now_num;
        /**
         * Stored as a long, so hot values past the int range are kept; getHotvalue turns it into
         * text.
         */
        private long hot;

        public int getIs_apply() {
            return is_apply;
        }

        public void setIs_apply(int is_apply) {
            this.is_apply = is_apply;
        }

        public int getGuild_id() {
            return guild_id;
        }

        public void setGuild_id(int guild_id) {
            this.guild_id = guild_id;
        }

        public int getGuild_uid() {
            return guild_uid;
        }

        public void setGuild_uid(int guild_uid) {
            this.guild_uid = guild_uid;
        }

        public String getGuild_name() {
            return guild_name;
        }

        public void setGuild_name(String guild_name) {
            this.guild_name = guild_name;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public int getMember_max_num() {
            return member_max_num;
        }

        public void setMember_max_num(int member_max_num) {
            this.member_max_num = member_max_num;
        }

        public int getOwner_member_id() {
            return owner_member_id;
        }

        public void setOwner_member_id(int owner_member_id) {
            this.owner_member_id = owner_member_id;
        }

        public int getOwner_member_uid() {
            return owner_member_uid;
        }

        public void setOwner_member_uid(int owner_member_uid) {
            this.owner_member_uid = owner_member_uid;
        }

        public String getOwner_member_nickname() {
            return owner_member_nickname;
        }

        public void setOwner_member_nickname(String owner_member_nickname) {
            this.owner_member_nickname = owner_member_nickname;
        }

        public String getOwner_member_avatar_url() {
            return owner_member_avatar_url;
        }

        public void setOwner_member_avatar_url(String owner_member_avatar_url) {
            this.owner_member_avatar_url = owner_member_avatar_url;
        }

        public String getCover_url() {
            return cover_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public int getMember_now_num() {
            return member_now_num;
        }

        public void setMember_now_num(int member_now_num) {
            this.member_now_num = member_now_num;
        }

        public long getHot() {
            return hot;
        }

        public void setHot(long hot) {
            this.hot = hot;
        }


        /**
         * Converts hot with String.valueOf on every call, with no separators: hot 98765 yields
         * "98765", and an unset hot yields "0". It has no backing field.
         */
        public String getHotvalue() {
            return String.valueOf(hot);
        }
    }
}
