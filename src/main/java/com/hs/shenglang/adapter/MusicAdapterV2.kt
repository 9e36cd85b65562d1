/*
 * Lists music tracks and highlights the row whose position equals selectPosition. isMyMusicPage
 * chooses between a playing-style look with a background and a checkbox-style look without one.
 * Callers move the highlight through the two update methods, which differ only in how much they
 * redraw.
 */
package com.hs.shenglang.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.shenglang.R
import com.hs.shenglang.bean.MusicListBean

class MusicAdapterV2() : BaseQuickAdapter<MusicListBean.ListBean?, BaseViewHolder>(R.layout.item_music_list) {


    /**
     * -1 matches no position, so no row is highlighted at first.
     */
    private var selectPosition: Int = -1

    init {
        // Taps on the whole row are reported as child clicks of rv_music_item.
        addChildClickViewIds(R.id.rv_music_item)
    }

    private var isMyMusicPage = true

    override fun convert(holder: BaseViewHolder, item: MusicListBean.ListBean?) {
        holder.setText(R.id.tv_music_item_name, item?.name ?: "")
        holder.setText(R.id.tv_music_item_singer, "-" + (item?.author ?: ""))

        // The selected row gets purple text and, on the my-music page, the playing background and
        // icon. Other rows get the default background with grey and black text.
        if (getItemPosition(item) == selectPosition) {
            holder.setTextColor(R.id.tv_music_item_name, ContextCompat.getColor(context, R.color.color_855BFE))
            holder.setTextColor(R.id.tv_music_item_singer, ContextCompat.getColor(context, R.color.color_855BFE))
            if (isMyMusicPage) {
                holder.setBackgroundResource(R.id.rv_music_item, R.drawable.shape_music_plying_bg)
            } else {
                holder.setBackgroundResource(R.id.rv_music_item, 0)
            }
            holder.setImageResource(
                R.id.iv_music_item_start,
                if (isMyMusicPage) R.mipmap.house_btn_playing else R.mipmap.login_icon_checkbox_yes
            )
        } else {
            holder.setBackgroundResource(R.id.rv_music_item, R.drawable.shape_music_bg)
            holder.setTextColor(R.id.tv_music_item_name, ContextCompat.getColor(context, R.color.color_141414))
            holder.setTextColor(R.id.tv_music_item_singer, ContextCompat.getColor(context, R.color.color_5E5E5E))
            holder.setImageResource(
                R.id.iv_music_item_start, if (isMyMusicPage) R.mipmap.house_btn_play_n
                else R.mipmap.house_btn_add_n
            )
        }
    }

    /**
     * Redraws only the newly selected row. The previously selected row keeps its highlight until
     * it is bound again. updateSelectPositionNotifyAll redraws every row.
     */
    fun updateSelectPositionNotifyItem(selectPosition: Int) {
        this.selectPosition = selectPosition
        notifyItemChanged(selectPosition)
    }

    fun updateSelectPositionNotifyAll(selectPosition: Int) {
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }
}
