/*
 * Binds room cards that show the name, ID, hot value, a lock icon and a cover image loaded through
 * ImageLoader. Taps on the card background are passed to the registered listener with the
 * position. Horizontal padding alternates by position parity, so neighbouring items get mirrored
 * inner and outer gaps.
 */
package com.hs.shenglang.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hs.shenglang.R
import com.hs.shenglang.bean.RoomListBean
import com.hs.shenglang.databinding.ItemMoreRoomBinding
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener
import com.braritec.android.basic.qmui.QMUIDisplayHelper.dpToPx
import com.braritec.android.basic.util.SystemUtil.getScreenWidth
import com.braritec.android.basic.util.image.ImageLoader

class RoomMoreMenuAdapter(private val mContext: Context, private val list: List<RoomListBean.ListBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mOnItemClickListener: OnRecyclerItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMoreRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder)
        // The cast holds because onCreateViewHolder only creates this adapter's inner ViewHolder.
        viewHolder.bindData(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setRecyclerItemClickListener(listener: OnRecyclerItemClickListener?) {
        mOnItemClickListener = listener
    }

    inner class ViewHolder(val holder: ItemMoreRoomBinding) : RecyclerView.ViewHolder(holder.root) {

        fun bindData(bean: RoomListBean.ListBean, position: Int) {

            // Even positions get 11 left and 4 right, odd ones 4 left and 11 right, all with 8
            // bottom; position 3 gives i = 1, so the padding is 4, 0, 11, 8, each value passed
            // through dpToPx.
            val i = position % 2

            holder.rootViewBg.setPadding(if (i == 0) dpToPx(11) else dpToPx(4), 0, if (i == 0) dpToPx(4) else dpToPx(11),
                    dpToPx(8))

            holder.tvHomeName.text = bean.name
            holder.tvHomeId.text = "ID:${bean.room_uid}"
            // hotvalue is shown as given, and the lock icon appears only when has_pass equals 1.
            holder.tvHot.text = bean.hotvalue

            holder.ivRoomLock.visibility = if (bean.has_pass == 1) View.VISIBLE else View.GONE

            ImageLoader.getInstance().load(mContext, bean.pic_url, holder.imageHomeImg, R.mipmap.default_head_square)

            val width = getScreenWidth(mContext)
            val leftMargin = dpToPx(90)
            val itemMargin = dpToPx(15)
            // computed but not applied to the item
            val itemHeight = ((width - leftMargin - itemMargin * 3) / 2) * 10 / 9
            // A listener must be set before any card is tapped, since it is called through !! with
            // the position captured at bind time.
            holder.rootViewBg.setOnClickListener { mOnItemClickListener!!.onItemClick(it, position) }

        }
    }
}
