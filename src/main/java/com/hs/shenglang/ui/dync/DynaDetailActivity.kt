/*
 * Shows the detail screen for one moment, whose id arrives as the "momentId" intent extra. It
 * loads the moment, renders its header, then loads its comments page by page into a list with
 * pull-to-refresh and load-more. Control runs from initData to initListener, which builds the
 * input dialog and adapter, then to getDynaDetailData; a successful load calls setHeadData and
 * then getFirstCommentData, which starts getCommentListData. Like, follow, delete and comment
 * requests change the shared dynaBean and post "action_refresh_dync_list" events so list screens
 * can update. Every request is added to mDisposables, which is disposed in onDestroy.
 */
package com.hs.shenglang.ui.dync

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.hs.shenglang.R
import com.hs.shenglang.adapter.DynaCommentAdapter
import com.hs.shenglang.bean.AnswerBean
import com.hs.shenglang.bean.ChatMemberBean
import com.hs.shenglang.bean.CommentBean
import com.hs.shenglang.bean.DynaItemBean
import com.hs.shenglang.bean.EventLikeBean
import com.hs.shenglang.bean.MessageEvent
import com.hs.shenglang.databinding.ActivityDynaDetailBinding
import com.hs.shenglang.databinding.DialogReportBinding
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.constant.LoadingConstant
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNext
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.net.utils.GsonTools
import com.hs.shenglang.ui.my.user.UserCenterActivity
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.utils.ImageFormatUtils
import com.hs.shenglang.utils.TimeUtils
import com.hs.shenglang.utils.ToastUtilsView
import com.hs.shenglang.utils.UserInfoUtils
import com.hs.shenglang.view.DynaDetailInputDialog
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import com.hs.shenglang.yunxin.CustomP2PMessageActivity
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.integration.EventBusManager
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.basic.util.image.ImageLoader
import com.braritec.android.basic.widget.GeneralDialog
import com.braritec.android.ui.view.refresh.PtrDefaultHandler
import com.braritec.android.ui.view.refresh.PtrFrameLayout
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList
import java.util.SortedMap
import java.util.TreeMap

import kotlin.jvm.JvmStatic

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is its own click listener for the header views and the input bar, and it receives
 * comment submissions through an EventBus subscriber.
 */
class DynaDetailActivity : BaseActivity<ActivityDynaDetailBinding, IPresenter>(), View.OnClickListener {

    /**
     * Stays null until the first detail response parses; click branches check it, but postFollows,
     * deleteFollows and postLike dereference it with !!, so they must only run after a load.
     */
    var dynaBean: DynaItemBean? = null
    private val appApi: AppApi = ApiRepository.getAppApi()
    /**
     * Collects the subscription of every request made here, so disposing it in onDestroy stops all
     * pending callbacks together.
     */
    private val mDisposables = CompositeDisposable()
    /**
     * The adapter is built on this same list instance, so pages are appended or cleared in place
     * and then announced with notifyDataSetChanged.
     */
    private val mCommentBeans = ArrayList<CommentBean>()
    private val pageSize = 10
    /**
     * One-based page counter: load-more increments it before requesting, and getFirstCommentData
     * resets it to 1; getDataSuccess and getDataFail branch on whether it is 1.
     */
    private var page = 1
    private var skeletonScreen: SkeletonScreen? = null
    @JvmField
    var isScrollViewList = false
    /**
     * Defaults to 0 when the intent carries no "momentId" extra, and that 0 is then sent in the
     * detail and comment requests.
     */
    private var momentId = 0
    private var mDynaDetailInputDialog: DynaDetailInputDialog? = null
    private var mReAdapter: RecyclerAdapterWithHF? = null
    private var mAdapter: DynaCommentAdapter? = null
    private var isShowDes = false

