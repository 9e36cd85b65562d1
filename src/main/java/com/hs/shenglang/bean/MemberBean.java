/*
 * A member summary with id, avatar URL, nickname, age, gender and owner. It has getters only, and
 * gender and owner are plain ints that nothing here decodes.
 */
package com.hs.shenglang.bean;

public class MemberBean {

    private int member_id;
    private String avatar_url;
    private String nickname;
    private int age;
    private int gender;
    private int owner;

    public int getMember_id() {
        return member_id;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getNickname() {
        return nickname;
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public int getOwner() {
        return owner;
    }
}
