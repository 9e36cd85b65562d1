/*
 * Builds the current user's own profile screen. initData routes taps on the header views to
 * onClick and sets up a two-page ViewPager holding an InfoFragment and a UserDyna3Fragment, both
 * bound to the logged-in member id. The header is filled from a UserInfoBean.MemberBean by
 * setHeadData. requestGetNobleInfo fetches noble data, and setNobleData turns it into a badge, a
 * text line and a progress bar. Both network calls are added to one CompositeDisposable, which
 * onDestroy disposes so their subscriptions end with the fragment.
 */
package com.hs.shenglang.ui.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import com.hs.shenglang.R
import com.hs.shenglang.adapter.FragmentViewPagerAdapter
import com.hs.shenglang.bean.NobleInfoBean
import com.hs.shenglang.bean.TagBean
import com.hs.shenglang.bean.UserInfoBean
import com.hs.shenglang.databinding.FragmentMineBinding
import com.hs.shenglang.magicindicator.adapter.HomePartyAdapter
import com.hs.shenglang.magicindicator.buildins.commonnavigator.CommonNavigator
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.constant.LoadingConstant
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.ui.dync.PublishDynaActivity
import com.hs.shenglang.ui.my.FAFActivity
import com.hs.shenglang.ui.my.shop.MyDressActivity
import com.hs.shenglang.ui.my.shop.NobleActivity
import com.hs.shenglang.ui.my.user.ChangeInfoActivity
import com.hs.shenglang.ui.my.user.MoreActivity
import com.hs.shenglang.ui.my.user.VisitorListActivity
import com.hs.shenglang.ui.my.user.fragment.InfoFragment
import com.hs.shenglang.ui.my.user.fragment.UserDyna3Fragment
import com.hs.shenglang.ui.my.wallet.MyWalletActivity
import com.hs.shenglang.ui.pop.AddLabelPopWindow
import com.hs.shenglang.utils.Constant
import com.hs.shenglang.utils.ImageLoad
import com.hs.shenglang.utils.UserInfoUtils
import com.hs.shenglang.view.TabTitleEntity
import com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity
import com.braritec.android.basic.base.BaseApplication
import com.braritec.android.basic.base.BaseFragment
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.basic.util.ImagePathContact
import com.braritec.android.basic.util.image.ImageLoader
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.net.MalformedURLException
import java.net.URL

/**
 * @Description  我的
 */
class MineFragment : BaseFragment<FragmentMineBinding, IPresenter>(), View.OnClickListener {
    private val appApi: AppApi = ApiRepository.appApi
    /**
     * Holds the subscriptions from requestLabels and requestGetNobleInfo. After onDestroy disposes
     * it, any later add is disposed at once, so a request made after destruction gets no
     * callbacks.
     */
    private val mDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Created on first access and then reused, so the pager page and the refresh in
     * onHiddenChanged act on the same instance.
     */
    private val infoFragment:InfoFragment by lazy {
        InfoFragment()
    }

