/*
 * Binds each FAFBean into an item_fans_and_follow row, filling name, age with gender styling,
 * reward and charm levels, avatar and noble badge. The constructor's type and the item's
 * is_each_follow together decide which one of three follow-state views is shown, or none. The
 * tv_comeback_fans view is registered for child clicks, so the host handles its taps through the
 * adapter's child-click listener. LoadMoreModule adds paging support.
 */
package com.hs.shenglang.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.shenglang.R
import com.hs.shenglang.bean.FAFBean
import com.hs.shenglang.utils.ImageFormatUtils
import com.hs.shenglang.view.CharmLevelView
import com.hs.shenglang.view.RewardLevelView
import com.braritec.android.basic.util.image.ImageLoader
import com.braritec.android.ui.layout.SSImageView
import com.netease.nim.uikit.common.CommonUtil

/**
 * 关注
 */
class FollowAndFansAdapter(private val type: Int) :
    BaseQuickAdapter<FAFBean, BaseViewHolder>(R.layout.item_fans_and_follow, null), LoadMoreModule {
    /**
     * Registered once per adapter, so every row's tv_comeback_fans reports clicks to the
     * child-click listener.
     */
    init {
        addChildClickViewIds(R.id.tv_comeback_fans) // 回关
    }

    override fun convert(holder: BaseViewHolder, item: FAFBean) {
        // 设置item的数据
        val avater = holder.getView<SSImageView>(R.id.iv_avatar)
        val age = holder.getView<TextView>(R.id.tv_gender)
        val nobleTextView = holder.getView<TextView>(R.id.tv_noble)
        val rewardLV = holder.getView<RewardLevelView>(R.id.reward_lv)
        val charm_lv = holder.getView<CharmLevelView>(R.id.charm_lv)
        val flExchange = holder.getView<View>(R.id.fl_exchange) // 互相关注
        val tvComebackFans = holder.getView<View>(R.id.tv_comeback_fans) // 回关
        val tvFollowed = holder.getView<View>(R.id.tv_followed) // 已关注
        // A null nickname becomes an empty string, so a recycled row never keeps the previous
        // user's name.
        holder.setText(R.id.tv_user_name, item.nickname ?: "")
        age.text = item.age.toString()
        // 性别
        CommonUtil.setGenderUi(item.gender, age)
        // 贡献等级
        rewardLV.setContributionValue(item.reward_level)
        // 魅力等级
        charm_lv.setCharmvalue(item.charm_level)
        // 头像
        ImageLoader.getInstance()
            .load(context, ImageFormatUtils.getImageFormatSizeStr(item.avatar_url), avater, R.mipmap.default_head)

        //贵族
        CommonUtil.seNobleUiV2(item.noble_rank_id, nobleTextView)

        // All three visibilities are set on every bind because holders are reused. If
        // is_each_follow is 1, only fl_exchange shows. If it is 0 with type 2, only tv_followed
        // shows. If it is 0 with type 3, only tv_comeback_fans shows. Any other type hides all
        // three.
        flExchange.visibility = if (item.is_each_follow == 1) View.VISIBLE else View.GONE
        tvFollowed.visibility = if (item.is_each_follow != 1 && type == 2) View.VISIBLE else View.GONE
        tvComebackFans.visibility = if (item.is_each_follow == 1 || type != 3) View.GONE else View.VISIBLE
    }
}
