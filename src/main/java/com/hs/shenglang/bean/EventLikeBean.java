package com.hs.shenglang.bean;

/**
 * Tells the post lists that a post was liked, unliked or commented on (type), from which screen (style).
 */
public class EventLikeBean {

    private int type;
    private int style;
    private int moment_id;
    private int commentNum;

    public EventLikeBean() {
    }

    public EventLikeBean(int type, int style, int moment_id) {
        this.type = type;
        this.style = style;
        this.moment_id = moment_id;
    }

    public int getType() {
        return type;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getMoment_id() {
        return moment_id;
    }

    public void setMoment_id(int moment_id) {
        this.moment_id = moment_id;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }
}
