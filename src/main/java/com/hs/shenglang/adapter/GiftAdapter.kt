/*
 * Shows gift-wall entries through view binding, displaying a count, a name shortened to five
 * characters, and an icon. Callers fill the public giftBeanList and are responsible for notifying
 * the adapter. Each bind uses the same ViewHolder type.
 */
package com.hs.shenglang.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hs.shenglang.R
import com.hs.shenglang.bean.UserInfoBean
import com.hs.shenglang.databinding.ItemGiftBinding
import com.braritec.android.basic.util.image.ImageLoader

class GiftAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Exposed and mutable, and getItemCount reads its size directly, so any change needs a
     * matching notify call.
     */
    val giftBeanList = mutableListOf<UserInfoBean.MemberBean.MemberGifWallBean>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns this inner ViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).bindData(giftBeanList[position])
    }

    override fun getItemCount(): Int {
        return giftBeanList.size
    }

    inner class ViewHolder(val holder: ItemGiftBinding) : RecyclerView.ViewHolder(holder.root) {

        fun bindData(bean: UserInfoBean.MemberBean.MemberGifWallBean) {
            holder.apply {
                tvNum.text = bean.num.toString()
                // Names longer than five characters are cut, so a seven-character name becomes its
                // first five characters followed by "...".
                if (bean.name.length > 5) {
                    tvContent.text = bean.name.substring(0, 5) + "..."
                } else {
                    tvContent.text = bean.name
                }
                // Uses default_head as the placeholder image for the gift icon.
                ImageLoader.getInstance().load(ivGiftImg.context, bean.icon_url, ivGiftImg, R.mipmap.default_head)
            }
        }
    }

}
