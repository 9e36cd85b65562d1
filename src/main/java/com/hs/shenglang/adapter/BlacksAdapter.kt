/*
 * Binds each blocked-user row with the nickname, the age in the gender badge, the reward and charm
 * level views, and an avatar whose URL is first passed through ImageFormatUtils. Load-more paging
 * comes from LoadMoreModule. The tv_unseal button is registered so the host receives its taps
 * through the child click listener.
 */
package com.hs.shenglang.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.shenglang.R
import com.hs.shenglang.bean.MemberRefushsUserBean
import com.hs.shenglang.utils.ImageFormatUtils
import com.hs.shenglang.view.CharmLevelView
import com.hs.shenglang.view.RewardLevelView
import com.braritec.android.basic.util.image.ImageLoader
import com.braritec.android.ui.layout.SSImageView
import com.netease.nim.uikit.common.CommonUtil

class BlacksAdapter : BaseQuickAdapter<MemberRefushsUserBean.ListBean, BaseViewHolder>(R.layout.item_blacks), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tv_unseal)
    }


    override fun convert(holder: BaseViewHolder, item: MemberRefushsUserBean.ListBean) {
        val avatarView = holder.getView<SSImageView>(R.id.iv_avatar)
        val genderView = holder.getView<TextView>(R.id.tv_gender)
        val rewardLevelView = holder.getView<RewardLevelView>(R.id.reward_lv)
        val charmLevelView = holder.getView<CharmLevelView>(R.id.charm_lv)

        // A null nickname is shown as an empty string.
        holder.setText(R.id.tv_black_name, item.nickname?:"")

        // The gender badge carries the age as its text, and CommonUtil then styles it by gender.
        genderView.text = item.age.toString()
        CommonUtil.setGenderUi(item.gender, genderView)
        rewardLevelView.setContributionValue(item.reward_level)
        charmLevelView.setCharmvalue(item.charm_level)

        ImageLoader.getInstance().load(context, ImageFormatUtils.getImageFormatSizeStr(item.avatar_url), avatarView, R.mipmap.default_head)
    }
}
