/*
 * Holds one ranking entry that joins a member's values with a gift product's values, as plain
 * fields with a getter and setter each. No constructor is declared, so ints start at 0 and Strings
 * at null. Nothing here sorts, ranks or derives values; each setter changes only its own field.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

public class GiftRankBean implements Serializable {

    /**
     * member_id and product_id are separate keys for the member and the product; the class never
     * checks that either is set.
     */
    private int member_id, member_reward_level, member_charm_level, member_gender, product_id;
    private int member_vip_level, member_uid, product_count;
    /**
     * numerical is a String while product_count is an int, and neither is computed from the other,
     * so they can hold different values.
     */
    private String member_avatar_url, member_nickname, product_name, product_icon_url, product_animation_path, numerical;

    public String getNumerical() {
        return numerical;
    }

    public void setNumerical(String numerical) {
        this.numerical = numerical;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    /**
     * URL and path strings are returned exactly as stored, with no validation or resolution.
     */
    public String getMember_avatar_url() {
        return member_avatar_url;
    }

    public void setMember_avatar_url(String member_avatar_url) {
        this.member_avatar_url = member_avatar_url;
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

    public int getMember_vip_level() {
        return member_vip_level;
    }

    public void setMember_vip_level(int member_vip_level) {
        this.member_vip_level = member_vip_level;
    }

    public int getMember_reward_level() {
        return member_reward_level;
    }

    public void setMember_reward_level(int member_reward_level) {
        this.member_reward_level = member_reward_level;
    }

    public int getMember_charm_level() {
        return member_charm_level;
    }

    public void setMember_charm_level(int member_charm_level) {
        this.member_charm_level = member_charm_level;
    }

    public int getMember_gender() {
        return member_gender;
    }

    public void setMember_gender(int member_gender) {
        this.member_gender = member_gender;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_icon_url() {
        return product_icon_url;
    }

    public void setProduct_icon_url(String product_icon_url) {
        this.product_icon_url = product_icon_url;
    }

    /**
     * The animation path is kept next to the icon URL; either may be null while the other is set.
     */
    public String getProduct_animation_path() {
        return product_animation_path;
    }

    public void setProduct_animation_path(String product_animation_path) {
        this.product_animation_path = product_animation_path;
    }

    public int getProduct_count() {
        return product_count;
    }

    /**
     * Any int is accepted, including 0 or negatives, because no range check is made.
     */
    public void setProduct_count(int product_count) {
        this.product_count = product_count;
    }
}
