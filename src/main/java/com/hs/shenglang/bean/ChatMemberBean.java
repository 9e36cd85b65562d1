/*
 * Holds a chat partner's name, member id and avatar URL as a plain Serializable value with no
 * logic.
 */
package com.hs.shenglang.bean;

import java.io.Serializable;

/**
 * 与聊天对象的详细信息
 */
public class ChatMemberBean implements Serializable {

    private String name;
    private int member_id;
    private String formAvatarUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The only constructor sets member_id and formAvatarUrl but not name, which stays null until
     * setName is called. With no no-arg constructor, code that creates an instance must supply
     * both values.
     */
    public ChatMemberBean(int member_id, String formAvatarUrl) {
        this.member_id = member_id;
        this.formAvatarUrl = formAvatarUrl;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getFormAvatarUrl() {
        return formAvatarUrl;
    }

    public void setFormAvatarUrl(String formAvatarUrl) {
        this.formAvatarUrl = formAvatarUrl;
    }
}
