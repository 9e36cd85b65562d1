/*
 * A guild invitation holding the invite's id, the guild's id, name and cover URL, and a member's
 * avatar and nickname. The two ids differ: id names this invite, while guild_id names the guild.
 */
package com.hs.shenglang.bean;

public class GuildInviteBean {

    private int id;
    private int guild_id;
    private String guild_name;
    private String guild_cover_url;
    private String member_avatar_url;
    private String member_nickname;

    public int getId() {
        return id;
    }

    public int getGuild_id() {
        return guild_id;
    }

    public String getGuild_name() {
        return guild_name;
    }

    public String getGuild_cover_url() {
        return guild_cover_url;
    }

    public String getMember_avatar_url() {
        return member_avatar_url;
    }

    public String getMember_nickname() {
        return member_nickname;
    }
}
