/*
 * Binds room list entries into a layout chosen by the caller: category tag, heat value, room ID,
 * name and cover image. The tag's look is set by PartTagUtils from the category id. The lock icon
 * shows only for rooms whose has_pass is 1.
 */
package com.hs.shenglang.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.shenglang.R
import com.hs.shenglang.bean.RoomListBean
import com.hs.shenglang.utils.PartTagUtils
import com.braritec.android.basic.util.image.ImageLoader

class HomePartyMainTabNewAdapter(layoutResId: Int) :
    BaseQuickAdapter<RoomListBean.ListBean, BaseViewHolder>(
        layoutResId, null
    ) {

    override fun convert(
        holder: BaseViewHolder,
        item: RoomListBean.ListBean
    ) {
        holder.setText(R.id.tv_tag, item.category_name)
        PartTagUtils.setPartTagBag(item.category_id, holder.getView(R.id.lly_room_tag))
        holder.setText(R.id.tv_hot, item.hotvalue)
        holder.setText(R.id.tv_home_id, "房间ID:${item.room_uid}")
        holder.setText(R.id.tv_home_name, item.name)
        ImageLoader.getInstance().load(
            context, item.pic_url,
            holder.getView(R.id.image_home_img), R.mipmap.default_head_square
        );
        // Any has_pass other than 1, such as 0, hides the lock icon.
        holder.setGone(R.id.iv_room_lock, item.has_pass != 1);
    }



}
