/*
 * Holds one comment record as ten independent fields with getter and setter pairs and no logic.
 * The ids and the time are ints that read 0 when unset. The text, nickname and URL fields are
 * Strings that read null when unset.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

public class CommentsListBean implements Serializable {
    private int moment_id;
    private int member_id;
    /**
     * A plain int, not a boolean, so the setter accepts any value. The class gives no meaning to
     * particular values.
     */
    private int is_moment;
    /**
     * Stored separately from to_mine_content. Nothing links the two texts or checks that either is
     * present.
     */
    private String mine_content;
    /**
     * A 32-bit int that the class neither converts nor validates. Any unit and range come from
     * whoever sets it.
     */
    private int add_time;
    private String member_nickname;
    /**
     * Kept next to member_id as a second int id. The class does not check one against the other.
     */
    private int member_uid;
    private String img_url;
    private String to_mine_content;
    private String member_avatar_url;

    public int getIs_moment() {
        return is_moment;
    }

    public void setIs_moment(int is_moment) {
        this.is_moment = is_moment;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getMoment_id() {
        return moment_id;
    }

    public void setMoment_id(int moment_id) {
        this.moment_id = moment_id;
    }

    public String getMine_content() {
        return mine_content;
    }

    public void setMine_content(String mine_content) {
        this.mine_content = mine_content;
    }

    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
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

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTo_mine_content() {
        return to_mine_content;
    }

    public void setTo_mine_content(String to_mine_content) {
        this.to_mine_content = to_mine_content;
    }

    public String getMember_avatar_url() {
        return member_avatar_url;
    }

    public void setMember_avatar_url(String member_avatar_url) {
        this.member_avatar_url = member_avatar_url;
    }
}
