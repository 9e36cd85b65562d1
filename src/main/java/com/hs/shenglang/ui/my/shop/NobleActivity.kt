/*
 * Shows the current user's noble status. initData wires the back, help and settings buttons,
 * stretches the custom title bar under the status bar, and requests noble info from the server. On
 * a successful reply, the JSON becomes a NobleInfoBean that is shared by six NobleFragment pages,
 * one per rank. setTopData then uses it to fill the header: name, avatar, ring animation, validity
 * and an experience bar. setTopData also moves the pager to the user's rank page, so initFragment
 * must run first; the request is tracked in mDisposables and disposed in onDestroy.
 */
package com.hs.shenglang.ui.my.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hs.shenglang.R
import com.hs.shenglang.adapter.ViewPagerFragmentAdapter
import com.hs.shenglang.bean.NobleInfoBean
import com.hs.shenglang.databinding.ActivityNobleBinding
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.net.utils.GsonTools
import com.hs.shenglang.ui.my.EquitySettingActivity
import com.hs.shenglang.ui.my.fragment.NobleFragment
import com.hs.shenglang.ui.web.WebActivity
import com.hs.shenglang.utils.Constant
import com.hs.shenglang.utils.ImageFormatUtils
import com.hs.shenglang.utils.ImageLoad
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.basic.qmui.QMUIDisplayHelper
import com.braritec.android.basic.util.image.ImageLoader
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.net.MalformedURLException
import java.net.URL

class NobleActivity : BaseActivity<ActivityNobleBinding, IPresenter>(), View.OnClickListener {
    /**
     * Stays null until getNobleInfo gets a successful reply; onClick checks it before opening the
     * explanation page.
     */
    private var nobleInfoBean: NobleInfoBean? = null
    private var type: String? = null
    private var appApi: AppApi = ApiRepository.getAppApi()
    private var mDisposables = CompositeDisposable()

