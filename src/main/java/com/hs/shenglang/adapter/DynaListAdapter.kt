/*
 * Binds a list of DynaItemBean posts into RecyclerView rows, and the inner ViewHolder fills each
 * row through an ItemDynaListV2Binding. bindData sets every view of a row and wires its clicks:
 * avatar, greeting, live-room entry, photo preview, detail page and the more menu. Liking takes
 * one of two paths. A post already liked calls the like listener at once, while an unliked post
 * first plays a one-shot SVGA animation and reports the tap from doLikeSvgFinish only after the
 * animation ends or fails to load. Like and follow actions reach the host as row positions through
 * listeners, so the host changes the data and refreshes the list.
 */
package com.hs.shenglang.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hs.shenglang.R
import com.hs.shenglang.bean.ChatMemberBean
import com.hs.shenglang.bean.DynaItemBean
import com.hs.shenglang.databinding.DialogReportBinding
import com.hs.shenglang.databinding.ItemDynaListV2Binding
import com.hs.shenglang.interfaces.OnFollowsClickListener
import com.hs.shenglang.interfaces.OnLikeClickListener
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener
import com.hs.shenglang.ui.EmptyRoomRouteActivity
import com.hs.shenglang.ui.MainActivity
import com.hs.shenglang.ui.dync.DynaDetailActivity
import com.hs.shenglang.ui.dync.ReportActivity
import com.hs.shenglang.ui.my.user.UserCenterActivity
import com.hs.shenglang.utils.ImageFormatUtils
import com.hs.shenglang.utils.TimeUtils
import com.hs.shenglang.utils.UserInfoUtils
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import com.hs.shenglang.yunxin.CustomP2PMessageActivity
import com.braritec.android.basic.util.image.ImageLoader
import com.braritec.android.basic.widget.GeneralDialog
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.io.File

/**
 * The adapter reads dynaListBeans directly, so the host must change that same list and notify the
 * adapter, and every position passed to a listener indexes into it.
 */
