/*
 * A member on the hot list, with id, nickname, avatar URL and the int values hot, has_pass and
 * voice_room_id, plus the member's tags.
 */
package com.hs.shenglang.bean;

import java.util.List;

public class HotUserBean {

    private int member_id;
    private String nickname;
    private String avatar_url;
    private int hot;
    private int has_pass;
    private int voice_room_id;
    /**
     * This may be null, since nothing initialises it.
     */
    private List<MemberTagsBean> member_tags;

    public int getMember_id() {
        return member_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getHot() {
        return hot;
    }

    public int getHas_pass() {
        return has_pass;
    }

    public int getVoice_room_id() {
        return voice_room_id;
    }

    public List<MemberTagsBean> getMember_tags() {
        return member_tags;
    }

    /**
     * Each tag holds only an id and a name.
     */
    public static class MemberTagsBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
