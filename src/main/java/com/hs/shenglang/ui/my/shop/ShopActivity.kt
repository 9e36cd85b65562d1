/*
 * Runs the in-app shop screen: a tabbed pager of ShopFragment pages for decorations and, depending
 * on a server setting, an exchange tab for gems. The tab strip is built only after the init-info
 * request decides whether the gem tab is shown. When a page is selected, its fragment's selected
 * item is read and the price list is fetched for it. The chosen item is previewed in the top area,
 * and the buy or exchange button opens a confirmation dialog that posts the order and then
 * refreshes the balance. Mount items can play a one-shot SVGA animation, or an MP4 through the
 * alpha player after downloading it to a local gift folder.
 */
package com.hs.shenglang.ui.my.shop

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import com.hs.shenglang.App
import com.hs.shenglang.R
import com.hs.shenglang.bean.AppInitInfoBean
import com.hs.shenglang.bean.AvatarRingPriceBean
import com.hs.shenglang.bean.HeadRingBean
import com.hs.shenglang.databinding.ActivityShopBinding
import com.hs.shenglang.databinding.DialogStarRenewTipsBinding
import com.hs.shenglang.magicindicator.buildins.UIUtil
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.ui.my.fragment.ShopFragment
import com.hs.shenglang.ui.my.wallet.REActivity
import com.hs.shenglang.utils.Constant
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.utils.ImageLoad
import com.hs.shenglang.utils.StringUtils
import com.hs.shenglang.utils.UserInfoUtils
import com.hs.shenglang.utils.service.DownloadUtil
import com.hs.shenglang.utils.service.SvagUtils
import com.hs.shenglang.view.ExchangeGemstoneTipsDialog
import com.hs.shenglang.view.TabTitleEntity
import com.hs.shenglang.widget.alpha_player.IPlayerAction
import com.hs.shenglang.widget.alpha_player.controller.PlayerController
import com.hs.shenglang.widget.alpha_player.model.AlphaVideoViewType
import com.hs.shenglang.widget.alpha_player.model.Configuration
import com.hs.shenglang.widget.alpha_player.model.DataSource
import com.hs.shenglang.widget.alpha_player.model.ScaleType
import com.hs.shenglang.widget.alpha_player.player.DefaultSystemPlayer
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.integration.AppManager
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.basic.qmui.QMUIDisplayHelper
import com.braritec.android.basic.util.image.ImageLoader
import com.braritec.android.basic.widget.GeneralDialog
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.TreeMap

/**
 * Handles clicks for all its views itself. State moves in one direction: the page selection or
 * ShopFragment sets the selected item, the price request sets the price fields, and the dialog
 * reads both.
 */
class ShopActivity : BaseActivity<ActivityShopBinding, IPresenter>(), View.OnClickListener {
    /**
     * Price option the user will buy with; it is set to the first price when a price list loads
     * and replaced when a row in the price pop-up is tapped. It is a plain field so Java callers
     * can reach it.
     */
    @JvmField
    var selectPriceBean: AvatarRingPriceBean.PriceBean? = null
    /**
     * Last parsed price response; the pop-up rows and the dialog's currency word are read from it.
     */
    private var avatarRingPriceBean: AvatarRingPriceBean? = null
    /**
     * Becomes true after the first price response that arrives while the screen was opened with
     * pos 5; see getProductsPrices.
     */
    private var isFirst: Boolean = false
    private var type: String? = null//当前tab的 type
    private var selectHeadRingBean: HeadRingBean? = null//选择的头像框
    @JvmField
    var selectGemBean: HeadRingBean? = null//选择的宝石
    /**
     * Page index from the "pos" extra, 0 when absent; it is applied only after initShopView builds
     * the pages.
     */
    private var mCurrentItem: Int = 0
    private val appApi = ApiRepository.appApi
    /**
     * Alpha-video player that is attached to fragmentMp4 in initData and used by
     * startVideoAnimation.
     */
    private var playerController: PlayerController? = null
    /**
     * Holds every request subscription so onDestroy can dispose them all and no callback touches
     * views after the screen is gone.
     */
    private val mDisposables = CompositeDisposable()
    /**
     * Name of the item whose prices were fetched last; it fills the purchase confirmation text.
     */
    private var mProductName: String? = null

    /**
     * 获取接口使用
     */
    var mProductId: Int = 0

