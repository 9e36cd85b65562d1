/*
 * Fills a three-slot podium layout from a ranking list, where entries 0, 1 and 2 each drive one
 * slot's avatar, nickname, level badge, noble badge and label row. The binding is inflated once in
 * init and attached to this frame, so later calls only rewrite the views in place. setUserInfo
 * does nothing for a null list or one with fewer than three entries, which leaves whatever was
 * shown before. changeAwardPlatform only swaps the podium background and does not depend on
 * setUserInfo.
 */
package com.hs.shenglang.ui.explore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.hs.shenglang.R
import com.hs.shenglang.bean.RankBean
import com.hs.shenglang.databinding.RankTopBinding
import com.hs.shenglang.utils.ImageFormatUtils
import com.hs.shenglang.view.LevelGenderView
import com.braritec.android.basic.util.image.ImageLoader

class RanksTopUserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Number of entries the podium shows; setUserInfo skips any list shorter than this.
         */
        const val TOP_SIZE = 3
    }

    private lateinit var mBinding: RankTopBinding

    init {
        // Attaching to this frame makes the layout its child, which lets findViewById in
        // setUserInfo reach the level views.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rank_top, this, true)
    }

    fun changeAwardPlatform(type: String) {
        // Only the exact key "rank_page_contribution" picks the first background; any other string
        // picks the second.
        if (type == "rank_page_contribution") {
            mBinding.vBg.setBackgroundResource(R.mipmap.ic_top_rank)
        } else {
            mBinding.vBg.setBackgroundResource(R.mipmap.ic_top_rank2)
        }
    }

    fun isMysteryOrNull(rank: RankBean): Boolean {
        // A true result hides that slot's label row in setUserInfo.
        return rank.is_hide == 1 || rank.member_id == -1
    }

    fun setUserInfo(ranks: List<RankBean>?) {
        if (ranks.isNullOrEmpty()) {
            return
        }

        // For example, a list of two entries returns here, so the podium keeps its previous data.
        if (ranks.size < TOP_SIZE) {
            return
        }

        // A null avatar url is passed on as an empty string, and default_head is the placeholder
        // image.
        ImageLoader.getInstance().load(context, ImageFormatUtils.getImageFormatSizeStr(ranks[0].member_avatar_url ?: ""), mBinding.ivAvatar, R.mipmap.default_head)
        mBinding.tvName.text = ranks[0].member_nickname ?: ""

        // The level views are found by id rather than through the binding, and the !! throws if
        // the id is not in the layout.
        setLevel(ranks[0], findViewById(R.id.level_gender_view)!!)
        setNoble(ranks[0], mBinding.tvNoble)
        mBinding.llLabel.visibility = if (isMysteryOrNull(ranks[0])) GONE else VISIBLE

        ImageLoader.getInstance().load(context, ImageFormatUtils.getImageFormatSizeStr(ranks[1].member_avatar_url ?: ""), mBinding.ivAvatar2, R.mipmap.default_head)
        mBinding.tvName2.text = ranks[1].member_nickname ?: ""

        setLevel(ranks[1], findViewById(R.id.level_gender_view_2)!!)
        setNoble(ranks[1], mBinding.tvNoble2)
        mBinding.llLabel2.visibility = if (isMysteryOrNull(ranks[1])) GONE else VISIBLE

        ImageLoader.getInstance().load(context, ImageFormatUtils.getImageFormatSizeStr(ranks[2].member_avatar_url ?: ""), mBinding.ivAvatar3, R.mipmap.default_head)
        mBinding.tvName3.text = ranks[2].member_nickname ?: ""

        setLevel(ranks[2], findViewById(R.id.level_gender_view_3)!!)
        setNoble(ranks[2], mBinding.tvNoble3)
        mBinding.llLabel3.visibility = if (isMysteryOrNull(ranks[2])) GONE else VISIBLE
    }


    private fun setLevel(rank: RankBean, genderView: LevelGenderView) {
        // Reward level, charm level and gender are passed in, then the gender part is hidden so
        // only the levels show.
        genderView.initNotAge(rank.member_reward_level, rank.member_charm_level, rank.member_gender)
        genderView.hideGender()
    }

    private fun setNoble(rank: RankBean, tvNoble: TextView) {
        // Any id above 0 shows the badge, but only ids 1 to 6 set a background; a larger id stays
        // visible with the background the view already had.
        tvNoble.visibility = if (rank.noble_rank_id > 0) VISIBLE else GONE
        when (rank.noble_rank_id) {
            1 -> tvNoble.setBackgroundResource(R.mipmap.noble_xz_qs)

            2 -> tvNoble.setBackgroundResource(R.mipmap.noble_xz_bj)

            3 -> tvNoble.setBackgroundResource(R.mipmap.noble_xz_hj)

            4 -> tvNoble.setBackgroundResource(R.mipmap.noble_xz_gj)

            5 -> tvNoble.setBackgroundResource(R.mipmap.noble_xz_gw)

            6 -> tvNoble.setBackgroundResource(R.mipmap.noble_xz_dw)
        }
    }
}
