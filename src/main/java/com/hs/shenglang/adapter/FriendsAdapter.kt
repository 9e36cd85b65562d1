/*
 * Binds each Friends item into an item_friends row: name, sign, age with gender styling, online
 * dot, a flow of text tags and a grid of moment pictures. Avatar and picture URLs go through
 * ImageUrlProcessor on the io scheduler, are loaded by Glide on the main thread, and are
 * auto-disposed when the owning fragment reaches ON_STOP. Each bind rebuilds the tag views and
 * creates a fresh nested PicAdapter. Tapping a picture opens BGAPhotoPreviewActivity with every
 * picture path and the tapped index.
 */
package com.hs.shenglang.adapter

import android.content.Intent
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hs.shenglang.R
import com.hs.shenglang.bean.Friends
import com.hs.shenglang.magicindicator.buildins.UIUtil
import com.hs.shenglang.utils.ImageUrlProcessor
import com.hs.shenglang.view.FlowLayoutCustom
import com.hs.shenglang.view.GridSpaceItemDecoration
import com.hs.shenglang.view.Ring
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity
import com.braritec.android.basic.base.BaseFragment
import com.braritec.android.ui.layout.SSImageView
import com.netease.nim.uikit.common.CommonUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The fragment is only used as the lifecycle scope that disposes the async image loads.
 */
