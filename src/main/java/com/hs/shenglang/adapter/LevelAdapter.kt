/*
 * Shows a list of level rows in two types. Type 0 is a header that shows the icon and level column
 * titles. Type 1 shows a level badge and a description. The constructor flag picks the badge view
 * for every content row: RewardLevelView for contribution levels, or CharmLevelView otherwise.
 */
package com.hs.shenglang.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.shenglang.R
import com.hs.shenglang.bean.LevelListBean
import com.hs.shenglang.view.CharmLevelView
import com.hs.shenglang.view.RewardLevelView

/**
 * isContributeLv is fixed per adapter, so all content rows use the same badge kind.
 */
class LevelAdapter(private var isContributeLv:Boolean) : BaseMultiItemQuickAdapter<LevelListBean, BaseViewHolder>(null) {
    init {
        // 0: header, 1: content
        addItemType(0, R.layout.item_lv_head)
        addItemType(1, R.layout.item_level_list)
    }
    override fun convert(holder: BaseViewHolder, item: LevelListBean) {
        if (item.itemType == 0){
            holder.setText(R.id.tv_icon, item.icon_name)
            holder.setText(R.id.tv_lv, item.lv_name)
        }else{

            var rewardLevelView = holder.getView<RewardLevelView>(R.id.iv_vip_reward_view_bottom)
            var charmLevelView = holder.getView<CharmLevelView>(R.id.iv_vip_charm_view_botom)
            holder.getView<TextView>(R.id.tv_content_right).text = item.msg
            // The badge not used is set to GONE so that it takes no space.
            if (isContributeLv){
                rewardLevelView.visibility = View.VISIBLE
                charmLevelView.visibility = View.GONE
                rewardLevelView.setContributionValue(item.level_index)
            }else{
                rewardLevelView.visibility = View.GONE
                charmLevelView.visibility = View.VISIBLE
                charmLevelView.setCharmvalue(item.level_index)
            }
            // The divider is hidden only under the last item. With 5 items, position 4 has no
            // line. getItemPosition finds the item's index in data.
            holder.setVisible(R.id.v_level_line, getItemPosition(item) !=  data.size-1)

        }

    }

}
