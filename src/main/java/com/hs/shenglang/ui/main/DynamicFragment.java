/*
 * Hosts two DynaListFragment tabs in a ViewPager with a top indicator, plus buttons to publish a
 * post and to open the comment list. initData registers the clicks and builds the tabs; the two
 * fragments are kept in fields so the host can forward events, sending refreshList to both,
 * refreshFollowsList to the second only and topRefresh to the visible one. The null checks keep
 * those calls from failing before initDynamicView has run.
 */
package com.hs.shenglang.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.FragmentViewPagerAdapter;
import com.hs.shenglang.bean.EventLikeBean;
import com.hs.shenglang.databinding.FragmentDynamicBinding;
import com.hs.shenglang.magicindicator.ViewPagerHelper;
import com.hs.shenglang.magicindicator.adapter.HomePartyAdapter;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.hs.shenglang.ui.dync.PublishDynaActivity;
import com.hs.shenglang.ui.main.fragment.DynaListFragment;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;

import java.util.ArrayList;

/**
 * ================================================
 * 类说明：动态
 * ================================================
 */

public class DynamicFragment extends BaseFragment<FragmentDynamicBinding, IPresenter> implements View.OnClickListener {

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both views are handled by this fragment's onClick.
        mBinding.flPublish.setOnClickListener(this);
        mBinding.tvMomentMessage.setOnClickListener(this);
        initDynamicView();
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    /**
     * Null until initDynamicView runs; the public refresh methods check for that.
     */
    private DynaListFragment dynaListFragment1, dynaListFragment2;
    private ArrayList<Fragment> fragments;
    private boolean notAddView = true;

    private void initDynamicView() {
        if (getActivity() != null) {
            // Adds a top margin to the indicator for the status bar, only while the fragment is
            // attached to an activity.
            ImmersionBar.with(getActivity())
                    .titleBarMarginTop(mBinding.indicator)
                    .init();
        }
        fragments = new ArrayList<>();
        dynaListFragment1 = new DynaListFragment();
        // Page type 0 is the first tab and 1 the second; the titles below must be in the same
        // order, as tab index and pager index are shared.
        dynaListFragment1.setPageType(0);
        dynaListFragment2 = new DynaListFragment();
        dynaListFragment2.setPageType(1);
        fragments.add(dynaListFragment1);
        fragments.add(dynaListFragment2);
        ArrayList<String> partyList = new ArrayList<>();
        partyList.add("推荐");
        partyList.add("关注");
        mBinding.viewPager.setAdapter(new FragmentViewPagerAdapter(getChildFragmentManager(), fragments));
        // A limit equal to the page count (2) keeps both tabs loaded, so refresh calls reach both
        // lists.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        HomePartyAdapter adapter = new HomePartyAdapter(partyList);
        // A tab tap selects the matching page; ViewPagerHelper.bindV2 then ties the indicator to
        // the pager.
        adapter.setOnItemSelectListener(index -> {
            mBinding.viewPager.setCurrentItem(index);
        });
        commonNavigator.setAdapter(adapter);
        mBinding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bindV2(mBinding.indicator, mBinding.viewPager);
    }

    /**
     * 接收刷新事件
     */

    public void refreshList(EventLikeBean o) {
        // The same event goes to both lists so each can update its own copy of the item.
        if (dynaListFragment1 != null) {
            dynaListFragment1.refreshList(o);
        }
        if (dynaListFragment2 != null) {
            dynaListFragment2.refreshList(o);
        }
    }

    //    刷新关注列表
    public void refreshFollowsList() {
        if (dynaListFragment2 != null) {
            // Reloads the second tab's first page, passing true to getFirstPageData.
            dynaListFragment2.getFirstPageData(true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.flPublish) {
            PublishDynaActivity.startPublicDynaActivity(getActivity());
        } else if (id == R.id.tv_moment_message) {
            CommentActivity.startCommentActivity(getActivity());
        }
    }

    public void topRefresh() {
        // Index 0 is the first tab; any other index goes to the second.
        if (mBinding.viewPager.getCurrentItem() == 0) {
            if (dynaListFragment1 != null) {
                dynaListFragment1.toTopRefresh();
            }
        } else {
            if (dynaListFragment2 != null) {
                dynaListFragment2.toTopRefresh();
            }
        }
    }

    @Override
    public void setData(Object data) {

    }
}
