/*
 * Binds CustomerServiceBean items into the layout passed to the constructor, through
 * BaseQuickAdapter.convert. That layout must contain the image, text and tv_msg_content ids.
 */
package com.hs.shenglang.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.shenglang.R
import com.hs.shenglang.bean.CustomerServiceBean
import com.braritec.android.basic.util.image.ImageLoader

class CustomerServiceAdapter(layout: Int) : BaseQuickAdapter<CustomerServiceBean, BaseViewHolder>(layout) {
    override fun convert(holder: BaseViewHolder, item: CustomerServiceBean) {
        // When the URL is empty, the default head image is set directly instead of being loaded.
        if (!TextUtils.isEmpty(item.avatar_url)) {
            ImageLoader.getInstance().load(context, item.avatar_url, holder.getView(R.id.image))
        } else {
            holder.setImageResource(R.id.image, R.mipmap.default_head)
        }
        holder.setText(R.id.text, item.nickname)
        val tv_msg_content = holder.getView<TextView>(R.id.tv_msg_content)
        // An empty sign uses GONE, so the row collapses instead of leaving a blank line.
        if (!TextUtils.isEmpty(item.sign)) {
            tv_msg_content.setVisibility(View.VISIBLE)
            tv_msg_content.setText(item.sign)
        } else {
            tv_msg_content.setVisibility(View.GONE)
        }
    }
}
