package com.hs.shenglang.interfaces;

import com.hs.shenglang.bean.CommentBean;

/**
 * A click on a reply under a comment: the comment's position and the reply.
 */
public interface OnReplyItemClickListener {
    void onItemClick(int position, CommentBean.ReplyCommentBean bean);
}
