/*
 * Shows system-assistant messages in two item-type layouts with load-more paging. Each bind fills
 * the text fields at once. It then resolves the avatar URL off the main thread through
 * ImageUrlProcessor and loads the result with Glide. A view tag lets it drop results that arrive
 * after the row was reused.
 */
package com.hs.shenglang.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.shenglang.R
import com.hs.shenglang.bean.SystemMsgBean
import com.hs.shenglang.utils.ImageUrlProcessor
import com.hs.shenglang.utils.TimeUtils
import com.braritec.android.basic.base.BaseActivity
import com.netease.nim.uikit.common.CommonUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AssistantAdapter: BaseMultiItemQuickAdapter<SystemMsgBean.ListBean, BaseViewHolder>(),
    LoadMoreModule {

    init {
        // Item type 0 uses the register layout and type 1 the recharge layout, and the library
        // picks the layout from each item's type.
        addItemType(0, R.layout.item_assistant_register)
        addItemType(1, R.layout.item_assistant_recharge)

        // Taps on v_chat reach the host's child click listener.
        addChildClickViewIds(R.id.v_chat)
    }

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: SystemMsgBean.ListBean) {
        val avatar = holder.getView<ImageView>(R.id.iv_avatar_content)
        // Looked up null-safely because tv_diamond may be missing from one of the two layouts, so
        // the diamond text is set only where it exists.
        val coinStr = holder.getViewOrNull<TextView>(R.id.tv_diamond)

        holder.setText(R.id.tv_user_name, item.member_nickname ?: "")
            .setText(R.id.tv_id, "ID：" + item.member_uid)


        val gender = holder.getView<TextView>(R.id.tv_gender)
        gender.text = item.age.toString()
        CommonUtil.setGenderUiV2(item.gender, gender)
        holder.setText(R.id.tv_time, TimeUtils.getTimeAgo2(item.add_time))
            .setVisible(R.id.tv_online_status, item.online == 1)
        avatar.setTag(R.id.iv_avatar_content, item)
        // The subscription is disposed when the hosting activity reaches ON_STOP, so no avatar is
        // delivered after that.
        ImageUrlProcessor.getImageUrl(item.avatar_url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(context as? BaseActivity<*, *>, Lifecycle.Event.ON_STOP)
                )
            ).subscribe {
                // Skips the load when the view has since been rebound to another item, which would
                // otherwise show the wrong avatar in the row.
                if (avatar.getTag(R.id.iv_avatar_content) !== item) return@subscribe
                Glide.with(context)
                    .load(it)
                    .dontAnimate()
                    .placeholder(R.mipmap.default_head_square)
                    .error(R.mipmap.default_head_square).into(avatar)
            }
        coinStr?.text = CommonUtil.getFormatValue(item.diamond)
    }

}
