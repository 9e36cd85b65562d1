/*
 * A feed post holding author details, text, picture URLs, room and status values, and like and
 * comment counters. Setters exist only for id, the follow and like flags, and the two counts, so
 * these alone can be changed on a loaded object. The rest keep their deserialised values.
 */
package com.hs.shenglang.bean;

import java.util.List;

public class DynaItemBean {

    private int id;
    private int member_id;
    private String member_nickname;
    private String member_avatar_url;
    private int gender;
    private int age;
    private String content;
    /**
     * This may be null or empty, since nothing here gives it a default.
     */
    private List<String> pic_urls;
    private int status;
    private int voice_live_status;
    private int follow_invisible;
    private int voice_room_id;
    /**
     * The flags are ints, not booleans.
     */
    private int is_follow;
    private int is_like;
    private int like_num;
    private int comment_num;
    private long add_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public String getMember_avatar_url() {
        return member_avatar_url;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public List<String> getPic_urls() {
        return pic_urls;
    }

    public int getStatus() {
        return status;
    }

    public int getVoice_live_status() {
        return voice_live_status;
    }

    public int getFollow_invisible() {
        return follow_invisible;
    }

    public int getVoice_room_id() {
        return voice_room_id;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getIs_like() {
        return is_like;
    }

    /**
     * Setting is_like does not touch like_num; callers update each separately to keep them in
     * step.
     */
    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    /**
     * Changing this count does not touch any other field.
     */
    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public long getAdd_time() {
        return add_time;
    }
}
