/*
 * Two-tab screen that lists the users the current member follows and the member's fans. initData
 * creates the API client and disposable container, applies the status bar margin, reads the page
 * type from the intent and builds the pager. The pager holds two FAFFragment instances, one per
 * type, paired with titles through FansNavAdapter and CommonNavigator. Tapping a tab switches
 * pages, and ViewPagerHelper.bindV2 keeps the indicator in step with swipes. While the pager
 * scrolls, the top text shows the cached follow or fan count, and the intent type chooses which
 * tab opens first.
 */
package com.hs.shenglang.ui.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.hs.shenglang.R
import com.hs.shenglang.adapter.FragmentViewPagerAdapter
import com.hs.shenglang.databinding.ActivityFAFBinding
import com.hs.shenglang.magicindicator.ViewPagerHelper
import com.hs.shenglang.magicindicator.adapter.FansNavAdapter
import com.hs.shenglang.magicindicator.buildins.commonnavigator.CommonNavigator
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.RetrofitHelper
import com.hs.shenglang.ui.my.fragment.FAFFragment
import com.hs.shenglang.utils.UserInfoUtils
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

/**
 * description 粉丝，关注页面
 */
class FAFActivity : BaseActivity<ActivityFAFBinding, IPresenter>(), View.OnClickListener {
    private var appApi: AppApi? = null
    /**
     * Nullable because it is only created in initData, so onDestroy disposes it through a safe
     * call.
     */
    private var mDisposables: CompositeDisposable? = null
    private var type = 0
    /**
     * List order defines page index: 0 is following and 1 is fans. This matches the titles order
     * and the positions handled in appendTopTip.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_f_a_f
    }

    override fun needSuperTitle(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        appApi = RetrofitHelper.getInstance().create(AppApi::class.java)
        mDisposables = CompositeDisposable()
        addStatusBarHeight()
        // Defaults to 1, which is neither ATTENTION nor FANS, so a missing extra leaves the pager
        // on its first page.
        type = intent.getIntExtra("type", 1)
        initFAFrView()
        mBinding.ivBack.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposables?.dispose()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    /**
     * 添加statusBar高度
     */
    private fun addStatusBarHeight() {
        // Pushes the indicator down by the status bar height so it is not drawn underneath it.
        ImmersionBar.with(this).titleBarMarginTop(mBinding.indicator).init()
    }

    private fun initFAFrView() {
        val titles: MutableList<String> = ArrayList()
        val fragment = FAFFragment()
        fragment.setPageType(ATTENTION)
        fragments.add(fragment)
        val fragment1 = FAFFragment()
        fragment1.setPageType(FANS)
        fragments.add(fragment1)
        titles.add("关注")
        titles.add("粉丝")
        val pagerAdapter = FragmentViewPagerAdapter(supportFragmentManager, fragments)
        // With the limit equal to the page count, switching tabs never destroys either fragment.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.adapter = pagerAdapter
        //根据titles返回导航栏目数，设置滑动切换的页面
        //初始化指示器，设置指示器的相关数据
        //初始化指示器Navigator，关联指示器
        val commonNavigator = CommonNavigator(this)
        val fansNavAdapter = FansNavAdapter(titles)
        commonNavigator.adapter = fansNavAdapter
        commonNavigator.isAdjustMode = true
        fansNavAdapter.setOnItemSelectListener { position: Int -> mBinding.viewPager.currentItem = position }
        mBinding.indicator.navigator = commonNavigator
        // Forwards pager scroll events to the indicator so its highlight tracks swipes as well as
        // taps.
        ViewPagerHelper.bindV2(mBinding.indicator, mBinding.viewPager)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            //                vp滑动时调用，更新顶部提示
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                LogUtils.i(TAG, "onPageScrolled position:$position")
                // Runs on every scroll step rather than on selection. Position is the page at the
                // left edge, so a swipe from fans back to following reports 0 as soon as it
                // starts.
                appendTopTip(position)
            }

            //                vp选中时
            override fun onPageSelected(position: Int) {
                LogUtils.i(TAG, "onPageSelected position:$position")
            }

            //                当滑动状态改变时调用
            override fun onPageScrollStateChanged(state: Int) {}
        })
        //                根据type选中对应页面
        if (type == ATTENTION) {
            mBinding.viewPager.currentItem = 0
        } else if (type == FANS) {
            mBinding.viewPager.currentItem = 1
        }
    }

    private fun appendTopTip(position: Int) {
        // Nothing is written while no member info is cached, so the previous text remains.
        if (UserInfoUtils.getInstance().memberInfoBean != null) {
            var txt: String? = ""
            when (position) {
                // Formats with the device locale; for example, a follow_num of 12 is inserted into
                // the fllow_num string resource.
                0 -> txt = String.format(Locale.getDefault(), getString(R.string.fllow_num), UserInfoUtils.getInstance().memberInfoBean.follow_num)
                1 -> txt = String.format(Locale.getDefault(), getString(R.string.fans_num), UserInfoUtils.getInstance().memberInfoBean.fans_num)
            }
            mBinding.tvTopMsg.setText(txt)
        }
    }

    companion object {
        /**
         * These are page types passed in the intent, not page indices. initFAFrView maps them to 0
         * and 1.
         */
        const val ATTENTION = 2    //关注页面
        const val FANS = 3    //粉丝页面

        /**
         * @param context context
         * @param type    页面类型，关注：ATTENTION，粉丝：FANS
         */
        @JvmStatic
        fun startFAFActivity(context: Context, type: Int) {
            val intent = Intent(context, FAFActivity::class.java)
            // The key must match the one initData reads.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
