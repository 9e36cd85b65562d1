/*
 * A page of chat conversations: one total unread count and one ListBean per conversation. Each
 * entry carries its partner's details, message content, description, type and time, plus its own
 * unread count. The outer total has no setter and is never recomputed from the entries.
 */
package com.hs.shenglang.bean;

import java.util.List;

public class MemberChatBean {

    private int not_read_count;
    private List<ListBean> list;

    public int getNot_read_count() {
        return not_read_count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int member_id;
        private String nickname;
        private String avatar_url;
        private String content;
        private String description;
        private String msg_type;
        private long add_time;
        private int is_assistant_message;
        /**
         * is_assistant_message and assistant_disturb are int flags that nothing here interprets.
         */
        private int assistant_disturb;
        private int not_read_count;

        public int getMember_id() {
            return member_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getContent() {
            return content;
        }

        public String getDescription() {
            return description;
        }

        public String getMsg_type() {
            return msg_type;
        }

        public long getAdd_time() {
            return add_time;
        }

        public int getIs_assistant_message() {
            return is_assistant_message;
        }

        public int getAssistant_disturb() {
            return assistant_disturb;
        }

        public int getNot_read_count() {
            return not_read_count;
        }

        /**
         * This is the only writable field, so an entry's unread count can be reset locally without
         * touching the outer total.
         */
        public void setNot_read_count(int not_read_count) {
            this.not_read_count = not_read_count;
        }
    }
}
