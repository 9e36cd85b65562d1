/*
 * Shows a member's profile page. It reads member_id from the intent, builds a two-page pager of
 * info and moments fragments, covers the layout with a skeleton screen and requests the profile,
 * whose MemberBean fills the header through setHeadData. Whether that id equals the signed-in
 * member's id decides the flow: the owner's page also loads noble rank data and wires follows,
 * fans, visitor, wallet and dress entries, while another member's page records a visit and offers
 * follow, chat, unfollow and report. The parsed memberBean is the state shared by click handlers,
 * the chat launcher, the photo preview and the follow requests. Most requests go through RxUtils
 * into mDisposables, which onDestroy disposes.
 */
package com.hs.shenglang.ui.my.user

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import com.hs.shenglang.R
import com.hs.shenglang.adapter.FragmentViewPagerAdapter
import com.hs.shenglang.adapter.UserCenterOnLineRoomPeopleAdapter
import com.hs.shenglang.bean.ChatMemberBean
import com.hs.shenglang.bean.DynaItemBean
import com.hs.shenglang.bean.EventLikeBean
import com.hs.shenglang.bean.GuessLikeBean
import com.hs.shenglang.bean.HeadRingBean
import com.hs.shenglang.bean.MessageEvent
import com.hs.shenglang.bean.NobleInfoBean
import com.hs.shenglang.bean.TagBean
import com.hs.shenglang.bean.UserInfoBean.MemberBean
import com.hs.shenglang.databinding.ActivityUserCenterBinding
import com.hs.shenglang.databinding.DialogReportBinding
import com.hs.shenglang.magicindicator.adapter.HomePartyAdapter
import com.hs.shenglang.magicindicator.buildins.commonnavigator.CommonNavigator
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.constant.LoadingConstant
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNext
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.net.utils.GsonTools
import com.hs.shenglang.ui.EmptyRoomRouteActivity
import com.hs.shenglang.ui.dync.ReportActivity
import com.hs.shenglang.ui.my.FAFActivity
import com.hs.shenglang.ui.my.shop.MyDressActivity
import com.hs.shenglang.ui.my.shop.NobleActivity
import com.hs.shenglang.ui.my.user.fragment.InfoFragment
import com.hs.shenglang.ui.my.user.fragment.UserDyna3Fragment
import com.hs.shenglang.ui.my.wallet.MyWalletActivity
import com.hs.shenglang.ui.pop.AddLabelPopWindow
import com.hs.shenglang.utils.Constant
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.utils.ImageFormatUtils
import com.hs.shenglang.utils.ImageLoad
import com.hs.shenglang.utils.ToastUtilsView
import com.hs.shenglang.utils.UserInfoUtils
import com.hs.shenglang.view.TabTitleEntity
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity
import com.hs.shenglang.yunxin.CustomP2PMessageActivity
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.base.BaseApplication
import com.braritec.android.basic.integration.EventBusManager
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.basic.qmui.QMUIDisplayHelper
import com.braritec.android.basic.util.ImagePathContact
import com.braritec.android.basic.util.SystemUtil
import com.braritec.android.basic.util.image.ImageLoader
import com.braritec.android.basic.widget.GeneralDialog
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.SortedMap
import java.util.TreeMap

/**
 * 个人中心
 */
class UserCenterActivity : BaseActivity<ActivityUserCenterBinding, IPresenter>(), View.OnClickListener {
    /**
     * Kept as a field so onEvent can forward moment-list refresh events to the same instance the
     * pager shows.
     */
    private var userDyna3Fragment: UserDyna3Fragment? = null
    private var infoFragment: InfoFragment? = null
    private val appApi: AppApi = ApiRepository.appApi
    /**
     * Collects the profile, label, follow, unfollow, online-room, noble and delete subscriptions
     * so onDestroy can dispose them together.
     */
    private val mDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Id of the member being viewed, read from the "member_id" extra and 0 when the extra is
     * missing. Each owner-or-visitor decision compares this value with UserInfoUtils' memberId.
     */
    private var currentMemberId = 0

