/*
 * Holds one ranking result as Serializable plain fields: a count and a list of entries. Each entry
 * describes a member and a sending member, the from_member fields, plus product, room and numeric
 * fields. All accessors only store and return values, with no checks.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;
import java.util.List;

public class MicCharmRankBean implements Serializable {

    /**
     * Stored independently of list; nothing here keeps it equal to list.size().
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
     * Returns the stored list itself, not a copy; it is null until set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static and Serializable so that serializing the outer bean also serializes each element of
     * list.
     */
    public static class ListBean implements Serializable {

        private String member_nickname;
        private int member_uid;
        private int member_id;
        private String member_avatar_url;
        private int from_member_reward_level;
        private int from_member_charm_level;
        private int from_member_noble_rank_id;
        /**
         * Declared long, but setAll_num takes an int, so values stored through that setter stay
         * within int range.
         */
        private long all_num;

        private int from_member_id;
        private int product_id;
        private int product_num;
        private int add_num;
        private int voice_room_id;
        private int add_time;

        /**
         * Accessor pair for from_member_noble_rank_id under a shorter name; it is the only
         * accessor for that field.
         */
        public int getNoble_rank_id() {
            return from_member_noble_rank_id;
        }

        public void setNoble_rank_id(int noble_rank_id) {
            this.from_member_noble_rank_id = noble_rank_id;
        }

        /**
         * Declared after the methods but part of the same entry; these describe the sending member
         * along with from_member_id and the from_member levels.
         */
        private String from_member_nickname;
        private int from_member_uid;
        private String from_member_avatar_url;


        public long getAll_num() {
            return all_num;
        }

        public void setAll_num(int all_num) {
            this.all_num = all_num;
        }


        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }


        public int getFrom_member_id() {
            return from_member_id;
        }

        public void setFrom_member_id(int from_member_id) {
            this.from_member_id = from_member_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getProduct_num() {
            return product_num;
        }

        public void setProduct_num(int product_num) {
            this.product_num = product_num;
        }

        public int getAdd_num() {
            return add_num;
        }

        public void setAdd_num(int add_num) {
            this.add_num = add_num;
        }

        public int getVoice_room_id() {
            return voice_room_id;
        }

        public void setVoice_room_id(int voice_room_id) {
            this.voice_room_id = voice_room_id;
        }

        public int getAdd_time() {
            return add_time;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public String getMember_nickname() {
            return member_nickname;
        }

        public void setMember_nickname(String member_nickname) {
            this.member_nickname = member_nickname;
        }

        public int getMember_uid() {
            return member_uid;
        }

        public void setMember_uid(int member_uid) {
            this.member_uid = member_uid;
        }

        public String getMember_avatar_url() {
            return member_avatar_url;
        }

        public void setMember_avatar_url(String member_avatar_url) {
            this.member_avatar_url = member_avatar_url;
        }

        public String getFrom_member_nickname() {
            return from_member_nickname;
        }

        public void setFrom_member_nickname(String from_member_nickname) {
            this.from_member_nickname = from_member_nickname;
        }

        public int getFrom_member_uid() {
            return from_member_uid;
        }

        public void setFrom_member_uid(int from_member_uid) {
            this.from_member_uid = from_member_uid;
        }

        public String getFrom_member_avatar_url() {
            return from_member_avatar_url;
        }

        public void setFrom_member_avatar_url(String from_member_avatar_url) {
            this.from_member_avatar_url = from_member_avatar_url;
        }

        public int getFrom_member_reward_level() {
            return from_member_reward_level;
        }

        public void setFrom_member_reward_level(int from_member_reward_level) {
            this.from_member_reward_level = from_member_reward_level;
        }

        public int getFrom_member_charm_level() {
            return from_member_charm_level;
        }

        public void setFrom_member_charm_level(int from_member_charm_level) {
            this.from_member_charm_level = from_member_charm_level;
        }
    }
}
