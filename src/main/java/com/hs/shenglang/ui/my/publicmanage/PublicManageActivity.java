/*
 * Shows two review pages, one for joining and one for leaving, as fragments in a ViewPager under a
 * tab indicator, opening on the tab index passed in the "pos" extra. initData reads that extra,
 * wires the back button, creates the Retrofit AppApi and a CompositeDisposable, and then builds
 * the pager. The fragments can reach the API and the disposables through the public getters, and
 * the disposables are disposed in onDestroy. A MessageEvent named
 * "action_refresh_publich_manage_list", delivered on the main thread, refreshes whichever fragment
 * is currently shown.
 */
package com.hs.shenglang.ui.my.publicmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.ViewPagerFragmentAdapter;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.databinding.ActivityPublicManageBinding;
import com.hs.shenglang.magicindicator.ViewPagerHelper;
import com.hs.shenglang.magicindicator.adapter.LaborNavAdapter;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.ui.my.publicmanage.fragment.PublichManageragment;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.ClickUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublicManageActivity extends BaseActivity<ActivityPublicManageBinding, IPresenter> implements View.OnClickListener {



    private AppApi appApi;
    private CompositeDisposable mDisposables;
    private PublichManageragment publichManageragment1,publichManageragment2;
    private List<Fragment> fragments;

    /**
     * Index of the tab to open on, where 0 is join review and 1 is leave review; it is overwritten
     * from the "pos" extra before the pager is built.
     */
    private int currentItem = 0;

    public CompositeDisposable getmDisposables() {
        return mDisposables;
    }

    public AppApi getAppApi() {
        return appApi;
    }

    /**
     * The pos value travels as the "pos" extra and becomes the ViewPager's starting item in
     * initPublicManageView.
     */
    public static void startPublicManageActivity(Context mContext ,int pos) {
        Intent intent = new Intent();
        intent.setClass(mContext, PublicManageActivity.class);
        intent.putExtra("pos",pos);
        mContext.startActivity(intent);
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_public_manage;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Pushes the indicator down by the status bar height so the immersive bar does not cover
        // the tabs.
        ImmersionBar.with(this).titleBarMarginTop(mBinding.indicator).init();
        currentItem = getIntent().getIntExtra("pos",0);
        mBinding.ivBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                finish();
            }
        });
        // The API and disposables are created before the pager is built, so both exist by the time
        // the fragments use the getters.
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();

        initPublicManageView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mDisposables != null){
            mDisposables.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    private void initPublicManageView(){
        fragments = new ArrayList<>();
        List<String> tabTitles = new ArrayList<>();
        // Fragments are added in the same order as the titles below, so list index, tab index and
        // pager index all match; autoRefresh depends on this.
        publichManageragment1 = PublichManageragment.newInstance(1);
        publichManageragment2 = PublichManageragment.newInstance(2);

        fragments.add(publichManageragment1);
        fragments.add(publichManageragment2);
        tabTitles.add("入会审核");
        tabTitles.add("退会审核");

        //构建导航栏
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        LaborNavAdapter laborNavAdapter = new LaborNavAdapter(tabTitles);
        // Tapping a tab moves the pager, and bindV2 below carries pager swipes back to the
        // indicator.
        laborNavAdapter.setOnItemSelectListener(position ->
                mBinding.viewPager.setCurrentItem(position));
        commonNavigator.setAdapter(laborNavAdapter);
        mBinding.indicator.setNavigator(commonNavigator);
        //viewpager适配器
        ViewPagerFragmentAdapter viewPagerFragmentAdapter =
                new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mBinding.viewPager.setAdapter(viewPagerFragmentAdapter);
        // An offscreen limit equal to the fragment count (2) keeps both pages alive, so switching
        // tabs never recreates a fragment or loses its loaded list.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        // Applied after setAdapter, because the pager has no pages to select before an adapter is
        // attached.
        mBinding.viewPager.setCurrentItem(currentItem);

        //导航栏和viewpager绑定
        ViewPagerHelper.bindV2(mBinding.indicator, mBinding.viewPager);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        LogUtils.i(TAG, "event name :" + event.getEventName());
        if (event.getEventName().equals("action_refresh_publich_manage_list")) {
            autoRefresh();
        }

    }



    /**
     * Refreshes only the visible fragment: if the pager is on item 1, fragments.get(1) is the
     * leave-review fragment and it alone reloads.
     */
    public void autoRefresh() {
        PublichManageragment publichManageragment = (PublichManageragment) fragments.get(mBinding.viewPager.getCurrentItem());
        if (publichManageragment != null) {
            publichManageragment.autoRefresh();
        }
    }

}