    /**
     * Delivered on the main thread; only the "action_answer_question" event is handled, and its
     * params are cast to AnswerBean, so any other params type throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        LogUtils.i("event name :" + event.eventName)
        if (event.eventName == "action_answer_question") {
            val params = event.params
            doPublishComment(params as AnswerBean)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dyna_detail
    }

    /**
     * initListener must run before getDynaDetailData, because the response callbacks use the
     * adapter and the input dialog that it creates.
     */
    override fun initData(savedInstanceState: Bundle?) {
        titleLayoutBinding.setTitle("动态详情")
        mBinding.includeInput.tvInput.setOnClickListener(this)
        momentId = intent.getIntExtra("momentId", 0)
        initListener()
        getDynaDetailData(false)
        showSkeletonScreen()
    }

    override fun needSuperTitle(): Boolean {
        return true
    }

    override fun isLoadTitleLayout(): Boolean {
        return true
    }

    /**
     * Disposing after super.onDestroy stops every pending request callback, so none of them
     * touches the views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposables.dispose()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_hi_num -> if (dynaBean != null) {
                //点击打招呼 跳自定义消息界面
                CustomP2PMessageActivity.start(
                    this@DynaDetailActivity,
                    dynaBean!!.member_nickname,
                    dynaBean!!.member_id.toString(),
                    dynaBean!!.is_follow == 0,
                    ChatMemberBean(dynaBean!!.member_id, dynaBean!!.member_avatar_url),
                    DefaultP2PSessionCustomization(),
                    null,
                    true
                )
            }
            // Resets the dialog to a plain comment on the moment: scroll position 0, no target
            // comment, empty text and the default hint, so an earlier reply target is not reused.
            R.id.tv_input -> {
                if (mDynaDetailInputDialog != null) {
                    mDynaDetailInputDialog!!.position = 0
                    mDynaDetailInputDialog!!.commentBean = null
                    mDynaDetailInputDialog!!.input2.setText("")
                    mDynaDetailInputDialog!!.input2.setHint("已阅是克制，评论才是真爱")
                }
                showDynaDetailInputDialog()
            }
            R.id.iv_avatar -> if (dynaBean != null) { //跳转用户中心
                UserCenterActivity.start(this@DynaDetailActivity, dynaBean!!.member_id)
            }
            // Toggles the like. An already liked moment is unliked at once; otherwise the
            // animation plays first, and the like request is sent from doLikeSvgFinish.
            R.id.iv_like, R.id.tv_like_num -> if (dynaBean != null) {
                if (dynaBean!!.is_like == 1) {
                    deleteLike()
                } else {
                    playSVGAParser()
                }
            }
            R.id.iv_more -> if (dynaBean != null) {
                showBottomSheet(dynaBean!!)
            }
        }
    }

    /**
     * Swaps the static like icon for the SVGA view and decodes the "like.svga" asset; the
     * animation is set to play one loop.
     */
    private fun playSVGAParser() {
        mBinding.ivLike.visibility = View.GONE
        mBinding.svgaLike.visibility = View.VISIBLE
        mBinding.svgaLike.loops = 1 //循环次数
        val parser = SVGAParser(this)
        parser.decodeFromAssets("like.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (mBinding.svgaLike != null) {
                    mBinding.svgaLike.setVideoItem(videoItem)
                    // stepToFrame with true starts playback from the first frame; the callback
                    // object receives this activity so it can reach it once playback ends.
                    mBinding.svgaLike.stepToFrame(0, true)
                    mBinding.svgaLike.callback = SvgaCallbackForLike(this@DynaDetailActivity)
                }
            }