    private val fragments: MutableList<Fragment> = mutableListOf()
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_noble
    }

    override fun initData(savedInstanceState: Bundle?) {
        type=intent.getStringExtra("type")
        mBinding.ivRightImage.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvNobleSetting.setOnClickListener(this)
        addStatusBarHeight()
        getNobleInfo()
    }

    private fun addStatusBarHeight() {
        val statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(this)
        //总高度=状态栏高度+titleHeight
        val titleHeight: Int = statusBarHeight + resources
            .getDimensionPixelOffset(R.dimen.y116)
        // The title height becomes status bar height plus a fixed dimension, so the title area
        // also spans the status bar; needSuperTitle returns false because this layout replaces the
        // shared title bar. The cast requires clTitle to sit in a RelativeLayout.
        val layoutParams = mBinding.clTitle.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = titleHeight
        mBinding.clTitle.layoutParams = layoutParams
    }

    override fun needSuperTitle(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposables.dispose()
    }

    companion object {
        @JvmStatic
        fun startNobleActivity(context: Context) {
            val intent = Intent(context, NobleActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_right_image -> {
                // Opens the web page only once info has loaded and the explain URL is non-empty;
                // otherwise the tap does nothing.
                if (nobleInfoBean != null && !TextUtils.isEmpty(nobleInfoBean!!.getExplain_url())) {
                    WebActivity.startWebActivity(this, nobleInfoBean!!.getExplain_url(), "")
                }

            }
            R.id.iv_back -> finish()
            R.id.tv_noble_setting ->
                EquitySettingActivity.startEquitySettingActivity(this)
            else -> {
            }
        }
    }

    private fun getNobleInfo() {
        mDisposables.add(RxUtils.rx(appApi.nobleInfo,
            object : OnNextOnError<Response<JsonObject>>() {
                // Errors are ignored, so the pager gets no adapter and the header keeps its layout
                // defaults.
                override fun onError(response: Response<*>) {

                }

                override fun onNext(response: Response<JsonObject>) {
                    if (response.code == com.hs.shenglang.net.constant.Constant.SUCCESS) {
                        val gson = Gson()
                        // response.data is serialized back to a JSON string and parsed again with
                        // GsonTools to get a typed NobleInfoBean.
                        nobleInfoBean = GsonTools.fromJson(gson.toJson(response.data), NobleInfoBean::class.java)
                        if (nobleInfoBean != null) {
                            // initFragment must come first: setTopData sets viewPager.currentItem,
                            // which has no effect while the pager has no adapter.
                            initFragment()
                            setTopData(nobleInfoBean!!)
                        }
                    }
                }
            }
        ))
    }

    /**
     * Each of the six pages gets a rank key and the same NobleInfoBean. Titles are added in the
     * same order, so fragment i pairs with title i, and setTopData's rank-to-page mapping relies
     * on this order.
     */
    private fun initFragment() {
        val titles = mutableListOf<String>()
        var nobleFragment = NobleFragment()
        nobleFragment.setPageType("knight")
        nobleFragment.setNobleInfoBean(nobleInfoBean)

        fragments.add(nobleFragment)
        nobleFragment = NobleFragment()
        nobleFragment.setPageType("count")
        nobleFragment.setNobleInfoBean(nobleInfoBean)
        fragments.add(nobleFragment)
        nobleFragment = NobleFragment()
        nobleFragment.setPageType("marquis")
        nobleFragment.setNobleInfoBean(nobleInfoBean)
        fragments.add(nobleFragment)
        nobleFragment = NobleFragment()
        nobleFragment.setPageType("duke")
        nobleFragment.setNobleInfoBean(nobleInfoBean)
        fragments.add(nobleFragment)
        nobleFragment = NobleFragment()
        nobleFragment.setPageType("king")
        nobleFragment.setNobleInfoBean(nobleInfoBean)
        fragments.add(nobleFragment)
        nobleFragment = NobleFragment()
        nobleFragment.setPageType("emperor")
        nobleFragment.setNobleInfoBean(nobleInfoBean)
        fragments.add(nobleFragment)
        titles.add("子爵")
        titles.add("伯爵")
        titles.add("侯爵")
        titles.add("公爵")
        titles.add("国王")
        titles.add("皇帝")
        val adapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, titles)
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.adapter = adapter
        mBinding.indicator.shouldExpand = true
        mBinding.indicator.setSetLineWidth(true)
        mBinding.indicator.setViewPager(mBinding.viewPager)
    }

    private fun setTopData(nobleInfoBean: NobleInfoBean) {
        mBinding.tvUserName.text = nobleInfoBean.getNickname()
        ImageLoader.getInstance().load(
            this,
            ImageFormatUtils.getImageFormatSizeStr(nobleInfoBean.getAvatar_url()),
            mBinding.ivAvatar.ivHeadImg,
            R.mipmap.default_head
        )
        // An empty validity string hides the line with INVISIBLE rather than GONE, so it still
        // keeps its space in the layout.
        if (!TextUtils.isEmpty(nobleInfoBean.getNoble_validity_str())) {
            mBinding.tvNobleTime.visibility = View.VISIBLE
            mBinding.tvNobleTime.text = "有效期：" + nobleInfoBean.getNoble_validity_str()
        } else {
            mBinding.tvNobleTime.visibility = View.INVISIBLE
        }
        val avatarRingUrl = nobleInfoBean.getAvatar_ring_url()
        if (!TextUtils.isEmpty(avatarRingUrl)) {
            // Ring URLs ending with Constant.WEBP go to the WebP view, and the SVGA view is
            // hidden. Any other non-empty URL is played as an SVGA animation, and an empty URL
            // leaves both views untouched.
            if (avatarRingUrl.endsWith(Constant.WEBP)) {
                mBinding.ivAvatar.imageWebp.visibility = View.VISIBLE
                mBinding.ivAvatar.svgHeadRing.visibility = View.GONE
                ImageLoad.loadWebpImage(mBinding.ivAvatar.imageWebp, avatarRingUrl)
            } else {
                playSvgaParser(avatarRingUrl, mBinding.ivAvatar.svgHeadRing)
            }
        }
        val noble_rank_id: Int = nobleInfoBean.getNoble_rank_id()
        val diffUpgradeExp: Long = nobleInfoBean.getDiff_upgrade_exp()
        val diffRelegationExp: Long = nobleInfoBean.getDiff_relegation_exp()
        val lastUpgradeExp: Long = nobleInfoBean.getLast_upgrade_exp()
        val lastRelegationExp: Long = nobleInfoBean.getLast_relegation_exp()
        // pb is the experience already earned toward the next rank: total needed minus what
        // remains. Example: lastUpgradeExp 1000 and diffUpgradeExp 300 give pb 700, so the bar
        // shows 700 of 1000. pbRelegation is the same calculation for keeping the current rank.
        val pb: Long = lastUpgradeExp - diffUpgradeExp
        val pbRelegation: Long = lastRelegationExp - diffRelegationExp
        LogUtils.i(
            TAG,
            "diffUpgradeExp :" + diffUpgradeExp + "--lastUpgradeExp :" + lastUpgradeExp + "--pb :" + pb
        )
        // Rank 0 has no rank to keep, so only the upgrade target is shown and the start marker is
        // hidden.
        if (noble_rank_id == 0) {
            mBinding.tvNobleLevleContent.text = "升级还需" + diffUpgradeExp + "经验"
            mBinding.dpBar.max = lastUpgradeExp.toInt()
            mBinding.dpBar.progress = pb.toInt()
            mBinding.ivPbEndIcon.visibility = View.VISIBLE
            mBinding.ivPbStartIcon.visibility = View.GONE
        } else if (noble_rank_id == 6) {//皇帝

            // Rank 6 maps to the last page, and here the bar tracks relegation experience only.
            // Both branches set the same bar and icon and differ only in the text, which shows the
            // remaining amount while it is above zero.
            if (diffRelegationExp > 0) {
                mBinding.tvNobleLevleContent.text = "保级还需" + diffRelegationExp + "经验"
                mBinding.dpBar.max = lastRelegationExp.toInt()
                mBinding.dpBar.progress = pbRelegation.toInt()
                mBinding.ivPbStartIcon.visibility = View.GONE
                mBinding.ivPbEndIcon.visibility = View.VISIBLE
                mBinding.ivPbEndIcon.setImageResource(R.mipmap.noble_icon_progress_keep_new)
            } else {
                mBinding.tvNobleLevleContent.text = "已达到保级值"
                mBinding.dpBar.max = lastRelegationExp.toInt()
                mBinding.dpBar.progress = pbRelegation.toInt()
                mBinding.ivPbStartIcon.visibility = View.GONE
                mBinding.ivPbEndIcon.visibility = View.VISIBLE
                mBinding.ivPbEndIcon.setImageResource(R.mipmap.noble_icon_progress_keep_new)
            }
        } else {
            // Other ranks show both targets on the upgrade bar. The start icon marks relegation
            // progress: its left margin is screen width minus 100dp, scaled by
            // currentRelegationExp / lastUpgradeExp. Example: 1080px width, 100dp = 300px, current
            // 500, last 1000 gives 780 × 500 / 1000 = 390px.
            if (diffRelegationExp > 0 && diffUpgradeExp > 0) {//大于 0 展示
                mBinding.tvNobleLevleContent.text =
                    "保级还需" + diffRelegationExp + "经验" + "，" + "升级还需" + diffUpgradeExp + "经验"
                mBinding.dpBar.max = lastUpgradeExp.toInt()
                mBinding.dpBar.progress = pb.toInt()
                mBinding.ivPbEndIcon.visibility = View.VISIBLE
                mBinding.ivPbStartIcon.visibility = View.VISIBLE
                val currentRelegationExp: Long = nobleInfoBean.getCurrent_relegation_exp()
                val margin: Int =
                    ((QMUIDisplayHelper.getScreenWidth(this) - QMUIDisplayHelper.dpToPx(100)) * currentRelegationExp / lastUpgradeExp).toInt()

                mBinding.ivPbStartIcon.setImageResource(R.mipmap.noble_icon_progress_keep_new)
                val layoutParams: RelativeLayout.LayoutParams =
                    mBinding.ivPbStartIcon.layoutParams as RelativeLayout.LayoutParams
                layoutParams.setMargins(margin, 0, 0, 0)
            } else {
                // This branch is reached only when diffRelegationExp is 0 or less, so the bar and
                // marker are set the same way with different text. If diffUpgradeExp is also 0 or
                // less, nothing in the bar area is updated.
                if (diffUpgradeExp > 0) {
                    mBinding.tvNobleLevleContent.text = "已达到保级值，升级还需" + diffUpgradeExp + "经验"
                    mBinding.dpBar.max = lastUpgradeExp.toInt()
                    mBinding.dpBar.progress = pb.toInt()
                    mBinding.ivPbEndIcon.visibility = View.VISIBLE
                    mBinding.ivPbStartIcon.visibility = View.VISIBLE
                    val currentRelegationExp: Long = nobleInfoBean.getCurrent_relegation_exp()
                    val margin: Int =
                        ((QMUIDisplayHelper.getScreenWidth(this) - QMUIDisplayHelper.dpToPx(100)) * currentRelegationExp / lastUpgradeExp).toInt()
                    mBinding.ivPbStartIcon.setImageResource(R.mipmap.noble_icon_progress_keep_new)
                    val layoutParams: RelativeLayout.LayoutParams =
                        mBinding.ivPbStartIcon.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.setMargins(margin, 0, 0, 0)

                }
            }
        }
        // Rank ids map to pages: 0 and 1 open the first page, and 2 to 6 open pages 1 to 5. Any
        // other id leaves the pager where it is.
        when (noble_rank_id) {
            0, 1 -> mBinding.viewPager.currentItem = 0
            2 -> mBinding.viewPager.currentItem = 1
            3 -> mBinding.viewPager.currentItem = 2
            4 -> mBinding.viewPager.currentItem = 3
            5 -> mBinding.viewPager.currentItem = 4
            6 -> mBinding.viewPager.currentItem = 5
            else -> {
            }
        }
    }

    private fun playSvgaParser(animationUrl: String, svgaImageView: SVGAImageView) {
        // The view is made visible before decoding starts. A malformed URL is only logged, leaving
        // the view visible with no animation set.
        svgaImageView.visibility = View.VISIBLE
        val urlObj: URL
        try {
            urlObj = URL(animationUrl)
            SVGAParser(this).decodeFromURL(urlObj, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Decoding completes asynchronously, so the result is dropped if the activity
                    // is finishing or its binding is gone.
                    if (mBinding == null || isFinishing) {
                        return
                    }
                    svgaImageView.setVideoItem(videoItem)
                    // stepToFrame(0, true) starts playback from the first frame.
                    svgaImageView.stepToFrame(0, true)
                }

                override fun onError() {}
            }, object : SVGAParser.PlayCallback {
                override fun onPlay(file: List<File>) {}
            })
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }
}
