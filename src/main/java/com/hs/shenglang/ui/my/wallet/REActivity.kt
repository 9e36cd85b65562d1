/*
 * Hosts two pages, a recharge fragment and an exchange fragment, in a ViewPager with swiping
 * turned off, so the user switches pages only through a CommonNavigator indicator. initData sets
 * the title and builds the pages. The navigator adapter's selection listener moves the pager, and
 * ViewPagerHelper.bindV2 links the indicator to the pager. setPayAmount and setDiamondAmount pass
 * values on to the recharge fragment.
 */
package com.hs.shenglang.ui.my.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.hs.shenglang.R
import com.hs.shenglang.adapter.ViewPagerFragmentAdapter
import com.hs.shenglang.databinding.ActivityReBinding
import com.hs.shenglang.magicindicator.ViewPagerHelper
import com.hs.shenglang.magicindicator.adapter.WalletNavAdapter
import com.hs.shenglang.magicindicator.buildins.commonnavigator.CommonNavigator
import com.hs.shenglang.ui.my.wallet.fragment.ExchangeFragment
import com.hs.shenglang.ui.my.wallet.fragment.RechargeFragment
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter
import java.util.ArrayList

class REActivity : BaseActivity<ActivityReBinding?,IPresenter?>() ,View.OnClickListener{

    /**
     * Lazy, so the pager list and the two setters below share the same instance. Calling a setter
     * before initData creates the fragment early.
     */
    private val rechargeFragment: RechargeFragment by lazy { RechargeFragment() }
    private val exchangeFragment: ExchangeFragment by lazy { ExchangeFragment() }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_re
    }

    override fun isLoadTitleLayout(): Boolean {
        return true
    }

    override fun needSuperTitle(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleLayoutBinding.setTitle("充值")
        initFragmentView()
        // With swiping off, page changes come only from the navigator's item selection.
        mBinding!!.viewPager.setNoScroll(true)
    }
    
    private fun initFragmentView() {
        // titles and list must keep the same order and size: index 0 is recharge and index 1 is
        // exchange. Each navigator position maps straight to the pager item with the same index.
        val list = ArrayList<Fragment>()
        val titles: MutableList<String> = ArrayList()
        titles.add("钻石充值")
        titles.add("金钻兑换")
        list.add(rechargeFragment)
        list.add(exchangeFragment)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        val navigatorAdapter = WalletNavAdapter(titles)
        navigatorAdapter.setOnItemSelectListener(object : WalletNavAdapter.OnItemSelectListener {
            override fun onItemSelect(position: Int) {
                mBinding!!.viewPager.setCurrentItem(position)
            }
        })
        commonNavigator.adapter = navigatorAdapter
        mBinding!!.indicator.navigator = commonNavigator
        val mFragmentAdapter = ViewPagerFragmentAdapter(supportFragmentManager, list, titles)
        // The limit equals the page count, 2, so the pager keeps both fragments alive while either
        // one is shown.
        mBinding!!.viewPager.offscreenPageLimit = list.size
        mBinding!!.viewPager.adapter = mFragmentAdapter
        mBinding!!.viewPager.currentItem = 0
        ViewPagerHelper.bindV2(mBinding!!.indicator, mBinding!!.viewPager)
    }

    override fun onClick(v: View) {
    }

    companion object {
        @JvmStatic
        fun startREActivity(context: Context){
            var intent = Intent(context, REActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Only the recharge fragment receives this value; the exchange page is not updated.
     */
    fun setPayAmount(str:String){
        if (rechargeFragment!=null){
            rechargeFragment.setPayAmount(str)
        }
    }

    /**
     * Also passed only to the recharge fragment.
     */
    fun setDiamondAmount(str: String) {
        if (rechargeFragment != null) {
            rechargeFragment.setDiamondAmount(str)
        }
    }
}
