/*
 * Shows a swipeable account-detail screen: AccountDetailFragment pages with a matching TabLayout
 * strip. initAccountDetailView builds a fragment list and a title list side by side. It adds the
 * two optional pages only when the cached app configuration, read by getAppShowShard and
 * getShowWithdraw, returns 1, then hands both lists to one adapter. Two listeners keep the tabs
 * and the ViewPager in step in both directions.
 */
package com.hs.shenglang.ui.my.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.tabs.TabLayout;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.ViewPagerFragmentAdapter;
import com.hs.shenglang.databinding.ActivityAccountDetailBinding;
import com.hs.shenglang.ui.my.wallet.fragment.AccountDetailFragment;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailActivity extends BaseActivity<ActivityAccountDetailBinding, IPresenter> implements View.OnClickListener {

    public static void startAccountDetailActivity(Context context) {
        Intent intent = new Intent(context, AccountDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBinding.tvTitle.setText("账目明细");
        titleBinding.clTitle.setBackgroundColor(ColorUtils.getColor(R.color.color_f4f4f4));

        initAccountDetailView();
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    /**
     * 初始化 账目明细分页
     */
    private void initAccountDetailView() {

        // Fragments and titles are parallel lists: entry i of each must describe the same page, so
        // adding or moving a page here needs the same change in the title block below.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titleList = new ArrayList<>();

        AccountDetailFragment mAccountDetailOneFragment = new AccountDetailFragment();
        mAccountDetailOneFragment.setType(0);
        fragments.add(mAccountDetailOneFragment);//交易

        // Optional pages sit between the fixed ones, so positions shift with configuration: with
        // shard flag 1 and withdraw flag 0 the types are 0, 4, 1, and position 2 holds the type-1
        // page.
        if(getAppShowShard()==1) {
            AccountDetailFragment mAccountDetailFiveFragment = new AccountDetailFragment();
            mAccountDetailFiveFragment.setType(4);
            fragments.add(mAccountDetailFiveFragment);//金币
        }


        AccountDetailFragment  mAccountDetailTwoFragment = new AccountDetailFragment();
        mAccountDetailTwoFragment.setType(1);
        fragments.add(mAccountDetailTwoFragment);//金钻


        if(getShowWithdraw()==1) {
            AccountDetailFragment mAccountDetailThrFragment = new AccountDetailFragment();
            mAccountDetailThrFragment.setType(2);
            fragments.add(mAccountDetailThrFragment);//提现
        }


        // Repeats the flag checks in the same order as the fragment block; each call rereads the
        // configuration, so both lists match only if it doesn't change in between.
        titleList.add("交易");
        if(getAppShowShard()==1) {
            titleList.add("金币");
        }
        titleList.add("金钻");
        if(getShowWithdraw()==1) {
            titleList.add("提现");
        }

        //设置适配器
        ViewPagerFragmentAdapter mViewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titleList);
        // A limit equal to the page count keeps every created page alive, so switching tabs
        // doesn't rebuild a page already loaded.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());

        mBinding.viewPager.setAdapter(mViewPagerFragmentAdapter);

        // Tabs are added by hand instead of being linked to the ViewPager, which is why the two
        // listeners below are needed to sync selection.
        titleList.forEach(s -> mBinding.indicator.addTab(mBinding.indicator.newTab().setText(s)));

        mBinding.viewPager.setCurrentItem(0);
        mBinding.indicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Mirrors swipes onto the tab strip; reselecting the current tab goes to onTabReselected,
        // which does nothing, so this and the tab listener don't bounce between each other.
        mBinding.viewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.indicator.selectTab(mBinding.indicator.getTabAt(position));
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

        });
    }

    /**
     * Returns 0 while the init bean or its configure part isn't cached, which hides the withdraw
     * page; only exactly 1 shows it.
     */
    public int getShowWithdraw() {
        if (SaveBeanUtils.getInstance().getAppInitInfoBean() != null && SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure() != null) {
            return SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getShow_withdraw();
        } else {
            return 0;
        }
    }

    /**
     * Same null fallback as getShowWithdraw, for the type-4 page.
     */
    public int getAppShowShard() {
        if (SaveBeanUtils.getInstance().getAppInitInfoBean() != null && SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure() != null) {
            return SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getApp_show_shard();
        } else {
            return 0;
        }
    }

}
