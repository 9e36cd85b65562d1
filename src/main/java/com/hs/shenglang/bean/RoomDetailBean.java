/*
 * Holds the detail of one room: ids, name and type, int status fields, a long hot count,
 * announcement and welcome text, two external channel identifiers and a nested OwnerInfoBean for
 * the owner. Almost every member is a plain getter or setter; getHotvalue is the one derived
 * value, formatting hot through CommonUtil.getDifference. Both the outer class and OwnerInfoBean
 * implement Serializable, so a RoomDetailBean together with its owner_info can be passed as one
 * serialized object graph, which holds only while every type it references stays serializable.
 */
package com.hs.shenglang.bean;

import com.netease.nim.uikit.common.CommonUtil;

import java.io.Serializable;

public class RoomDetailBean implements Serializable {

    /**
     * There is no explicit constructor, so every int and long field starts at 0 and every
     * reference at null until a setter runs; the int status fields below get no range checks and
     * are not interpreted anywhere in this class.
     */
    private int id;
    private int room_uid;
    private String type;
    private String name;
    private int has_pass;
    private int chat_screen_status;
    private int admin_has_pass;
    /**
     * Kept as a long, but setHot only accepts an int, so values that arrive through that setter
     * are limited to int range.
     */
    private long hot;
    private String announcement;
    private int open;
    private int category_id;
    private String category_name;
    private int has_collect;
    private int offline;
    private int back_img_id;
    private int own_member_id;
    private int member_type;
    /**
     * Starts as null and getOwner_info hands it back unchanged, so code reading owner fields needs
     * to handle a room with no owner_info set.
     */
    private OwnerInfoBean owner_info;
    private String welcome_word;
    private int is_show_user_turntable;
    private int is_show_panel_turntable;
    /**
     * yunxin_room_id and agora_channel are stored as opaque Strings; the bean neither validates
     * them nor relates them to id or room_uid.
     */
    private String yunxin_room_id;
    private String agora_channel;
    private int mic_count_status;
    private int guild_id;
    private int timer_second;
    private String pic_url;
    private String pic_path;

    private int online_member_num;

    public int getAdmin_has_pass() {
        return admin_has_pass;
    }

    public void setAdmin_has_pass(int admin_has_pass) {
        this.admin_has_pass = admin_has_pass;
    }

    public int getIs_show_panel_turntable() {
        return is_show_panel_turntable;
    }

    public void setIs_show_panel_turntable(int is_show_panel_turntable) {
        this.is_show_panel_turntable = is_show_panel_turntable;
    }

    public int getIs_show_user_turntable() {
        return is_show_user_turntable;
    }

    public void setIs_show_user_turntable(int is_show_user_turntable) {
        this.is_show_user_turntable = is_show_user_turntable;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getHas_collect() {
        return has_collect;
    }

    public void setHas_collect(int has_collect) {
        this.has_collect = has_collect;
    }

    public int getOffline() {
        return offline;
    }

    public void setOffline(int offline) {
        this.offline = offline;
    }

    public int getOnline_member_num() {
        return online_member_num;
    }

    public void setOnline_member_num(int online_member_num) {
        this.online_member_num = online_member_num;
    }

    public long getHot() {
        return hot;
    }

    /**
     * Delegates the formatting of hot to CommonUtil.getDifference and substitutes "0" when that
     * call returns an empty string, so an empty label never reaches the caller.
     */
    public String getHotvalue() {
        String difference = CommonUtil.getDifference(hot);
        return difference.isEmpty() ? "0" : difference;
    }

    /**
     * The int argument widens to the long field; there is no long overload.
     */
    public void setHot(int hot) {
        this.hot = hot;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAgora_channel() {
        return agora_channel;
    }

    public void setAgora_channel(String agora_channel) {
        this.agora_channel = agora_channel;
    }

    public int getRoom_uid() {
        return room_uid;
    }

    public void setRoom_uid(int room_uid) {
        this.room_uid = room_uid;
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

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public int getBack_img_id() {
        return back_img_id;
    }

    public void setBack_img_id(int back_img_id) {
        this.back_img_id = back_img_id;
    }

    public int getOwn_member_id() {
        return own_member_id;
    }

    public void setOwn_member_id(int own_member_id) {
        this.own_member_id = own_member_id;
    }


    public String getWelcome_word() {
        return welcome_word;
    }

    public void setWelcome_word(String welcome_word) {
        this.welcome_word = welcome_word;
    }


    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getGuild_id() {
        return guild_id;
    }

    public void setGuild_id(int guild_id) {
        this.guild_id = guild_id;
    }

    public String getYunxin_room_id() {
        return yunxin_room_id;
    }

    public void setYunxin_room_id(String yunxin_room_id) {
        this.yunxin_room_id = yunxin_room_id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPic_path() {
        return pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }

    public int getMember_type() {
        return member_type;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public int getMic_count_status() {
        return mic_count_status;
    }

    public void setMic_count_status(int mic_count_status) {
        this.mic_count_status = mic_count_status;
    }

    public int getTimer_second() {
        return timer_second;
    }

    public void setTimer_second(int timer_second) {
        this.timer_second = timer_second;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned OwnerInfoBean show
     * up in this RoomDetailBean as well.
     */
    public OwnerInfoBean getOwner_info() {
        return owner_info;
    }

    public void setOwner_info(OwnerInfoBean owner_info) {
        this.owner_info = owner_info;
    }

    /**
     * Static nested class, so an instance holds no reference to an enclosing RoomDetailBean and
     * can be created, stored and serialized on its own.
     */
    public static class OwnerInfoBean implements Serializable {

        private int id;
        private int uid;
        private String nickname;
        private int gender;
        private String avatar_url;
        /**
         * birthday is a String and age a separate int; nothing here derives one from the other, so
         * the two can disagree when set independently.
         */
        private String birthday;
        private int age;
        private int charm_level;
        private int reward_level;
        /**
         * Kept as a raw String and returned as set; no parsing or validation happens here.
         */
        private String chat_bubble;
        private int noble_rank_id;

        public int getNoble_rank_id() {
            return noble_rank_id;
        }

        public void setNoble_rank_id(int noble_rank_id) {
            this.noble_rank_id = noble_rank_id;
        }

        public String getChat_bubble() {
            return chat_bubble;
        }

        public void setChat_bubble(String chat_bubble) {
            this.chat_bubble = chat_bubble;
        }

        public int getReward_level() {
            return reward_level;
        }

        public void setReward_level(int reward_level) {
            this.reward_level = reward_level;
        }

        public int getCharm_level() {
            return charm_level;
        }

        public void setCharm_level(int charm_level) {
            this.charm_level = charm_level;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }
    }
}
