/*
 * Holds one flat record that joins a room's fields (id, room_uid, type, name, has_pass,
 * chat_screen_status, hot, open, category_id, pic_url, category_name) with a member's profile
 * (ids, nickname, gender, mobile, region levels, avatar and so on), plus pretty_number_id and
 * is_follow. Every accessor is a plain get or set with no checks or conversion. A value read back
 * is the one last stored, or the Java default if nothing was stored: 0 for numeric fields and null
 * for String fields. Accessor names keep the field's underscores, as in getRoom_uid for room_uid.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

/**
 * Implementing Serializable without a declared serialVersionUID makes the runtime compute one from
 * the class shape, so adding, removing or retyping any field changes it and instances serialized
 * earlier then fail to deserialize with InvalidClassException.
 */
public class UserRoomBean implements Serializable {

    /**
     * Declared apart from the other fields but handled the same way: a String that stays null
     * until setPretty_number_id is called.
     */
    private String pretty_number_id;

    public String getPretty_number_id() {
        return pretty_number_id;
    }

    public void setPretty_number_id(String pretty_number_id) {
        this.pretty_number_id = pretty_number_id;
    }

    /**
     * id and room_uid are int while member_uid further down is long, so a member uid above
     * Integer.MAX_VALUE (2147483647) fits in this class but a room uid of that size would not.
     */
    private int id;
    private int room_uid;
    private String type;
    private String name;
    /**
     * has_pass is an int rather than a boolean, so callers test it against numbers, and an unset
     * value reads as 0.
     */
    private int has_pass;
    /**
     * chat_screen_status, hot, open and category_id are double, so a whole value such as 3 is held
     * as 3.0; code that needs an int, for example to compare category_id with an int id, must
     * cast, and (int) truncates toward zero.
     */
    private double chat_screen_status;
    private double hot;
    private double open;
    private double category_id;
    private String pic_url;
    private String category_name;
    private int member_id;
    private long member_uid;
    private String nickname;
    private int gender;
    private String mobile;
    private int realname_status;
    private String sign;
    private String birthday;
    /**
     * The region is kept as four independent id and name pairs (province, city, district, street);
     * nothing here keeps an id matched to its name or one level matched to the level above, so the
     * caller must set each pair together.
     */
    private int region_province_id;
    private String region_province_name;
    private int region_city_id;
    private String region_city_name;
    private int region_district_id;
    private String region_district_name;
    private int region_street_id;
    private String region_street_name;
    private String avatar_url;
    /**
     * age is stored as given beside birthday and neither is derived from the other here, so the
     * two can disagree.
     */
    private int age;
    private String star;
    /**
     * admin_has_pass is a separate int from has_pass; setting one never changes the other.
     */
    private int admin_has_pass;
    /**
     * is_follow is an int with no range check; a record that never had it set reads 0.
     */
    private int is_follow;

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public long getMember_uid() {
        return member_uid;
    }

    public void setMember_uid(long member_uid) {
        this.member_uid = member_uid;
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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public int getAdmin_has_pass() {
        return admin_has_pass;
    }

    public void setAdmin_has_pass(int admin_has_pass) {
        this.admin_has_pass = admin_has_pass;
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

    public double getChat_screen_status() {
        return chat_screen_status;
    }

    public void setChat_screen_status(double chat_screen_status) {
        this.chat_screen_status = chat_screen_status;
    }

    public double getHot() {
        return hot;
    }

    public void setHot(double hot) {
        this.hot = hot;
    }

    public double getOpen() {
        return open;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    public double getCategory_id() {
        return category_id;
    }

    public void setCategory_id(double category_id) {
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
}
