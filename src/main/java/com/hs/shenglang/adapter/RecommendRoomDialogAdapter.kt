/*
 * Binds room entries in a recommendation dialog, where each row shows a hot value, room ID, name,
 * lock marker and an animated live indicator, plus a row of tag labels rebuilt from the item's tag
 * list. The cover URL is resolved asynchronously through ImageUrlProcessor on the io scheduler and
 * handed to Glide on the main thread. The subscription is disposed when the owning DialogFragment
 * reaches ON_DESTROY. Tag views are created in code on each bind: the first tag is styled from the
 * item's two colors and its label icon, and the rest share an outlined style.
 */
package com.hs.shenglang.adapter

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.shenglang.R
import com.hs.shenglang.bean.RoomListBean
import com.hs.shenglang.magicindicator.buildins.UIUtil
import com.hs.shenglang.utils.ImageUrlProcessor
import com.hs.shenglang.view.FlowLayoutCustom
import com.netease.nim.uikit.common.CommonUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * root supplies both the lifecycle that ends pending URL lookups and the scope of the cover
 * image's Glide request.
 */
class RecommendRoomDialogAdapter(val root:DialogFragment) : BaseQuickAdapter<RoomListBean.ListBean, BaseViewHolder>(R.layout.item_recommend_room_dialog) {



    override fun convert(holder: BaseViewHolder, item: RoomListBean.ListBean) {

        val ivAvatar=holder.getView<ImageView>(R.id.image_home_img)
        val ivLiveStatus=holder.getView<ImageView>(R.id.iv_live_status)
        val hot=item.hot
        holder.setText(R.id.tv_hot,CommonUtil.getDifference(hot))
        holder.setText(R.id.tv_home_id,"ID " + item.room_uid)
        holder.setText(R.id.tv_home_name, item.name ?: "")
        addTags(item,holder)


        // Glide is started with root, so the cover request follows the dialog fragment's
        // lifecycle, and a failed load shows default_head.
        ImageUrlProcessor.getImageUrl(item.pic_url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(root, Lifecycle.Event.ON_DESTROY)))
            .subscribe { url ->
                Glide.with(root).load(url).dontAnimate().placeholder(R.mipmap.default_head).error(R.mipmap.default_head).into(ivAvatar)
            }

        // The lock group is visible only when has_pass is exactly 1; any other value hides it,
        // which also resets a recycled row.
        holder.setVisible(R.id.group_main_lock,item.has_pass==1)
        val drawable = ivLiveStatus.drawable
        // The status image is started only when it is an AnimationDrawable that is not already
        // running, so rebinding a row does not restart a running animation.
        if (drawable is AnimationDrawable) {
            if (!drawable.isRunning) {
                drawable.start()
            }
        }
    }

    private fun addTags(listBean: RoomListBean.ListBean, holder:BaseViewHolder) {
        val llyRoomTag = holder.getView<FlowLayoutCustom>(R.id.lly_room_tag)
        val leftRight4 = UIUtil.dip2px(context, 4.0)
        val leftRight7 = UIUtil.dip2px(context, 7.0)
        val tagHeight = UIUtil.dip2px(context, 17.0)
        val tags = listBean.tags
        val start = listBean.back_color_one
        val end = listBean.back_color_two
        val labelUrl = listBean.label_url
        val tagDrawable = CommonUtil.getHomeTagDrawable(CommonUtil.parseColors(start, end))

        // Rows are recycled, so the previous item's tags are cleared first; without this the tags
        // would pile up across binds.
        llyRoomTag.removeAllViews()
        for ((i, tag) in tags.withIndex()) {
            // Blank tags are skipped but still use up an index, so for tags ["", "Music"] the tag
            // Music has i = 1 and gets the outline style, and no tag gets the colored first-tag
            // look.
            if (tag.isNullOrBlank()) continue
            val tvTag = TextView(context)
            tvTag.text = tag
            val layoutParams: ViewGroup.LayoutParams
            if (i == 0) {
                tvTag.background = tagDrawable
                addCategoryDrawable(labelUrl, tvTag)
                tvTag.setPadding(leftRight4, 0, leftRight4, 0)
                tvTag.setTextColor(ContextCompat.getColor(context, R.color.white))
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tagHeight)

            } else {
                tvTag.setBackgroundResource(R.drawable.corners8_stroke_d9baec)
                tvTag.setPadding(leftRight7, 0, leftRight7, 0)
                tvTag.setTextColor(ContextCompat.getColor(context, R.color.color_9D79B4))
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tagHeight)

            }
            // The view's tag keeps the tag's original index in the item's list, counting any
            // skipped blanks.
            tvTag.tag = i
            tvTag.gravity = Gravity.CENTER
            tvTag.textSize = 10f

            llyRoomTag.addView(tvTag, layoutParams)
        }
    }

    private fun addCategoryDrawable(labelUrl: String, tvTag: TextView) {
        // The loaded icon becomes the tag's left compound drawable, with a dip2px(1.0) gap before
        // the text.
        Glide.with(context).load(labelUrl).placeholder(R.color.lineColor).error(R.color.lineColor).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                tvTag.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                tvTag.compoundDrawablePadding = UIUtil.dip2px(context, 1.0)
            }

            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
    }
}
