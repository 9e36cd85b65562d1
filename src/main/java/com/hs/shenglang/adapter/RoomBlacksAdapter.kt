/*
 * Shows a pageable list of banned members and exposes an unseal button as a child click. Each row
 * is filled from member_info with the name, age with gender styling, reward and charm levels, and
 * an avatar.
 */
package com.hs.shenglang.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.shenglang.R
import com.hs.shenglang.bean.BanListBean
import com.hs.shenglang.utils.ImageFormatUtils
import com.hs.shenglang.view.CharmLevelView
import com.hs.shenglang.view.RewardLevelView
import com.braritec.android.basic.util.image.ImageLoader
import com.braritec.android.ui.layout.SSImageView
import com.netease.nim.uikit.common.CommonUtil

class RoomBlacksAdapter : BaseQuickAdapter<BanListBean, BaseViewHolder>(R.layout.item_blacks), LoadMoreModule {

    /**
     * Registering tv_unseal routes its taps to the adapter's child click listener, where the host
     * receives the clicked row's position.
     */
    init {
        addChildClickViewIds(R.id.tv_unseal)
    }

    override fun convert(holder: BaseViewHolder, item: BanListBean) {
        val ivAvatar = holder.getView<SSImageView>(R.id.iv_avatar)
        val tvGender = holder.getView<TextView>(R.id.tv_gender)
        val rewardLv = holder.getView<RewardLevelView>(R.id.reward_lv)
        val charmLv = holder.getView<CharmLevelView>(R.id.charm_lv)

        holder.setText(R.id.tv_black_name, item.member_info.nickname ?: "")
        // The age is written first, and setGenderUi then styles that same TextView for the
        // member's gender.
        tvGender.text = item.member_info.age.toString()
        CommonUtil.setGenderUi(item.member_info.gender, tvGender)
        rewardLv.setContributionValue(item.member_info.reward_level)
        charmLv.setCharmvalue(item.member_info.charm_level)

        // The avatar URL passes through getImageFormatSizeStr before loading, with default_head as
        // the fallback image.
        ImageLoader.getInstance().load(context, ImageFormatUtils.getImageFormatSizeStr(item.member_info.avatar_url), ivAvatar, R.mipmap.default_head)
    }
}
