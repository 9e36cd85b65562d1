/*
 * Holds one ranking entry for a member: identity and display fields, a long score, level values
 * and a transient icon resource id that is set on the client side. Two methods derive display data
 * from the stored fields: isLevelGenderShow reads is_hide, and getMember_reward_level_value turns
 * the reward level into a short label.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

public class RankBean implements Serializable {

    private int member_id;
    private int member_uid;
    private String member_nickname;
    private String member_avatar_url;
    private long numerical;
    private int member_gender;
    private int member_reward_level;
    private int member_charm_level;
    private int member_type;
    private int noble_rank_id;

    /**
     * Marked transient, so Java serialization skips it; after a RankBean is deserialized this
     * reads back as 0 and has to be set again before use.
     */
    private transient int drawableIconId;


    /**
     * Returns true for any is_hide value other than 1 and -1, so the default 0 of an unset field
     * counts as shown; is_hide itself is declared further down, next to its getter.
     */
    public boolean isLevelGenderShow() {
        return is_hide != 1 && is_hide !=-1;

    }

    public int getDrawableIconId() {
        return drawableIconId;
    }

    public void setDrawableIconId(int drawableIconId) {
        this.drawableIconId = drawableIconId;
    }

    public int getNoble_rank_id() {
        return noble_rank_id;
    }

    public void setNoble_rank_id(int noble_rank_id) {
        this.noble_rank_id = noble_rank_id;
    }

    public int getMember_type() {
        return member_type;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    private int is_hide;

    public int getIs_hide() {
        return is_hide;
    }

    public void setIs_hide(int is_hide) {
        this.is_hide = is_hide;
    }

    public int getMember_reward_level() {
        return member_reward_level;
    }

    /**
     * Returns an empty string for zero or negative levels, the plain number below 10000, and
     * otherwise the count of whole ten-thousands with a "w" suffix; integer division truncates, so
     * 9999 gives "9999", 10000 gives "1w" and 25999 gives "2w".
     */
    public String getMember_reward_level_value(){
       if (member_reward_level > 0) {
           if (member_reward_level < 10000) {
               return String.valueOf(member_reward_level);
           } else {
               return member_reward_level / 10000 + "w";
           }
        } else {
            return "";
        }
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

    public String getMember_avatar_url() {
        return member_avatar_url;
    }

    public void setMember_avatar_url(String member_avatar_url) {
        this.member_avatar_url = member_avatar_url;
    }

    public long getNumerical() {
        return numerical;
    }

    /**
     * Returns the same field as getNumerical, with no formatting.
     */
    public long getNumericalValue() {
        return numerical;
    }

    /**
     * Takes an int although the field is a long, so values set through here stay within int range;
     * the int widens to long without loss.
     */
    public void setNumerical(int numerical) {
        this.numerical = numerical;
    }

    public int getMember_gender() {
        return member_gender;
    }

    public void setMember_gender(int member_gender) {
        this.member_gender = member_gender;
    }
}