class FriendsAdapter(val fragment: BaseFragment<*, *>) :
    BaseQuickAdapter<Friends, BaseViewHolder>(R.layout.item_friends, null), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.v_go_chat) // 去聊天
    }

    /**
     * Tags and pictures are rebuilt from scratch on every bind, so nothing from a recycled row
     * carries over.
     */
    override fun convert(holder: BaseViewHolder, item: Friends) {
        // 设置item的数据
        holder.setText(R.id.tv_user_name, item.nickname)
        holder.setText(R.id.tv_sign, item.sign)
        val age = holder.getView<TextView>(R.id.tv_gender)
        val icon_header = holder.getView<ImageView>(R.id.iv_avatar)
        val ringAvatar = holder.getView<Ring>(R.id.ring_avatar)
        age.text = item.age.toString()
        // 性别
        CommonUtil.setGenderUiV3(item.gender, age)
        holder.setVisible(R.id.v_online, item.online == 1)
        addTags(item, holder)
        addPics(item, holder)
        // The avatar is set only after the URL arrives. If the fragment stops first, the
        // subscription is disposed and the view keeps whatever it showed before.
        ImageUrlProcessor.getImageUrl(item.avatar_url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        fragment,
                        Lifecycle.Event.ON_STOP
                    )
                )
            )
            .subscribe {
                // 头像
                Glide.with(context).load(it).dontAnimate().placeholder(R.mipmap.default_head)
                    .error(R.mipmap.default_head).into(icon_header)
            }
        ringAvatar.setShader()
    }

    /**
     * Adds one styled TextView per tag that has a name to fl_tags. Each is 17dp tall with 7dp
     * horizontal padding and 10sp centred text.
     */
    private fun addTags(friend: Friends, holder: BaseViewHolder) {
        val flTags = holder.getView<FlowLayoutCustom>(R.id.fl_tags)
        val ph = UIUtil.dip2px(context, 7.0)
        val height = UIUtil.dip2px(context, 17.0)
        val mTagList = friend.member_tags
        // Clears the views from a previous bind before adding new ones.
        flTags.removeAllViews()
        //无数据就隐藏掉
        flTags.visibility = if (mTagList.isNullOrEmpty()) View.GONE else View.VISIBLE
        val size = mTagList.size
        for (i in 0 until size) {
            val name = mTagList[i].name
            // Blank or null names are skipped, so the layout may end up visible but empty when
            // every name is blank.
            if (name.isNullOrBlank()) continue
            val tv = TextView(context)
            tv.text = name
            tv.setBackgroundResource(R.drawable.corners_8_solid_eaeaea)
            tv.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_f5f5f5))
            tv.setPadding(ph, 0, ph, 0)
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_838383))
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, height
            )
            // The tag holds the tag's index in member_tags, not its position among the added
            // views, because skipped entries leave gaps.
            tv.tag = i
            tv.gravity = Gravity.CENTER
            tv.textSize = 10F
            flTags.addView(tv, lp)
        }
    }

    /**
     * Shows rv_pic only when there are moment pictures, and lays them out in a single grid row.
     */
    private fun addPics(friend: Friends, holder: BaseViewHolder) {
        val mLPicRV = holder.getView<RecyclerView>(R.id.rv_pic)
        // Taken before the branch and captured by the click listener, so the preview receives
        // every path in list order.
        val pathStr = ArrayList(getPicPath(friend))
        if (friend.member_moment_pics.isNullOrEmpty()) {
            mLPicRV.visibility = View.GONE
        } else {
            mLPicRV.visibility = View.VISIBLE
            // With one picture the grid has 2 spans, so the image fills only one of two columns.
            // With 3 pictures there are 3 spans, giving one row of three.
            val mSpanCount = if (friend.member_moment_pics.size == 1) 2
            else friend.member_moment_pics.size
            mLPicRV.layoutManager = GridLayoutManager(context, mSpanCount)
            // Only the decoration at index 0 is looked up and removed, so repeated binds on a
            // reused RecyclerView don't stack spacing decorations.
            val decoration = getItemDecoration(mLPicRV, 0)
            //若已经添加了分割线就别在重复添加了
            decoration?.also {
                try {
                    mLPicRV.removeItemDecoration(it)
                } catch (e: Exception) {
                }
            }
            mLPicRV.addItemDecoration(
                GridSpaceItemDecoration(
                    friend.member_moment_pics.size,
                    UIUtil.dip2px(context, 4.0),
                    false
                )
            )
            // The adapter is recreated on each bind; isAlone is true only for a single picture,
            // which switches the corner rounding.
            val picAdapter = PicAdapter(friend.member_moment_pics.size == 1).apply { mLPicRV.adapter = this }
            picAdapter.setList(friend.member_moment_pics)
            picAdapter.setOnItemChildClickListener { _, _, position ->
                if (position < 0 || position > picAdapter.data.size - 1) return@setOnItemChildClickListener
                val intent = Intent()
                intent.setClass(context, BGAPhotoPreviewActivity::class.java)
                intent.putStringArrayListExtra(
                    "EXTRA_PREVIEW_PHOTOS",
                    pathStr
                )
                intent.putExtra("EXTRA_CURRENT_POSITION", position)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Returns null when the RecyclerView has fewer than index + 1 decorations, rather than calling
     * getItemDecorationAt out of range.
     */
    private fun getItemDecoration(
        rv: RecyclerView,
        index: Int
    ): RecyclerView.ItemDecoration? {
        return if (index >= rv.itemDecorationCount) null else rv.getItemDecorationAt(index)
    }

    /**
     * Inner class so it can reach the outer fragment for lifecycle scoping.
     */
    inner class PicAdapter(var isAlone: Boolean) :
        BaseQuickAdapter<Friends.MemberMomentPics, BaseViewHolder>(R.layout.item_friends_pic, null) {
        init {
            addChildClickViewIds(R.id.iv_pic)
        }

        override fun convert(holder: BaseViewHolder, item: Friends.MemberMomentPics) {
            val imag_pic = holder.getView<SSImageView>(R.id.iv_pic)
            // The position is looked up from the item itself, and only that position is used to
            // pick the corners.
            val position = getItemPosition(item)
            // A single picture gets 7dp on all four radii. Otherwise the first picture and the
            // last picture get complementary pairs of 7dp radii, and middle pictures get none.
            when {
                isAlone -> {
                    imag_pic.setCornerRadiiDP(
                        7.0f,
                        7.0f,
                        7.0f,
                        7.0f
                    )
                }
                position == 0 -> {
                    imag_pic.setCornerRadiiDP(
                        7.0f,
                        0.0f,
                        7.0f,
                        0.0f
                    )
                }
                position == data.size - 1 -> {
                    imag_pic.setCornerRadiiDP(
                        0.0f,
                        7.0f,
                        0.0f,
                        7.0f
                    )
                }
                else -> {
                    imag_pic.setCornerRadiiDP(0.0f, 0.0f, 0.0f, 0.0f)
                }
            }
            // Follows the same async pattern as the avatar, scoped to the outer fragment's
            // ON_STOP.
            ImageUrlProcessor.getImageUrl(item.pic_path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            this@FriendsAdapter.fragment,
                            Lifecycle.Event.ON_STOP
                        )
                    )
                )
                .subscribe {
                    Glide.with(context).load(it).dontAnimate().placeholder(R.mipmap.default_head)
                        .error(R.mipmap.default_head).into(imag_pic)
                }
        }
    }

    /**
     * Maps each picture to its pic_path in the same order as member_moment_pics, so preview
     * indices match adapter positions.
     */
    private fun getPicPath(friend: Friends): List<String?> {
        return ArrayList<String>(friend.member_moment_pics.map { it.pic_path })
    }
}
