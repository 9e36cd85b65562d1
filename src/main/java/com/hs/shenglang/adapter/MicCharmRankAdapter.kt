/*
 * Shows a paged ranking of members (LoadMoreModule), one row per member with nickname, avatar,
 * rank, value text, level badges and a noble tag. The rank comes from the row's position in the
 * adapter data, not from a field of the item. The top SIZE ranks use a picture badge and the rest
 * use a number.
 */
package com.hs.shenglang.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.shenglang.R
import com.hs.shenglang.bean.MicCharmRankBean
import com.hs.shenglang.utils.ImageFormatUtils
import com.hs.shenglang.utils.ResourceUtils
import com.hs.shenglang.view.LevelGenderView
import com.braritec.android.basic.util.image.ImageLoader
import com.netease.nim.uikit.common.CommonUtil

class MicCharmRankAdapter(private val act: Activity, private val membertype: Int) :
        BaseQuickAdapter<MicCharmRankBean.ListBean, BaseViewHolder>(R.layout.item_mic_rank, null),
        LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: MicCharmRankBean.ListBean) {
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val ivRankingImage = holder.getView<ImageView>(R.id.iv_ranking_image)
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvValue = holder.getView<TextView>(R.id.tv_value)
        val tvNoble = holder.getView<TextView>(R.id.tv_noble)
        val levelGenderView = holder.getView<LevelGenderView>(R.id.level_gender_view)
        tvName.text = item.from_member_nickname ?: ""
        // A null avatar URL becomes an empty string before size formatting.
        ImageLoader.getInstance().load(act, ImageFormatUtils.getImageFormatSizeStr(item.from_member_avatar_url ?: ""), ivAvatar, R.mipmap.default_head)
        val itemPosition = getItemPosition(item)
        // The first three positions load a mipmap by name, so position 0 loads "mic_rank1". Later
        // positions show position plus one, so position 3 shows "4". The badge is set INVISIBLE
        // rather than GONE so the row keeps its space.
        if (itemPosition < SIZE) {
            tvNum.visibility = View.GONE
            ivRankingImage.visibility = View.VISIBLE
            ivRankingImage.setImageResource(ResourceUtils.getMipmapId(context, "mic_rank" + (itemPosition + 1)))
        } else {
            tvNum.visibility = View.VISIBLE
            ivRankingImage.visibility = View.INVISIBLE
            tvNum.text = (itemPosition + 1).toString()
        }
        tvValue.visibility = View.VISIBLE
        tvValue.text = CommonUtil.getDifference(item.all_num)

        // Reward and charm levels are shown. hideGender then removes the gender part of this view.
        levelGenderView.initNotAge(item.from_member_reward_level, item.from_member_charm_level, 0)
        levelGenderView.hideGender()

        CommonUtil.seNobleUi(item.noble_rank_id, tvNoble)
    }

    companion object {
        /**
         * Number of top ranks that get a picture badge instead of a number.
         */
        const val SIZE = 3
    }

}
