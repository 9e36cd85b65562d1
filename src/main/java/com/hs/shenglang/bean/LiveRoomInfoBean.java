/*
 * Describes a live room and, through a nested object, a guild record, as plain fields with a
 * getter and setter each. Neither class declares a constructor, so ints and the long start at 0
 * and object fields at null. Both classes implement Serializable, so serializing a room also
 * writes its guild_info object. No method derives or checks values; each setter changes only its
 * own field.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

public class LiveRoomInfoBean implements Serializable {

    /**
     * id and room_uid are separate ints; the class never relates one to the other.
     */
    private int id;
    private int room_uid;
    private String type;
    private String name;
    /**
     * guild_id is also stored inside guild_info, and nothing keeps the two copies equal.
     */
    private int guild_id;
    private String pic_url;
    private String agora_channel;
    /**
     * has_collect and online_member_num are ints accepted without range checks.
     */
    private int has_collect, online_member_num;
    /**
     * Null until setGuild_info is called, so callers must check it before reading guild fields.
     */
    private GuildInfoBean guild_info;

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

    public int getGuild_id() {
        return guild_id;
    }

    public void setGuild_id(int guild_id) {
        this.guild_id = guild_id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getAgora_channel() {
        return agora_channel;
    }

    public void setAgora_channel(String agora_channel) {
        this.agora_channel = agora_channel;
    }

    public int getHas_collect() {
        return has_collect;
    }

    public void setHas_collect(int has_collect) {
        this.has_collect = has_collect;
    }

    public int getOnline_member_num() {
        return online_member_num;
    }

    public void setOnline_member_num(int online_member_num) {
        this.online_member_num = online_member_num;
    }

    /**
     * Returns the same nested object that was set, not a copy, so changes made through it affect
     * this room.
     */
    public GuildInfoBean getGuild_info() {
        return guild_info;
    }

    public void setGuild_info(GuildInfoBean guild_info) {
        this.guild_info = guild_info;
    }

    /**
     * Being static, the nested class holds no reference to an outer room, and it must be
     * Serializable for the room's serialization to succeed when guild_info is set.
     */
    public static class GuildInfoBean implements Serializable {

        private String guild_name, notice, owner_member_nickname, owner_member_avatar_url, cover_url;
        private int guild_id, guild_uid, member_max_num, member_now_num, owner_member_id, owner_member_uid, owner_member_age, owner_member_gender, is_apply;
        /**
         * hot is the only long field; the other numeric fields are ints.
         */
        private long hot;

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

        public long getHot() {
            return hot;
        }

        public void setHot(long hot) {
            this.hot = hot;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        /**
         * member_max_num and member_now_num are set independently, and no check compares them.
         */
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

        public int getOwner_member_age() {
            return owner_member_age;
        }

        public void setOwner_member_age(int owner_member_age) {
            this.owner_member_age = owner_member_age;
        }

        public int getOwner_member_gender() {
            return owner_member_gender;
        }

        public void setOwner_member_gender(int owner_member_gender) {
            this.owner_member_gender = owner_member_gender;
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

        /**
         * is_apply is an int, so any value can be stored; the setter below, like the others, does
         * no validation.
         */
        public int getIs_apply() {
            return is_apply;
        }

        public void setIs_apply(int is_apply) {
            this.is_apply = is_apply;
        }
    }
}
