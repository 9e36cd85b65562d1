/*
 * Shows a dress shop screen as a tabbed pager. initData fills the shared title bar and its
 * right-hand action, then builds five DressShopFragment pages, each told its item category through
 * setPageType. Those pages are bound, with matching tab titles, to the pager and its indicator.
 * Tapping the right title text opens MyDressActivity on the first category. The
 * CompositeDisposable is created in initData and disposed in onDestroy.
 */
package com.hs.shenglang.ui.my.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.hs.shenglang.R
import com.hs.shenglang.adapter.ViewPagerFragmentAdapter
import com.hs.shenglang.databinding.ActivityDressShopBinding
import com.hs.shenglang.ui.my.fragment.DressShopFragment
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter
import io.reactivex.disposables.CompositeDisposable

class DressShopActivity : BaseActivity<ActivityDressShopBinding, IPresenter>(), View.OnClickListener {
    private var mDisposables: CompositeDisposable? = null

    /**
     * Filled once by initDressShopView. Its order must match the titles list, because the adapter
     * pairs each page with the title at the same index.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dress_shop
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleBinding.tvTitle.text = "装扮商城"
        titleBinding.tvRightText.text = "我的装扮"
        titleBinding.tvRightText.visibility = View.VISIBLE
        titleBinding.tvRightText.setOnClickListener(this)
        mDisposables = CompositeDisposable()
        initDressShopView()
    }

    private fun initDressShopView() {
        val titles = mutableListOf<String>()
        var dressShopFragment = DressShopFragment()
        dressShopFragment.setPageType("AVATAR_RING")
        fragments.add(dressShopFragment)
        dressShopFragment = DressShopFragment()
        dressShopFragment.setPageType("SOUND_BYTE")
        fragments.add(dressShopFragment)
        dressShopFragment = DressShopFragment()
        dressShopFragment.setPageType("CHAT_BUBBLE")
        fragments.add(dressShopFragment)
        dressShopFragment = DressShopFragment()
        dressShopFragment.setPageType("MOUNT")
        fragments.add(dressShopFragment)
        dressShopFragment = DressShopFragment()
        dressShopFragment.setPageType("COME_BANNER")
        fragments.add(dressShopFragment)

        // Titles are added in the same order as the fragments above, so each tab label lines up
        // with its category page.
        titles.add("头像框")
        titles.add("麦上光圈")
        titles.add("聊天气泡")
        titles.add("入场座驾")
        titles.add("入场横幅")
        val adapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, titles)
        // An offscreen limit equal to the page count (five) keeps every page alive once created,
        // so swiping between tabs does not rebuild the fragments.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.adapter = adapter
        mBinding.indicator.setSetLineWidth(true)
        mBinding.indicator.setViewPager(mBinding.viewPager)
        mBinding.viewPager.currentItem = 0

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_rightText ->                //我的装扮
                MyDressActivity.startMyDressActivity(this, "AVATAR_RING")
            else -> {
            }
        }
    }

    /**
     * Returning true makes the base activity show the shared title bar that initData fills through
     * titleBinding.
     */
    override fun needSuperTitle(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposables?.dispose()
    }

    companion object {
        /**
         * JvmStatic lets Java callers start the screen as
         * DressShopActivity.startDressShopActivity(context) without going through Companion.
         */
        @JvmStatic
        fun startDressShopActivity(context: Context) {
            val intent = Intent(context, DressShopActivity::class.java)
            context.startActivity(intent)
        }
    }
}