class DynaListAdapter(val dynaListBeans: List<DynaItemBean>, val mContext: Context, private val mType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mOnItemClickListener: OnRecyclerItemClickListener? = null
    /**
     * Set directly from Java as a field; it receives the row position when the follow item in the
     * more menu is tapped.
     */
    @JvmField
    var onFollowsClickListener: OnFollowsClickListener? = null
    /**
     * Receives the row position for taps on the heart or the like count, and after the like
     * animation; while null, those taps only change the view.
     */
    private var onLikeClickListener: OnLikeClickListener? = null
    fun setOnLikeClickListener(onLikeClickListener: OnLikeClickListener?) {
        this.onLikeClickListener = onLikeClickListener
    }

    fun setRecyclerItemClickListener(listener: OnRecyclerItemClickListener?) {
        this.mOnItemClickListener = listener
    }

    /**
     * Every row uses the same layout, so viewType is ignored; attachToParent is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ItemDynaListV2Binding.inflate(
            LayoutInflater.from(mContext),
            parent, false
        )
        return ViewHolder(holder)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type.
        val holder: ViewHolder = viewHolder as ViewHolder
        holder.bindData(dynaListBeans[position],position)

    }

    override fun getItemCount(): Int {
        return dynaListBeans.size
    }

    inner class ViewHolder(val holder:ItemDynaListV2Binding) :
        RecyclerView.ViewHolder(holder.root) {

        /**
         * Holders are recycled, so visibilities are set on every branch; otherwise a value left
         * from the previous row would still show.
         */
        fun bindData(dynaListBean:DynaItemBean,position:Int){
            // On the user's own post the greeting button is INVISIBLE rather than GONE, so it
            // keeps its space in the layout.
            if (dynaListBean.member_id == UserInfoUtils.getInstance().getMemberId()) {
                holder.tvHiNum.visibility = View.INVISIBLE
                // Own posts that are not yet approved show the checking label
                if(dynaListBeans[position].status != 1){
                    holder.tvChecking.visibility = View.VISIBLE
                }else{
                    holder.tvChecking.visibility = View.GONE
                }

            } else {
                holder.tvChecking.visibility = View.GONE
                holder.tvHiNum.visibility = View.VISIBLE
                // Opens a one-to-one chat with the author, passing the author id as a string and
                // the follow state as is_follow == 1.
                holder.tvHiNum.setOnClickListener {
                    val member =
                        ChatMemberBean(dynaListBean.member_id, dynaListBean.member_avatar_url)
                    CustomP2PMessageActivity.start(
                        mContext,
                        dynaListBean.member_nickname,
                        ""+dynaListBean.member_id,
                        dynaListBean.is_follow == 1, member, DefaultP2PSessionCustomization(), null, true
                    )
                }
            }


            // The avatar URL goes through ImageFormatUtils first, and default_head is shown as the
            // placeholder image.
            ImageLoader.getInstance().load(
                mContext,
                ImageFormatUtils.getImageFormatSizeStr(dynaListBean.getMember_avatar_url()),
                holder.ivAvatar,
                R.mipmap.default_head
            )
            holder.tvName.setText(dynaListBean.member_nickname)
            if (!TextUtils.isEmpty(dynaListBean.content)) {
                holder.tvContent.setText(dynaListBean.content)
                holder.tvContent.visibility = View.VISIBLE
            } else {
                holder.tvContent.visibility = View.GONE
            }

            holder.tvTime.setText(TimeUtils.getTimeAgo2(dynaListBean.add_time))
            // A count of zero or less shows a fixed label instead of a number, e.g. comment_num 3
            // shows "3" and 0 shows the label; like_num below works the same way.
            if (dynaListBean.comment_num > 0) {
                holder.tvCommentNum.setText(dynaListBean.comment_num.toString())
            } else {
                holder.tvCommentNum.setText("评论")
            }

            if (dynaListBean.like_num > 0) {
                holder.tvLikeNum.setText(dynaListBean.like_num.toString())
            } else {
                holder.tvLikeNum.setText("点赞")
            }

            val gender = dynaListBean.gender
            // The age is shown as text, and CommonUtil then styles that same view by gender.
            val ageStr = "" + dynaListBean.age
            holder.tvAge.setText(ageStr)
            CommonUtil.setGenderUi(gender, holder.tvAge)

            // A recycled holder may still show svgaLike from an earlier animation, so the static
            // heart is restored, and its selected state follows is_like.
            holder.svgaLike.setVisibility(View.GONE)
            holder.ivLike.visibility = View.VISIBLE

            if (dynaListBean.is_like == 1) {
                holder.ivLike.setSelected(true)
            } else {
                holder.ivLike.setSelected(false)
            }

            // The room entry shows only when the author's voice room is live (voice_live_status 1)
            // and follow_invisible is 0; tapping it routes to voice_room_id.
            if(dynaListBean.voice_live_status == 1 && dynaListBean.follow_invisible == 0){
                holder.rlyFollow.visibility = View.VISIBLE
                holder.rlyFollow.setOnClickListener {
                    EmptyRoomRouteActivity.startEmptyRoomRouteActivity(mContext,dynaListBean.voice_room_id)
                }

            }else{
                holder.rlyFollow.visibility = View.GONE
            }


            holder.ivAvatar.setOnClickListener {
                mContext?.let { context ->
                    UserCenterActivity.start(context, dynaListBean.member_id)
                }
            }

            // The lambda captures this bind's position, and that position is what doLike and the
            // listener later receive.
            holder.ivLike.setOnClickListener {
                doLike(dynaListBean, position)
            }

            // A tap on the count reports the position straight away, with no animation, whatever
            // is_like holds.
            holder.tvLikeNum.setOnClickListener {
                if (onLikeClickListener != null) {
                    onLikeClickListener!!.onLikeClick(position)
                }
            }

            // The photo grid shows only for a non-null, non-empty pic_urls list.
            if (dynaListBean.pic_urls != null && dynaListBean.pic_urls.size > 0) {
                holder.ninePhotoLayout.visibility = View.VISIBLE
                holder.ninePhotoLayout.setData(dynaListBean.pic_urls as ArrayList<String?>)
                holder.ninePhotoLayout.setDelegate(object : BGANinePhotoLayout.Delegate {
                    // Here position is the tapped photo's index in the grid, not the row, and it
                    // is sent as EXTRA_CURRENT_POSITION so the preview opens on that photo.
                    override fun onClickNinePhotoItem(
                        ninePhotoLayout: BGANinePhotoLayout,
                        view: View,
                        position: Int,
                        model: String,
                        models: List<String?>
                    ) {
                        if (dynaListBean.pic_urls != null && dynaListBean.pic_urls.size > 0) {
                            // The URLs are copied into a new ArrayList because
                            // putStringArrayListExtra takes an ArrayList.
                            val datas = ArrayList<String>()
                            datas.addAll(dynaListBean.pic_urls)
                            val photoPreviewIntent = Intent()
                            photoPreviewIntent.setClass(mContext, BGAPhotoPreviewActivity::class.java)
                            photoPreviewIntent.putStringArrayListExtra(
                                "EXTRA_PREVIEW_PHOTOS",
                                datas
                            )
                            photoPreviewIntent.putExtra("EXTRA_CURRENT_POSITION", position)
                            mContext.startActivity(photoPreviewIntent)

                        }
                    }

                    // Taps on the expand control do nothing.
                    override fun onClickExpand(
                        ninePhotoLayout: BGANinePhotoLayout,
                        view: View,
                        position: Int,
                        model: String,
                        models: List<String?>
                    ) {
                    }

                })
            } else {
                holder.ninePhotoLayout.visibility = View.GONE
            }

            holder.ivMore.setOnClickListener {
                showBottomSheet(dynaListBean, position)
            }

            // A tap anywhere else on the row opens the detail page by post id.
            holder.clRoot.setOnClickListener {
                DynaDetailActivity.startDynaDetailActivity(mContext, dynaListBean.id)
            }
        }



        /**
         * Swaps the static heart for the animation view and sets loops to 1, so onFinished fires
         * after one play. It then decodes like.svga from assets; on success the video is set and
         * stepToFrame(0, true) starts it. Both completion and decode error end in doLikeSvgFinish,
         * so the tap is reported either way.
         */
        private fun playSVGAParser(position:Int) {
            holder.ivLike.visibility = View.GONE
            holder.svgaLike.visibility = View.VISIBLE
            holder.svgaLike.loops = 1
            val parser = SVGAParser(mContext)
            parser.decodeFromAssets("like.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    if (holder.svgaLike != null) {
                        holder.svgaLike.videoItem = videoItem
                        holder.svgaLike.stepToFrame(0, true)
                        holder.svgaLike.callback = object : SVGACallback {
                            override fun onFinished() {
                                doLikeSvgFinish(position)
                            }

                            override fun onPause() {}

                            override fun onRepeat() {}
                            override fun onStep(i: Int, v: Double) {}
                        }
                    }
                }

                override fun onError() {
                    doLikeSvgFinish(position)
                }
            }, object : SVGAParser.PlayCallback {
                override fun onPlay(file: List<File>) {
                    TODO("Not yet implemented")
                }
            })
        }

        /**
         * A post with is_like 1 skips the animation and reports the tap at once; any other value
         * plays the animation first and reports it when the animation finishes.
         */
        private fun doLike(dyncBean: DynaItemBean, position:Int) {

            if (dyncBean.is_like == 1) {
                if (onLikeClickListener != null) {
                    onLikeClickListener!!.onLikeClick(position)
                }
            } else {
                playSVGAParser(position)
            }
        }

        /**
         * This puts the static heart back as selected before the listener runs. The view then
         * shows the like without waiting for the list to refresh. A holder rebound to another row
         * meanwhile keeps its views.
         */
        internal fun doLikeSvgFinish(position: Int) {
            // Compares the holder's current position with the captured one, e.g. captured 4 but
            // now bound to row 9 leaves the views alone.
            if (bindingAdapterPosition == position) {
                holder.svgaLike.stopAnimation()
                // The animation is stopped and cleared before its view is hidden, so a later bind
                // does not show leftover frames.
                holder.svgaLike.clear()
                holder.ivLike.visibility = View.VISIBLE
                holder.ivLike.isSelected = true

                holder.svgaLike.visibility = View.GONE
            }
            // This runs even when the holder has moved, so the original row's position is still
            // reported.
            if (onLikeClickListener != null) {
                onLikeClickListener!!.onLikeClick(position)
            }
        }

    }

    /**
     * Builds a full-width bottom dialog from dialog_report. getView sets the labels when the
     * dialog is created, and the click callback checks post ownership again, so both give the same
     * result while the member id stays the same.
     */
    private fun showBottomSheet(dynaListBean: DynaItemBean, position:Int) {
        val dialog = GeneralDialog.Builder<DialogReportBinding>().layoutId(R.layout.dialog_report)
            .setCanceledOnTouchOutside(true)
            .gravity(Gravity.BOTTOM)
            .width(ViewGroup.LayoutParams.MATCH_PARENT)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .intercept(object : GeneralDialog.GeneralDialogEvent<DialogReportBinding> {
                override fun getView(mBinding: DialogReportBinding) {
                    // On the user's own post the report item is relabelled for deletion and the
                    // follow item and dividers are hidden; on other posts the follow item's label
                    // follows is_follow.
                    if (dynaListBean.member_id == UserInfoUtils.getInstance().memberId) {
                        mBinding.tvReport.text = "删除"
                        mBinding.tvLookInfo.visibility = View.GONE
                        mBinding.reportLine.visibility = View.GONE
                        mBinding.topLine.visibility = View.GONE
                    } else {
                        mBinding.tvReport.text = "举报"
                        mBinding.vReportLine.visibility = View.GONE
                        mBinding.tvLookInfo.visibility = View.VISIBLE
                        if (dynaListBean.is_follow == 1) {
                            mBinding.tvLookInfo.text = "取消关注"
                        } else {
                            mBinding.tvLookInfo.text = "关注"
                        }
                    }


                }
            })
            .addClickViews(R.id.tv_cancel, R.id.tv_report, R.id.tv_look_info)  // 添加多个 View 监听事件
            .bindingCallbackClickOn(object : GeneralDialog.OnBindingClickCallback<DialogReportBinding> {
                override fun onClick(dialog: GeneralDialog<*>, mBinding: DialogReportBinding, v: View) {
                    when (v.id) {
                        R.id.tv_cancel -> {}
                        // Deletion is handed to the host activity by checking mContext's type;
                        // only UserCenterActivity and MainActivity handle it, and any other
                        // context does nothing.
                        R.id.tv_report ->
                            if (dynaListBean.member_id == UserInfoUtils.getInstance().memberId) {
                                if (mContext is UserCenterActivity) {
                                    val userCenterActivity: UserCenterActivity = mContext
                                    userCenterActivity.doDeleteDync(dynaListBean)
                                }else if(mContext is MainActivity){
                                    val mainActivity: MainActivity = mContext
                                    mainActivity.doDeleteDync(dynaListBean)
                                }
                            } else {
                                // For other users' posts, opens the report screen with the post id
                                // and type 2.
                                ReportActivity.startReportActivity(mContext, dynaListBean.id, 2)
                            }
                        R.id.tv_look_info -> {
                            if (onFollowsClickListener != null) {
                                onFollowsClickListener!!.onFollowsClick(position)
                            }
                        }
                    }
                    // Every listed click, cancel included, closes the dialog after its action.
                    dialog.dismiss()
                }
            })
            .Build(mContext)
        dialog.show()
    }


}
