/*
 * Binds each VisitorListBean.ListBean to an item_visitor_list row, with load-more support. convert
 * fills the name and visit time, draws the age in a badge styled by gender, sets the reward and
 * charm level views, loads the size-formatted avatar with default_head as the default image, and
 * sets the noble badge. Unlike RoomUsersAdapter, no room state is read, so each row depends only
 * on its own item.
 */
package com.hs.shenglang.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.shenglang.R
import com.hs.shenglang.bean.VisitorListBean
import com.hs.shenglang.utils.ImageFormatUtils
import com.hs.shenglang.view.CharmLevelView
import com.hs.shenglang.view.RewardLevelView
import com.braritec.android.basic.util.image.ImageLoader
import com.braritec.android.ui.layout.SSImageView
import com.netease.nim.uikit.common.CommonUtil

class VisitedAdapter : BaseQuickAdapter<VisitorListBean.ListBean, BaseViewHolder>(R.layout.item_visitor_list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VisitorListBean.ListBean) {

        val iv_avatar = holder.getView<SSImageView>(R.id.iv_avatar)
        val tv_gender = holder.getView<TextView>(R.id.tv_gender)
        val tv_noble = holder.getView<TextView>(R.id.tv_noble)
        //贡献值等级
        val rewardLv = holder.getView<RewardLevelView>(R.id.reward_lv)
        //魅力值等级
        val charmLv = holder.getView<CharmLevelView>(R.id.charm_lv)

        // If the nickname or visit time is null, the field is set to empty text so no recycled
        // value remains.
        holder.setText(R.id.tv_user_name, item.nickname ?: "")
        holder.setText(R.id.tv_visit_time, item.visit_time ?: "")

        // The age is the badge's text, and setGenderUi then applies the gender style to the same
        // view.
        tv_gender.text = item.age.toString()
        //设置性别背景
        CommonUtil.setGenderUi(item.gender, tv_gender)
        // 等级icon
        rewardLv.setContributionValue(item.reward_level)
        charmLv.setCharmvalue(item.charm_level)

        ImageLoader.getInstance()
            .load(
                context,
                ImageFormatUtils.getImageFormatSizeStr(item.avatar_url),
                iv_avatar,
                R.mipmap.default_head
            )
        // 爵位等级
        CommonUtil.seNobleUiV2(item.noble_rank_id,tv_noble)

    }
}
