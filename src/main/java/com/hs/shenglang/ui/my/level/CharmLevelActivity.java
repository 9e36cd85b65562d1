/*
 * Shows the user's charm level: an icon and LV label from the cached member info, a fixed five-row
 * table of level ranges, and progress toward the next level fetched from the server. initData
 * creates mDisposables and the adapter first, because getMemberLevels adds its request to the
 * container and initRecyclerView binds the adapter. When no member info is cached, only the static
 * table is shown. The response fills the next-level label, the remaining-experience tip and the
 * progress bar. Disposing the container in onDestroy cancels a request still in flight.
 */
package com.hs.shenglang.ui.my.level;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.LevelAdapter;
import com.hs.shenglang.bean.LevelListBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.ActivityCharmLevelBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.StringUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class CharmLevelActivity extends BaseActivity<ActivityCharmLevelBinding, IPresenter> implements View.OnClickListener {

    private CompositeDisposable mDisposables;
    private LevelAdapter levelAdapter;

    /**
     * Starts the screen with no extras; all data comes from cached member info and the network.
     */
    public static void startCharmLevelActivity(Context context) {
        Intent intent = new Intent(context, CharmLevelActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isLoadTitleLayout() {
        return true;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_charm_level;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must exist before getMemberLevels runs below, because it adds its request here.
        mDisposables = new CompositeDisposable();
        // Passes false where ContributionLevelActivity passes true.
        levelAdapter = new LevelAdapter(false);
        titleLayoutBinding.setTitle("魅力等级");
        initRecyclerView();

        UserInfoBean.MemberBean mBean = UserInfoUtils.getInstance().getMemberInfoBean();
        if (mBean != null) {
            int charmLevel = mBean.getCharm_level();
            // A value from 1 to 5 picks one of five charm icons; any other value leaves the icon
            // unset.
            int level = StringUtils.getRrade(charmLevel);
            if (level == 1) {
                mBinding.ivLevelIcon.setBackgroundResource(R.mipmap.grade_ml_icon_level1);
            } else if (level == 2) {
                mBinding.ivLevelIcon.setBackgroundResource(R.mipmap.grade_ml_icon_level2);
            } else if (level == 3) {
                mBinding.ivLevelIcon.setBackgroundResource(R.mipmap.grade_ml_icon_level3);
            } else if (level == 4) {
                mBinding.ivLevelIcon.setBackgroundResource(R.mipmap.grade_ml_icon_level4);
            } else if (level == 5) {
                mBinding.ivLevelIcon.setBackgroundResource(R.mipmap.grade_ml_icon_level5);
            }
            // The label shows the raw level, e.g. "LV.7".
            mBinding.tvCurrentLevel.setText("LV." + charmLevel);
            // Requests data for the level after the current one, so charm level 7 asks for level
            // 8.
            getMemberLevels(charmLevel);

        }
        // The first row is a header. Each following row pairs an icon index, a range label and
        // that range's starting level: 1, 21, 41, 61 or 81.
        List<LevelListBean> levelListBean = new ArrayList<>();
        levelListBean.add(new LevelListBean("图标", "等级"));
        levelListBean.add(new LevelListBean(1, "1-20级", 1));
        levelListBean.add(new LevelListBean(2, "21-40级", 21));
        levelListBean.add(new LevelListBean(3, "41-60级", 41));
        levelListBean.add(new LevelListBean(4, "61-80级", 61));
        levelListBean.add(new LevelListBean(5, "80级以上", 81));
        levelAdapter.setList(levelListBean);
    }

    private void initRecyclerView() {
        mBinding.rvCharm.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCharm.setAdapter(levelAdapter);
        mBinding.rvCharm.setHasFixedSize(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dispose also rejects any later additions, unlike clear. mDisposables stays null if
        // initData never ran.
        if (mDisposables != null)
            mDisposables.dispose();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * currentLevel is captured by the callback, so the next-level label is computed from the value
     * that was requested.
     */
    public void getMemberLevels(int currentLevel) {
        AppApi appApi = RetrofitHelper.getInstance().create(AppApi.class);

        final SortedMap<String, Object> map = new TreeMap<>();
        // Unlike ShopFragment, the values here are integers rather than strings. TreeMap keeps the
        // keys sorted before the map goes to HeadParamsUtils.setmParams.
        map.put("page", 1);//页码
        map.put("page_size", 999);//一页多少条数据
        map.put("level", currentLevel+1);//下一等级

        HeadParamsUtils.setmParams(map);
        mDisposables.add(RxUtils.rx(appApi.getMemberLevels(map), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                // On failure the code logs and shows a short toast; the labels and bar keep their
                // layout defaults.
                LogUtils.e(TAG, "getMemberLevels failed");
                Toast.makeText(CharmLevelActivity.this, "获取等级信息失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    if (response != null && response.data != null) {
                        // Proceeds only when the string form of data is neither empty nor an empty
                        // JSON object.
                        if (!TextUtils.isEmpty(response.data.toString()) && !response.data.toString().equals("{}")) {
                            // response.data is re-serialised with Gson and parsed back as a list
                            // of LevelListBean.
                            List<LevelListBean> levelListBean = GsonTools.getDataInList2(new Gson().toJson(response.data), LevelListBean.class);

                            if (levelListBean != null && levelListBean.size() > 0) {
                                mBinding.tvViewNextLevel.setText("LV " + (currentLevel + 1));
                                UserInfoBean.MemberBean mBean = UserInfoUtils.getInstance().getMemberInfoBean();
                                if (mBean != null) {
                                    // Only the first record is used; its all_exp is both the bar
                                    // maximum and the target. For example, all_exp 500 with
                                    // charm_exp 320 shows experience 320 and 180 more needed, with
                                    // the bar at 320 of 500.
                                    int all_exp = levelListBean.get(0).getAll_exp();
                                    // charm_exp is a long, so all_exp - charmExp is computed as a
                                    // long.
                                    long charmExp = mBean.getCharm_exp();
                                    LogUtils.i(TAG, "currentExp:" + charmExp);
                                    mBinding.tvEvelTips.setText("经验值" + charmExp + "，还需" + (all_exp - charmExp) + "经验值可升级");
                                    mBinding.hpView.setMax(all_exp);
                                    mBinding.hpView.setCurrentNum(charmExp);
                                }
                            }


                        }
                    }
                }
            }
        }));

    }
}
