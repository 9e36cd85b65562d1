/*
 * Shows a full-screen dialog that lists a voice room's banned users in a one-page ViewPager. Once
 * the view exists, the fragment builds the API client and a CompositeDisposable, wires the back
 * button and requests the ban list. Only a successful reply builds the pager adapter, so the pager
 * stays empty until then. The operate-log request stores its result and then also requests the ban
 * list. Every request is added to the shared disposable, which onDestroy disposes.
 */
package com.hs.shenglang.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.ViewPagerFragmentAdapter;
import com.hs.shenglang.bean.BanListBean;
import com.hs.shenglang.bean.OperateLogBean;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.main.fragment.BannedListPage;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.tencent.mars.xlog.Log;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class RoomActionLogDialogFragment extends DialogFragment {
    private CompositeDisposable mDisposables;
    private ViewPager viewPager;
    private TextView title;
    /**
     * Read from the arguments set in newInstance, so it is kept across fragment recreation.
     */
    private int roomId;
    private PagerSlidingTabStrip indicator;
    private AppApi appApi;
    private String TAG="操作日志";
    private List<OperateLogBean.ListBean> logBean;
    private List<BanListBean> banList;

    /**
     * Use this factory rather than the constructor. Without the arguments it sets, roomId stays 0.
     */
    public static RoomActionLogDialogFragment newInstance(int roomId1) {
        RoomActionLogDialogFragment fragment = new RoomActionLogDialogFragment();
        Bundle args = new Bundle();
        args.putInt("roomId", roomId1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
        if (getArguments() != null) {
            roomId = getArguments().getInt("roomId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_room_action_log, container, false);
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        // The disposable and the API client must exist before initView runs, because initView
        // starts getBanList, which uses both.
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        viewPager = view.findViewById(R.id.viewPager);
        title=view.findViewById(R.id.tv_title);
        indicator = view.findViewById(R.id.indicator);
        initView(view);
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    private void initView(View view) {
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The pager is filled later, from getBanList's success callback.
        getBanList();
    }

    private void initAdapter() {
        // This runs on each successful ban-list reply. Each call builds a fresh adapter that
        // replaces any earlier one.
        title.setText("黑名单");

        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(BannedListPage.newInstance(banList));

        ArrayList<String> titles = new ArrayList<>();

        titles.add("封禁列表");

        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList, titles);

        viewPager.setAdapter(adapter);

        indicator.setShouldExpand(true);
        indicator.setSetLineWidth(true);

        // With a single page the limit is 1, so that page is kept alive.
        viewPager.setOffscreenPageLimit(fragmentList.size());

        indicator.setViewPager(viewPager);

        // There is only one tab, so the strip is bound to the pager but hidden.
        indicator.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) return;
        // Any early return below leaves the window at its default size and without the animation.
        // Otherwise the dialog fills the screen over a transparent background.
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        DisplayMetrics dm = new DisplayMetrics();
        if (getActivity() == null) return;
        WindowManager wm = getActivity().getWindowManager();
        if (wm == null) return;
        wm.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // mDisposables is null if the view was never created. Disposing it stops pending callbacks
        // from touching the views.
        if (mDisposables != null) {
            mDisposables.dispose();
        }

    }

    public void getLog(){
        // The TreeMap keeps the parameters sorted by key before they go to
        // HeadParamsUtils.setmParams. Page 1 with a page size of 999 asks for up to 999 entries in
        // one request.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("voice_room_id", roomId);
        mParams.put("page", 1);
        mParams.put("page_size", 999);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getOperateLog(mParams), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onNext(Response<JsonObject> response) {
                Log.i(TAG,"getLog,next"+response.code+"\nmsg:"+response.data);
                // Any code other than success is only logged, and nothing further is requested.
                if(response.code==Constant.SUCCESS){
                    OperateLogBean bean= GsonTools.fromJson(new Gson().toJson(response.data),OperateLogBean.class);
                    logBean=bean.getList();
                    Log.i(TAG,"操作日志,next"+logBean);
                    // This chains into the ban-list request, so on this path the pager is built
                    // only after both replies succeed.
                    getBanList();
                }
            }

            @Override
            public void onError(Response response) {
                Log.i(TAG,"getLog,onError"+response.data.toString());

            }
        }));
    }

    public void getBanList(){
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("voice_room_id", roomId);
        mParams.put("page", 1);
        mParams.put("page_size", 999);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getBanList(mParams), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onNext(Response<JsonObject> response) {
                Log.i(TAG,"getBanList,next"+response.code+"\nmsg:"+response.data);
                if(response.code==Constant.SUCCESS){
                    // The reply's "list" element is turned back into JSON and parsed as a
                    // BanListBean array before the pager is built.
                    banList= GsonTools.getBeanInArrayData(new Gson().toJson(response.data.get("list")),BanListBean.class);
                    initAdapter();
                }
            }

            @Override
            public void onError(Response response) {
                Log.i(TAG,"getBanList,onError"+response.data.toString());
            }
        }));
    }

}
