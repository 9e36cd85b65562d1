/*
 * Fills each gift-wall cell from a MemberGifWallBean with a count label, a shortened name and the
 * gift icon loaded through ImageLoader.
 */
package com.hs.shenglang.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.shenglang.R
import com.hs.shenglang.bean.UserInfoBean
import com.braritec.android.basic.util.image.ImageLoader

class AllGiftAdapter :
    BaseQuickAdapter<UserInfoBean.MemberBean.MemberGifWallBean, BaseViewHolder>(R.layout.item_gift_all, null) {

    override fun convert(holder: BaseViewHolder, item: UserInfoBean.MemberBean.MemberGifWallBean) {
        // The count shows as "x" plus num, and names longer than 5 characters are cut to 5 and
        // given "...", so "ABCDEFG" becomes "ABCDE..." while "ABCDE" is kept.
        holder.setText(R.id.tv_num, "x${item.num}")
            .setText(
                R.id.tv_content,
                if (item.name.length > 5) item.name.substring(0, 5) + "..." else item.name
            )
        val imgView = holder.getView<ImageView>(R.id.iv_gift_img)
        ImageLoader.getInstance().load(context, item.icon_url, imgView, R.mipmap.default_head)
    }
}
