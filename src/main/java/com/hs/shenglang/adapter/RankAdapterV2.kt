/*
 * Binds ranking rows in two modes. Inside a room every entry is listed with its own heat value. On
 * the rank page the first three entries are left out, and each row shows the gap to the entry
 * above. setData keeps the full list in originRanks before submitting the shown part, because the
 * first shown row compares against the third entry of that full list. Each bind sets the row
 * background, the rank image or number, the avatar via ImageUrlProcessor and Glide, level flags,
 * name constraints, noble label and a heat value whose visibility depends on room mode and
 * memerType.
 */
package com.hs.shenglang.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.shenglang.R
import com.hs.shenglang.bean.RankBean
import com.hs.shenglang.magicindicator.buildins.UIUtil
import com.hs.shenglang.utils.ImageUrlProcessor
import com.hs.shenglang.utils.UserInfoUtils
import com.hs.shenglang.view.LevelGenderView
import com.braritec.android.basic.base.BaseActivity
import com.netease.nim.uikit.common.CommonUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RankAdapterV2(
    private val isRoom: Boolean,
    private val type: String,
    val memerType: Int
) :
    BaseQuickAdapter<RankBean, BaseViewHolder>(R.layout.item_rank) {

    private var originRanks: List<RankBean>? = null

    override fun convert(helper: BaseViewHolder, item: RankBean) {
        val itemRoot = helper.getView<ConstraintLayout>(R.id.item_root)
        val tvNum = helper.getView<TextView>(R.id.tv_num)
        val ivRankingImage = helper.getView<View>(R.id.iv_ranking_image)
        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvValue = helper.getView<TextView>(R.id.tv_value)
        val tvPreviousLv = helper.getView<TextView>(R.id.tv_previous_lv)
        val tvNoble = helper.getView<TextView>(R.id.tv_noble)
        val levelGenderView = helper.getView<LevelGenderView>(R.id.level_gender_view)
        val flagGroup = helper.getView<View>(R.id.flag_group)
        //设置背景颜色

        if (getItemPosition(item) == 0) {
            // Only the first shown row gets the rounded-top background tinted white; other rows
            // are reset to plain white because views are recycled.
            helper.itemView.setBackgroundResource(R.drawable.corners_12_solid_top_f2f2f2)
            helper.itemView.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
        } else {
            helper.itemView.setBackgroundResource(R.color.white)
        }

        // Inside a room, an item with a nonzero drawableIconId shows that image in place of the
        // number.
        if (isRoom && item.drawableIconId != 0) {
            tvNum.visibility = View.GONE
            ivRankingImage.visibility = View.VISIBLE
            ivRankingImage.setBackgroundResource(item.drawableIconId)
        } else {
            tvNum.visibility = View.VISIBLE
            ivRankingImage.visibility = View.INVISIBLE
            // Position is zero-based. Outside a room the list starts at the fourth entry, so shown
            // position 0 reads 4, while in a room it reads 1.
            tvNum.text = (getItemPosition(item) + if (isRoom) 1 else 4).toString()
        }

        ImageUrlProcessor.getImageUrl(item.member_avatar_url ?: "")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        context as? BaseActivity<*, *>,
                        Lifecycle.Event.ON_STOP
                    )
                )
            )
            .subscribe { url ->
                Glide.with(context)
                    .load(url)
                    .dontAnimate()
                    .placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head)
                    .into(ivAvatar)
            }

        tvName.text = item.member_nickname ?: ""
        if (item.isLevelGenderShow) {
            flagGroup.visibility = View.VISIBLE
            levelGenderView.initNotAge(
                item.member_reward_level,
                item.member_charm_level,
                item.getMember_gender()
            )
            levelGenderView.hideGender()
        } else {
            flagGroup.visibility = View.GONE
        }
        // This runs on every bind because the name's constraints depend on isLevelGenderShow, and
        // a recycled row may still hold the other arrangement.
        updateNameLayout(itemRoot, item)
        //设置贵族标签
        CommonUtil.seNobleUi(item.noble_rank_id, tvNoble)
        //设置贡献值或魅力值
        initUIColor(tvValue)
        setHotValue(item, tvValue, tvPreviousLv)
    }

    /**
     * 根据等级性别标签是否显示调整昵称的位置
     */
    private fun updateNameLayout(root: ConstraintLayout, rankBean: RankBean) {
        // The row's current constraints are cloned, all of tv_name's are dropped, and then they
        // are rebuilt. With flags shown, the name sits 3dp above guide_line. Otherwise its top and
        // bottom both attach to guide_line, centring it there.
        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        constraintSet.clear(R.id.tv_name)
        constraintSet.constrainWidth(R.id.tv_name, ConstraintSet.WRAP_CONTENT)
        constraintSet.constrainHeight(R.id.tv_name, ConstraintSet.WRAP_CONTENT)
        constraintSet.connect(
            R.id.tv_name,
            ConstraintSet.START,
            R.id.iv_avatar,
            ConstraintSet.END,
            UIUtil.dip2px(context, 12.0)
        )
        if (rankBean.isLevelGenderShow) {
            constraintSet.connect(
                R.id.tv_name, ConstraintSet.BOTTOM,
                R.id.guide_line, ConstraintSet.TOP,
                UIUtil.dip2px(context, 3.0)
            )
        } else {
            constraintSet.connect(R.id.tv_name,
                ConstraintSet.TOP,
                R.id.guide_line,
                ConstraintSet.TOP
            )

            constraintSet.connect(
                R.id.tv_name, ConstraintSet.BOTTOM,
                R.id.guide_line, ConstraintSet.BOTTOM
            )
        }
        constraintSet.applyTo(root)
    }

    private fun setHotValue(
        item: RankBean,
        tvValue: TextView,
        tvPreviousLv: TextView
    ) {
        // An empty value hides tvValue; tvPreviousLv shows only outside a room and only when there
        // is a value.
        val hotValue = getHotValue(item)
        if (hotValue.isNotEmpty()) {
            predicateHotValue(item, tvValue, hotValue)
        } else {
            tvValue.visibility = View.GONE
        }

        tvPreviousLv.visibility =
            if (isRoom || hotValue.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * 处理热值的显示判断
     */
    private fun predicateHotValue(item: RankBean, tvValue: TextView, hotValue: String) {
        //true - 无权限显示贡献热 false - 应该做权限判断
        val isShowHot = !(item.member_id != UserInfoUtils.getInstance()
            .getMemberId() && memerType >= 3)

        // isShowHot holds when the row is the current member or memerType is below 3. Outside a
        // room the value always shows. In a room it shows when isShowHot holds; otherwise
        // predicateMyself decides by member id.
        if (isRoom && isShowHot) {
            showHotValue(tvValue, hotValue)
        } else if (isRoom && !isShowHot) {
            predicateMyself(item, tvValue, hotValue)
        } else {
            showHotValue(tvValue, hotValue)
        }
    }

    /**
     * 处理自己对热值的可查看权限
     */
    private fun predicateMyself(item: RankBean, tvValue: TextView, hotValue: String) {
        if (item.member_id == UserInfoUtils.getInstance().getMemberId()) {
            showHotValue(tvValue, hotValue)
        } else {
            tvValue.visibility = View.GONE
        }
    }

    /**
     * 对热值做显示
     */
    private fun showHotValue(tvValue: TextView, hotValue: String) {
        tvValue.visibility = View.VISIBLE
        tvValue.text = hotValue
    }

    private fun initUIColor(tvValue: TextView) {
        val color = if (type == "rank_page_contribution") {
            R.color.color_B84CF6
        } else {
            R.color.color_F74D95
        }
        tvValue.setTextColor(ContextCompat.getColor(context, color))
    }


    /**
     * Outside a room the first three entries are dropped, so ranks must hold at least three items
     * or subList throws; a list of 10 shows entries 3 to 9.
     */
    fun setData(ranks: List<RankBean>) {
        this.originRanks = ranks
        setList(if (!isRoom) ranks.subList(3, ranks.size) else ranks)
    }

    /**
     * Rows with a negative member_id get an empty string, which setHotValue turns into a hidden
     * value.
     */
    private fun getHotValue(rank: RankBean): String {
        //只有id为负的才没有热值显示
        if (rank.member_id < 0) {
            return ""
        }

        //房间内直接显示热值
        if (isRoom) {
            // Inside a room no comparison is made; only the row's own value is formatted.
            return CommonUtil.getDifference(rank.numericalValue)
        }
        //显示与上一名的热值差
        return CommonUtil.getDifference(getPreviousHotValue(rank), rank.numericalValue)
    }

    /**
     * This is only reached outside a room. For the first shown row the index is -1, so it falls
     * back to originRanks[2], the third entry that setData trimmed; other rows use the previous
     * shown row. A null originRanks gives 0.
     */
    private fun getPreviousHotValue(currentRank: RankBean): Long {
        val index = getItemPosition(currentRank) - 1
        return if (index < 0) {
            originRanks?.get(2)?.numericalValue ?: 0L
        } else {
            data[index].numericalValue
        }
    }
}
