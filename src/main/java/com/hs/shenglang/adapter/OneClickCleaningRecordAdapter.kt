/*
 * Binds one cleaning-record entry per list row, setting the decrypted content text, a formatted
 * time and a send or accept icon chosen by the entry's type.
 */
package com.hs.shenglang.adapter

import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.shenglang.R
import com.hs.shenglang.bean.OneClickCleaningRecordListBean
import com.hs.shenglang.utils.AesUtil

class OneClickCleaningRecordAdapter : BaseQuickAdapter<OneClickCleaningRecordListBean, BaseViewHolder> {
    constructor(layoutResId: Int) : super(layoutResId)

    var nickName: String = ""

    override fun convert(holder: BaseViewHolder, item: OneClickCleaningRecordListBean) {
        // A failed decrypt shows empty content; any other exception silently ends binding for
        // this row, so views not yet set keep their previous values.
        try {
            if (!TextUtils.isEmpty(item.content)) {
                holder.setText(R.id.content, try { AesUtil.slDecrypt(item.content) } catch (e: Exception) { "" })
            } else {
                holder.setText(R.id.content, "")
            }
            // add_time is read as seconds and scaled to milliseconds for millis2String, so 1,500
            // becomes 1,500,000 ms.
            holder.setText(R.id.tvTime, TimeUtils.millis2String(item.add_time * 1000))
            // TextUtils.equals tolerates null, so a null type or any value other than "send" falls
            // through to the accept icon.
            if (TextUtils.equals(item.type, "send")) {
                holder.setImageResource(R.id.ivType, R.drawable.icon_clean_send)
            } else {
                holder.setImageResource(R.id.ivType, R.drawable.icon_clean_accept)
            }
        } catch (e: Exception) {

        }
    }
}
