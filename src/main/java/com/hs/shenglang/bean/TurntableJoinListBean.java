/*
 * Holds one join-list entry as plain Serializable fields with getters and setters and no logic.
 * Its fields overlap with TurntableInfoBean.MemberInfoBean, but it adds reward_level and
 * charm_level. It also keeps id under its own name with no @SerializedName, so the two types are
 * not interchangeable.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

public class TurntableJoinListBean implements Serializable {
    private String avatar_url;

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    /**
     * The reward_level and charm_level accessors come before their field declarations; order has
     * no effect on behaviour.
     */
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

    private int reward_level;
    private int charm_level;
    /**
     * Here id is stored under its own name, whereas MemberInfoBean stores the same JSON key in
     * idX.
     */
    private int id;
    private int member_id;
    private String nickname;
    private String avatar_path;
    /**
     * Any int is accepted as apply_status; no setter checks ranges.
     */
    private int apply_status;
    private int apply_time;
    private int agree_time;
    /**
     * The _desc strings sit beside the numeric apply_time and agree_time, but no setter derives
     * one from the other, so each must be set on its own.
     */
    private String apply_time_desc;
    private String agree_time_desc;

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

    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    public int getApply_time() {
        return apply_time;
    }

    public void setApply_time(int apply_time) {
        this.apply_time = apply_time;
    }

    public int getAgree_time() {
        return agree_time;
    }

    public void setAgree_time(int agree_time) {
        this.agree_time = agree_time;
    }

    public String getApply_time_desc() {
        return apply_time_desc;
    }

    public void setApply_time_desc(String apply_time_desc) {
        this.apply_time_desc = apply_time_desc;
    }

    public String getAgree_time_desc() {
        return agree_time_desc;
    }

    public void setAgree_time_desc(String agree_time_desc) {
        this.agree_time_desc = agree_time_desc;
    }
}
