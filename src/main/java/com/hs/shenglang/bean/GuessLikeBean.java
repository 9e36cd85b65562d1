/*
 * Holds one member entry with profile, level, follow and microphone-related values, plus the voice
 * room id linked to it. No constructor is declared, so every int starts at 0 and every String at
 * null. Each setter overwrites just its own field, and no getter derives a value.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

public class GuessLikeBean implements Serializable {

    /**
     * Values such as is_anchor, is_taboo, is_follow and mute_mic are ints, not booleans, so any
     * int can be stored; no method limits them to 0 or 1.
     */
    private int is_anchor, member_type, member_id, member_uid, gender, charm_level, reward_level, is_taboo, is_follow, mute_mic, mic_num, voice_room_id, age, noble_rank_id;
    /**
     * birthday is kept as a String and is separate from the int age field.
     */
    private String member_avatar_url, member_nickname, birthday;

    public int getNoble_rank_id() {
        return noble_rank_id;
    }

    public void setNoble_rank_id(int noble_rank_id) {
        this.noble_rank_id = noble_rank_id;
    }

    public int getIs_taboo() {
        return is_taboo;
    }

    public void setIs_taboo(int is_taboo) {
        this.is_taboo = is_taboo;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    /**
     * mute_mic and mic_num are stored independently; setting one does not touch the other.
     */
    public int getMute_mic() {
        return mute_mic;
    }

    public void setMute_mic(int mute_mic) {
        this.mute_mic = mute_mic;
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

    /**
     * A 0 here is the default for an unset int, so callers cannot tell it apart from an explicit
     * 0.
     */
    public int getVoice_room_id() {
        return voice_room_id;
    }

    public void setVoice_room_id(int voice_room_id) {
        this.voice_room_id = voice_room_id;
    }

    public int getMic_num() {
        return mic_num;
    }

    public void setMic_num(int mic_num) {
        this.mic_num = mic_num;
    }

    public int getIs_anchor() {
        return is_anchor;
    }

    public void setIs_anchor(int is_anchor) {
        this.is_anchor = is_anchor;
    }

    public int getMember_type() {
        return member_type;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getMember_uid() {
        return member_uid;
    }

    public void setMember_uid(int member_uid) {
        this.member_uid = member_uid;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public void setMember_nickname(String member_nickname) {
        this.member_nickname = member_nickname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns the stored age as given; it is never recalculated from birthday.
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getMember_avatar_url() {
        return member_avatar_url;
    }

    /**
     * Stores the avatar URL reference as passed, including null.
     */
    public void setMember_avatar_url(String member_avatar_url) {
        this.member_avatar_url = member_avatar_url;
    }
}