    companion object {
        /**
         * Opens the shop on its first page, because the "pos" extra is missing and initData falls
         * back to 0.
         */
        @JvmStatic
        fun startShopActivity(context: Context) {
            val intent = Intent(context, ShopActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Opens the shop with the page at index pos selected once the pages exist; 5 is the
         * exchange tab when it is shown.
         */
        @JvmStatic
        fun startShopActivity(context: Context, pos: Int) {
            val intent = Intent(context, ShopActivity::class.java)
            intent.putExtra("pos", pos)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_shop
    }

    override fun needSuperTitle(): Boolean {
        return false
    }

    /**
     * Wires click handlers, sizes the status bar spacer, starts the user-info and init-info
     * requests, and prepares the MP4 player. The pages themselves are created later, when the
     * init-info request answers.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mCurrentItem = intent.getIntExtra("pos", 0)
        mBinding.tvRightText.setOnClickListener(this)
        mBinding.svgaView.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.llyRechargeView.setOnClickListener(this)
        mBinding.tvGoRenew.setOnClickListener(this)
        mBinding.ivPlaying.setOnClickListener(this)
        addStatusBarHeight()
        getUserInfo()
        getInitInfo()
        //vpager 监听
        mBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only switches the action button label: index 5 gets the exchange label and every
            // other index gets the buy label. Index 5 is the sixth page, which is the exchange tab
            // only when it was added.
            override fun onPageSelected(position: Int) {
                if (position == 5) {
                    mBinding.tvGoRenew.text = "兑换"
                } else {
                    mBinding.tvGoRenew.text = "购买"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Uses a GL texture view so the MP4 can be drawn with transparency over the screen.
        val configuration = Configuration(
            this,
            this
        )
        configuration.alphaVideoViewType = AlphaVideoViewType.GL_TEXTURE_VIEW
        playerController = PlayerController.get(configuration, DefaultSystemPlayer())
        playerController?.setPlayerAction(object : IPlayerAction {
            override fun onVideoSizeChanged(
                touchViewWidth: Int,
                touchViewHeight: Int,
                scaleType: ScaleType
            ) {

            }

            override fun startAction() {
            }

            // Hides the video container when playback ends, so the finished frame does not stay on
            // screen.
            override fun endAction() {
                mBinding.fragmentMp4.visibility = View.GONE
            }
        })
        playerController?.attachAlphaView(mBinding.fragmentMp4)
    }


    /**
     * Makes the bar view exactly as tall as the system status bar, so the content sits below it;
     * the view must have RelativeLayout params or the cast throws.
     */
    private fun addStatusBarHeight() {
        val layoutParams = mBinding.bar.layoutParams as (RelativeLayout.LayoutParams)
        layoutParams.height = BarUtils.getStatusBarHeight()
        mBinding.bar.layoutParams = layoutParams
    }

    /**
     * Disposing the subscriptions after super.onDestroy stops any pending response from running
     * its callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposables.dispose()
    }

    /**
     * The price selector row (lly_choice_diamond) only reaches here while a non-gem page is
     * selected, because getProductsPrices clears its listener for the gem tab.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // If a MyDressActivity is already running, finishing returns to it instead of stacking
            // a second one. Otherwise it opens one on the avatar-ring section.
            R.id.tv_rightText -> {
                if (AppManager.getAppManager()
                        .activityClassIsLive(MyDressActivity::class.java)
                ) {
                    finish()
                } else {
                    MyDressActivity.startMyDressActivity(
                        this,
                        "AVATAR_RING"
                    )
                }
            }
            R.id.iv_back ->                 // 返回按钮
                finish()
            // Replays the preview animation of the current item; only the mount preview shows this
            // button.
            R.id.iv_playing -> if (selectHeadRingBean != null) {
                playAllSvg(selectHeadRingBean!!)
            }
            // Tapping the running SVGA stops it early.
            R.id.svga_view -> mBinding.svgaView.stopAnimation()
            R.id.lly_recharge_view -> {
                REActivity.startREActivity(this)
            }
            // On page 5 it needs a selected gem and opens dialog type 2 (exchange). On other pages
            // it needs a selected price and opens type 1 (buy). With nothing selected, the tap
            // does nothing.
            R.id.tv_go_renew ->                 //续费
                if (mBinding.viewPager.currentItem == 5) {
                    if (selectGemBean != null) {
                        showRenewDialog(2)
                    }
                } else {
                    if (selectPriceBean != null) {
                        showRenewDialog(1)
                    }
                }
            // Toggles the price pop-up: visible closes it, hidden rebuilds and shows it.
            R.id.lly_choice_diamond -> if (mBinding.bubblePricePop.visibility == View.VISIBLE) {
                gonePricePop()
            } else {
                showPriceDialog()
            }
        }
    }

    /**
     * Tab titles for the first five pages, kept in the same order as the fragments added in
     * initShopView.
     */
    private val stringsTitle = arrayOf("头像框", "麦上光圈", "聊天气泡", "入场座驾", "入场横幅")

    /**
     * 各分类的fragment
     */
    private val fragments = ArrayList<Fragment?>()

    /**
     * 设置title
     */
    private val tabTitleEntities: MutableList<TabTitleEntity> = ArrayList()
    /**
     * Loads the system init info to decide whether the exchange tab is shown. Any failure (a
     * non-2000 code, an error, missing data or missing configure) builds the shop with the gem
     * tab, as does app_show_shard equal to 1. Any other app_show_shard value hides the tab.
     */
    private fun getInitInfo() {
        mDisposables.add(
            RxUtils.rx(appApi.obtainSystemInitInfo(),
                object : OnNextOnError<Response<JsonObject>?>() {
                    override fun onNext(response: Response<JsonObject>) {
                        val code = response.code
                        if (code == null || code != 2000) {
                            initShopView(false)
                        } else {
                            val initInfoBean = GsonUtils.fromJson(
                                response.data.toString(),
                                AppInitInfoBean::class.java
                            )
                            if (initInfoBean == null || initInfoBean.configure == null) {
                                initShopView(false)
                            } else {
                                if (initInfoBean.configure.app_show_shard == 1) {
                                    initShopView(false)
                                } else {
                                    //不展示宝石
                                    initShopView(true)
                                }
                            }
                        }
                    }

                    override fun onError(response: Response<*>) {
                        initShopView(false)
                    }
                })
        )
    }

    /**
     * Builds the fragments and titles in matching order: five fixed pages, plus SHARD as the sixth
     * when isHineGem is false. Both lists are appended to, so calling this twice would double the
     * pages.
     */
    private fun initShopView(isHineGem: Boolean) {
        //处理头像框 分类
        var fragment = ShopFragment()
        fragment.setPageType("AVATAR_RING")
        fragments.add(fragment)
        //处理麦上光圈 分类
        fragment = ShopFragment()
        fragment.setPageType("SOUND_BYTE")
        fragments.add(fragment)
        //处理聊天气泡 分类
        fragment = ShopFragment()
        fragment.setPageType("CHAT_BUBBLE")
        fragments.add(fragment)
        //处理入场座驾 分类
        fragment = ShopFragment()
        fragment.setPageType("MOUNT")
        fragments.add(fragment)
        //处理入场横幅 分类
        fragment = ShopFragment()
        fragment.setPageType("COME_BANNER")
        fragments.add(fragment)
        for (i in stringsTitle.indices) {
            tabTitleEntities.add(
                TabTitleEntity(
                    stringsTitle[i]
                )
            )
        }
        // Only when this tab is added does index 5 mean the exchange tab, which the page-5 checks
        // elsewhere rely on.
        if (!isHineGem) {
            //处理兑换商城 分类
            fragment = ShopFragment()
            fragment.setPageType("SHARD")
            fragments.add(fragment)
            tabTitleEntities.add(
                TabTitleEntity(
                    "兑换商城"
                )
            )
        }
        // Keeping every page alive means each fragment keeps its selectData while the user moves
        // between tabs.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.indicator.setViewPager(
            mBinding.viewPager,
            tabTitleEntities,
            supportFragmentManager,
            fragments
        )
        //vpager 监听
        mBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Reads the newly shown fragment's current selection. With a selection it shows the
            // preview and renew areas, clears both previous selections and fetches prices. With
            // none it hides those areas while keeping their space.
            override fun onPageSelected(position: Int) {
                // The cast assumes every entry is a ShopFragment, which initShopView guarantees.
                val shopFragment = fragments[position] as ShopFragment?
                type = shopFragment!!.type
                val headRingBean = shopFragment.selectData
                LogUtils.i(
                    "position : $position", "type :$type ",
                    "headRingBean ："+headRingBean
                )
                if (headRingBean != null) {
                    mBinding.rlyTopView.visibility = View.VISIBLE
                    mBinding.rlyRenew.visibility = View.VISIBLE
                    // Clearing both selections here lets getProductsPrices (for SHARD) or
                    // showUseDress set only the one that fits the new page.
                    selectGemBean = null
                    selectHeadRingBean = null
                    getProductsPrices(headRingBean)
                    // When the fragment has not finished its first load, the preview is drawn here
                    // directly from the selection the fragment already holds.
                    if (!shopFragment.isFirstRequestSuccess) {
                        //首次加载找 加载false的那个 再手动调用一次
                        showUseDress(type, headRingBean)
                    }
                } else {
                    mBinding.rlyTopView.visibility = View.INVISIBLE
                    mBinding.rlyRenew.visibility = View.INVISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Applied last so the page listener above is already registered and the chosen start page
        // goes through onPageSelected.
        mBinding.viewPager.currentItem = mCurrentItem
    }

    /**
     * Fetches the member profile for the logged-in id and saves it, then refreshes the balance
     * label for the current selection. After a purchase or exchange this is what updates the shown
     * balance.
     */
    private fun getUserInfo() {
        val map =
            TreeMap<String, Any?>()
        val userId = UserInfoUtils.getInstance().memberId
        map["member_id"] = userId
        // The sorted parameter map is passed to HeadParamsUtils.setmParams before it is sent.
        HeadParamsUtils.setmParams(map)
        mDisposables.add(
            RxUtils.rx(appApi.getUserInfo(userId, map),
                object : OnNextOnError<Response<JsonObject>?>() {
                    override fun onNext(response: Response<JsonObject>) {
                        val code = response.code
                        if (code == null || code != 2000) {
                            return
                        }
                        // Saves the raw data JSON only when its string form is not empty.
                        if (!TextUtils.isEmpty(response.data.toString())) {
                            UserInfoUtils.getInstance().saveMemberData(response.data.toString())
                        }
                        // A selected gem shows the shard balance. Otherwise a selected decoration
                        // shows the diamond or gold balance according to its currency_type. With
                        // neither selected, the label is left as it was.
                        if (selectGemBean != null) {
                            if (UserInfoUtils.getInstance().memberInfoBean != null
                                && UserInfoUtils.getInstance().memberInfoBean.balance != null
                            ) {
                                val shard = UserInfoUtils.getInstance().memberInfoBean.balance.shard
                                mBinding.tvDiamond.text = shard
                            }
                            mBinding.ivMoneyIcon.setImageResource(R.mipmap.mine_money_icon_gem)
                        } else if (selectHeadRingBean != null) {
                            if (selectHeadRingBean!!.currency_type == "DIAMOND") {
                                mBinding.ivRenewIcon.setImageResource(R.mipmap.mine_money_icon_diman_big)
                                if (UserInfoUtils.getInstance().memberInfoBean != null
                                    && UserInfoUtils.getInstance().memberInfoBean.balance != null
                                ) {
                                    val diamond =
                                        UserInfoUtils.getInstance().memberInfoBean.balance.diamond
                                    mBinding.tvDiamond.text = diamond
                                }
                                mBinding.ivMoneyIcon.setImageResource(R.mipmap.mine_money_icon_diman_big)
                            } else {
                                mBinding.ivRenewIcon.setImageResource(R.mipmap.mine_money_icon_gold_big)
                                if (UserInfoUtils.getInstance().memberInfoBean != null
                                    && UserInfoUtils.getInstance().memberInfoBean.balance != null
                                ) {
                                    val gold =
                                        UserInfoUtils.getInstance().memberInfoBean.balance.gold
                                    mBinding.tvDiamond.text = gold
                                }
                                mBinding.ivMoneyIcon.setImageResource(R.mipmap.mine_money_icon_gold_big)
                            }
                        }
                    }

                    // A failed profile request changes nothing on screen.
                    override fun onError(response: Response<*>) {}
                })
        )
    }

    /**
     * 兑换宝石 post
     */
    fun doExchangeGemstone(productBean: HeadRingBean) {
        // Posts a single-unit exchange order (number 1) for the gem as a JSON body. On code 2000
        // it refreshes the balance and shows the success dialog; otherwise it toasts the server
        // message.
        val map =
            TreeMap<String, Any>()
        map["product_id"] = productBean.id
        map["number"] = 1
        HeadParamsUtils.setmParams(map)
        val JSON =
            "application/json; charset=utf-8".toMediaTypeOrNull()
        // The sorted map is serialized by Gson into the JSON request body, after setmParams has
        // been applied to it.
        val body = Gson().toJson(map).toRequestBody(JSON)
        mDisposables.add(
            RxUtils.rx(appApi.postOrderProducts(productBean.id, body),
                object : OnNextOnError<Response<*>?>() {
                    override fun onNext(response: Response<*>) {
                        val code = response.code
                        if (code == null || code != 2000) {
                            ToastUtils.show(response.msg)
                        } else {
                            getUserInfo()
                            showExchangeGemstoneTipsDialog(productBean.name)
                        }
                    }

                    override fun onError(response: Response<*>) {
                        ToastUtils.show(response.msg)
                    }
                })
        )
    }

    /**
     * Shows the exchange success dialog with the item name.
     */
    private fun showExchangeGemstoneTipsDialog(giftName: String?) {
        val giftTipsDialog =
            ExchangeGemstoneTipsDialog(
                this,
                giftName
            )
        giftTipsDialog.show()
        // Dismisses the dialog after 3000 ms, unless the activity is already finishing.
        Handler().postDelayed({
            if (!isFinishing) {
                giftTipsDialog.dismiss()
            }
        }, 3000)
    }

    /**
     * Rebuilds the pop-up with one row per price option and only opens when at least one price
     * exists. Each row reads as price/time and the current choice is marked selected.
     */
    private fun showPriceDialog() {
        if (avatarRingPriceBean != null && avatarRingPriceBean!!.price != null && avatarRingPriceBean!!.price.size > 0) {
            mBinding.bubblePricePop.visibility = View.VISIBLE
            mBinding.llyPricePop.removeAllViews()
            mBinding.ivArrow.setImageResource(R.mipmap.shop_icon_recover)
            for (i in 0 until avatarRingPriceBean!!.price.size) {
                val textView = LayoutInflater.from(this).inflate(R.layout.item_price_text, null, false) as TextView
                // Comparing by id keeps the current choice marked even though a new price response
                // creates new objects.
                textView.isSelected = selectPriceBean != null && selectPriceBean!!.id == avatarRingPriceBean!!.price[i].id
                val time = avatarRingPriceBean!!.price[i].time
                textView.text =
                    StringUtils.floatToNumberString(avatarRingPriceBean!!.price[i].price) + "/" + time
                // Tapping a row makes it the current price, rewrites the button label and closes
                // the pop-up.
                textView.setOnClickListener {
                    selectPriceBean = avatarRingPriceBean!!.price[i]
                    mBinding.tvRenewMunDay.text =
                        StringUtils.floatToNumberString(selectPriceBean?.price) + "/" + selectPriceBean?.time
                    gonePricePop()
                }
                val layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                // With one row it gets 5dp above and below. With several rows each gets 10dp below
                // and only the first gets 10dp above, for example 3 rows give 10/10, 0/10, 0/10
                // (top/bottom).
                if (avatarRingPriceBean!!.price.size == 1) {
                    layoutParams.bottomMargin = UIUtil.dip2px(this, 5.0)
                    layoutParams.topMargin = UIUtil.dip2px(this, 5.0)
                } else {
                    layoutParams.bottomMargin = UIUtil.dip2px(this, 10.0)
                    layoutParams.topMargin = if (i == 0) UIUtil.dip2px(this, 10.0) else 0
                }
                mBinding.llyPricePop.addView(textView, layoutParams)
            }
        }
    }

    /**
     * renewType 1 is a purchase at selectPriceBean, and any other value is a gem exchange for
     * selectGemBean. Callers only open it when that field is set.
     */
    private fun showRenewDialog(renewType: Int) {
        GeneralDialog.Builder<DialogStarRenewTipsBinding>()
            .layoutId(R.layout.dialog_star_renew_tips)
            .setCanceledOnTouchOutside(true)
            .width(ViewGroup.LayoutParams.MATCH_PARENT)
            .height(ViewGroup.LayoutParams.WRAP_CONTENT)
            .intercept(object :
                GeneralDialog.GeneralDialogEvent<DialogStarRenewTipsBinding> {
                override fun getView(binding: DialogStarRenewTipsBinding) {
                    // The verb follows the page the same way as the action button: page 5 uses
                    // exchange, others use buy.
                    val content = if (mBinding.viewPager.currentItem == 5) "兑换" else "购买"
                    binding.run {
                        // The purchase text has two lines, the question with mProductName, then
                        // price, currency word (DIAMOND gives the diamond word, anything else
                        // gold) and time.
                        if (renewType == 1) {
                            if (avatarRingPriceBean != null) {
                                val renewTime =
                                    if (avatarRingPriceBean!!.currency_type == "DIAMOND") "钻" else "金币"
                                tvContent.text =
                                    """
                            是否确认${content}${mProductName}？
                            ${selectPriceBean!!.price}$renewTime/${selectPriceBean!!.time}
                            """.trimIndent()
                            }
                        } else if (selectGemBean != null) {
                            binding.tvContent.text = "是否确认$content${selectGemBean!!.name}？"
                        }
                        tvConfirm.setTextColor(resources.getColor(R.color.white))
                    }
                }
            }).addClickViews(R.id.tv_cancel, R.id.tv_confirm)
            .bindingCallbackClickOn(object :
                GeneralDialog.OnBindingClickCallback<DialogStarRenewTipsBinding> {
                override fun onClick(
                    dialog: GeneralDialog<*>,
                    binding: DialogStarRenewTipsBinding,
                    view: View
                ) {
                    // Confirm sends the order for this dialog's type; both buttons then close the
                    // dialog.
                    if (view.id == R.id.tv_confirm) {
                        if (renewType == 1) {
                            // 购买
                            postProduct(
                                mProductId,
                                selectPriceBean!!.id
                            )
                        } else {
                            //兑换商城
                            doExchangeGemstone(selectGemBean!!)
                        }
                    }
                    dialog.dismiss()
                }
            }).Build(this)
            .show()
    }

    /**
     * 购买，请求支付接口
     */
    fun postProduct(productId: Int, priceId: Int) {
        // Posts a purchase of priceId for productId. On code 2000 it refreshes the balance and
        // reopens the dress screen on the current type; otherwise it toasts the server message.
        val map =
            TreeMap<String, Any>()
        map["product_id"] = productId
        map["price_id"] = priceId
        HeadParamsUtils.setmParams(map)
        val JSON =
            "application/json; charset=utf-8".toMediaTypeOrNull()
        val body = Gson().toJson(map).toRequestBody(JSON)
        mDisposables.add(
            RxUtils.rx(appApi.postProducts(productId, body),
                object : OnNextOnError<Response<*>?>() {
                    override fun onNext(response: Response<*>) {
                        val code = response.code
                        if (code == null || code != 2000) {
                            ToastUtils.show(response.msg)
                        } else {
                            getUserInfo()
                            // Killing an existing MyDressActivity first means the one started next
                            // opens fresh on the bought item's type.
                            if (AppManager.getAppManager()
                                    .activityClassIsLive(MyDressActivity::class.java)
                            ) {
                                AppManager.getAppManager()
                                    .killActivity(MyDressActivity::class.java)
                            }
                            MyDressActivity.startMyDressActivity(
                                this@ShopActivity,
                                type
                            )
                        }
                    }

                    override fun onError(response: Response<*>) {
                        ToastUtils.show(response.msg)
                    }
                })
        )
    }

    /**
     * Plays the full-screen preview of a mount. MP4 URLs go through the local cache or a download
     * to the alpha player, and other URLs play once as SVGA over bgMount, which is hidden again
     * when it finishes. An empty animation URL does nothing.
     */
    private fun playAllSvg(ringBean: HeadRingBean) {
        if (TextUtils.isEmpty(ringBean.animation_url)) {
            return
        }
        // The URL is taken from selectHeadRingBean, which is the same object onClick passes in as
        // ringBean.
        if (ringBean.animation_url.endsWith("mp4")) {
            try {
                mBinding.svgaView.visibility = View.GONE
                val url = URL(selectHeadRingBean!!.animation_url)
                if (!FileUtils.isFileExists(
                        SvagUtils.getGiftCacheSvga(
                            this,
                            url.path
                        )
                    )
                ) {
                    downLoad(url.toString(), false)
                } else {
                    val fileName = url.toString().substring(url.toString().lastIndexOf("/"))
                    startVideoAnimation(
                        selectHeadRingBean!!.animation_url,
                        SvagUtils.getGiftPath(this),
                        fileName
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            mBinding.svgaView.visibility = View.VISIBLE
            mBinding.svgaView.setLoops(1)
            mBinding.bgMount.visibility = View.VISIBLE
            // On finish it clears the view so the last frame is not left over bgMount; the null
            // check guards against a binding that is already gone.
            mBinding.svgaView.setCallback(object : SVGACallback {
                override fun onFinished() {
                    if (mBinding != null) {
                        mBinding.bgMount.visibility = View.GONE
                        mBinding.svgaView.visibility = View.GONE
                        mBinding.svgaView.clear()
                    }
                }

                override fun onPause() {}
                override fun onRepeat() {}
                override fun onStep(i: Int, v: Double) {}
            })
            playSvgaParser(
                mBinding.svgaView,
                ringBean.animation_url
            )
        }
    }

    /**
     * 显示用户头像
     */
    private fun showUserAvatar() {
        // Shows the user's own avatar inside the ring view at 56dp for ring and halo previews. If
        // there is no profile or avatar URL the views are left unchanged.
        val memberInfoBean =
            UserInfoUtils.getInstance().memberInfoBean
        if (memberInfoBean != null && !TextUtils.isEmpty(memberInfoBean.avatar_url)) {
            mBinding.headRingImage.visibility = View.VISIBLE
            mBinding.headRingImage.setOval(true)
            mBinding.headRingImage.svgHeadRing.visibility = View.VISIBLE
            mBinding.headRingImage.setHeadImg(QMUIDisplayHelper.dpToPx(56))
            mBinding.cbv.visibility = View.GONE
            mBinding.ivPlaying.visibility = View.GONE
            mBinding.ivGem.visibility = View.GONE
            ImageLoader.getInstance().load(
                this,
                memberInfoBean.avatar_url,
                mBinding.headRingImage.ivHeadImg,
                intArrayOf(R.mipmap.default_head)
            )
        }
    }

    /**
     * 显示选中的装扮
     */
    fun showUseDress(currentType: String?, currentSelectHeadRingBean: HeadRingBean?) {
        // Called from the page listener and from outside this class; it stores the type and
        // selection, then switches the preview area to the layout that fits the type.
        this.type = currentType;
        this.selectHeadRingBean = currentSelectHeadRingBean
        mBinding.rlyTopView.visibility = View.VISIBLE
        mBinding.rlyRenew.visibility = View.VISIBLE
        // Rings and halos are drawn over the user's avatar. A URL ending in Constant.WEBP loads as
        // an animated image and any other URL is parsed as SVGA.
        if (type == "AVATAR_RING" || type == "SOUND_BYTE") {
            showUserAvatar()
            try {
                if (!TextUtils.isEmpty(selectHeadRingBean?.animation_url)) {
                    val animationUrl = selectHeadRingBean!!.animation_url
                    if (animationUrl.endsWith(Constant.WEBP)) {
                        mBinding.headRingImage.svgHeadRing.visibility = View.GONE
                        mBinding.headRingImage.imageWebp.visibility = View.VISIBLE
                        ImageLoad.loadWebpImage(
                            mBinding.headRingImage.imageWebp,
                            selectHeadRingBean?.animation_url
                        )
                    } else {
                        mBinding.headRingImage.svgHeadRing.visibility = View.VISIBLE
                        mBinding.headRingImage.imageWebp.visibility = View.GONE
                        val animation_url = selectHeadRingBean?.animation_url
                        playSvgaParser(
                            mBinding.headRingImage.svgHeadRing,
                            selectHeadRingBean!!.animation_url
                        )
                    }
                }
            } catch (e: Exception) {
            }
        } else if (type == "MOUNT") {
            // A mount shows its static icon in a square 76dp image, with the play button to start
            // the full animation.
            mBinding.headRingImage.visibility = View.VISIBLE
            mBinding.cbv.visibility = View.GONE
            mBinding.headRingImage.svgHeadRing.visibility = View.GONE
            mBinding.headRingImage.imageWebp.visibility = View.GONE
            mBinding.ivGem.visibility = View.GONE
            mBinding.headRingImage.setOval(false)
            mBinding.headRingImage.setHeadImg(QMUIDisplayHelper.dpToPx(76))
            mBinding.ivPlaying.visibility = View.VISIBLE
            ImageLoader.getInstance().load(
                this,
                selectHeadRingBean!!.icon_url,
                mBinding.headRingImage.ivHeadImg,
                intArrayOf(R.mipmap.default_head)
            )
        } else if (type == "SHARD") {
            // A gem shows only its icon in ivGem.
            mBinding.headRingImage.visibility = View.GONE
            mBinding.cbv.visibility = View.GONE
            mBinding.ivPlaying.visibility = View.GONE
            mBinding.ivGem.visibility = View.VISIBLE
            ImageLoader.getInstance().load(
                this,
                selectHeadRingBean!!.icon_url,
                mBinding.ivGem,
                intArrayOf(R.mipmap.default_head)
            )
        } else {
            // Every remaining type (bubble and banner) uses the cbv preview, with the item's image
            // as its background when an icon URL exists.
            mBinding.cbv.visibility = View.VISIBLE
            mBinding.headRingImage.visibility = View.GONE
            mBinding.ivPlaying.visibility = View.GONE
            mBinding.ivGem.visibility = View.GONE
            if (!TextUtils.isEmpty(selectHeadRingBean!!.icon_url)) {
                setBubble(
                    this,
                    mBinding.cbv.rlyRootView,
                    selectHeadRingBean!!.icon_url
                )
            }
            if (type == "CHAT_BUBBLE") {
                mBinding.cbv.setIconSize(QMUIDisplayHelper.dpToPx(120), QMUIDisplayHelper.dpToPx(40))
                mBinding.cbv.setContentHiVisable()
            } else if (type == "COME_BANNER") {
                mBinding.cbv.setContentComeVisable()
                val isNoble = selectHeadRingBean!!.is_noble
                LogUtils.i(TAG, "isNoble :$isNoble")
                // is_noble 1 selects the noble banner layout; any other value selects the normal
                // one.
                if (isNoble == 1) {
                    //贵族
                    mBinding.cbv.showNobleBanner()
                } else {
                    //普通
                    mBinding.cbv.showNormalBanner()
                }
            }
        }
    }

    private fun setBubble(mContext: Context, view: View?, url: String) {
        if (TextUtils.isEmpty(url)) return
        // dropLastWhile removes empty trailing pieces, so a URL ending in a slash still gives its
        // last real name.
        val split = url.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (split.isNotEmpty()) {
            val name = split[split.size - 1]
            val absolutePath: String =
                mContext.getExternalFilesDir(null)!!.absolutePath + "/" + name + ".png"
            val file = File(absolutePath)
            if (file.exists()) {
                LogUtils.i(TAG, "setBubble decodeFile :")
                val bitmap = BitmapFactory.decodeFile(file.path)
                // A bitmap that carries a nine-patch chunk becomes a stretchable NinePatchDrawable
                // with zero padding; otherwise it is drawn as a plain bitmap.
                val np = bitmap.ninePatchChunk
                if (np != null) {
                    view!!.setBackground(
                        NinePatchDrawable(
                            mContext.resources,
                            bitmap,
                            np,
                            Rect(),
                            null
                        )
                    )
                } else {
                    val bd = BitmapDrawable(bitmap)
                    view!!.setBackground(bd)
                }
            }
        }
    }

    /**
     * Decodes the SVGA at the URL asynchronously and plays it in the given view. Parse errors are
     * ignored, and an invalid URL hides the full-screen SVGA and its backdrop.
     */
    private fun playSvgaParser(svgaImageView: SVGAImageView, animationUrl: String?) {
        LogUtils.i(TAG, "animationUrl :$animationUrl")
        if (TextUtils.isEmpty(animationUrl)) {
            return
        }
        try {
            val parser = SVGAParser(this)
            parser.decodeFromURL(URL(animationUrl), object :
                SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // The parse may finish after the screen closes, so its result is dropped then.
                    if (isFinishing) {
                        return
                    }
                    svgaImageView.setVideoItem(videoItem)
                    // stepToFrame(0, true) starts playback from the first frame.
                    svgaImageView.stepToFrame(0, true)
                }

                override fun onError() {}
            }, null)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            if (mBinding != null) {
                mBinding.bgMount.visibility = View.GONE
                mBinding.svgaView.visibility = View.GONE
                mBinding.svgaView.clear()
            }
        }
    }

    /**
     * 选择每个tab下边的价格
     */
    fun getProductsPrices(headRingBean: HeadRingBean) {
        // Gems have one fixed price and no options. The price label is set from the item, it
        // becomes selectGemBean, the selector arrow and click are removed, and the shard balance
        // is shown with no request.
        if (type == "SHARD") {
            //宝石
            mBinding.tvRenewMunDay.text = StringUtils.floatToNumberString("" + headRingBean.price)
            selectGemBean = headRingBean
            mBinding.ivRenewIcon.setImageResource(R.mipmap.mine_money_icon_gem)
            mBinding.ivArrow.visibility = View.GONE
            mBinding.llyChoiceDiamond.setOnClickListener(null)
            if (UserInfoUtils.getInstance().memberInfoBean != null
                && UserInfoUtils.getInstance().memberInfoBean.balance != null
            ) {
                val shard = UserInfoUtils.getInstance().memberInfoBean.balance.shard
                mBinding.tvDiamond.text = shard
            }
            mBinding.ivMoneyIcon.setImageResource(R.mipmap.mine_money_icon_gem)
            return
        }
        LogUtils.i(TAG, "onPageSelected position222:--type :$type")
        mBinding.ivArrow.visibility = View.VISIBLE
        mBinding.llyChoiceDiamond.setOnClickListener(this)
        // Stores the id and name that the confirmation dialog and postProduct use later.
        mProductId = headRingBean.id
        mProductName = headRingBean.name
        val map =
            TreeMap<String, Any>()
        map["product_id"] = mProductId
        HeadParamsUtils.setmParams(map)
        mDisposables.add(
            RxUtils.rx(
                appApi.getProductsPrices(mProductId, map),
                object : OnNextOnError<Response<JsonObject>?>() {
                    override fun onNext(response: Response<JsonObject>) {
                        val code = response.code
                        if (code == null || code != 2000) {
                            return
                        }
                        if (!TextUtils.isEmpty(response.data.toString())) {
                            avatarRingPriceBean = GsonUtils.fromJson(
                                response.data.toString(),
                                AvatarRingPriceBean::class.java
                            )
                            // With at least one price option the renew bar is shown and the pop-up
                            // closed; the first option then becomes the default choice and the
                            // icons and balance follow the response's currency_type.
                            if (avatarRingPriceBean != null && avatarRingPriceBean!!.price != null && (avatarRingPriceBean?.price
                                    ?.size ?: 0) > 0
                            ) {
                                mBinding.rlyRenew.visibility = View.VISIBLE
                                gonePricePop()
                                // If the screen was opened with pos 5, the first response to reach
                                // here only shows the bar and sets isFirst, leaving the price
                                // selection and labels unchanged; later responses continue
                                // normally.
                                if (mCurrentItem == 5 && !isFirst) {
                                    mBinding.rlyRenew.visibility = View.VISIBLE
                                    isFirst = true
                                    return
                                }
                                val time = avatarRingPriceBean!!.price[0].time
                                mBinding.tvRenewMunDay.text =
                                    StringUtils.floatToNumberString(avatarRingPriceBean!!.price[0].price) + "/" + time
                                selectPriceBean = avatarRingPriceBean!!.price[0]
                                if (avatarRingPriceBean!!.currency_type == "DIAMOND") {
                                    mBinding.ivRenewIcon.setImageResource(R.mipmap.mine_money_icon_diman_big)
                                    if (UserInfoUtils.getInstance().memberInfoBean != null
                                        && UserInfoUtils.getInstance().memberInfoBean.balance != null
                                    ) {
                                        val diamond =
                                            UserInfoUtils.getInstance().memberInfoBean.balance.diamond
                                        mBinding.tvDiamond.text = diamond
                                    }
                                    mBinding.ivMoneyIcon.setImageResource(R.mipmap.mine_money_icon_diman_big)
                                } else {
                                    mBinding.ivRenewIcon.setImageResource(R.mipmap.mine_money_icon_gold_big)
                                    if (UserInfoUtils.getInstance().memberInfoBean != null
                                        && UserInfoUtils.getInstance().memberInfoBean.balance != null
                                    ) {
                                        val gold =
                                            UserInfoUtils.getInstance().memberInfoBean.balance.gold
                                        mBinding.tvDiamond.text = gold
                                    }
                                    mBinding.ivMoneyIcon.setImageResource(R.mipmap.mine_money_icon_gold_big)
                                }
                                return
                            }
                            // A response with no price options hides the renew bar but keeps its
                            // space.
                            mBinding.rlyRenew.visibility = View.INVISIBLE
                        }
                    }

                    // A failed price request leaves the previous price state on screen.
                    override fun onError(response: Response<*>) {}
                })
        )
    }

    /**
     * 关掉pop展开box
     */
    private fun gonePricePop() {
        // Closes the price pop-up and turns the arrow back to its closed state.
        mBinding.bubblePricePop.visibility = View.GONE
        mBinding.ivArrow.setImageResource(R.mipmap.shop_icon_open)
    }

    /**
     * Handles only URLs ending in svga or mp4. If the file is already in the gift folder and
     * reload is false it plays at once; otherwise it downloads to the download cache and then
     * moves it to the gift folder.
     */
    private fun downLoad(downLoadUrl: String, reload: Boolean) {
        if (!TextUtils.isEmpty(downLoadUrl) && (downLoadUrl.endsWith("svga") || downLoadUrl.endsWith(
                "mp4"
            ))
        ) {
            val destFileName =
                downLoadUrl.substring(downLoadUrl.lastIndexOf("/"), downLoadUrl.length)
            if (FileUtils.isFileExists(SvagUtils.getGiftPath(App.getAppContext()) + destFileName)
                && !reload
            ) {
                //播放gift
                try {
                    startVideoAnimation(
                        downLoadUrl,
                        SvagUtils.getGiftPath(App.getAppContext()),
                        destFileName
                    )
                } catch (e: Exception) {
                }
            } else {
                try {
                    val destFile =
                        File(SvagUtils.getGiftPath(App.getAppContext()), destFileName)
                    DownloadUtil.get().download(
                        downLoadUrl,
                        SvagUtils.getDownloadCache(App.getAppContext()),
                        destFileName,
                        object : DownloadUtil.OnDownloadListener {
                            // Playback is started with the gift folder name and then the
                            // downloaded file is renamed from the cache into destFile.
                            override fun onDownloadSuccess(file: File) {
                                startVideoAnimation(
                                    downLoadUrl,
                                    SvagUtils.getGiftPath(App.getAppContext()),
                                    destFileName
                                )
                                file.renameTo(destFile)
                            }

                            override fun onDownloading(progress: Int) {
                            }

                            // A failed download hides the video container so nothing empty stays
                            // on screen.
                            override fun onDownloadFailed(e: Exception) {
                                mBinding.fragmentMp4.visibility = View.GONE
                            }
                        })
                } catch (e: Exception) {
                    mBinding.fragmentMp4.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Plays a local MP4 from baseDir plus the file name through the alpha player and hides any
     * SVGA preview first. The work is posted to the UI thread so download callbacks can call it
     * from any thread.
     */
    private fun startVideoAnimation(
        mResources: String,
        baseDir: String,
        portraitFileName: String
    ) {
        try {
            ThreadUtils.runOnUiThread {
                if (mBinding != null) {
                    mBinding.bgMount.visibility = View.GONE
                    mBinding.svgaView.visibility = View.GONE
                    mBinding.svgaView.clear()
                    mBinding.fragmentMp4.visibility = View.VISIBLE
                }
                // The same file is used for landscape and portrait, so the video does not change
                // with orientation.
                val source = DataSource().setLandscapePath(portraitFileName, 2)
                    .setPortraitPath(portraitFileName, 2)
                source.setBaseDir(baseDir)
                // Only a source that reports itself valid is started, otherwise the container
                // stays visible with no playback.
                if (source.isValid) {
                    playerController?.start(source)
                }
            }
        } catch (e: Exception) {
            // If anything throws while posting the work, the video container is hidden.
            mBinding.fragmentMp4.visibility = View.GONE
        }
    }
}
