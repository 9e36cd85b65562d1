/*
 * Hosts three FriendsFragment pages, keyed "RECOMMEND", "ONLINE" and "FOLLOW", in a view pager
 * with a tab indicator above it. initData first sets the pager adapter and then builds the
 * navigator, whose tab titles follow the same order, so tab index i and page index i match.
 * Tapping a tab moves the pager, and ViewPagerHelper makes the indicator follow page swipes.
 */
package com.hs.shenglang.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.hs.shenglang.R
import com.hs.shenglang.adapter.FragmentViewPagerAdapter
import com.hs.shenglang.bean.RoomCategoriesBean
import com.hs.shenglang.databinding.FragmentParentFriendsBinding
import com.hs.shenglang.magicindicator.ViewPagerHelper
import com.hs.shenglang.magicindicator.adapter.HomeNavPartyAdapter
import com.hs.shenglang.magicindicator.buildins.commonnavigator.CommonNavigator
import com.braritec.android.basic.base.BaseFragment
import com.braritec.android.basic.mvp.IPresenter

class ParentFriendsFragment : BaseFragment<FragmentParentFriendsBinding, IPresenter>() {

    companion object {
        @JvmStatic
        fun newInstance() =
            ParentFriendsFragment().apply {

            }
    }

    override fun setData(data: Any?) {

    }

    override fun needSuperTitle(): Boolean {
        return false
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_parent_friends
    }

    override fun initData(savedInstanceState: Bundle?) {
        initViewPager()
        initNav()
    }





    private fun initViewPager() {
        val fragments = listOf<Fragment>(
            FriendsFragment.newInstance("RECOMMEND"),
            FriendsFragment.newInstance("ONLINE"),
            FriendsFragment.newInstance("FOLLOW")
        )
        // A limit equal to the page count (3) keeps every page alive once created, so switching
        // tabs does not rebuild them.
        mBinding.vpParentFriends.setOffscreenPageLimit(fragments.size)
        val adapter = FragmentViewPagerAdapter(childFragmentManager, fragments)
        mBinding.vpParentFriends.setAdapter(adapter)

    }

    private fun initNav() {
        // Tab titles, in the same order as the pages
        val list = listOf<RoomCategoriesBean>(
            RoomCategoriesBean(0, "推荐"),
            RoomCategoriesBean(0, "在线"),
            RoomCategoriesBean(0, "关注")
        )

        // Without an attached context the navigator is never built and the tabs stay empty.
        context?.let {
            val commonNavigator = CommonNavigator(it)
            val nav = HomeNavPartyAdapter(list).apply {
                // Here it is the tapped tab index, used directly as the pager position.
                setOnItemSelectListener {
                    mBinding.vpParentFriends.currentItem = it
                }
            }
            commonNavigator.adapter = nav
            mBinding.indicator.setNavigator(commonNavigator)
            ViewPagerHelper.bindV2(mBinding.indicator, mBinding.vpParentFriends)
        }
    }
}
