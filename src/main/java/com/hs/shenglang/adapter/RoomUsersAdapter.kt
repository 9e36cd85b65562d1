/*
 * Binds each GuessLikeBean to an item_user_list row of a room's user list, with load-more support
 * from LoadMoreModule. convert sets the name and avatar, then passes the same holder to helpers in
 * a fixed order: mic status, identity flag, levels, gender and noble badge. showMicStatus and
 * showIdentifyStatus share the flag view: the first sets whether it is visible and the second
 * picks its background. Whether a member counts as president or manager depends on member_type and
 * on the current room info held by SaveBeanUtils, so the same item renders differently in a
 * PERSONAL room.
 */
package com.hs.shenglang.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.shenglang.R
import com.hs.shenglang.bean.GuessLikeBean
import com.hs.shenglang.utils.ImageFormatUtils
import com.hs.shenglang.utils.SaveBeanUtils
import com.hs.shenglang.view.CharmLevelView
import com.hs.shenglang.view.RewardLevelView
import com.braritec.android.basic.util.image.ImageLoader
import com.netease.nim.uikit.common.CommonUtil

class RoomUsersAdapter : BaseQuickAdapter<GuessLikeBean, BaseViewHolder>(R.layout.item_user_list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GuessLikeBean) {
        //头像
        val iv_avatar = holder.getView<ImageView>(R.id.iv_avatar)
        //标签
        val flag = holder.getView<View>(R.id.v_flag)
        // A null nickname becomes empty text, so a reused row never keeps an earlier user's name.
        holder.setText(R.id.tv_user_name, item.member_nickname ?: "")
        // The avatar URL goes through getImageFormatSizeStr before loading, and default_head is
        // passed as the default image.
        ImageLoader.getInstance()
            .load(
                context,
                ImageFormatUtils.getImageFormatSizeStr(item.member_avatar_url),
                iv_avatar,
                R.mipmap.default_head
            )

        // Each helper sets both the visible and the hidden state of its views on every bind,
        // because rows are recycled and would otherwise keep another user's badges.
        showMicStatus(item, flag, holder)

        showIdentifyStatus(item, flag)

        showLevel(item, holder)

        showGender(item, holder)

        showNoble(item, holder)

    }

    /**
     * A mic_num of 0 means off mic; any other value means on mic. The result is written to
     * tv_status as "在麦上" or as empty text.
     */
    private fun showMicStatus(item: GuessLikeBean, flag: View, holder: BaseViewHolder) {
        //是否在麦上 0 不在麦上 非0 在麦上
        val ll_avatar = holder.getView<View>(R.id.iv_avatar_bg)
        val icon_role = holder.getView<ImageView>(R.id.iv_live_status)
        val tvMicNum = holder.getView<TextView>(R.id.tv_mic_num)
        // The if-expression returns the status string and also updates the views as it goes.
        val state = if (item.mic_num == 0) {
            ll_avatar.setBackgroundResource(R.drawable.ring_radius24_30b1c8)
            // Both badges are hidden first, and the number badge is shown again only for a
            // president or manager.
            tvMicNum.visibility = View.GONE
            icon_role.visibility = View.GONE
            // Off mic, the flag shows only for a president or manager, so ordinary members get no
            // flag.
            val isShow = isPresident(item.member_type) || isManager(item.member_type)
            flag.visibility = if (isShow) View.VISIBLE else View.GONE
            if (isPresident(item.member_type)) {
                tvMicNum.visibility = View.VISIBLE
                tvMicNum.text = "会"
            } else if (isManager(item.member_type)) {
                tvMicNum.visibility = View.VISIBLE
                tvMicNum.text = "管"
            }
            ""
        } else {
            flag.visibility = View.VISIBLE
            tvMicNum.visibility = View.VISIBLE
            ll_avatar.setBackgroundResource(R.drawable.icon_iv_anchor_avatar_round)
            if (isPresident(item.member_type)) {
                tvMicNum.text = "会"
            } else if (isManager(item.member_type)) {
                tvMicNum.text = "管"
            } else {
                // An ordinary member on mic sees mic_num minus one, so mic_num 1 shows "0" and
                // mic_num 3 shows "2".
                tvMicNum.text = (item.mic_num - 1).toString()
            }
            icon_role.visibility = View.VISIBLE
            // The live icon's drawable must be an AnimationDrawable for this cast to succeed.
            launchLiveDrawable(icon_role.drawable as AnimationDrawable)
            "在麦上"
        }
        holder.setText(R.id.tv_status, state)
    }

    /**
     * President is checked before manager, and any other member gets the mic-number background.
     * Since member_type 1 and 2 exclude each other, at most one identity style applies.
     */
    private fun showIdentifyStatus(item: GuessLikeBean, flag: View) {
        //标签
        flag.setBackgroundResource(
            when {
                isPresident(item.member_type) -> R.drawable.shape_online_identity_icon_hz_bg
                isManager(item.member_type) -> R.drawable.shape_online_identity_icon_fg_bg
                else -> R.drawable.shape_online_mic_num_bag
            }
        )
    }

    /**
     * The raw level numbers are handed to the custom level views, which do the rendering.
     */
    private fun showLevel(item: GuessLikeBean, holder: BaseViewHolder) {
        //贡献值等级
        val rewardLv = holder.getView<RewardLevelView>(R.id.reward_lv)
        //魅力值等级
        val charmLv = holder.getView<CharmLevelView>(R.id.charm_lv)
        rewardLv.setContributionValue(item.reward_level)
        charmLv.setCharmvalue(item.charm_level)
    }

    private fun showGender(item: GuessLikeBean, holder: BaseViewHolder) {
        val tvGender = holder.getView<TextView>(R.id.tv_gender)
        // The gender badge shows the age as its text, and setGenderUi then styles it by gender.
        tvGender.text = item.age.toString()
        //设置性别背景
        CommonUtil.setGenderUi(item.gender, tvGender)
    }

    private fun showNoble(item: GuessLikeBean, holder: BaseViewHolder) {
        val tv_noble = holder.getView<TextView>(R.id.tv_noble)
        CommonUtil.seNobleUiV2(item.noble_rank_id,tv_noble)
    }

    /**
     * True only for member_type 2 when room info exists and its type is not "PERSONAL". For
     * example, member_type 2 in a PERSONAL room returns false, and that member shows as ordinary.
     */
    private fun isManager(memberType: Int): Boolean {
        return memberType == 2 && SaveBeanUtils.getInstance().roomInfo != null && SaveBeanUtils.getInstance().roomInfo.type != "PERSONAL"
    }

    /**
     * This uses the same room rule as isManager, but for member_type 1.
     */
    private fun isPresident(memberType: Int): Boolean {
        return memberType == 1 && SaveBeanUtils.getInstance().roomInfo != null && SaveBeanUtils.getInstance().roomInfo.type != "PERSONAL"
    }

    //开始在麦上的动画
    private fun launchLiveDrawable(drawable: AnimationDrawable?) {
        // The animation starts only when it is not already running, so rebinding a row does not
        // restart it.
        if (null != drawable && !drawable.isRunning) {
            drawable.start()
        }
    }

    /**
     * This override only delegates to the base adapter.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
    }
}
