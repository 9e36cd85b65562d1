/*
 * Binds room list entries into one of two card layouts chosen by itemType. Each card gets its
 * name, heat, room id and a tag label with a leading icon, and the cover image is sized for a
 * two-column grid. Cover URLs are resolved asynchronously through ImageUrlProcessor and loaded
 * with Glide. The bound item is stored as a view tag, so a late result for a recycled view is
 * dropped. The tag icon is loaded separately into a custom target that sets or clears the
 * TextView's start drawable.
 */
package com.hs.shenglang.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.shenglang.R
import com.hs.shenglang.bean.RoomListBean
import com.hs.shenglang.magicindicator.buildins.UIUtil
import com.hs.shenglang.utils.ImageUrlProcessor
import com.hs.shenglang.view.MarqueeView
import com.braritec.android.basic.base.BaseActivity
import com.netease.nim.uikit.common.CommonUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PartiesAdapter : BaseMultiItemQuickAdapter<RoomListBean.ListBean, BaseViewHolder>(),
    LoadMoreModule {

    /**
     * Type 0 uses the party-more layout and type 1 the collect layout; convert reads itemType to
     * decide which view ids it fills.
     */
    init {
        addItemType(0, R.layout.item_party_more2)
        addItemType(1, R.layout.item_home_collect_v2)
    }

    override fun convert(holder: BaseViewHolder, item: RoomListBean.ListBean) {
        val ivImageView: ImageView
        val tvTag = holder.getView<TextView>(R.id.tv_tag)
        if (item.itemType == 1) {
            ivImageView = holder.getView(R.id.iv_avatar)
            holder.setText(R.id.tv_personal_label, item.name)
            holder.setText(R.id.tv_hot, item.hotvalue)
            holder.setText(R.id.tv_room_id, "ID ${item.room_uid}")

            //设置标签内容
            tvTag.text = item.category_name
            // With the default isNotLabel of true, type 1 cards show the icon whenever label_url
            // loads.
            addCategoryDrawable(item.label_url ?: "", tvTag)
        } else {
            ivImageView = holder.getView(R.id.iv_party_more_image)
            holder.setText(R.id.tv_party_more_room_hot, CommonUtil.getDifference(item.hot))
            holder.setText(R.id.tv_party_room_id, "ID ${item.room_uid}")
            holder.setText(R.id.tv_party_more_room_name, item.name)

            //设置标签内容
            tvTag.text = getRadomLabel(item)
            // Passing tags.isNullOrEmpty() keeps the icon only when the label text came from
            // category_name; a randomly picked tag is shown without it.
            addCategoryDrawable(item.label_url ?: "", tvTag, item.tags.isNullOrEmpty())
        }

        holder.setVisible(R.id.group_part_lock, item.has_pass == 1)

        val itemLayoutParams = ivImageView.layoutParams as ConstraintLayout.LayoutParams
        // For two columns, the code takes the screen width, subtracts 16dp margins on both sides
        // and a 10dp gap, and halves the rest. At density 3 on a 1080px screen that is (1080 -
        // (48*2 + 30)) / 2 = 477px.
        itemLayoutParams.width = (ScreenUtils.getScreenWidth()
                - (UIUtil.dip2px(context, 16.0) * 2 + UIUtil.dip2px(context, 10.0))) / 2
        ivImageView.layoutParams = itemLayoutParams

        // The tag is keyed by the view's own id and holds the exact item bound now; the subscriber
        // compares it by reference before loading.
        ivImageView.setTag(ivImageView.id, item)
        // URL resolution runs on the io scheduler and results arrive on the main thread. The
        // subscription is disposed at ON_STOP of the hosting activity.
        ImageUrlProcessor.getImageUrl(item.pic_url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        context as? BaseActivity<*, *>,
                        Lifecycle.Event.ON_STOP
                    )
                )
            )
            .subscribe {
                if (ivImageView.getTag(ivImageView.id) !== item) return@subscribe
                Glide.with(context)
                    .load(it)
                    .dontAnimate()
                    .placeholder(R.mipmap.default_head_square)
                    .error(R.mipmap.default_head_square)
                    .into(ivImageView)
            }
    }

    /**
     * 获取标签内容
     */
    private fun getRadomLabel(item: RoomListBean.ListBean): String {
        // A new random tag is picked on each bind, so a row may show a different tag after it is
        // rebound; with three tags the index is 0, 1 or 2.
        return if (item.tags.isNullOrEmpty()) {
            item.category_name
        } else {
            val radomNum = (0..item.tags.size - 1).random()
            item.tags[radomNum]
        }
    }

    /**
     * 设置标签前面的图标
     */
    private fun addCategoryDrawable(
        labelUrl: String,
        tvTag: TextView,
        isNotLabel: Boolean = true
    ) {
        Glide.with(context)
            .load(labelUrl)
            .placeholder(R.mipmap.ic_female_v2)
            .error(R.mipmap.ic_female_v2)
            .into(object : CustomTarget<Drawable>() {
                // This runs only after a successful load. A failed load clears the icon in
                // onLoadFailed.
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // With isNotLabel false the drawable is cleared even on success, which also
                    // removes an icon left on a recycled view.
                    if (isNotLabel) {
                        tvTag.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                        tvTag.compoundDrawablePadding = UIUtil.dip2px(context, 2.0)
                    } else {
                        tvTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        tvTag.compoundDrawablePadding = 0
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    tvTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    tvTag.compoundDrawablePadding = 0
                }

                // Nothing is done here, so a cleared request leaves whatever drawable was last
                // set.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun initTags(bmvTag: MarqueeView, item: RoomListBean.ListBean) {
        bmvTag.startWithList(item.tags)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }
}
