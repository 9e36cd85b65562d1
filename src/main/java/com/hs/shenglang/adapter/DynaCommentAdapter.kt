/*
 * Renders the comment thread of a post. Each CommentBean row shows an avatar, name, text, time and
 * an author badge, and its replies are built by hand into llyReply on every bind. A comment with
 * more than two replies is collapsed to two replies plus a "look more" entry. Tapping that entry
 * marks the comment as expanded, both in the bean's isExplan flag and in commentAllIds, then
 * rebinds everything through notifyDataSetChanged. setDynaMemberId supplies the post author's id
 * for the badges, so it has to be called before rows are bound. Taps on a row and on a reply go to
 * two separate listeners.
 */
package com.hs.shenglang.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.hs.shenglang.R
import com.hs.shenglang.bean.CommentBean
import com.hs.shenglang.databinding.ItemCommentBinding
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener
import com.hs.shenglang.interfaces.OnReplyItemClickListener
import com.hs.shenglang.utils.ImageFormatUtils
import com.hs.shenglang.utils.TimeUtils
import com.braritec.android.basic.util.image.ImageLoader

class DynaCommentAdapter(
    private val mCommentBean: List<CommentBean>,
    private val mContext: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mOnItemClickListener: OnRecyclerItemClickListener? = null
    private var mOnReplyItemClickListener: OnReplyItemClickListener? = null
    /**
     * Defaults to 0, and is compared with each commenter's member_id to decide whether the author
     * badge is shown.
     */
    private var dynaMemberId = 0
    /**
     * Holds the ids of comments the user expanded. Entries are only added, never removed, so a
     * comment stays expanded by id even if a fresh bean with isExplan false is bound for it.
     */
    private val commentAllIds: MutableList<Int> = ArrayList()
    fun setDynaMemberId(dynaMemberId: Int) {
        this.dynaMemberId = dynaMemberId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val holder =
            ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val commentViewHolder = holder as CommentViewHolder
        commentViewHolder.bindData(mCommentBean[position], position)
    }

    /**
     * A linear scan of commentAllIds that returns true on the first match, and false when the list
     * is empty.
     */
    fun isContansIds(commentId: Int): Boolean {
        if (commentAllIds.size > 0) {
            for (i in commentAllIds.indices) {
                if (commentId == commentAllIds[i]) {
                    return true
                }
            }
        }
        return false
    }

    override fun getItemCount(): Int {
        return mCommentBean.size
    }

    fun setRecyclerItemClickListener(mOnItemClickListener: OnRecyclerItemClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    fun setmOnReplyItemClickListener(mOnReplyItemClickListener: OnReplyItemClickListener?) {
        this.mOnReplyItemClickListener = mOnReplyItemClickListener
    }

    inner class CommentViewHolder(val holder: ItemCommentBinding) :
        RecyclerView.ViewHolder(holder.root) {
        fun bindData(commentBean: CommentBean, position: Int) {
            // The leading icon is shown only on the first row. INVISIBLE on the other rows keeps
            // their content aligned with it.
            holder.ivCommentImg.setVisibility(if (position == 0) View.VISIBLE else View.INVISIBLE)
            ImageLoader.getInstance().load(
                mContext,
                ImageFormatUtils.getImageFormatSizeStr(commentBean.member_avatar_url),
                holder.ivAvatar, R.mipmap.default_head
            )
            holder.tvName.setText(commentBean.member_nickname)
            holder.tvComment.setText(commentBean.content)
            holder.tvTime.setText(TimeUtils.getTimeAgo2(commentBean.add_time))
            val userMemberId: Int = commentBean.member_id
            LogUtils.i("dyncMemberId :" + dynaMemberId + "--userMemberId :" + userMemberId)
            // While dynaMemberId is still 0, the badge appears only for a commenter whose
            // member_id is 0.
            if (dynaMemberId == userMemberId) {
                holder.ivFoundIconAuthor.setVisibility(View.VISIBLE)
            } else {
                holder.ivFoundIconAuthor.setVisibility(View.GONE)
            }
            val replyComment: List<CommentBean.ReplyCommentBean>? = commentBean.reply_comment
            if (replyComment != null && replyComment.size > 0) {
                holder.llyReply.setVisibility(View.VISIBLE)
                // A recycled holder still contains the reply views of its previous comment.
                // Without this call, replies would pile up on each bind.
                holder.llyReply.removeAllViews()
                // Collapsed: show the first two replies followed by a "look more" entry
                if (replyComment.size > 2 && !commentBean.isExplan && !isContansIds(commentBean.id)) {
                    // The range 0..2 is inclusive, so k takes the values 0, 1 and 2. For example,
                    // with 5 replies, k = 0 and 1 inflate replies 0 and 1, and k = 2 adds the
                    // "look more" entry.
                    for (k in 0..2) {
                        if (k == 2) {
                            val viewReplyMore: View =
                                LayoutInflater.from(mContext).inflate(R.layout.item_look_more, null)
                            val tvLookMore = viewReplyMore.findViewById<TextView>(R.id.tv_look_flow)!!
                            // The tap records the comment id and sets isExplan, then rebinds every
                            // row. On the next bind this comment fails the collapse test and goes
                            // to the branch that lists all replies.
                            tvLookMore.setOnClickListener {
                                commentAllIds.add(commentBean.id)
                                commentBean.isExplan = true
                                notifyDataSetChanged()
                            }
                            holder.llyReply.addView(viewReplyMore)
                        } else {
                            val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_reply, null)
                            val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)!!
                            val tv_name: TextView = view.findViewById(R.id.tv_name)!!
                            val tv_comment: TextView = view.findViewById(R.id.tv_comment)!!
                            val tv_time: TextView = view.findViewById(R.id.tv_time)!!
                            val iv_found_icon_author: TextView = view.findViewById(R.id.iv_found_icon_author)!!
                            // Builds an HTML string: a fixed prefix, then the target nickname in
                            // color A272F4, then the reply content. Html.fromHtml turns it into
                            // styled text.
                            tv_comment.setText(
                                Html.fromHtml(
                                    "回复<font color ='#A272F4'>  " + replyComment[k].to_member_nickname
                                            + "</font>" + replyComment[k].content
                                )
                            )
                            ImageLoader.getInstance().load(
                                mContext, ImageFormatUtils.getImageFormatSizeStr(replyComment[k].member_avatar_url),
                                iv_avatar, R.mipmap.default_head
                            )
                            tv_name.setText(replyComment[k].member_nickname)
                            tv_time.setText(TimeUtils.getTimeAgo2(replyComment[k].add_time))
                            // Uses the same author test as the parent comment, applied to the
                            // reply's own member_id.
                            if (dynaMemberId == replyComment[k].member_id) {
                                iv_found_icon_author.setVisibility(View.VISIBLE)
                            } else {
                                iv_found_icon_author.setVisibility(View.GONE)
                            }
                            // The reply listener receives the parent comment's position together
                            // with the reply bean itself.
                            view.setOnClickListener(View.OnClickListener {
                                if (mOnReplyItemClickListener != null) {
                                    mOnReplyItemClickListener!!.onItemClick(position, replyComment[k])
                                }
                            })
                            holder.llyReply.addView(view)
                        }
                    }
                } else {
                    // This branch is reached when there are at most two replies, or when the
                    // comment has been expanded. It uses the item_reply_new layout for every
                    // reply.
                    for (j in replyComment.indices) {
                        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_reply_new, null)
                        val iv_avatar: ImageView = view.findViewById(R.id.iv_avatar)!!
                        val tv_name: TextView = view.findViewById(R.id.tv_name)!!
                        val tv_comment: TextView = view.findViewById(R.id.tv_comment)!!
                        val tv_time: TextView = view.findViewById(R.id.tv_time)!!
                        val iv_found_icon_author: TextView = view.findViewById(R.id.iv_found_icon_author)!!
                        tv_comment.setText(
                            Html.fromHtml(
                                "回复<font color ='#A272F4'>  " + replyComment[j].to_member_nickname + "  </font>"
                                        + replyComment[j].content
                            )
                        )
                        ImageLoader.getInstance().load(
                            mContext, ImageFormatUtils.getImageFormatSizeStr(replyComment[j].member_avatar_url),
                            iv_avatar, R.mipmap.default_head
                        )
                        tv_name.setText(replyComment[j].member_nickname)
                        tv_time.setText(TimeUtils.getTimeAgo2(replyComment[j].add_time))
                        if (dynaMemberId == replyComment[j].member_id) {
                            iv_found_icon_author.setVisibility(View.VISIBLE)
                        } else {
                            iv_found_icon_author.setVisibility(View.GONE)
                        }
                        view.setOnClickListener(View.OnClickListener {
                            if (mOnReplyItemClickListener != null) {
                                mOnReplyItemClickListener!!.onItemClick(position, replyComment[j])
                            }
                        })
                        holder.llyReply.addView(view)
                    }
                }
            } else {
                // With no replies the container is only hidden. Its old children are removed the
                // next time this holder binds a comment that has replies.
                holder.llyReply.setVisibility(View.GONE)
            }
            // The row listener receives the tapped view and the position captured at bind time.
            holder.rlyItem.setOnClickListener(View.OnClickListener { v ->
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemClick(v, position)
                }
            })
        }
    }
}