    /**
     * The same lazy instance serves as the pager's second page and as the target of
     * updateDynaData.
     */
    private val userDyna3Fragment:UserDyna3Fragment by lazy {
        UserDyna3Fragment()
    }
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_mine
    }

    /**
     * Only listeners and pages are set up here; in this class, header values are written only by
     * setHeadData and setNobleData.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initUserCenterView()
    }

    override fun setData(`object`: Any?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposables.dispose()
    }

    private fun initUserCenterView() {
        // Every view registered here is handled by id in onClick; a view added here without a
        // matching branch there does nothing when tapped.
        mBinding.tvId.setOnClickListener(this)
        mBinding.ivMore.setOnClickListener(this)
        mBinding.clDiamond.setOnClickListener(this)
        mBinding.clBean.setOnClickListener(this)
        mBinding.llMyDress.setOnClickListener(this)
        mBinding.ivAvatar.setOnClickListener(this)
        mBinding.ivIdCopy.setOnClickListener(this)
        mBinding.llyFans.setOnClickListener(this)
        mBinding.llyFollows.setOnClickListener(this)
        mBinding.llyVisit.setOnClickListener(this)
        mBinding.tvEditInfo.setOnClickListener(this)
        mBinding.ivAddLabel.setOnClickListener(this)
        mBinding.tvPublish.setOnClickListener(this)
        mBinding.llyMineNoble.setOnClickListener(this)


        // Page order is fixed: index 0 is the info page and index 1 the dynamics page. This
        // matches the order of titles and tabEntity below and the position == 1 check that shows
        // the publish button.
        val homeFragmentList: ArrayList<Fragment> = ArrayList();

        // Both pages get the logged-in member's id from UserInfoUtils, so this screen always shows
        // the current user's own data.
        infoFragment.setMemberId(UserInfoUtils.getInstance().memberId)
        userDyna3Fragment.setMemberId(UserInfoUtils.getInstance().memberId)
        homeFragmentList.add(infoFragment)
        homeFragmentList.add(userDyna3Fragment)

        val tabEntity: MutableList<TabTitleEntity> = ArrayList()
        val titles = java.util.ArrayList<String>()

        // Each title goes into both the tab entity and the titles list in the same order, because
        // the indicator uses tabEntity and the navigator adapter uses titles.
        val home = TabTitleEntity("资料")
        titles.add("资料")
        home.selectedIconRes = R.mipmap.ic_title_info
        home.unSelectedIconRes = R.color.color_ff3622


        val dynamic = TabTitleEntity("动态")
        titles.add("动态")
        dynamic.selectedIconRes = R.mipmap.ic_title_dynamic
        dynamic.unSelectedIconRes = R.color.color_ff3622


        tabEntity.add(home)
        tabEntity.add(dynamic)


        // childFragmentManager is used because the pages are fragments nested inside this
        // fragment.
        mBinding.viewPager.setAdapter(
                FragmentViewPagerAdapter(childFragmentManager, homeFragmentList))
        // With the limit equal to the page count (2), both pages stay alive while swiping, so
        // neither is recreated when the user switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(homeFragmentList.size)
        val commonNavigator: CommonNavigator = CommonNavigator(requireActivity())
        commonNavigator.setAdjustMode(false)
        val commonNavigatorAdapter = HomePartyAdapter(titles)
        // Tapping a title in the navigator adapter moves the pager to that title's index.
        commonNavigatorAdapter.setOnItemSelectListener { position ->  mBinding.viewPager.setCurrentItem(position)  }
        commonNavigator.setAdapter(commonNavigatorAdapter)
        // The indicator is bound to the same pager, tab entities and fragment list, so its
        // selected tab follows the pager position.
        mBinding.indicator.setViewPager(mBinding.viewPager, tabEntity, childFragmentManager, homeFragmentList)
        mBinding.viewPager.setOffscreenPageLimit(homeFragmentList.size)


        //发布按钮只在动态页显示
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            //选择页卡时调用
            override fun onPageSelected(position: Int) {
                // Only position 1, the dynamics page, shows the publish button. onPageSelected is
                // not called for the starting page, so the button keeps its layout visibility
                // until the user first changes page.
                mBinding.tvPublish.setVisibility(if (position == 1) View.VISIBLE else View.GONE) }

            //改变页面时的状态
            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }


    //把文字复制到粘贴板
    private fun clipTextToBoard(clipText: String?) {
        val clipboard = BaseApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label passed to ClipData.newPlainText is null. The success toast is shown after any
        // setPrimaryClip call, even when clipText is null or empty.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, clipText))
        ToastUtils.show("复制成功")
    }

    /**
     * Most header views are overwritten on each call, so a newer bean refreshes them. The label
     * row is rebuilt only when the bean has at least one tag.
     */
    fun setHeadData(memberBean: UserInfoBean.MemberBean) {
        LogUtils.d(TAG, "avatar_url ：" + memberBean.getAvatar_url())
        // A missing balance shows 0 for both diamonds and beans. The !! below relies on
        // getBalance() returning the same object it returned in this check.
        if (memberBean.getBalance() != null) {
            val balanceBean = memberBean.getBalance()
            mBinding.tvDiamond.setText(balanceBean!!.getDiamond())
            mBinding.tvBean.setText(balanceBean.getBean())
        } else {
            mBinding.tvDiamond.setText("0")
            mBinding.tvBean.setText("0")
        }
        ImageLoad.setImage(mBinding.ivAvatar.ivHeadImg, memberBean.getAvatar_url())
        mBinding.ivAvatar.setBorder3()

        val avatarRingBean = memberBean.getAvatar_ring()

        // The ring animation is shown only when all four conditions hold: a ring exists,
        // termstatus is not -1, is_use equals 1 and animation_url is non-empty. In every other
        // case both ring views are hidden.
        if(avatarRingBean != null && avatarRingBean.termstatus != -1 && avatarRingBean.is_use == 1 && !TextUtils.isEmpty(avatarRingBean.animation_url)) {
            val animation_url = avatarRingBean.animation_url
            // URLs ending in Constant.WEBP are loaded as webp images. Any other URL is treated as
            // an SVGA animation, and playSvgParser sets the visibility of both views itself.
            if (animation_url.endsWith(Constant.WEBP)) {
                //显示用户头像位webp的加载
                mBinding.ivAvatar.imageWebp.setVisibility(View.VISIBLE)
                mBinding.ivAvatar.svgHeadRing.setVisibility(View.GONE)
                ImageLoad.loadWebpImage(mBinding.ivAvatar.imageWebp, avatarRingBean.animation_url)
            } else {
                playSvgParser(animation_url,mBinding.ivAvatar.svgHeadRing)
            }
        }else{
            mBinding.ivAvatar.svgHeadRing.setVisibility(View.GONE)
            mBinding.ivAvatar.imageWebp.setVisibility(View.GONE)
        }

        mBinding.tvName.setText(memberBean.getNickname())

        // A non-empty pretty number takes the place of the plain member uid, and only one of the
        // two ID views is visible at a time. onClick applies the same rule when choosing which ID
        // to copy.
        if (!TextUtils.isEmpty(memberBean.getPretty_number_id())) {
            mBinding.tvGoodsNumber.setText("ID:" + memberBean.getPretty_number_id())
            mBinding.tvGoodsNumber.setVisibility(View.VISIBLE)
            mBinding.tvId.setVisibility(View.GONE)
        } else {
            mBinding.tvId.setText("ID:" + memberBean.getMember_uid())
            mBinding.tvId.setVisibility(View.VISIBLE)
            mBinding.tvGoodsNumber.setVisibility(View.GONE)
        }

        // Joining with "" turns these values into text whatever their type. This keeps
        // setText(int) from reading a number as a string resource id.
        mBinding.tvFansNum.setText("" + memberBean.getFans_num())
        mBinding.tvFollowNum.setText("" + memberBean.getFollow_num())
        mBinding.tvVisitorNum.setText("" + memberBean.getVisit_num())
        mBinding.tvCity.setText(memberBean.getRegion_city_name())
        mBinding.tvConstellation.setText(memberBean.getStar())
        // A null or empty sign falls back to a fixed prompt text.
        mBinding.tvSign.setText(if (!TextUtils.isEmpty(memberBean.getSign())) memberBean.getSign() else "填写个性标签更容易获得别人关注哦")

        mBinding.tvAge.setText(memberBean.getAge().toString() + "岁")
        // Gender 1 gets the _man background; any other value, including 0, gets the _woman
        // background.
        if (memberBean.getGender() == 1) {
            mBinding.ivSex.setImageResource(R.mipmap.sex_icon_boy)
            mBinding.ivSex.setBackgroundResource(R.drawable.corners_10_solid_2fe9fd_man)
        } else {
            mBinding.ivSex.setImageResource(R.mipmap.sex_icon_boy)
            mBinding.ivSex.setBackgroundResource(R.drawable.corners_10_solid_ff7ed3_woman)
        }

        val member_covers = memberBean.getMember_covers()
        // Only the first cover's pic_url is loaded into the background. With a null or empty cover
        // list, the background view is hidden.
        if (member_covers != null && member_covers.size > 0) {
            val pic_url = member_covers[0].pic_url
            ImageLoader.getInstance().load(context, pic_url, mBinding.ivBg)
            mBinding.ivBg.setVisibility(View.VISIBLE)
        } else {
            mBinding.ivBg.setVisibility(View.GONE)
        }

        val member_tags = memberBean.getMember_tags()
        if (member_tags != null && member_tags.size > 0) addMemberTagsView(member_tags)

    }

    /**
     * @Description 添加用户标签view
     * item_lable_view
     *
     */
    private fun addMemberTagsView(member_tags: List<UserInfoBean.MemberBean.TagsBean>) {
        // Old labels are removed first, so repeated calls do not pile up duplicates. Each tag name
        // then becomes one item_lable_view row, in list order.
        mBinding.llyLableView.removeAllViews()
        for(i in 0 until member_tags.size){
            val s = member_tags.get(i).name
            // With a null parent, the layout params from the item's root are not applied, and the
            // container's defaults are used instead.
            val inflate = layoutInflater.inflate(R.layout.item_lable_view, null)
            inflate.findViewById<TextView>(R.id.tv_name)!!.setText(s)
            mBinding.llyLableView.addView(inflate)
        }
    }


    /**
     * Taps are routed by view id. Ids with no branch here are ignored without any effect.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_edit_info ->
                //编辑资料
                ChangeInfoActivity.startChangeInfoActivity(requireActivity())

            R.id.iv_more ->
                //更多设置
                MoreActivity.startMoreActivity(requireActivity())

            R.id.iv_add_label ->
                //新增标签
                requestLabels()

            R.id.lly_visit ->
                //访问记录
                VisitorListActivity.start(requireActivity())

            R.id.lly_mine_noble ->
                //贵族
                NobleActivity.startNobleActivity(requireActivity())

            R.id.tv_publish ->
                //发布动态
                PublishDynaActivity.startPublicDynaActivity(requireActivity())

            R.id.iv_avatar ->
                //头像
                lookBigPhoto()

            R.id.tv_id, R.id.iv_id_copy ->
                //id
                if (UserInfoUtils.getInstance().getMemberInfoBean() != null)
                    // With no stored member info the tap does nothing. Otherwise the pretty number
                    // is copied when it is non-empty, and the member uid is copied when it is not.
                    if (!TextUtils.isEmpty(UserInfoUtils.getInstance().getMemberInfoBean().getPretty_number_id())) {
                        clipTextToBoard("" + UserInfoUtils.getInstance().getMemberInfoBean().getPretty_number_id())
                    } else {
                        clipTextToBoard("" + UserInfoUtils.getInstance().getMemberInfoBean().getMember_uid())
                    }

            // Both the bean panel and the diamond panel open the same wallet screen.
            R.id.clBean, R.id.clDiamond ->
                //钻石 金豆
                MyWalletActivity.startMyWalletActivity(requireActivity())


            R.id.lly_follows ->
                //关注
                FAFActivity.startFAFActivity(requireActivity(), FAFActivity.ATTENTION)

            R.id.lly_fans ->
                //粉丝
                FAFActivity.startFAFActivity(requireActivity(), FAFActivity.FANS)

            // The dress screen is always opened with the fixed "AVATAR_RING" argument.
            R.id.llMyDress ->
                //我的装扮
                MyDressActivity.startMyDressActivity(requireActivity(), "AVATAR_RING")
        }
    }


    /**
     * Fetches the tag list and shows a frame-style loading indicator meanwhile. A code other than
     * SUCCESS shows the server message. On success the data is parsed into TagBeans, and the popup
     * opens only if at least one tag came back, so an empty list shows nothing.
     */
    private fun requestLabels() {
        mDisposables.add(
            RxUtils.rx(requireActivity(),LoadingConstant.FRAME, appApi.tag , object :
                OnNextOnError<Response<*>>() {
                override fun onError(response: Response<*>) {
                    LogUtils.i(TAG,"onError :" + response.msg)
                    ToastUtils.show(response.msg)
                }
                override fun onNext(response: Response<*>) {
                    LogUtils.e(response.data.toString())
                    if (response.code != com.hs.shenglang.net.constant.Constant.SUCCESS) {
                        ToastUtils.show(response.msg)
                    } else {
                        // data is turned into a JSON string and parsed again with Gson, because
                        // the response is typed only as Response<*>.
                        val tagBeans: List<TagBean> = GsonUtils.fromJson(response.data.toString(), GsonUtils.getListType(TagBean::class.java))
                        if (tagBeans.isNotEmpty()) {
                            showLabelsPop(tagBeans)
                        }
                    }
                }
            })
        )
    }


    private fun showLabelsPop(tagBeans: List<TagBean>) {
        // A new popup is built for every successful request and shown at the bottom.
        val addLabelPopWindow = AddLabelPopWindow(requireActivity())
        addLabelPopWindow.setPopupGravity(Gravity.BOTTOM)
        addLabelPopWindow.setLabels(tagBeans)
        addLabelPopWindow.showPopupWindow()
    }

    /**
     * @Description  获取贵族信息
     */
    fun requestGetNobleInfo() {

        // Unlike requestLabels, this call passes no activity or loading constant, and onError is
        // empty. Failures and non-success codes therefore leave the noble views as they were.
        mDisposables.add(
                RxUtils.rx(
                        appApi.nobleInfo, object : OnNextOnError<Response<JsonObject>>() {
                    override fun onNext(response: Response<JsonObject>) {
                        if (response.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                            val nobleInfoBean = GsonUtils.fromJson(response.data.toString(), NobleInfoBean::class.java)
                            if (nobleInfoBean != null) {
                                setNobleData(nobleInfoBean)
                            }
                        }
                    }

                    override fun onError(response: Response<*>) {

                    }
                })
        )
    }

    /**
     * @Description 设置贵族信息
     */
    private fun setNobleData(nobleInfoBean: NobleInfoBean) {
        val icon_list = nobleInfoBean.icon_list
        mBinding.tvNobleTime.setText(nobleInfoBean.noble_rank)
        val nobleId = nobleInfoBean.noble_rank_id
        // The badge is always made visible and the SVGA noble view made invisible, before the Int
        // overload of setNobleData picks the badge image.
        mBinding.ivPm.setVisibility(View.VISIBLE)

        mBinding.svgNoble.setVisibility(View.INVISIBLE)
        // This calls the overload that takes the rank id, not this method again.
        setNobleData(nobleId)

        val diffUpgradeExp = nobleInfoBean.diff_upgrade_exp//离升级还差的经验
        val diffRelegationExp = nobleInfoBean.diff_relegation_exp//离保级还差的经验
        val lastUpgradeExp = nobleInfoBean.last_upgrade_exp
        val lastRelegationExp = nobleInfoBean.last_relegation_exp
        // Progress toward the next level is the part of the span already earned. With
        // last_upgrade_exp 1000 and diff_upgrade_exp 250, pb is 750, and the bar shows 750 / 1000
        // * 100 = 75. A zero last value gives float division by zero, which yields NaN or Infinity
        // and does not throw.
        val pb = (lastUpgradeExp - diffUpgradeExp).toFloat()  //升级离升下一级已获得经验
        val pbs = (lastRelegationExp - diffRelegationExp).toFloat() //保级已获得经验

        LogUtils.i("diffUpgradeExp :" + diffUpgradeExp + "--lastUpgradeExp :" + lastUpgradeExp + "--pb :" + pb)

        mBinding.dpBar.setEnabled(false)
        // Rank id 0 always shows upgrade text and upgrade progress. Rank 6 uses only the
        // keep-level values. Every other id is handled by the last branch.
        if (nobleId == 0) {
            setLayoutParamPb(100)
            mBinding.tvNobleLevleContent.setText("距离升级还差" + diffUpgradeExp + "经验")
            mBinding.dpBar.setProgress((pb / lastUpgradeExp) * 100)
        } else if (nobleId == 6) {
            setLayoutParamPb(120)
            // Once the keep-level target is met, the bar shows half the keep-level ratio. With pbs
            // 800 and last_relegation_exp 800, the bar shows (800 / 2) / 800 * 100 = 50.
            if (diffRelegationExp > 0) {
                mBinding.tvNobleLevleContent.setText("距离保级还差" + diffRelegationExp + "经验")
                mBinding.dpBar.setProgress((pbs / lastRelegationExp) * 100)
            } else {
                mBinding.tvNobleLevleContent.setText("已达到保级值")
                mBinding.dpBar.setProgress(((pbs / 2) / lastRelegationExp) * 100)
            }
        } else {
            // Both branches below set the same text and progress. When diff_upgrade_exp is 0 or
            // less, neither runs, and the text and bar keep whatever they showed before.
            if (diffRelegationExp > 0 && diffUpgradeExp > 0) {
                setLayoutParamPb(120)
                mBinding.tvNobleLevleContent.setText("距离升级还差" + diffUpgradeExp + "经验")
                mBinding.dpBar.setProgress((pb / lastUpgradeExp) * 100)
            } else if (diffUpgradeExp > 0) {
                setLayoutParamPb(120)
                mBinding.tvNobleLevleContent.setText("距离升级还差" + diffUpgradeExp + "经验")
                mBinding.dpBar.setProgress((pb / lastUpgradeExp) * 100)
            }
        }

    }


    //按贵族等级设置勋章图标
    private fun setNobleData(nobleId: Int) {
        // Rank ids 0 through 6 each map to one badge image; any other id leaves the badge's
        // current image in place.
        when (nobleId) {
            0 ->
                mBinding.ivPm.setImageResource(R.mipmap.p_noble_xz_pm)
            1 ->
                mBinding.ivPm.setImageResource(R.mipmap.p_noble_xz_qs)
            2 ->
                mBinding.ivPm.setImageResource(R.mipmap.p_noble_xz_bj)
            3 ->
                mBinding.ivPm.setImageResource(R.mipmap.p_noble_xz_hj)
            4 ->
                mBinding.ivPm.setImageResource(R.mipmap.p_noble_xz_gj)
            5 ->
                mBinding.ivPm.setImageResource(R.mipmap.p_noble_xz_gw)
            6 ->
                mBinding.ivPm.setImageResource(R.mipmap.p_noble_xz_dh)
        }
    }

    /**
     * Forwards the call to the dynamics page fragment. The lazy property creates that fragment
     * here if it has not been used yet.
     */
    fun updateDynaData() {
        userDyna3Fragment.updateDynaData()
    }

    private fun playSvgParser(animationUrl:String,svgaImageView: SVGAImageView) {
        // The SVGA view is shown and the webp view hidden before decoding starts, so the ring area
        // stays empty until the download completes.
        svgaImageView.setVisibility(View.VISIBLE)
        mBinding.ivAvatar.imageWebp.setVisibility(View.GONE)
        try {
            // URL() throws MalformedURLException for an unparseable string. The exception is
            // caught and printed, leaving the SVGA view visible but empty.
            val svgaParser = SVGAParser(requireActivity())
            svgaParser.decodeFromURL(URL(animationUrl), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    if(mBinding != null){
                        svgaImageView.setVideoItem(videoItem)
                        // stepToFrame(0, true) moves the loaded animation to its first frame and
                        // starts playing it.
                        svgaImageView.stepToFrame(0, true)
                    }

                }

                // Decode failures are ignored, so the ring view stays visible with no animation in
                // it.
                override fun onError() {
                }
            }, object : SVGAParser.PlayCallback {
                override fun onPlay(files: List<File>) {
                    TODO("Not yet implemented")
                }
            }
            )
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }

    }

    private fun lookBigPhoto() {
        // The preview opens only when member info and a non-empty avatar_url are present;
        // otherwise tapping the avatar does nothing.
        if (UserInfoUtils.getInstance().memberInfoBean != null && !TextUtils.isEmpty(UserInfoUtils.getInstance().getMemberInfoBean().getAvatar_url())) {
            val photoList = java.util.ArrayList<String>()
            val avatar_url = UserInfoUtils.getInstance().memberInfoBean.avatar_url
            // If the URL ends with imagePathContact, its last two characters are cut off and
            // imagePathContacBig is appended. Any other URL is previewed as it is.
            if (avatar_url.endsWith(ImagePathContact.imagePathContact)) {
                val substring = avatar_url.substring(0, UserInfoUtils.getInstance().memberInfoBean.avatar_url.length - 2)
                photoList.add(substring + ImagePathContact.imagePathContacBig)
            } else {
                photoList.add(UserInfoUtils.getInstance().memberInfoBean.avatar_url)
            }

            // The intent carries a one-item photo list and start position 0 under the two extra
            // keys set below.
            val intent = Intent()
            intent.setClass(mContext, BGAPhotoPreviewActivity::class.java)
            intent.putStringArrayListExtra("EXTRA_PREVIEW_PHOTOS", photoList)
            intent.putExtra("EXTRA_CURRENT_POSITION", 0)
            mContext.startActivity(intent)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This runs each time the fragment is shown again after being hidden, and it makes the
        // info page refresh the user's data. The first display, when the fragment was never
        // hidden, does not pass through here.
        if (!hidden) {
            infoFragment.requestUserInfo()
        }
    }

    private fun setLayoutParamPb(widthInt: Int) {
    }
    override fun needSuperTitle(): Boolean {
        return false
    }

}
