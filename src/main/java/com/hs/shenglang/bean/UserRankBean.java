/*
 * Holds one member's entry in a ranking list: position, display fields, levels, a hidden flag, a
 * numeric score and optional product details. The only logic is getRank, which turns a zero
 * position into a fixed text label and any other position into its decimal string.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

public class UserRankBean implements Serializable {

    /**
     * Stored as an int but exposed by getRank as a String, so callers receive text, not a number.
     */
    private int rank;

    private String member_avatar_url;
    private int member_uid;
    private String member_nickname;
    private int member_vip_level;
    private int member_reward_level;
    private int member_charm_level;

    private int member_gender;

    private int noble_rank_id;
    /**
     * Int flag stored without interpretation; callers decide how a nonzero value affects display.
     */
    private int is_hide;



    /**
     * Score value returned unchanged; nothing here relates it to rank.
     */
    private int numerical;


    /**
     * The product fields are independent of the member fields and stay null or 0 when the entry
     * carries no product.
     */
    private String product_name;
    private String product_icon_url;
    private String product_animation_url;
    private int product_count;

    public int getNoble_rank_id() {
        return noble_rank_id;
    }

    public void setNoble_rank_id(int noble_rank_id) {
        this.noble_rank_id = noble_rank_id;
    }

    public int getIs_hide() {
        return is_hide;
    }

    public void setIs_hide(int is_hide) {
        this.is_hide = is_hide;
    }

    public int getNumerical() {
        return numerical;
    }

    public void setNumerical(int numerical) {
        this.numerical = numerical;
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

    public String getProduct_animation_url() {
        return product_animation_url;
    }

    public void setProduct_animation_url(String product_animation_url) {
        this.product_animation_url = product_animation_url;
    }

    public int getProduct_count() {
        return product_count;
    }

    public void setProduct_count(int product_count) {
        this.product_count = product_count;
    }

    /**
     * A rank of 0, which is also the default when the key is missing, becomes the fixed label
     * text; 7 becomes "7" and -2 becomes "-2".
     */
    public String getRank() {
        if (rank == 0){
            return "未上榜";
        }
        // Concatenating with an empty string converts the int to its decimal text.
        return rank + "";
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getMember_avatar_url() {
        return member_avatar_url;
    }

    public void setMember_avatar_url(String member_avatar_url) {
        this.member_avatar_url = member_avatar_url;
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
}
