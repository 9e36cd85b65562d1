/*
 * A comment on a post together with its nested replies. Apart from id and explan, fields are
 * read-only. explan is a boolean that defaults to false and is changed only through setExplan.
 */
package com.hs.shenglang.bean;

import java.util.List;

public class CommentBean {

    private int id;
    private int member_id;
    private String member_nickname;
    private String member_avatar_url;
    private String content;
    private long add_time;
    /**
     * This may be null when the payload has no replies, since nothing replaces it with an empty
     * list.
     */
    private List<ReplyCommentBean> reply_comment;
    private boolean explan;

    public CommentBean() {
    }

    /**
     * Besides deserialisation, this is the only way to give an instance its id.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getMember_nickname() {
        return member_nickname;
    }

    public String getMember_avatar_url() {
        return member_avatar_url;
    }

    public String getContent() {
        return content;
    }

    public long getAdd_time() {
        return add_time;
    }

    public List<ReplyCommentBean> getReply_comment() {
        return reply_comment;
    }

    public boolean isExplan() {
        return explan;
    }

    public void setExplan(boolean explan) {
        this.explan = explan;
    }

    /**
     * A reply inside a comment: its author, the nickname it addresses, the content and the time;
     * all fields are read-only.
     */
    public static class ReplyCommentBean {

        private int id;
        private int member_id;
        private String member_nickname;
        private String member_avatar_url;
        /**
         * This is the nickname of the member the reply is addressed to, distinct from
         * member_nickname, which names the reply's author.
         */
        private String to_member_nickname;
        private String content;
        private long add_time;

        public int getId() {
            return id;
        }

        public int getMember_id() {
            return member_id;
        }

        public String getMember_nickname() {
            return member_nickname;
        }

        public String getMember_avatar_url() {
            return member_avatar_url;
        }

        public String getTo_member_nickname() {
            return to_member_nickname;
        }

        public String getContent() {
            return content;
        }

        public long getAdd_time() {
            return add_time;
        }
    }
}
