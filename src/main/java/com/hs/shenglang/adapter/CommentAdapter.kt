/*
 * Shows a list of comment notifications in a RecyclerView, one row per CommentsListBean.
 * onCreateViewHolder inflates ItemCommentListBinding into the inner ViewHolder, and
 * onBindViewHolder hands the bean at that position to bindData, which fills the texts, images and
 * visibilities. A tap on the row goes to the CommentCallback registered through
 * setRecyclerItemClickListener. A tap on the avatar opens UserCenterActivity directly, without
 * using the callback.
 */
package com.hs.shenglang.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hs.shenglang.R
import com.hs.shenglang.bean.CommentsListBean
import com.hs.shenglang.databinding.ItemCommentListBinding
import com.hs.shenglang.ui.my.user.UserCenterActivity
import com.hs.shenglang.utils.TimeUtils
import com.braritec.android.basic.util.image.ImageLoader

class CommentAdapter(private val mCommentsListBeans: List<CommentsListBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var isLike = false
    /**
     * Stays null until setRecyclerItemClickListener is called, and while it is null, taps on the
     * row do nothing.
     */
    private var mOnItemClickListener: CommentCallback? = null

    interface CommentCallback {
        fun onLikeClick(view: View, position: Int)
        /**
         * Receives the adapter position that was captured when the row was bound.
         */
        fun onReplyClick(position: Int)
    }

    /**
     * Always returns the inner ViewHolder type, and the cast in onBindViewHolder depends on that.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ItemCommentListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.bindData(mCommentsListBeans[position], position)
    }

    override fun getItemCount(): Int {
        return mCommentsListBeans.size
    }

    fun setRecyclerItemClickListener(mOnClickListener: CommentCallback?) {
        mOnItemClickListener = mOnClickListener
    }

    inner class ViewHolder(val holder: ItemCommentListBinding) : RecyclerView.ViewHolder(holder.root) {
        /**
         * Every visibility is set in both branches, so a recycled row never keeps the state of the
         * bean it showed before.
         */
        fun bindData(commentsListBean: CommentsListBean, position: Int) {
            // The quoted content and the divider line are shown or hidden together.
            if (!TextUtils.isEmpty(commentsListBean.to_mine_content)) {
                holder.tvCommentMyDynamicContent.setText(commentsListBean.to_mine_content)
                holder.tvCommentMyDynamicContent.setVisibility(View.VISIBLE)
                holder.tvViewLine.setVisibility(View.VISIBLE)
            } else {
                // The text is cleared as well as hidden, so no stale text remains if the view is
                // shown again later.
                holder.tvCommentMyDynamicContent.setText("")
                holder.tvCommentMyDynamicContent.setVisibility(View.GONE)
                holder.tvViewLine.setVisibility(View.GONE)
            }
            if (!TextUtils.isEmpty(commentsListBean.mine_content)) {
                holder.tvCommentReplyCentent.setVisibility(View.VISIBLE)
                holder.tvCommentReplyCentent.setText(commentsListBean.mine_content)
            } else {
                holder.tvCommentReplyCentent.setVisibility(View.GONE)
            }
            holder.tvCommentUser.setText(commentsListBean.member_nickname)
            // add_time is passed as a Long to TimeUtils.getTimeAgo2, which returns the relative
            // time text.
            holder.tvCommentTime.setText(TimeUtils.getTimeAgo2(commentsListBean.add_time.toLong()))
            ImageLoader.getInstance().load(holder.ivCommentLeft.getContext(), commentsListBean.member_avatar_url, holder.ivCommentLeft, R.mipmap.default_head)
            if (!TextUtils.isEmpty(commentsListBean.img_url)) {
                holder.ivCommentRight.setVisibility(View.VISIBLE)
                ImageLoader.getInstance().load(holder.ivCommentRight.getContext(), commentsListBean.img_url, holder.ivCommentRight, R.mipmap.default_head)
            } else {
                // INVISIBLE keeps the right image's space reserved, so rows with and without an
                // image keep the same layout width.
                holder.ivCommentRight.setVisibility(View.INVISIBLE)
            }
            // Only an is_moment value of 1 picks the first description, and any other value, 0
            // included, picks the second.
            if (commentsListBean.is_moment == 1) {
                holder.tvCommentDescribe.setText("回复了你的动态")
            } else {
                holder.tvCommentDescribe.setText("回复了你的评论")
            }
            // Listeners are set again on each bind, so the lambda always captures the current bean
            // and the bind-time position.
            holder.llCommentLayout.setOnClickListener(View.OnClickListener {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onReplyClick(position)
                }
            })
            // The member_id is read from the bean captured at bind time.
            holder.ivCommentLeft.setOnClickListener { v ->
                val memberId: Int = commentsListBean.member_id
                UserCenterActivity.start(holder.ivCommentLeft.getContext(), memberId)
            }
        }
    }
}