    /**
     * Profile parsed from the last successful getUserInfo response and null before that, which is
     * why the handlers that read it check it first.
     */
    private var memberBean: MemberBean? = null
    /**
     * Width of the follow button captured just before it is animated to zero, so deleteFollows can
     * give it back the same size.
     */
    private var followsButtonWidth = 0
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_center
    }

    override fun needSuperTitle(): Boolean {
        return false
    }

    /**
     * Views and listeners are set up before the skeleton covers rootview. The profile request
     * starts before the owner/visitor branch, so the header request and the branch request run
     * side by side.
     */
    override fun initData(savedInstanceState: Bundle?) {
        currentMemberId = getIntent().getIntExtra("member_id", 0)
        initUserCenterView()
        showSkeletonScreen()
        getUserInfo()
        // The owner's page loads noble progress, and any other page reports this visit instead, so
        // viewing your own profile is never sent as a visit.
        if (currentMemberId == UserInfoUtils.getInstance().memberId) {
            getNobleInfo()
        } else {
            visitedRecord()
        }
        setViewVisible()
    }

    //访客记录
    private fun visitedRecord() {
        // A TreeMap keeps keys sorted, so the JSON built from it has a fixed key order; here it
        // holds only visit_member_id.
        val map: SortedMap<String?, Any?> = TreeMap<String?, Any?>()
        map.put("visit_member_id", currentMemberId)
        val type: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val s: String = Gson().toJson(map)
        // Sends the map as a UTF-8 JSON body; for member 123 the body is {"visit_member_id":123}.
        val body: RequestBody = RequestBody.create(type, s)
        // onNext is empty, so neither the response nor its code is read.
        CompositeDisposable().add(RxUtils.rx(appApi.postVisitRecord(body), object : OnNext<Response<*>> {
            override fun onNext(response: Response<*>) {}
        }));
    }

    /**
     * Switches the page between owner and visitor mode. In owner mode the counter and wallet rows
     * get this activity as click listener. In visitor mode the same rows get null, so tapping them
     * does nothing and onClick never sees their ids.
     */
    private fun setViewVisible() {
        if (currentMemberId == UserInfoUtils.getInstance().getMemberId()) {
            mBinding.ivAddLable.setVisibility(View.VISIBLE)
            mBinding.tvEditInfo.setVisibility(View.VISIBLE)
            mBinding.llyFollows.setOnClickListener(this)
            mBinding.llyFans.setOnClickListener(this)
            mBinding.llyVisit.setOnClickListener(this)
            mBinding.llyMineNoble.setVisibility(View.VISIBLE)
            mBinding.clDiamond.setOnClickListener(this)
            mBinding.clBean.setOnClickListener(this)
            mBinding.llMyDress.setOnClickListener(this)
            mBinding.llMyDress.setVisibility(View.VISIBLE)
            mBinding.llDiamondBean.setVisibility(View.VISIBLE)
            mBinding.ivMore.setVisibility(View.GONE)
            mBinding.llyVisit.setVisibility(View.VISIBLE)
        } else {
            // The bottom action bar is made visible only in visitor mode.
            mBinding.llyOtherBottom.setVisibility(View.VISIBLE)
            mBinding.ivAddLable.setVisibility(View.INVISIBLE)
            mBinding.tvEditInfo.setVisibility(View.GONE)
            mBinding.llyFollows.setOnClickListener(null)
            mBinding.llyFans.setOnClickListener(null)
            mBinding.llyVisit.setOnClickListener(null)
            mBinding.llyMineNoble.setVisibility(View.GONE)
            mBinding.ivMore.setVisibility(View.INVISIBLE)
            mBinding.llyVisit.setVisibility(View.GONE)
            mBinding.llMyDress.setVisibility(View.GONE)
            mBinding.llDiamondBean.setVisibility(View.GONE)
            mBinding.ivMore.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Registers the listeners that apply in both modes and builds the info/moments pager. Both
     * fragments get the member id before they are added, so they load data for the viewed member.
     */
    private fun initUserCenterView() {
        mBinding.tvId.setOnClickListener(this)
        mBinding.ivMore.setOnClickListener(this)
        mBinding.ivMyAvatar.setOnClickListener(this)
        mBinding.ivIdCopy.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvEditInfo.setOnClickListener(this)
        mBinding.ivAddLable.setOnClickListener(this)
        mBinding.llyFollowsBottom.setOnClickListener(this)
        mBinding.llyChat.setOnClickListener(this)
        val fragmentList: ArrayList<Fragment?> = ArrayList<Fragment?>()
        val tabTitleList: MutableList<TabTitleEntity?> = ArrayList<TabTitleEntity?>()
        infoFragment = InfoFragment()
        userDyna3Fragment = UserDyna3Fragment()
        userDyna3Fragment!!.setMemberId(currentMemberId)
        infoFragment!!.setMemberId(currentMemberId)
        fragmentList.add(infoFragment!!)
        fragmentList.add(userDyna3Fragment!!)
        val tabTitleListStr: MutableList<String?> = ArrayList<String?>()
        // The plain title list feeds the navigator adapter and the TabTitleEntity list with icons
        // feeds the indicator. Both follow the order of fragmentList, so index 0 is info and index
        // 1 is moments.
        val entityInfo: TabTitleEntity = TabTitleEntity("资料")
        tabTitleListStr.add("资料")
        entityInfo.selectedIconRes = R.mipmap.ic_title_info
        entityInfo.unSelectedIconRes = R.color.color_ff3622
        val entityDynamic: TabTitleEntity = TabTitleEntity("动态")
        tabTitleListStr.add("动态")
        entityDynamic.selectedIconRes = R.mipmap.ic_title_dynamic
        entityDynamic.unSelectedIconRes = R.color.color_ff3622
        tabTitleList.add(entityInfo)
        tabTitleList.add(entityDynamic)
        //------------------------------------------------------viewpager + 导航条----------------------------------------------------------------
        mBinding.viewPager.setAdapter(FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList))
        // A limit equal to the page count (2) keeps both fragments alive while swiping, so
        // userDyna3Fragment stays usable for the refresh calls in onEvent.
        mBinding.viewPager.setOffscreenPageLimit(fragmentList.size)
        val commonNavigator: CommonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(false)
        val homePartyAdapter: HomePartyAdapter = HomePartyAdapter(tabTitleListStr)
        // Tapping a title moves the pager to the same index.
        homePartyAdapter.setOnItemSelectListener { position ->
            mBinding.viewPager.setCurrentItem(position)
        }
        commonNavigator.setAdapter(homePartyAdapter)
        // The indicator is bound to the pager with matching titles and fragments, so it follows
        // page changes.
        mBinding.indicator.setViewPager(mBinding.viewPager, tabTitleList, getSupportFragmentManager(), fragmentList)
        mBinding.viewPager.setOffscreenPageLimit(fragmentList.size)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) { //自己的主页在动态页（position 为 1）时显示发布按钮
                if (currentMemberId == UserInfoUtils.getInstance().getMemberId()) {
                    mBinding.tvPublish.setVisibility(if (position == 1) View.VISIBLE else View.GONE)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Loads the viewed member's profile. On a transport error, or a code that is null or not
     * SUCCESS, it shows the server message and closes the activity, because the page has nothing
     * to show without a profile. Every path hides the skeleton first.
     */
    private fun getUserInfo() {
        val map: SortedMap<String?, Any?> = TreeMap<String?, Any?>()
        map.put("member_id", currentMemberId)
        HeadParamsUtils.setmParams(map)
        mDisposables.add(RxUtils.rx(appApi.getUserInfo(currentMemberId, map), object : OnNextOnError<Response<JsonObject>>() {
            public override fun onError(response: Response<*>) {
                skeletonScreenHide()
                ToastUtils.show(response.getMsg())
                finish()
            }

            public override fun onNext(response: Response<JsonObject>) {
                skeletonScreenHide()
                val code: Int? = response.code
                if (code == null || code != com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    ToastUtils.show(response.getMsg())
                    finish()
                } else {
                    // The data object is turned back into JSON text and parsed into MemberBean;
                    // setHeadData runs only when parsing yields a non-null bean.
                    if (!TextUtils.isEmpty(response.data.toString())) {
                        memberBean = GsonUtils.fromJson(response.data.toString(), MemberBean::class.java)
                        if (memberBean != null) {
                            setHeadData((memberBean)!!)
                        }
                    }
                }
            }
        }))
    }

    /**
     * Handles taps for every view that registered this activity. The counter, wallet and dress ids
     * reach this method only on the owner's page, because setViewVisible clears their listeners
     * otherwise.
     */
    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.lly_follows -> {
                FAFActivity.startFAFActivity(this, FAFActivity.ATTENTION)
            }
            R.id.lly_fans -> {
                FAFActivity.startFAFActivity(this, FAFActivity.FANS)
            }
            R.id.lly_visit -> VisitorListActivity.start(this)
            R.id.tv_edit_info -> ChangeInfoActivity.startChangeInfoActivity(this)
            R.id.iv_add_lable -> requestLabels()
            R.id.iv_more -> showBottomSheet()
            R.id.llMyDress -> MyDressActivity.startMyDressActivity(this, "AVATAR_RING")
            R.id.ivMyAvatar, R.id.iv_avatar -> lookBigPhoto()
            R.id.lly_mine_noble -> NobleActivity.startNobleActivity(this)
            // Copies the same id that setHeadData displays: the pretty number when it is
            // non-empty, else member_uid. The tap is ignored until the profile has loaded.
            R.id.tv_id, R.id.iv_id_copy -> if (memberBean != null) {
                if (!TextUtils.isEmpty(memberBean!!.pretty_number_id)) {
                    clipTextToBoard("" + memberBean!!.pretty_number_id)
                } else {
                    clipTextToBoard("" + memberBean!!.member_uid)
                }
            }
            R.id.ivBack -> finish()
            // Follow action from the visitor's bottom bar; the bottom sheet offers the reverse
            // through deleteFollows.
            R.id.lly_follows_bottom -> postFollows()
            R.id.lly_chat -> goChatActivity()
            R.id.clDiamond, R.id.clBean -> MyWalletActivity.startMyWalletActivity(this)
            else -> {}
        }
    }

    /**
     * Opens the peer chat with the nickname, the id as a string, whether is_follow equals 1, and a
     * ChatMemberBean built from id and avatar. It does nothing until the profile has loaded.
     */
    private fun goChatActivity() {
        if (memberBean != null) {
            CustomP2PMessageActivity.start(this@UserCenterActivity, memberBean!!.getNickname(), "" + memberBean!!.getId(),
                    memberBean!!.getIs_follow() == 1, ChatMemberBean(memberBean!!.getId(), memberBean!!.getAvatar_url()), DefaultP2PSessionCustomization(), null)
        }
    }

    /**
     * Runs on the main thread so the fragment calls can touch views. For
     * "action_refresh_dync_list" the params must be an EventLikeBean, or the cast throws.
     * "action_refresh_user_dync_list", which doDeleteDync posts, reloads the moments list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        LogUtils.i(TAG, "event name :" + event.getEventName())
        if ("action_refresh_user_info" == event.getEventName()) {
        } else if ("action_refresh_dync_list" == event.getEventName()) {
            val bean = event.getParams() as EventLikeBean
            if (userDyna3Fragment != null) userDyna3Fragment!!.refreshList(bean)
        } else if ("action_refresh_user_dync_list" == event.getEventName()) {
            if (userDyna3Fragment != null) userDyna3Fragment!!.updateDynaData()
        }
    }

    /**
     * Disposing after super.onDestroy stops pending request callbacks, so none of them runs
     * against a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposables.dispose()
    }

    //添加标签弹窗
    private fun requestLabels() {
        // Fetches the tags that can be added, passing the activity and LoadingConstant.FRAME to
        // RxUtils. Errors and non-success codes show a toast. A success whose list is null or
        // empty shows nothing.
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.getTag(), object : OnNextOnError<Response<*>>() {
            public override fun onError(response: Response<*>) {
                LogUtils.i(TAG, "onError :" + response.msg)
                ToastUtils.show(response.getMsg())
            }

            public override fun onNext(response: Response<*>) {
                val code: Int? = response.code
                if (code == null || code != com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    ToastUtils.show(response.getMsg())
                } else {
                    val tagBeans: ArrayList<TagBean?>? = GsonTools.getJsonList(response.data.toString(), TagBean::class.java)
                    if (tagBeans != null && !tagBeans.isEmpty()) {
                        showLabelsPop(tagBeans)
                    }
                }
            }
        }))
    }

    /**
     * Called only from requestLabels with a non-empty list; the popup opens at the bottom with
     * those tags.
     */
    private fun showLabelsPop(tagBeans: ArrayList<TagBean?>?) {
        val addLabelPopWindow: AddLabelPopWindow = AddLabelPopWindow(this)
        addLabelPopWindow.setPopupGravity(Gravity.BOTTOM)
        addLabelPopWindow.setLabels(tagBeans as List<TagBean>)
        addLabelPopWindow.showPopupWindow()
    }

    /**
     * Follows the viewed member with a JSON body built from the map after
     * HeadParamsUtils.setmParams. On success it collapses the follow button and sets is_follow to
     * 1 locally, so the bottom sheet then offers unfollow without reloading the profile. A
     * non-success code is silent, while transport errors show a toast.
     */
    private fun postFollows() {
        val map: SortedMap<String?, Any?> = TreeMap<String?, Any?>()
        map.put("follow_member_id", currentMemberId)
        HeadParamsUtils.setmParams(map)
        val type: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        val s: String = Gson().toJson(map)
        val body: RequestBody = RequestBody.create(type, s)
        mDisposables.add(RxUtils.rx(appApi.postFollows(body), object : OnNextOnError<Response<*>>() {
            public override fun onError(response: Response<*>) {
                LogUtils.i(TAG, "onError :" + response.msg)
                ToastUtils.show(response.getMsg())
            }

            public override fun onNext(response: Response<*>) {
                val code: Int? = response.code
                if (code == null || code != com.hs.shenglang.net.constant.Constant.SUCCESS) {
                } else {
                    ToastUtilsView.show("关注成功")
                    hidenFllowsAnim()
                    memberBean!!.setIs_follow(1)
                }
            }
        }))
    }

    /**
     * Collapses the follow button by animating its width from its current value to 0 over 700 ms;
     * a 300 px button is near 150 px halfway through. The frame that reaches 0 marks it GONE. The
     * start width is saved first so deleteFollows can restore it.
     */
    private fun hidenFllowsAnim() {
        followsButtonWidth = mBinding.llyFollowsBottom.getWidth()
        val animator: ValueAnimator = ValueAnimator.ofInt(followsButtonWidth, 0)
        animator.setDuration(700)
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            public override fun onAnimationUpdate(animator: ValueAnimator) {
                // The animator runs on after the activity closes, so updates stop touching views
                // once it is finishing or destroyed.
                if (isDestroyed() || isFinishing()) {
                    return
                }
                try {
                    // The cast requires the button's parent to be a LinearLayout.
                    val layoutParams: LinearLayout.LayoutParams = mBinding.llyFollowsBottom.getLayoutParams() as LinearLayout.LayoutParams
                    val value: Int = animator.getAnimatedValue() as Int
                    layoutParams.width = value
                    LogUtils.i(TAG, "hidenFllowsAnim value:$value")
                    mBinding.llyFollowsBottom.setLayoutParams(layoutParams)
                    if (value == 0) {
                        mBinding.llyFollowsBottom.setVisibility(View.GONE)
                    }
                } catch (e: Exception) {
                }
            }
        })
        animator.start()
    }

    /**
     * Bottom sheet for another member's page that is full width and wraps its height (-1 and -2
     * are the values of MATCH_PARENT and WRAP_CONTENT), and closes on an outside touch.
     */
    private fun showBottomSheet() {
        val builder: GeneralDialog.Builder<DialogReportBinding> = GeneralDialog.Builder<DialogReportBinding>()
                .layoutId(R.layout.dialog_report)
                .setCanceledOnTouchOutside(true)
                .gravity(Gravity.BOTTOM)
                .width(-1)
                .height(-2)
                .intercept(object : GeneralDialog.GeneralDialogEvent<DialogReportBinding> {
                    public override fun getView(mBinding: DialogReportBinding) {
                        // The unfollow row is shown only when the loaded profile has is_follow
                        // equal to 1; otherwise, and before the profile loads, it is hidden.
                        if (memberBean != null) {
                            if (memberBean!!.getIs_follow() == 1) {
                                mBinding.tvLookInfo.setText("取消关注")
                                mBinding.tvLookInfo.setVisibility(View.VISIBLE)
                            } else {
                                mBinding.tvLookInfo.setVisibility(View.GONE)
                            }
                        } else {
                            mBinding.tvLookInfo.setVisibility(View.GONE)
                        }
                        mBinding.tvReport.setText("举报")
                    }
                })
                .addClickViews(R.id.tv_cancel, R.id.tv_report, R.id.tv_look_info)
                .bindingCallbackClickOn(object : GeneralDialog.OnBindingClickCallback<DialogReportBinding> {
                    // Every registered click, cancel included, dismisses the dialog after its
                    // action; report opens ReportActivity for this member with type 1.
                    public override fun onClick(dialog: GeneralDialog<*>, mBinding: DialogReportBinding, v: View) {
                        when (v.getId()) {
                            R.id.tv_report -> ReportActivity.startReportActivity(this@UserCenterActivity, currentMemberId, 1)
                            R.id.tv_look_info -> deleteFollows()
                            else -> {}
                        }
                        dialog.dismiss()
                    }
                })
        val mCusBottomDialog: GeneralDialog<DialogReportBinding> = builder.Build(this)
        mCusBottomDialog.show()
    }

    //取消关注
    private fun deleteFollows() {
        // Unfollows by sending follow_member_id as a parameter map rather than a JSON body as
        // postFollows does. On success it sets is_follow to 0 and shows the follow button again at
        // the width saved by hidenFllowsAnim.
        val map: SortedMap<String?, Any?> = TreeMap<String?, Any?>()
        map.put("follow_member_id", currentMemberId)
        HeadParamsUtils.setmParams(map)
        mDisposables.add(RxUtils.rx(appApi.deleteFollows(map), object : OnNextOnError<Response<*>>() {
            public override fun onError(response: Response<*>) {
                LogUtils.i(TAG, "onError :" + response.msg)
                ToastUtils.show(response.getMsg())
            }

            public override fun onNext(response: Response<*>) {
                val code: Int? = response.code
                if (code == null || code != com.hs.shenglang.net.constant.Constant.SUCCESS) {
                } else {
                    ToastUtilsView.show("取消关注成功")
                    memberBean!!.setIs_follow(0)
                    mBinding.llyFollowsBottom.setVisibility(View.VISIBLE)
                    val lp: ViewGroup.LayoutParams = mBinding.llyFollowsBottom.getLayoutParams()
                    lp.width = followsButtonWidth
                    mBinding.llyFollowsBottom.setLayoutParams(lp)
                }
            }
        }))
    }

    /**
     * 复制到剪切板
     */
    private fun clipTextToBoard(clipText: String?): Unit {
        // Uses the application context's clipboard service; the clip has a null label and the id
        // text as content.
        val manager: ClipboardManager = BaseApplication.getAppContext().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(null, clipText))
        ToastUtils.show("复制成功")
    }

    /**
     * 设置头部数据
     */
    private fun setHeadData(memberBean: MemberBean) { //加载圈圈样式
        // Fills the header from the profile: the avatar with border and default image, the ring
        // animation, name, id, counters, city, star sign, signature, age, gender badge, follow
        // button, tags and the live-room strip.
        mBinding.ivMyAvatar.setBorder()
        ImageLoader.getInstance().load(this, ImageFormatUtils.getImageFormatSizeStr(memberBean.getAvatar_url()), mBinding.ivMyAvatar.getIvHeadImg(), R.mipmap.default_head)
        val avatarRing: HeadRingBean? = memberBean.getAvatar_ring()
        // A ring is drawn only when it exists, termstatus is not -1, is_use is 1 and animation_url
        // is non-empty. URLs ending with Constant.WEBP go to the WebP view with the SVGA view
        // hidden, and any other URL is played as SVGA. Without a usable ring both views are
        // hidden.
        if (avatarRing != null && avatarRing.termstatus != -1 && avatarRing.is_use == 1 && !TextUtils.isEmpty(avatarRing.animation_url)) {
            if (avatarRing.animation_url.endsWith(Constant.WEBP)) {
                mBinding.ivMyAvatar.getSvgHeadRing().setVisibility(View.GONE)
                mBinding.ivMyAvatar.getImageWebp().setVisibility(View.VISIBLE)
                ImageLoad.loadWebpImage(mBinding.ivMyAvatar.getImageWebp(), avatarRing.animation_url)
            } else {
                palySvgaParser(avatarRing.animation_url, mBinding.ivMyAvatar.getSvgHeadRing())
            }
        } else {
            mBinding.ivMyAvatar.getSvgHeadRing().setVisibility(View.GONE)
            mBinding.ivMyAvatar.getImageWebp().setVisibility(View.GONE)
        }
        mBinding.tvName.setText(memberBean.getNickname())
        // A non-empty pretty number replaces the plain id, so only one of tvGoodsNumber and tvId
        // is visible.
        if (!TextUtils.isEmpty(memberBean.pretty_number_id)) {
            mBinding.tvGoodsNumber.setText("ID:" + memberBean.pretty_number_id)
            mBinding.tvGoodsNumber.setVisibility(View.VISIBLE)
            mBinding.tvId.setVisibility(View.GONE)
        } else {
            mBinding.tvId.setText("ID：" + memberBean.getMember_uid())
            mBinding.tvId.setVisibility(View.VISIBLE)
            mBinding.tvGoodsNumber.setVisibility(View.GONE)
        }
        mBinding.tvFansNum.setText(memberBean.getFans_num().toString())
        mBinding.tvFollowNum.setText(memberBean.getFollow_num().toString())
        mBinding.tvVisitorNum.setText(memberBean.getVisit_num().toString())
        mBinding.tvCity.setText(memberBean.getRegion_city_name())
        mBinding.tvConstellation.setText(memberBean.getStar())

        // An empty signature falls back to a prompt to write one on the owner's page, or to a
        // placeholder on anyone else's page.
        val content: String? = if ((currentMemberId == UserInfoUtils.getInstance().getMemberId())) "填写个性签名更容易获得别人关注哦" else "这个家伙太懒了，什么都没写～"
        mBinding.tvSign.setText(if (memberBean.getSign().length > 0) memberBean.getSign() else content)
        mBinding.tvAge.setText(memberBean.getAge().toString() + "岁")
        if (memberBean.getGender() == 1) {
            mBinding.ivSex.setImageResource(R.mipmap.sex_icon_boy)
            mBinding.ivSex.setBackgroundResource(R.drawable.corners_10_solid_2fe9fd_man)
        } else {
            mBinding.ivSex.setImageResource(R.mipmap.sex_icon_boy)
            mBinding.ivSex.setBackgroundResource(R.drawable.corners_10_solid_ff7ed3_woman)
        }
        // The follow button is set only on another member's page, hidden when already following
        // and shown otherwise.
        if (currentMemberId != UserInfoUtils.getInstance().getMemberId()) {
            if (memberBean.getIs_follow() == 1) {
                mBinding.llyFollowsBottom.setVisibility(View.GONE)
            } else {
                mBinding.llyFollowsBottom.setVisibility(View.VISIBLE)
            }
        }
        // Tag views are rebuilt only when the list has entries.
        if (memberBean.member_tags != null && memberBean.member_tags.size > 0) {
            addMemberTagsView(memberBean.member_tags)
        }
        // The live-room strip is requested only when voice_live_status is 1 and follow_invisible
        // is 0; otherwise it stays hidden.
        if (memberBean.voice_live_status == 1 && memberBean.follow_invisible == 0) {
            getGuessLike(memberBean.voice_room_id)
        } else {
            mBinding.onLine.setVisibility(View.GONE)
        }
    }

    //获取用户所在语音房的在线成员
    private fun getGuessLike(voiceId: Int) {
        // Asks for page 1 with page_size 3 of the online members in the given voice room; errors
        // and non-success codes are ignored.
        val map: SortedMap<String?, Any?> = TreeMap<String?, Any?>()
        map.put("page", 1)
        map.put("page_size", 3)
        map.put("voice_room_id", voiceId)
        HeadParamsUtils.setmParams(map)
        mDisposables.add(RxUtils.rx(appApi.getGuessLike(map), object : OnNextOnError<Response<*>>() {
            public override fun onError(response: Response<*>) {
            }

            public override fun onNext(response: Response<*>) {
                val code: Int? = response.code
                if (code == null || code != com.hs.shenglang.net.constant.Constant.SUCCESS) {
                } else {
                    if (!TextUtils.isEmpty(response.data.toString())) {
                        // An empty JSON object holds no list, so it is skipped before parsing.
                        if (!("{}" == response.data.toString())) {
                            // The data is serialized again with Gson so GsonTools can pull the
                            // array of GuessLikeBean from it.
                            val guessLikeBeanLists: MutableList<GuessLikeBean?>? = GsonTools.getBeanInArrayData(Gson().toJson(response.data), GuessLikeBean::class.java)
                            if (guessLikeBeanLists != null && guessLikeBeanLists.size > 0) {
                                // A non-empty list shows the strip with its count, so two members
                                // give "2人". It also shows the member's avatar as the room image,
                                // a horizontal list of the members, and a tap that opens the room
                                // by voice_room_id.
                                mBinding.onLine.setVisibility(View.VISIBLE)
                                mBinding.tvPeoplesiza.setText(guessLikeBeanLists.size.toString() + "人")
                                com.braritec.android.basic.util.image.ImageLoader.getInstance().load(this@UserCenterActivity, memberBean!!.avatar_url, mBinding.liveRoom)
                                userCenterOnLineRoomPeopleAdapter = UserCenterOnLineRoomPeopleAdapter()
                                userCenterOnLineRoomPeopleAdapter!!.setContext(this@UserCenterActivity)
                                userCenterOnLineRoomPeopleAdapter!!.setGuessLikeBeanLists(guessLikeBeanLists)
                                mBinding.photoRecy.setLayoutManager(LinearLayoutManager(this@UserCenterActivity, RecyclerView.HORIZONTAL, false))
                                mBinding.photoRecy.addItemDecoration(object : RecyclerView.ItemDecoration() {})
                                mBinding.photoRecy.setAdapter(userCenterOnLineRoomPeopleAdapter)
                                userCenterOnLineRoomPeopleAdapter!!.notifyDataSetChanged()
                                mBinding.onLine.setOnClickListener({ EmptyRoomRouteActivity.startEmptyRoomRouteActivity(this@UserCenterActivity, memberBean!!.voice_room_id) })
                            }
                        }
                    }
                }
            }
        }))
    }

    private var userCenterOnLineRoomPeopleAdapter: UserCenterOnLineRoomPeopleAdapter? = null
    /**
     * Clears the tag container first so a repeated profile load does not stack old tags, then
     * inflates one item_lable_view per tag with its name in tv_name. The lint suppression covers
     * inflating with a null parent.
     */
    private fun addMemberTagsView(memberTags: List<MemberBean.TagsBean>) {
        mBinding.llyLableView.removeAllViews()
        val size: Int = memberTags.size
        for (i in 0 until size) {
            @SuppressLint("InflateParams") val mTextView: View = getLayoutInflater().inflate(R.layout.item_lable_view, null)
            val textView: TextView = mTextView.findViewById(R.id.tv_name)!!
            textView.setText(memberTags.get(i).name)
            mBinding.llyLableView.addView(mTextView)
        }
    }

    private var skeletonScreen: SkeletonScreen? = null

    /**
     * 显示骨架屏
     */
    private fun showSkeletonScreen(): Unit {
        // Overlays rootview with the skeleton layout until the profile request returns; shimmer is
        // off and the duration is 800 ms.
        skeletonScreen = Skeleton.bind(mBinding.rootview)
                .load(R.layout.item_skeleton_user_center)
                .duration(800)
                .shimmer(false)
                .angle(0)
                .show()
    }

    /**
     * 隐藏骨架屏
     */
    private fun skeletonScreenHide(): Unit {
        // Waits 500 ms on a background dispatcher, then hides the skeleton on the main thread,
        // where view changes must run. The safe call skips the hide when no skeleton was bound.
        GlobalScope.launch(Dispatchers.Default, block = {
            delay(500)
            withContext(Dispatchers.Main, block = { skeletonScreen?.hide() })
        })
    }

    /**
     * Owner-only request for noble rank data. A non-null parsed NobleInfoBean goes to
     * setNobleData, while errors and non-success codes leave the noble section as laid out.
     */
    private fun getNobleInfo() {
        val map: SortedMap<String?, Any?> = TreeMap<String?, Any?>()
        map.put("member_id", currentMemberId)
        HeadParamsUtils.setmParams(map)
        mDisposables.add(RxUtils.rx(appApi.getNobleInfo(map), object : OnNextOnError<Response<JsonObject>>() {
            public override fun onNext(response: Response<JsonObject>) {
                val code: Int? = response.code
                if (code == null || code != com.hs.shenglang.net.constant.Constant.SUCCESS) {
                } else {
                    val nobleInfoBean: NobleInfoBean? = GsonUtils.fromJson(response.data.toString(), NobleInfoBean::class.java)
                    if (nobleInfoBean != null) setNobleData(nobleInfoBean)
                }
            }

            public override fun onError(response: Response<*>) {}
        }))
    }

    /**
     * 设置贵族信息
     */
    private fun setNobleData(nobleInfoBean: NobleInfoBean) {
        // Rank id 0 shows the plain image and hides the SVGA. A positive rank with icons plays
        // icon_list at index rank - 1, so rank 3 plays the URL at index 2.
        val iconList: List<String>? = nobleInfoBean.getIcon_list()
        mBinding.tvNobleTime.setText(nobleInfoBean.getNoble_rank())
        val nobleRankId: Int = nobleInfoBean.getNoble_rank_id()
        if (nobleRankId == 0) {
            mBinding.ivPm.setVisibility(View.VISIBLE)
            mBinding.svgNoble.setVisibility(View.INVISIBLE)
        } else if (iconList != null && iconList.size > 0 && nobleRankId > 0) {
            mBinding.ivPm.setVisibility(View.GONE)
            mBinding.svgNoble.setVisibility(View.VISIBLE)
            val s: String = iconList.get(nobleRankId - 1)
            palySvgaParser(s, mBinding.svgNoble)
        }
        val diffUpgradeExp: Long = nobleInfoBean.getDiff_upgrade_exp() //升级需要经验值
        val diffRelegationExp: Long = nobleInfoBean.getDiff_relegation_exp() //保级需要经验值
        val lastUpgradeExp: Long = nobleInfoBean.getLast_upgrade_exp() //下一级升级经验
        val lastRelegationExp: Long = nobleInfoBean.getLast_relegation_exp() //下一级保级经验
        // pb and pb2 are the experience already earned toward the upgrade and toward keeping the
        // rank. With last_upgrade_exp 1000 and diff_upgrade_exp 300, pb is 700 and pb / 1000 * 100
        // sets the progress to 70.
        val pb: Float = (lastUpgradeExp - diffUpgradeExp).toFloat()
        val pb2: Float = (lastRelegationExp - diffRelegationExp).toFloat()
        LogUtils.i(TAG, "diffUpgradeExp :" + diffUpgradeExp + "--lastUpgradeExp :" + lastUpgradeExp + "--pb :" + pb)
        // Disabled so the bar only displays progress.
        mBinding.dpBar.setEnabled(false)
        // Four cases by rank and remaining experience. Rank 0 shows upgrade progress only, and
        // rank 6 shows keep-rank progress. Other ranks with both amounts positive are still
        // keeping their rank, while those with only upgrade experience left have already kept it.
        // Ranks with neither amount positive leave the bar as it was.
        if (nobleRankId == 0) {
            setlayoutParamPb(100)
            mBinding.tvNobleLevleContent.setText("升级还需" + diffUpgradeExp + "经验")
            mBinding.dpBar.setProgress(pb / lastUpgradeExp * 100)
            mBinding.ivPbEndIcon.setVisibility(View.VISIBLE)
            mBinding.ivPbStartIcon.setVisibility(View.GONE)
        } else if (nobleRankId == 6) {
            setlayoutParamPb(120)
            if (diffRelegationExp > 0) {
                mBinding.tvNobleLevleContent.setText("保级还需" + diffRelegationExp + "经验")
                mBinding.dpBar.setProgress(pb2 / lastRelegationExp * 100)
                mBinding.ivPbStartIcon.setVisibility(View.GONE)
                mBinding.ivPbEndIcon.setVisibility(View.VISIBLE)
                mBinding.ivPbEndIcon.setImageResource(R.mipmap.noble_icon_progress_keep2)
            } else {
                mBinding.tvNobleLevleContent.setText("已达到保级值")
                mBinding.dpBar.setProgress(pb2 / lastRelegationExp * 100)
                mBinding.ivPbStartIcon.setVisibility(View.GONE)
                mBinding.ivPbEndIcon.setVisibility(View.VISIBLE)
                mBinding.ivPbEndIcon.setImageResource(R.mipmap.noble_icon_progress_keep2)
            }
        } else if (diffRelegationExp > 0 && diffUpgradeExp > 0) { //保级中
            setlayoutParamPb(120)
            mBinding.tvNobleLevleContent.setText("保级还需" + diffRelegationExp + "经验，升级还需" + diffUpgradeExp + "经验")
            mBinding.dpBar.setProgress(pb / lastUpgradeExp * 100)
            mBinding.ivPbEndIcon.setVisibility(View.VISIBLE)
            mBinding.ivPbStartIcon.setVisibility(View.VISIBLE)
            // The start icon is pushed right by keep-rank experience over the upgrade target, on a
            // track of screen width minus 172 dp. With a 1080 px screen, 516 px for 172 dp at
            // density 3, and current_relegation_exp 250 of last_upgrade_exp 1000, the margin is
            // 564 * 250 / 1000 = 141 px. The Long division truncates.
            val currentRelegationExp: Long = nobleInfoBean.getCurrent_relegation_exp()
            val width: Int = SystemUtil.getScreenWidth(this)
            val px: Int = QMUIDisplayHelper.dpToPx(172)
            val layoutWidth: Int = ((width - px) * currentRelegationExp / lastUpgradeExp).toInt()
            mBinding.ivPbStartIcon.setImageResource(R.mipmap.noble_icon_progress_keep)
            val layoutParams: ViewGroup.LayoutParams = mBinding.ivPbStartIcon.getLayoutParams()
            (layoutParams as RelativeLayout.LayoutParams).setMargins(layoutWidth, 0, 0, 0)
        } else if (diffUpgradeExp > 0) { //升级中
            setlayoutParamPb(120)
            mBinding.tvNobleLevleContent.setText("已达到保级值，升级还需" + diffUpgradeExp + "经验")
            mBinding.dpBar.setProgress(pb / lastUpgradeExp * 100)
            mBinding.ivPbEndIcon.setVisibility(View.VISIBLE)
            mBinding.ivPbStartIcon.setVisibility(View.VISIBLE)
            val currentRelegationExp: Long = nobleInfoBean.getCurrent_relegation_exp()
            val width: Int = SystemUtil.getScreenWidth(this)
            val px: Int = QMUIDisplayHelper.dpToPx(172)
            val layoutWidth: Int = ((width - px) * currentRelegationExp / lastUpgradeExp).toInt()
            // Same margin math as the case above, but with the icon that marks the keep level as
            // reached.
            mBinding.ivPbStartIcon.setImageResource(R.mipmap.noble_icon_progress_keep2)
            val layoutParams: ViewGroup.LayoutParams = mBinding.ivPbStartIcon.getLayoutParams()
            (layoutParams as RelativeLayout.LayoutParams).setMargins(layoutWidth, 0, 0, 0)
        }
    }

    private fun setlayoutParamPb(marginRight: Int) {
    }

    /**
     * Makes the target view visible, then downloads and decodes the SVGA at the URL, and on
     * completion sets the animation and starts it at frame 0. A malformed URL is caught and its
     * stack trace printed. Decode errors are ignored and leave the view visible but empty.
     */
    private fun palySvgaParser(nobleItem: String, svgNoble: SVGAImageView) {
        svgNoble.setVisibility(View.VISIBLE)
        try {
            val url: URL = URL(nobleItem)
            SVGAParser(this).decodeFromURL(url, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Returns without touching the view when the binding is gone.
                    if (mBinding == null) {
                        return
                    }
                    svgNoble.setVideoItem(videoItem)
                    svgNoble.stepToFrame(0, true)
                }

                override fun onError() {
                }
            }, object : SVGAParser.PlayCallback {
                override fun onPlay(file: List<File>) {}
            })
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    /**
     * 查看个人大图
     */
    private fun lookBigPhoto(): Unit {
        // Opens the full-screen preview with one photo at position 0. If the avatar URL ends with
        // the small-image suffix, its last two characters are cut and the big-image suffix
        // appended; otherwise the URL is used as is.
        if (memberBean != null) {
            if (!TextUtils.isEmpty(memberBean!!.getAvatar_url())) {
                val photos: ArrayList<String?> = ArrayList<String?>()
                val avatarUrl: String = memberBean!!.getAvatar_url()
                val smallUrl: String = ImagePathContact.imagePathContact

                if (avatarUrl.endsWith(smallUrl)) {
                    photos.add(avatarUrl.substring(0, memberBean!!.getAvatar_url().length - 2) + ImagePathContact.imagePathContacBig)
                } else {
                    photos.add(memberBean!!.getAvatar_url())
                }
                val intent: Intent = Intent()
                intent.setClass(this, BGAPhotoPreviewActivity::class.java)
                intent.putStringArrayListExtra("EXTRA_PREVIEW_PHOTOS", photos)
                intent.putExtra("EXTRA_CURRENT_POSITION", 0)
                startActivity(intent)
            }
        }
    }

    /**
     * Deletes a moment by its id, which is passed both as the call argument and as moment_id. On
     * success it posts "action_refresh_user_dync_list", the event onEvent handles by reloading the
     * moments list in userDyna3Fragment.
     */
    fun doDeleteDync(dyncBean: DynaItemBean) {
        val map: SortedMap<String?, Any?> = TreeMap<String?, Any?>()
        map.put("moment_id", dyncBean.getId())
        HeadParamsUtils.setmParams(map)
        mDisposables.add(RxUtils.rx(appApi.deleteDync(dyncBean.getId(), map), object : OnNextOnError<Response<*>>() {
            public override fun onError(response: Response<*>) {
                LogUtils.i(TAG, "onError :" + response.msg)
                ToastUtils.show(response.getMsg())
            }

            public override fun onNext(response: Response<*>) {
                val code: Int? = response.code
                if (code == null || code != com.hs.shenglang.net.constant.Constant.SUCCESS) {
                    ToastUtils.show(response.getMsg())
                } else {
                    ToastUtils.show("删除成功")
                    EventBusManager.getInstance().post(MessageEvent("action_refresh_user_dync_list"))
                }
            }
        }))
    }

    companion object {
        /**
         * Both overloads put the member id under "member_id", which initData reads back and treats
         * as 0 when absent.
         */
        @JvmStatic
        fun start(context: Context, memberId: Int) {
            val intent: Intent = Intent(context, UserCenterActivity::class.java)
            intent.putExtra("member_id", memberId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, memberId: Int, isAttention: Boolean) {
            val intent: Intent = Intent(context, UserCenterActivity::class.java)
            intent.putExtra("member_id", memberId)
            intent.putExtra("isAttention", isAttention)
            context.startActivity(intent)
        }
    }
}
