package com.hs.shenglang.bean;

/**
 * A reply typed in the post-detail input: the comment it answers (0: the post) and its text.
 */
public class AnswerBean {

    private int commentId;
    private String content;

    public AnswerBean(int commentId, String content) {
        this.commentId = commentId;
        this.content = content;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }
}
