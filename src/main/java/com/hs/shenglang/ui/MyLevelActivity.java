/*
 * Shows two level pages, contribution and charm, in a ViewPager with a tab indicator, and changes
 * the whole screen's background to match the current user's grade for the visible page. initData
 * first enlarges the title bar by the status bar height, wires the back button, then builds the
 * pager. Page selection routes to setGxbg for page 0 and setMlbg for any other page, and both read
 * the cached member info from UserInfoUtils. The page-0 background is also applied once, directly
 * after setup, because the listener does not report the page shown at start.
 */
package com.hs.shenglang.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.ViewPagerFragmentAdapter;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.ActivityMyLevelBinding;
import com.hs.shenglang.ui.my.fragment.LevelFragment;
import com.hs.shenglang.utils.StringUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.qmui.QMUIDisplayHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级页
 */
public class MyLevelActivity extends BaseActivity<ActivityMyLevelBinding, IPresenter> implements View.OnClickListener {
    /**
     * Created in initData and disposed in onDestroy; the null check there covers a destroy that
     * happens before initData ran.
     */
    private CompositeDisposable mDisposables;
    private List<Fragment> fragments;
    /**
     * Page 0, built with page type 0 and paired with the first tab title.
     */
    private LevelFragment levelFragment1;
    /**
     * Page 1, built with page type 1 and paired with the second tab title.
     */
    private LevelFragment levelFragment2;


    public static void startMyLevelActivity(Context context) {
        Intent intent = new Intent(context, MyLevelActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_level;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void initData(Bundle bundle) {
        addStatusBarHeight();
        mDisposables = new CompositeDisposable();

        mBinding.ivBack.setOnClickListener(this);

        initFragmentView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    private void addStatusBarHeight() {
        int statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(this);// 获取状态栏高度
        int titleBarHeight = getResources().getDimensionPixelOffset(R.dimen.y116) + statusBarHeight;// 获取titleBar原高度
        // The cast requires clTitle's parent to be a RelativeLayout; changing that parent's type
        // makes this throw ClassCastException. The new height is the y116 dimension plus the
        // status bar height, so the title content sits below the status bar.
        RelativeLayout.LayoutParams titleBarParams = (RelativeLayout.LayoutParams) mBinding.clTitle.getLayoutParams();
        titleBarParams.height = titleBarHeight;
        mBinding.clTitle.setLayoutParams(titleBarParams);
    }

    private void initFragmentView() {
        fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        levelFragment1 = new LevelFragment();
        // Fragments and titles are matched by index, so the order of these add calls and of the
        // title adds below must stay in step.
        levelFragment1.setPageType(0);
        fragments.add(levelFragment1);
        levelFragment2 = new LevelFragment();
        levelFragment2.setPageType(1);
        fragments.add(levelFragment2);
        titles.add("贡献等级");
        titles.add("魅力等级");
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titles);

        // The limit equals the page count, so both fragments stay attached while swiping instead
        // of being destroyed and rebuilt.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.viewPager.setAdapter(adapter);
        mBinding.indicator.setShouldExpand(true);
        mBinding.indicator.setSetLineWidth(true);
        mBinding.indicator.setViewPager(mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the charm page, which holds only while
                // exactly two pages exist.
                if (position == 0) {
                    setGxbg();
                } else {
                    setMlbg();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // ViewPager does not call onPageSelected for the initial item when the adapter is set, so
        // the contribution background is applied here by hand.
        setGxbg();
    }


    private void setGxbg() {
        // When no member info is cached the method does nothing, and the background stays as the
        // layout or the previous page left it.
        UserInfoBean.MemberBean userInfo = UserInfoUtils.getInstance().getMemberInfoBean();
        if (userInfo != null) {
            // Only grades 1 to 5 have a drawable. For example, a grade of 3 picks
            // bg_level_top_contribution3, while 0 or 6 leaves the previous background in place.
            // That may be the charm one if the user swiped back from page 1.
            int gxGrade = StringUtils.getRrade(userInfo.getReward_level());
            LogUtils.i(TAG, "gxGrade :" + gxGrade);
            if (gxGrade == 1) {
                mBinding.rootView.setBackgroundResource(R.drawable.bg_level_top_contribution1);
            } else if (gxGrade == 2) {
                mBinding.rootView.setBackgroundResource(R.drawable.bg_level_top_contribution2);
            } else if (gxGrade == 3) {
                mBinding.rootView.setBackgroundResource(R.drawable.bg_level_top_contribution3);
            } else if (gxGrade == 4) {
                mBinding.rootView.setBackgroundResource(R.drawable.bg_level_top_contribution4);
            } else if (gxGrade == 5) {
                mBinding.rootView.setBackgroundResource(R.drawable.bg_level_top_contribution5);
            }
        }
    }

    private void setMlbg() {
        UserInfoBean.MemberBean userInfo = UserInfoUtils.getInstance().getMemberInfoBean();
        if (userInfo != null) {
            // Same mapping as setGxbg but driven by the charm level and the charm drawables;
            // grades outside 1 to 5 keep whatever background was set last.
            int mlGrade = StringUtils.getRrade(userInfo.getCharm_level());
            LogUtils.i(TAG, "mlGrade :" + mlGrade);
            if (mlGrade == 1) {
                mBinding.rootView.setBackgroundResource(R.drawable.bg_level_top_charm1);
            } else if (mlGrade == 2) {
                mBinding.rootView.setBackgroundResource(R.drawable.bg_level_top_charm2);
            } else if (mlGrade == 3) {
                mBinding.rootView.setBackgroundResource(R.drawable.bg_level_top_charm3);
            } else if (mlGrade == 4) {
                mBinding.rootView.setBackgroundResource(R.drawable.bg_level_top_charm4);
            } else if (mlGrade == 5) {
                mBinding.rootView.setBackgroundResource(R.drawable.bg_level_top_charm5);
            }
        }
    }
}
