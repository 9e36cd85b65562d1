/*
 * Models one page of room results: a count, a list of ListBean rows and a random_room_id, with
 * ListBean describing a single room row. ListBean implements MultiItemEntity from the imported
 * adapter library, so a multi-type list adapter asks each row for getItemType, which returns
 * whatever setCustomItemType stored, 0 by default. Two getters add behaviour: getTags swaps a null
 * list for an empty one, and getHotvalue turns the boxed hot into text. Both classes are
 * Serializable, so the whole page, rows included, can be passed as one serialized object.
 */
package com.hs.shenglang.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomListBean  implements Serializable {

    /**
     * Stored separately from list; nothing here keeps it equal to list.size().
     */
    private int count;
    /**
     * Starts as null and getList returns it unchanged, unlike getTags, which guards against null.
     */
    private List<ListBean> list;
    private int random_room_id;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getRandom_room_id() {
        return random_room_id;
    }

    public void setRandom_room_id(int random_room_id) {
        this.random_room_id = random_room_id;
    }

    /**
     * Static nested class, so a row carries no reference to the RoomListBean that held it and can
     * be passed around alone.
     */
    public static class ListBean implements Serializable, MultiItemEntity {

        private int id;
        private int room_uid;
        private String type;
        private String name;
        private int has_pass;
        private int admin_has_pass;
        private int chat_screen_status;
        /**
         * A boxed Long rather than a primitive, so it can be null when never set; that affects
         * getHot and getHotvalue below.
         */
        private Long hot;
        private int open;
        private int category_id;
        private String category_name;
        private String pic_url;
        /**
         * Returned unchanged by getMic_seat_lists, so it may be null, and the returned list is the
         * stored one, not a copy.
         */
        private List<String> mic_seat_lists;
        private String notice;
        private int guild_sort;
        private int anchor_member_id;
        private String anchor_member_nickname;
        private String anchor_member_avatar_url;
        private List<String> tags;
        private String label_icon;
        private String label_url;
        private String label_name;
        /**
         * back_color_one and back_color_two are plain Strings; nothing here parses or checks them
         * as colours.
         */
        private String back_color_one;
        private String back_color_two;

        // list item view type, returned by getItemType()
        private int customItemType = 0;


        public int getCustomItemType() {
            return customItemType;
        }

        /**
         * Whatever is set here is exactly what getItemType reports for this row.
         */
        public void setCustomItemType(int customItemType) {
            this.customItemType = customItemType;
        }


        /**
         * When tags is null a fresh empty ArrayList is returned, so callers can iterate without a
         * null check; items added to that list are not kept, because tags stays null. When tags is
         * set, the stored list itself is returned.
         */
        public List<String> getTags() {
            if (tags == null) {
                return new ArrayList<>();
            }
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }


        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public String getBack_color_one() {
            return back_color_one;
        }

        public void setBack_color_one(String back_color_one) {
            this.back_color_one = back_color_one;
        }

        public String getBack_color_two() {
            return back_color_two;
        }

        public void setBack_color_two(String back_color_two) {
            this.back_color_two = back_color_two;
        }


        public int getAdmin_has_pass() {
            return admin_has_pass;
        }

        public void setAdmin_has_pass(int admin_has_pass) {
            this.admin_has_pass = admin_has_pass;
        }

        public int getAnchor_member_id() {
            return anchor_member_id;
        }

        public void setAnchor_member_id(int anchor_member_id) {
            this.anchor_member_id = anchor_member_id;
        }

        public String getAnchor_member_nickname() {
            return anchor_member_nickname;
        }

        public void setAnchor_member_nickname(String anchor_member_nickname) {
            this.anchor_member_nickname = anchor_member_nickname;
        }

        public String getAnchor_member_avatar_url() {
            return anchor_member_avatar_url;
        }

        public void setAnchor_member_avatar_url(String anchor_member_avatar_url) {
            this.anchor_member_avatar_url = anchor_member_avatar_url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRoom_uid() {
            return room_uid;
        }

        public void setRoom_uid(int room_uid) {
            this.room_uid = room_uid;
        }

        public int getGuild_sort() {
            return guild_sort;
        }

        public void setGuild_sort(int guild_sort) {
            this.guild_sort = guild_sort;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getHas_pass() {
            return has_pass;
        }

        public void setHas_pass(int has_pass) {
            this.has_pass = has_pass;
        }

        /**
         * Returns the boxed value, so assigning the result to a primitive long throws a
         * NullPointerException when hot was never set.
         */
        public Long getHot() {
            return hot;
        }

        /**
         * The Long argument resolves to String.valueOf(Object), so a null hot becomes the text
         * "null" instead of throwing; hot = 1234L gives "1234".
         */
        public String getHotvalue() {
            return String.valueOf(hot);
        }

        public void setHot(Long hot) {
            this.hot = hot;
        }

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }

        public int getChat_screen_status() {
            return chat_screen_status;
        }

        public void setChat_screen_status(int chat_screen_status) {
            this.chat_screen_status = chat_screen_status;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public List<String> getMic_seat_lists() {
            return mic_seat_lists;
        }

        public void setMic_seat_lists(List<String> mic_seat_lists) {
            this.mic_seat_lists = mic_seat_lists;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        /**
         * Required by MultiItemEntity; it reads customItemType, so each row's view type is
         * whatever was last set through setCustomItemType.
         */
        @Override
        public int getItemType() {
            return customItemType;
        }

        public String getLabel_icon() {
            return label_icon;
        }

        public void setLabel_icon(String label_icon) {
            this.label_icon = label_icon;
        }

        public String getLabel_url() {
            return label_url;
        }

        public void setLabel_url(String label_url) {
            this.label_url = label_url;
        }
    }
}
