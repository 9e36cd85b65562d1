/*
 * Holds a flat set of member-related values (ids, levels, follow values, region, avatar and
 * voice-room fields) as plain fields with a getter and setter each. No constructor is declared, so
 * a new instance starts with every int at 0 and every String null until setters fill it. Nothing
 * ties related fields together: each setter writes only its own field, and no value is derived
 * from another.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

public class FAFBean implements Serializable {

    /**
     * Fields such as is_follow and is_each_follow are plain ints; no method restricts them to 0 or
     * 1, and setting one never updates the other.
     */
    private int id, reward_level, noble_rank_id, charm_level, follow_invisible, room_invisible, is_follow, is_each_follow;
    /**
     * The region ids here pair with the region name Strings below, and voice_room_id sits beside
     * voice_live_status, but the setters keep neither pair in step.
     */
    private int member_id, gender, realname_status, age, region_city_id, region_district_id, region_street_id, region_province_id, voice_live_status, voice_room_id;
    /**
     * avatar_path and avatar_url are stored separately, and birthday is a String kept apart from
     * the int age, so no getter computes one from the other.
     */
    private String nickname, avatar_path, sign, birthday, mobile, region_province_name, region_city_name, region_district_name, region_street_name, avatar_url, star;

    public int getIs_each_follow() {
        return is_each_follow;
    }

    public void setIs_each_follow(int is_each_follow) {
        this.is_each_follow = is_each_follow;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getNoble_rank_id() {
        return noble_rank_id;
    }

    public void setNoble_rank_id(int noble_rank_id) {
        this.noble_rank_id = noble_rank_id;
    }

    public int getFollow_invisible() {
        return follow_invisible;
    }

    public void setFollow_invisible(int follow_invisible) {
        this.follow_invisible = follow_invisible;
    }

    public int getRoom_invisible() {
        return room_invisible;
    }

    public void setRoom_invisible(int room_invisible) {
        this.room_invisible = room_invisible;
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

    public int getVoice_live_status() {
        return voice_live_status;
    }

    public void setVoice_live_status(int voice_live_status) {
        this.voice_live_status = voice_live_status;
    }

    /**
     * Because int fields start at 0, a returned 0 cannot tell an unset room id from one explicitly
     * set to 0.
     */
    public int getVoice_room_id() {
        return voice_room_id;
    }

    public void setVoice_room_id(int voice_room_id) {
        this.voice_room_id = voice_room_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar_path() {
        return avatar_path;
    }

    public void setAvatar_path(String avatar_path) {
        this.avatar_path = avatar_path;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * The mobile String is returned as stored, with no masking or formatting in this class.
     */
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRealname_status() {
        return realname_status;
    }

    public void setRealname_status(int realname_status) {
        this.realname_status = realname_status;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Each region level has an id and a name set independently; updating an id leaves the matching
     * name unchanged.
     */
    public int getRegion_province_id() {
        return region_province_id;
    }

    public void setRegion_province_id(int region_province_id) {
        this.region_province_id = region_province_id;
    }

    public String getRegion_province_name() {
        return region_province_name;
    }

    public void setRegion_province_name(String region_province_name) {
        this.region_province_name = region_province_name;
    }

    public int getRegion_city_id() {
        return region_city_id;
    }

    public void setRegion_city_id(int region_city_id) {
        this.region_city_id = region_city_id;
    }

    public String getRegion_city_name() {
        return region_city_name;
    }

    public void setRegion_city_name(String region_city_name) {
        this.region_city_name = region_city_name;
    }

    public int getRegion_district_id() {
        return region_district_id;
    }

    public void setRegion_district_id(int region_district_id) {
        this.region_district_id = region_district_id;
    }

    public String getRegion_district_name() {
        return region_district_name;
    }

    public void setRegion_district_name(String region_district_name) {
        this.region_district_name = region_district_name;
    }

    public int getRegion_street_id() {
        return region_street_id;
    }

    public void setRegion_street_id(int region_street_id) {
        this.region_street_id = region_street_id;
    }

    public String getRegion_street_name() {
        return region_street_name;
    }

    public void setRegion_street_name(String region_street_name) {
        this.region_street_name = region_street_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    /**
     * Returns the stored age; it is not recalculated from birthday, so the two can disagree if
     * only one is set.
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getStar() {
        return star;
    }

    /**
     * This setter, like all the others, accepts null and any String without checks.
     */
    public void setStar(String star) {
        this.star = star;
    }
}
