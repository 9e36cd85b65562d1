/*
 * Shows party rooms grouped by category: initData creates the disposable container and requests
 * the room categories, and the pages are built only from a success response. On success the
 * category list is saved, two local entries named 收藏 and 推荐 are placed in front, and one child
 * page is created per entry: CollectListPage for 收藏 and RoomListPage for the rest. The same list
 * drives the indicator tabs, so tab i, page i and entry i stay aligned. The pending request is
 * held in mDisposables and disposed in onDestroy, and showEmptyView sets the opposite visibility
 * state to the success path.
 */
package com.hs.shenglang.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.FragmentViewPagerAdapter;
import com.hs.shenglang.bean.RoomCategoriesBean;
import com.hs.shenglang.databinding.FragmentPartyBinding;
import com.hs.shenglang.magicindicator.ViewPagerHelper;
import com.hs.shenglang.magicindicator.adapter.HomeNavPartyAdapter;
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Party tab，按房间分类展示房间列表
 */
public class MainPartyPage extends BaseFragment<FragmentPartyBinding, IPresenter> implements View.OnClickListener {




    /**
     * Replaced on each successful response; its order sets the order of both the tabs and the
     * pages.
     */
    private List<RoomCategoriesBean> roomCategoriesBeans = new ArrayList<>();
    /**
     * Pages are appended one per category, in the same order as roomCategoriesBeans, and handed to
     * the pager adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Attaches an empty argument Bundle; this page reads no arguments.
     */
    public static MainPartyPage newInstance() {
        Bundle args = new Bundle();
        MainPartyPage fragment = new MainPartyPage();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Created in initData before the request is issued, so getTage can add to it; it stays null
     * until then, which onDestroy checks.
     */
    private CompositeDisposable mDisposables;

    @Override
    public void initData(Bundle bundle) {
        mDisposables = new CompositeDisposable();
        initListener();
        getTage();
    }

    private void initListener() {

    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_party;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    private void getTage() {
        if (mBinding != null) {
            // The request runs only when the binding exists, and its disposable goes into
            // mDisposables so that destroying the fragment cancels a pending call.
            mDisposables.add(RxUtils.rx(
                    RetrofitHelper.getInstance().create(AppApi.class).getRoomCategories(),
                    new OnNextOnError<Response>() {

                        @Override
                        public void onError(Response response) {
                            // A failed request is only logged; the views keep their current
                            // visibility.
                            LogUtils.e(TAG, "getRoomCategories,onError :" + response.msg);
                        }

                        @Override
                        public void onNext(Response response) {
                            LogUtils.e(TAG, "getRoomCategories,onNext :" + response.data.toString());

                            // Any other code falls through without changing the views or the
                            // lists.
                            if (response.code == Constant.SUCCESS) {           //success code

                                mBinding.mainContentVp.setVisibility(View.VISIBLE);
                                mBinding.indicator.setVisibility(View.VISIBLE);
                                mBinding.emptyview.setVisibility(View.GONE);
                                //保存tagInfo
                                SaveBeanUtils.getInstance().saveTagInfo(GsonTools.getBeanInArrayData(new Gson().toJson(response.data), RoomCategoriesBean.class));

                                // Parsed from the same response data that was just saved; the
                                // saved copy is written before the two local entries below are
                                // inserted.
                                roomCategoriesBeans = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), RoomCategoriesBean.class);

                                // Both local entries use id 0 and go in at indexes 0 and 1, which
                                // pushes the server categories back by two: with three server
                                // categories the list holds five entries.
                                roomCategoriesBeans.add(0, new RoomCategoriesBean(0, "收藏"));
                                roomCategoriesBeans.add(1, new RoomCategoriesBean(0, "推荐"));


                                if (roomCategoriesBeans != null && roomCategoriesBeans.size() > 0) {
                                    for (int i = 0; i < roomCategoriesBeans.size(); i++) {
                                        // The page type is chosen by name, so only an entry named
                                        // exactly 收藏 gets CollectListPage; 推荐 and every server
                                        // category get RoomListPage with their own id and name.
                                        if (roomCategoriesBeans.get(i).getName().equals("收藏")) {
                                            fragmentList.add(CollectListPage.newInstance(roomCategoriesBeans.get(i).getId(), roomCategoriesBeans.get(i).getName()));
                                        } else {
                                            fragmentList.add(RoomListPage.newInstance(roomCategoriesBeans.get(i).getId(), roomCategoriesBeans.get(i).getName()));
                                        }
                                    }
                                    // The offscreen limit equals the page count, so with five
                                    // pages all five stay created while the user swipes.
                                    mBinding.mainContentVp.setOffscreenPageLimit(fragmentList.size());
                                    mBinding.mainContentVp.setAdapter(new FragmentViewPagerAdapter(getChildFragmentManager(), fragmentList));

                                    // 17 dp is converted to pixels for the navigator's
                                    // constructor.
                                    CommonNavigator commonNavigator = new CommonNavigator(getActivity(), UIUtil.dip2px(getActivity(), 17));
                                    HomeNavPartyAdapter simpleNavigatorAdapter = new HomeNavPartyAdapter(roomCategoriesBeans);
                                    // Tapping a tab moves the pager to the same index.
                                    simpleNavigatorAdapter.setOnItemSelectListener(position -> mBinding.mainContentVp.setCurrentItem(position));
                                    commonNavigator.setAdapter(simpleNavigatorAdapter);
                                    mBinding.indicator.setNavigator(commonNavigator);
                                    // Couples the indicator to the pager so that the tab and the
                                    // page stay in step when either one changes.
                                    ViewPagerHelper.bindV2(mBinding.indicator, mBinding.mainContentVp);
                                    // Index 1 is the 推荐 entry inserted above, so the page opens on
                                    // it rather than on 收藏.
                                    mBinding.mainContentVp.setCurrentItem(1);
                                }


                            }

                        }
                    }));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initData never ran.
        if (this.mDisposables != null) {
            this.mDisposables.dispose();
        }
    }


    /**
     * Shows the empty view with the given text and hides the pager and the indicator; the success
     * path in getTage reverses these three visibilities.
     */
    public void showEmptyView(String str) {
        mBinding.emptyview.setVisibility(View.VISIBLE);
        mBinding.mainContentVp.setVisibility(View.GONE);
        mBinding.indicator.setVisibility(View.GONE);
        mBinding.emptyview.empty().
                setBackgroundColor(R.color.transparent).
                setEmptyDrawable(R.mipmap.default_img_wifi).
                setEmptyText(str).
                setBackgroundColor(R.color.transparent).
                setButtonStatus(View.GONE).
                show();
    }
}
