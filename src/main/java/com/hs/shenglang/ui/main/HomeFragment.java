/*
 * Hosts the home tab: a ViewPager with three child pages (hot, party, friends) switched by a
 * CommonNavigator title indicator, plus search and create-room buttons. initData creates the
 * request container and API first, then applies the status-bar inset and builds the pages, then
 * wires the clicks. Creating a room either opens CreateRoomDialog and posts its name and category
 * as a JSON body before opening the new room, or returns the user to the room the floating window
 * already holds when they own it. setBanner forwards banner refreshes, setCreatRoom shows or hides
 * the create button, and onDestroy disposes mDisposables.
 */
package com.hs.shenglang.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.FragmentViewPagerAdapter;
import com.hs.shenglang.bean.CreateRoomBean;
import com.hs.shenglang.databinding.FragmentHomeBinding;
import com.hs.shenglang.magicindicator.ViewPagerHelper;
import com.hs.shenglang.magicindicator.adapter.HomeNavAdapter;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.floatIcon.FloatUtils;
import com.hs.shenglang.ui.main.fragment.MainPartyPage;
import com.hs.shenglang.ui.main.fragment.MainRecommedPage;
import com.hs.shenglang.ui.main.fragment.ParentFriendsFragment;
import com.hs.shenglang.ui.room.RoomActivity;
import com.hs.shenglang.ui.seach.SearchActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.view.CreateRoomDialog;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, IPresenter> implements View.OnClickListener {
    private AppApi appApi;
    private CompositeDisposable mDisposables;
    /**
     * Kept in a field so setBanner can reach the recommend page.
     */
    private MainRecommedPage mainRecommedPage;
    private MainPartyPage mainPartyPage;
    /**
     * Created on the first open and reused for later opens.
     */
    private CreateRoomDialog dialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both the disposable container and appApi must exist before createRoom runs.
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        //沉浸式状态栏
        ImmersionBar.with(this).titleBarMarginTop(mBinding.indicator).init();
        initView();
        mBinding.ivCreateRoom.setOnClickListener(this);
        mBinding.ivIconSearch.setOnClickListener(this);
    }
    /**
     * @description 界面视图初始化
     */
    private void initView() {
        ArrayList<Fragment> list = new ArrayList<>();
        mainRecommedPage = MainRecommedPage.newInstance();
        mainPartyPage = MainPartyPage.newInstance();
        list.add(mainRecommedPage);
        list.add(mainPartyPage);
        list.add(ParentFriendsFragment.newInstance());

        // Titles must stay in the same order as the pages in list: hot, party, friends.
        ArrayList<String> mStringList = new ArrayList<>();
        mStringList.add("热门");
        mStringList.add("派对");
        mStringList.add("交友");
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), list);
        mBinding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all three pages alive when the user switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(list.size());
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        HomeNavAdapter adapter1 = new HomeNavAdapter(mStringList);
        // Tapping a title moves the pager to the same index.
        adapter1.setOnItemSelectListener(position -> setCurrentFragment(position));
        commonNavigator.setAdapter(adapter1);
        mBinding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bindV2(mBinding.indicator, mBinding.viewPager);
    }
    /**
     * @description 设置指示器的位置
     */
    public void setCurrentFragment(int position) {
        mBinding.viewPager.setCurrentItem(position);
    }

    public void setBanner() {
        // mainRecommedPage is null until initView has run; the call is then skipped.
        if (mainRecommedPage != null) mainRecommedPage.setBanner();
    }
    /**
     * @param is_room 0不可创建玩法房间 1可以创建语音房
     * @description 玩法房间设置是否可创建房间
     */
    public void setCreatRoom(String is_room) {
        try {
            // Only the exact string "1" shows the button; null, empty or any other value hides it.
            if (!TextUtils.isEmpty(is_room) && TextUtils.equals(is_room, "1")) {
                mBinding.ivCreateRoom.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivCreateRoom.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }
    /**
     * @param name 语音房名
     * @param category_id 语音房分类标识 id
     * @description 首页创建语音房间
     */
    private void createRoom(String name, String category_id) {
        // TreeMap puts the fields in sorted key order before HeadParamsUtils.setmParams and JSON
        // serialization.
        SortedMap<String, Object> maps = new TreeMap<>();
        maps.put("name", name);
        maps.put("category_id", category_id);
        HeadParamsUtils.setmParams(maps);
        // The parameter map is sent as a JSON request body, not passed to the API call directly.
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        String s = new Gson().toJson(maps);
        RequestBody body = RequestBody
                .create(json, s);
        LogUtils.i(TAG, "createRoom,body :" + s);
        mDisposables.add(RxUtils.rx(getActivity(),LoadingConstant.FRAME,appApi.postCreateRoom(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response dataObjectResponse) {
                LogUtils.i(TAG, "createRoom,onError :" + dataObjectResponse.msg);
            }

            @Override
            public void onNext(Response dataObjectResponse) {
                // On success, data is turned back into a string, parsed as CreateRoomBean, and its
                // voice_room_id opens the new room; a failure code shows the server message in a
                // toast, and a network error is only logged.
                if (dataObjectResponse.code == Constant.SUCCESS) {
                    CreateRoomBean userInfoBean = GsonTools.fromJson(dataObjectResponse.data.toString(), CreateRoomBean.class);
                    ToastUtils.show("创建房间成功");
                    // 创建完成后跳转到聊天室
                    RoomActivity.startRoomActivity(getActivity(), userInfoBean.getVoice_room_id());
                } else {
                    ToastUtils.show("创建房间失败" + dataObjectResponse.msg);
                }


            }
        }));
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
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
        // Only the search and create-room icons are registered with this listener.
        switch (v.getId()) {
            case R.id.iv_icon_search:
                SearchActivity.startSeachActivity(getActivity());
                break;
            case R.id.iv_create_room:
                showCreateDialog();
                break;
        }
    }

    /**
     * @description 展示创建房间的dialog
     */
    private void showCreateDialog() {
        //悬浮窗未隐藏且房主是当前登录的用户时，直接进入房间
        if (FloatUtils.getInstance().isHide || (FloatUtils.getInstance().roomBean.getOwner_info().getId() != UserInfoUtils.getInstance().getMemberId())) {
            // Reached when the floating window is hidden or its room belongs to another user;
            // because of ||, roomBean is read only when isHide is false. The else branch is for a
            // current user who owns the floating room and sends them back into it.
            if (dialog == null) {
                dialog = new CreateRoomDialog(getActivity());
            }
            //填写好房间信息后创建房间
            dialog.setCilckListener((name, category_id) -> {
                // The listener is set again on each open; it closes the dialog before posting, so
                // a failed create needs the dialog opened again.
                dialog.dismiss();
                createRoom(name, category_id);
            });
            dialog.show();
        } else {
            FloatUtils.getInstance().toRoom(mContext);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending create-room callback from opening a room after the fragment is
        // gone.
        if (null != mDisposables) {
            mDisposables.dispose();
        }
    }
}