            override fun onError() {
                // When the asset fails to decode, no animation plays and the like is sent straight
                // away through doLikeSvgFinish.
                doLikeSvgFinish()
            }
        }, SvgaPlayCallback())
    }

    //点赞SVGA 播放完事件
    fun doLikeSvgFinish() {
        // Animation callbacks arrive asynchronously, so a screen that is finishing or destroyed is
        // left untouched and no request is sent.
        if (isDestroyed || isFinishing) {
            return
        }
        // Any exception inside the block is caught and ignored; if it is thrown before postLike,
        // the like request is not sent.
        try {
            if (mBinding != null) {
                mBinding.svgaLike.stopAnimation() //先停止播放
                mBinding.svgaLike.clear()
                mBinding.ivLike.visibility = View.VISIBLE
                // The icon is marked as liked before the server answers; postLike sets is_like and
                // the count only when the response succeeds.
                mBinding.ivLike.isSelected = true
                mBinding.svgaLike.visibility = View.GONE
                postLike()
            }
        } catch (e: Exception) {
        }
    }

    /*********************************
     * 显示举报列表
     */
    private fun showBottomSheet(dynaListBeans: DynaItemBean) {
        // Opens a full-width report menu at the bottom of the screen with three clickable items;
        // ReportMenuEvent and ReportMenuBindingCallback receive the moment and this activity to
        // handle the menu.
        GeneralDialog.Builder<DialogReportBinding>()
            .layoutId(R.layout.dialog_report)
            .setCanceledOnTouchOutside(true)
            .gravity(Gravity.BOTTOM).width(ViewGroup.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .intercept(ReportMenuEvent(dynaListBeans))
            .addClickViews(R.id.tv_cancel, R.id.tv_report, R.id.tv_look_info)
            .bindingCallbackClickOn(ReportMenuBindingCallback(dynaListBeans, this@DynaDetailActivity))
            .Build(this@DynaDetailActivity).show()
    }

    /*******************************
     * 删除动态
     */
    fun doDeleteDyna(dynaListBeans: DynaItemBean) {
        // A TreeMap keeps the parameter keys sorted; the map goes through
        // HeadParamsUtils.setmParams before it is sent, as in every request in this class.
        val map: SortedMap<String, Any?> = TreeMap()
        map["moment_id"] = dynaListBeans.id
        HeadParamsUtils.setmParams(map)
        // Unlike the other requests here, this call passes the activity and LoadingConstant.FRAME
        // to RxUtils.rx.
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.deleteDync(dynaListBeans.id, map), object : OnNextOnError<Response<*>>() {
            override fun onError(response: Response<*>) {
                LogUtils.i("onError :" + response.msg)
                ToastUtils.show(response.msg)
            }

            override fun onNext(response: Response<*>) {
                val code = response.code
                if (code == Constant.SUCCESS) {
                    ToastUtils.show("删除成功")
                    // The event carries the id of the loaded dynaBean, not the id of the
                    // dynaListBeans argument, and needs dynaBean to be non-null.
                    val bean = EventLikeBean(1, 3, dynaBean!!.id)
                    EventBus.getDefault().post(MessageEvent("action_refresh_dync_list", bean))
                    // Two buses are notified, EventBus.getDefault() and EventBusManager, each with
                    // its own event name, before the screen closes.
                    EventBusManager.getInstance().post(MessageEvent("action_refresh_user_dync_list"))

                    //通知关闭页面
                    finish()
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }))
    }

    //显示打开输入框
    private fun showDynaDetailInputDialog() {
        // Shows nothing when the dialog has not been created yet, that is, before initListener has
        // run.
        if (mDynaDetailInputDialog != null) {
            mDynaDetailInputDialog!!.show()
        }
    }

    //获取动态详情数据
    fun getDynaDetailData(isCommentEventBus: Boolean) {
        val map: SortedMap<String, Any?> = TreeMap()
        map["moment_id"] = momentId
        HeadParamsUtils.setmParams(map)
        mDisposables.add(
            RxUtils.rx(
                appApi.getDyncDetail(momentId, map),
                object : OnNextOnError<Response<*>>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.i("onError :" + response.msg)
                        // The skeleton hook is called on both failure and success, so the
                        // placeholder state ends whichever way the request finishes.
                        skeletonScreenHide()
                    }

                    override fun onNext(response: Response<*>) {
                        //关闭骨架屏
                        skeletonScreenHide()
                        val code = response.code
                        if (code != null && code == Constant.SUCCESS) {
                            // A data payload that is empty or prints as "{}" leaves dynaBean and
                            // the header unchanged, and no comment request is made.
                            if (!TextUtils.isEmpty(response.data.toString()) && response.data.toString() != "{}") {
                                dynaBean = GsonUtils.fromJson(response.data.toString(), DynaItemBean::class.java)

                                //处理数据
                                setHeadData(isCommentEventBus)

                                //获取评论data
                                getFirstCommentData()
                            }
                        }
                    }
                }
            )
        )
    }

    //获取评论列表
    private fun getCommentListData() {
        val map: SortedMap<String, Any?> = TreeMap()
        map["page"] = page
        map["page_size"] = pageSize
        map["moment_id"] = momentId
        HeadParamsUtils.setmParams(map)
        mDisposables.add(
            RxUtils.rx(
                appApi.getMomentComments(map),
                object : OnNextOnError<Response<*>>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.i("onError :" + response.msg)
                        getDataFail()
                    }

                    override fun onNext(response: Response<*>) {
                        val code = response.code
                        if (code != null && code == Constant.SUCCESS) {
                            LogUtils.i("getMyDync follow data :" + response.data)
                            if (!TextUtils.isEmpty(response.data.toString()) && response.data.toString() != "{}") {
                                // The data is serialized back to JSON with Gson and parsed as an
                                // array of CommentBean, because it arrives as an untyped object.
                                val sBeans = GsonTools.getBeanInArrayData(
                                    Gson().toJson(response.data),
                                    CommentBean::class.java
                                )
                                LogUtils.i("getMyDync follow onNext :" + Gson().toJson(sBeans))

                                //第一次加载时 显示评论li
                                if (page == 1) {
                                    // The divider appears only when the first page has at least
                                    // one comment; later pages never change it.
                                    if (sBeans != null && sBeans.size > 0) {
                                        mBinding.line1.visibility = View.VISIBLE
                                    }
                                }
                                mCommentBeans.addAll(sBeans!!)
                                mAdapter!!.notifyDataSetChanged()
                                // The empty view is hidden for every parsed page, including one
                                // that holds no rows.
                                mBinding.tvEmpty.visibility = View.GONE
                                getDataSuccess()
                            } else {
                                // Empty data, "{}", a failed code or a null code all go to
                                // getDataFail, which turns off load-more.
                                getDataFail()
                            }
                        } else {
                            getDataFail()
                        }
                    }
                }
            )
        )
    }

    /**
     * Creates the input dialog and the adapter over mCommentBeans, then wires the header clicks,
     * refresh, load-more and comment clicks; the adapter and dialog created here are used by the
     * later callbacks.
     */
    private fun initListener() {
        mDynaDetailInputDialog = DynaDetailInputDialog(this@DynaDetailActivity)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this@DynaDetailActivity)
        mAdapter = DynaCommentAdapter(mCommentBeans, this@DynaDetailActivity)
        mReAdapter = RecyclerAdapterWithHF(mAdapter)
        // findViewById with !! throws if the layout has no view with that id.
        findViewById<View>(R.id.tv_hi_num)!!.setOnClickListener(this)
        findViewById<View>(R.id.iv_more)!!.setOnClickListener(this)
        findViewById<View>(R.id.iv_avatar)!!.setOnClickListener(this)
        findViewById<View>(R.id.iv_like)!!.setOnClickListener(this)
        findViewById<View>(R.id.tv_like_num)!!.setOnClickListener(this)
        //绑定评论列表
        mBinding.recyclerView.adapter = mAdapter
        mBinding.ptrRecyclerViewFrame.setPtrHandler(object : PtrDefaultHandler() {
            // Pull-to-refresh reloads only the comments from page 1; the moment header is not
            // fetched again.
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                //下拉刷新回调
                getFirstCommentData()
            }
        })
        mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(object : OnLoadMoreListener {
            // With pages 1 and 2 loaded, the next load-more sets page to 3 and then requests that
            // page; a failure does not lower the counter.
            override fun loadMore() { //加载更多
                page++
                getCommentListData()
            }
        })
        //点击评论 显示回复框
        mAdapter!!.setRecyclerItemClickListener { view, position ->
            if (mDynaDetailInputDialog != null) {
                // The tapped comment becomes the reply target, and its author's nickname goes into
                // the hint; the dialog's scroll position is not changed here.
                mDynaDetailInputDialog!!.commentBean = mCommentBeans[position]
                mDynaDetailInputDialog!!.input2.setText("")
                mDynaDetailInputDialog!!.input2.setHint("回复" + mCommentBeans[position].member_nickname)
            }
            showDynaDetailInputDialog()
        }
        //点击回复评论
        mAdapter!!.setmOnReplyItemClickListener { item, bean ->
            if (mDynaDetailInputDialog != null) {
                // A fresh CommentBean gets only the id of the tapped reply, so the dialog treats
                // that nested reply as the target of the next comment.
                val mCommentBean = CommentBean()
                mCommentBean.id = bean!!.id
                mDynaDetailInputDialog!!.commentBean = mCommentBean
                mDynaDetailInputDialog!!.input2.setText("")
                mDynaDetailInputDialog!!.input2.hint = "回复" + bean.member_nickname
            }
            showDynaDetailInputDialog()
        }
    }

    /**
     * Clears the list, shows the cleared list and resets page to 1 before loading, so a refresh
     * never appends to old rows.
     */
    private fun getFirstCommentData() {
        mCommentBeans.clear()
        mAdapter?.notifyDataSetChanged()
        page = 1
        getCommentListData()
    }

    /**
     * Follows the moment's author with a JSON body. On success it changes only dynaBean.is_follow
     * and posts an event; no view here is redrawn.
     */
    fun postFollows() {
        val map: SortedMap<String, Any?> = TreeMap()
        map["follow_member_id"] = dynaBean!!.member_id
        HeadParamsUtils.setmParams(map)
        // The body is the sorted map, including whatever setmParams added, written as UTF-8 JSON.
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        val s = Gson().toJson(map)
        val body: RequestBody = s.toRequestBody(type)
        mDisposables.add(
            RxUtils.rx(
                appApi.postFollows(body),
                object : OnNextOnError<Response<*>>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.i("onError :" + response.msg)
                        ToastUtils.show(response.msg)
                    }

                    override fun onNext(response: Response<*>) {
                        val code = response.code
                        if (code != null && code == Constant.SUCCESS) {
                            ToastUtilsView.show("关注成功")
                            LogUtils.i("postFollows member_id :" + dynaBean!!.member_id)
                            val bean = EventLikeBean(1, 2, dynaBean!!.member_id)
                            EventBus.getDefault().post(MessageEvent("action_refresh_dync_list", bean))
                            dynaBean!!.is_follow = 1
                        } else {
                            ToastUtils.show(response.msg)
                        }
                    }
                }
            )
        )
    }

    /**
     * Unfollows the author, passing the parameter map itself to the API call rather than a JSON
     * body; on success is_follow becomes 0.
     */
    fun deleteFollows() {
        val map: SortedMap<String, Any?> = TreeMap()
        map["follow_member_id"] = dynaBean!!.member_id
        HeadParamsUtils.setmParams(map)
        mDisposables.add(
            RxUtils.rx(
                appApi.deleteFollows(map),
                object : OnNextOnError<Response<*>>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.i("onError :" + response.msg)
                        ToastUtils.show(response.msg)
                    }

                    override fun onNext(response: Response<*>) {
                        val code = response.code
                        if (code != null && code == Constant.SUCCESS) {
                            ToastUtilsView.show("取消关注成功")
                            val bean = EventLikeBean(2, 2, dynaBean!!.member_id)
                            EventBus.getDefault().post(MessageEvent("action_refresh_dync_list", bean))
                            dynaBean!!.is_follow = 0
                        } else {
                            ToastUtils.show(response.msg)
                        }
                    }
                }
            )
        )
    }

    /**
     * Sends the like. On success the count is raised locally, not reloaded: like_num 5 becomes 6
     * and the label shows "6".
     */
    fun postLike() {
        val map: SortedMap<String, Any?> = TreeMap()
        map["moment_id"] = dynaBean!!.id
        HeadParamsUtils.setmParams(map)
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        val s = Gson().toJson(map)
        val body: RequestBody = s.toRequestBody(type)
        mDisposables.add(
            RxUtils.rx(
                appApi.postLike(dynaBean!!.id, body),
                object : OnNextOnError<Response<*>>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.i("onError :" + response.msg)
                        ToastUtils.show(response.msg)
                    }

                    override fun onNext(response: Response<*>) {
                        val code = response.code
                        // Comparing with == also treats a null code as failure, so no separate
                        // null check is needed here.
                        if (code == Constant.SUCCESS) {
                            //发送 动态列表 点赞状态事件
                            val bean = EventLikeBean(1, 1, dynaBean!!.id)
                            EventBus.getDefault().post(MessageEvent("action_refresh_dync_list", bean))
                            dynaBean!!.like_num = dynaBean!!.like_num + 1
                            mBinding.tvLikeNum.text = dynaBean!!.like_num.toString()
                            dynaBean!!.is_like = 1
                            mBinding.ivLike.isSelected = true
                        } else {
                            ToastUtils.show(response.msg)
                        }
                    }
                }
            )
        )
    }

    /**
     * Removes the like; on success like_num 6 becomes 5 and the icon is unselected.
     */
    private fun deleteLike() {
        val map: SortedMap<String, Any?> = TreeMap()
        map["moment_id"] = dynaBean!!.id
        HeadParamsUtils.setmParams(map)
        mDisposables.add(
            RxUtils.rx(
                appApi.deleteLike(dynaBean!!.id, map),
                object : OnNextOnError<Response<*>>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.i("onError :" + response.msg)
                        ToastUtils.show(response.msg)
                    }

                    override fun onNext(response: Response<*>) {
                        val code = response.code
                        if (code == Constant.SUCCESS) {
                            //发送 动态列表 点赞状态事件
                            val bean = EventLikeBean(2, 1, dynaBean!!.id)
                            EventBus.getDefault().post(MessageEvent("action_refresh_dync_list", bean))
                            dynaBean!!.like_num = dynaBean!!.like_num - 1
                            // The raw number is written here even when it drops to 0, whereas
                            // setHeadData shows placeholder text for a count of 0.
                            mBinding.tvLikeNum.text = dynaBean!!.like_num.toString()
                            dynaBean!!.is_like = 0
                            mBinding.ivLike.isSelected = false
                        } else {
                            ToastUtils.show(response.msg)
                        }
                    }
                }
            )
        )
    }

    private fun showSkeletonScreen() {
    }

    fun skeletonScreenHide() {
    }

    /**
     * Fills the header from dynaBean and sets the adapter's author id; it runs after each
     * successful detail load, including the one after a comment is published.
     */
    private fun setHeadData(isCommentEventBus: Boolean) {
        if (dynaBean != null) {
            val member_id = dynaBean!!.member_id
            if (mAdapter != null) {
                mAdapter!!.setDynaMemberId(member_id)
            }
            if (member_id == UserInfoUtils.getInstance().memberId) {
                // INVISIBLE hides the greeting button on the viewer's own moments and keeps its
                // space in the layout.
                mBinding.tvHiNum.visibility = View.INVISIBLE
            } else {
                mBinding.tvHiNum.visibility = View.VISIBLE
            }
            ImageLoader.getInstance().load(
                this@DynaDetailActivity,
                ImageFormatUtils.getImageFormatSizeStr(dynaBean!!.member_avatar_url),
                mBinding.ivAvatar, R.mipmap.default_head
            )
            mBinding.tvName.text = dynaBean!!.member_nickname
            if (!TextUtils.isEmpty(dynaBean!!.content)) {
                mBinding.tvContent.visibility = View.VISIBLE
                mBinding.tvContent.text = dynaBean!!.content
            } else {
                mBinding.tvContent.visibility = View.GONE
            }
            mBinding.tvTime.text = TimeUtils.getTimeAgo2(dynaBean!!.add_time)
            // Counts of zero or less show placeholder text instead of a number; 3 comments show
            // "3".
            if (dynaBean!!.comment_num > 0) {
                mBinding.tvCommentNum.text = dynaBean!!.comment_num.toString()
            } else {
                mBinding.tvCommentNum.text = "评论"
            }
            if (dynaBean!!.like_num > 0) {
                mBinding.tvLikeNum.text = dynaBean!!.like_num.toString()
            } else {
                mBinding.tvLikeNum.text = "点赞"
            }
            val drawable: Drawable
            val gender = dynaBean!!.gender
            // A gender of 1 gets the first icon and background; any other value, 0 included, gets
            // the second pair.
            drawable = if (gender == 1) { //男
                ResourceUtils.getDrawable(R.mipmap.sex_icon_boy)
            } else {
                ResourceUtils.getDrawable(R.mipmap.sex_icon_girl)
            }
            // Both bounds use minimumWidth, so the icon is drawn as a square sized by its width.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumWidth)
            mBinding.tvAge.setCompoundDrawables(drawable, null, null, null)
            mBinding.tvAge.text = dynaBean!!.age.toString()
            if (gender == 1) {
                mBinding.tvAge.setBackgroundResource(R.drawable.corners_8_solid_26fb7bd3_stroke_ff7ed3)
            } else {
                mBinding.tvAge.setBackgroundResource(R.drawable.corners_8_solid_262fe9fd_stroke_2fe9fd)
            }
            //发送eventBus 更新列表
            if (isCommentEventBus) {
                val bean = EventLikeBean()
                bean.moment_id = dynaBean!!.id
                bean.style = 4
                bean.commentNum = dynaBean!!.comment_num
                //发送评论新增事件
                EventBus.getDefault().post(MessageEvent("action_refresh_dync_list", bean))
            }
            // Sets the like icon from the server's is_like, overriding any state set earlier by a
            // click.
            if (dynaBean!!.is_like == 1) {
                mBinding.ivLike.isSelected = true
            } else {
                mBinding.ivLike.isSelected = false
            }

            //帖子审核状态
            if (dynaBean!!.status == 1) {
                mBinding.llyChecking.visibility = View.GONE
            } else {
                mBinding.llyChecking.visibility = View.VISIBLE
            }

            //图片列表处理
            if (dynaBean!!.pic_urls != null) {
                // An empty or null picture list skips both setData and setDelegate.
                if (dynaBean!!.pic_urls.size > 0) {
                    mBinding.ninePhotoLayout.setData(dynaBean!!.pic_urls as ArrayList<String>)
                    mBinding.ninePhotoLayout.setDelegate(object : BGANinePhotoLayout.Delegate {
                        override fun onClickNinePhotoItem(
                            ninePhotoLayout: BGANinePhotoLayout,
                            view: View,
                            position: Int,
                            model: String,
                            models: List<String>
                        ) {
                            // The preview receives a fresh copy of all picture URLs and the tapped
                            // index, so it opens on the image that was tapped.
                            val imgaes = ArrayList<String>()
                            imgaes.addAll(dynaBean!!.pic_urls)
                            val photoPickerPreviewIntent = Intent()
                            photoPickerPreviewIntent.setClass(
                                this@DynaDetailActivity,
                                BGAPhotoPreviewActivity::class.java
                            )
                            photoPickerPreviewIntent.putStringArrayListExtra("EXTRA_PREVIEW_PHOTOS", imgaes)
                            photoPickerPreviewIntent.putExtra("EXTRA_CURRENT_POSITION", position)
                            startActivity(photoPickerPreviewIntent)
                        }

                        override fun onClickExpand(
                            ninePhotoLayout: BGANinePhotoLayout?,
                            view: View?,
                            position: Int,
                            model: String?,
                            models: MutableList<String>?
                        ) {
                        }
                    })
                }
            }
        }
    }

    /**
     * Page 1 ends the pull-refresh and turns load-more back on, because getDataFail may have
     * turned it off, and clears the footer text; later pages only end the load-more state.
     */
    private fun getDataSuccess() {
        //页面正常返回 修改为正常状态
        if (page == 1) {
            mBinding.ptrRecyclerViewFrame.refreshComplete()
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true)
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true)
            mBinding.ptrRecyclerViewFrame.setFootText("")
        } else {
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true)
        }
        //滚动到输入框记录的评论位置
        if (isScrollViewList) {
            isScrollViewList = false
            if (mDynaDetailInputDialog != null) {
                Handler().postDelayed({
                    if (isFinishing || mBinding == null) {
                        return@postDelayed
                    }
                    val position = mDynaDetailInputDialog!!.position
                    mBinding.recyclerView.scrollToPosition(position)
                }, 50)
            }
        }
    }

    /**
     * Every failure turns off load-more, and on page 1 it also ends the pull-refresh; later pages
     * get no loadMoreComplete call.
     */
    private fun getDataFail() {
        if (page == 1) {
            mBinding.ptrRecyclerViewFrame.refreshComplete()
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false)
        } else {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false)
        }
    }

    companion object {
        //动态详情跳转
        @JvmStatic
        fun startDynaDetailActivity(context: Context, momentId: Int) { //跳转
            // The id is stored under "momentId", the key initData reads.
            val intent = Intent(context, DynaDetailActivity::class.java)
            intent.putExtra("momentId", momentId)
            context.startActivity(intent)
        }
    }

    /**
     * Handles the publish response. A failing code shows the message and leaves the dialog open;
     * success clears and closes the dialog, then reloads the detail with the count event and a
     * one-shot scroll.
     */
    private class PublishCommentNext (private val answerBean: AnswerBean,private val act: DynaDetailActivity) :
        OnNext<Response<*>> {

        override fun onNext(response: Response<*>) {
            if (response.code != Constant.SUCCESS) {
                ToastUtils.show(response.msg)
                return
            }
            ToastUtils.show(act.getString(R.string.do_success_tip))
            if (act.mBinding != null && act.mDynaDetailInputDialog != null) {
                act.mDynaDetailInputDialog!!.input2.setText("")
                act.mDynaDetailInputDialog!!.input2.hint = "已阅是克制，评论才是真爱"
                act.mDynaDetailInputDialog!!.dismiss()
            }
            //刷新动态详情与评论列表，并通知评论数变化
            act.isScrollViewList = true
            // Reloading the detail also reloads the comments from page 1, and their success path
            // reads isScrollViewList to scroll to the dialog's position.
            act.getDynaDetailData(true)
        }

    }

    //发布评论
    private fun doPublishComment(answerBean: AnswerBean) {
        val map: SortedMap<String, Any?> = TreeMap()
        map["content"] = answerBean.content
        if (dynaBean != null) {
            map["moment_id"] = dynaBean!!.id
        }
        if (answerBean.commentId != 0) {
            map["comment_id"] = answerBean.commentId
        }
        //表单参数
        HeadParamsUtils.setmParams(map)
        val type = "application/json; charset=utf-8".toMediaTypeOrNull()
        val s = Gson().toJson(map)
        val body: RequestBody = s.toRequestBody(type)
        mDisposables.add(
            RxUtils.rx(
                appApi.postMomentComments(body),
                PublishCommentNext(answerBean, this)
            )
        )
    }

}
