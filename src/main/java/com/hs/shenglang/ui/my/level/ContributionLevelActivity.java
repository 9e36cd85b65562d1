/*
 * Shows the user's contribution level, reading reward_level and reward_exp from the cached member
 * info and using the gx icon set. initData sets the title, creates mDisposables and the adapter,
 * then shows the current level and icon and requests the next level's data if member info exists.
 * The fixed five-row range table is bound afterwards. The response fills the next-level label, the
 * remaining-experience tip and the progress bar. setLevelListView builds one row view per level
 * record, with the reward view shown and the charm view hidden.
 */
package com.hs.shenglang.ui.my.level;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.LevelAdapter;
import com.hs.shenglang.bean.LevelListBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.ActivityContributionLevelBinding;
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
import com.hs.shenglang.view.CharmLevelView;
import com.hs.shenglang.view.RewardLevelView;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class ContributionLevelActivity extends BaseActivity<ActivityContributionLevelBinding, IPresenter> implements View.OnClickListener {

    private CompositeDisposable mDisposables;
    private LevelAdapter levelAdapter;

    public static void startContributionLevelActivity(Context context) {
        Intent intent = new Intent(context, ContributionLevelActivity.class);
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
        return R.layout.activity_contribution_level;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayoutBinding.setTitle("贡献等级");
        mDisposables = new CompositeDisposable();
        // Passes true where CharmLevelActivity passes false.
        levelAdapter =new LevelAdapter(true);
        // Without cached member info, the level label, icon and network request are all skipped
        // and only the table appears.
        UserInfoBean.MemberBean mBean = UserInfoUtils.getInstance().getMemberInfoBean();
        if (mBean != null) {
            int rewardLevel = mBean.getReward_level();
            mBinding.tvCurrentLevel.setText("LV." + rewardLevel);
            // A value from 1 to 5 picks one of five contribution icons; any other value leaves the
            // icon unset.
            int level = StringUtils.getRrade(rewardLevel);
            if (level == 1) {
                mBinding.ivLevelIcon.setBackgroundResource(R.mipmap.grade_gx_icon_level1);
            } else if (level == 2) {
                mBinding.ivLevelIcon.setBackgroundResource(R.mipmap.grade_gx_icon_level2);
            } else if (level == 3) {
                mBinding.ivLevelIcon.setBackgroundResource(R.mipmap.grade_gx_icon_level3);
            } else if (level == 4) {
                mBinding.ivLevelIcon.setBackgroundResource(R.mipmap.grade_gx_icon_level4);
            } else if (level == 5) {
                mBinding.ivLevelIcon.setBackgroundResource(R.mipmap.grade_gx_icon_level5);
            }
            // mDisposables must already exist here, since the request is added to it. For example,
            // reward level 12 asks for level 13.
            getMemberLevels(rewardLevel);
        }
        initRecyclerView();
        // The first row is a header. Each following row holds an icon index, a range label and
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
        mBinding.rvContribute.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContribute.setAdapter(levelAdapter);
        mBinding.rvContribute.setHasFixedSize(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dispose cancels an in-flight level request and rejects any later additions.
        if (mDisposables != null)
            mDisposables.dispose();
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * For each record, inflates item_level_list with no parent, shows the RewardLevelView and
     * hides the CharmLevelView. It passes the record's level_index to the reward view and puts its
     * msg in the right-hand text. A null or empty list does nothing.
     */
    public void setLevelListView(List<LevelListBean> levelListBean) {

        if (levelListBean != null && levelListBean.size() > 0) {
            for (int i = 0; i < levelListBean.size(); i++) {
                View itemView = getLayoutInflater().inflate(R.layout.item_level_list, null, false);
                RewardLevelView rewardLevelView = itemView.findViewById(R.id.iv_vip_reward_view_bottom);
                CharmLevelView charmLevelView = itemView.findViewById(R.id.iv_vip_charm_view_botom);
                TextView tvRightContent = itemView.findViewById(R.id.tv_content_right);
                rewardLevelView.setVisibility(View.VISIBLE);
                charmLevelView.setVisibility(View.GONE);
                rewardLevelView.setContributionValue(levelListBean.get(i).getLevel_index());
                String msgStr =levelListBean.get(i).getMsg();
                tvRightContent.setText(msgStr);
            }
        }
    }

    /**
     * currentLevel is captured by the callback, so the label shows the level that was requested.
     */
    public void getMemberLevels(int currentLevel) {
        AppApi appApi = RetrofitHelper.getInstance().create(AppApi.class);

        final SortedMap<String, Object> map = new TreeMap<>();
        // The keys are kept sorted by TreeMap; page 1 and page_size 999 ask for every matching
        // record in one page.
        map.put("page", 1);//页码
        map.put("page_size", 999);//一页多少条数据
        map.put("level", currentLevel + 1);//下一等级
        HeadParamsUtils.setmParams(map);
        mDisposables.add(RxUtils.rx(appApi.getMemberLevels(map), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                // On failure the code logs and shows a short toast; the labels and bar keep their
                // layout defaults.
                LogUtils.e(TAG, "getMemberLevels failed");
                Toast.makeText(ContributionLevelActivity.this, "获取等级信息失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    if (response != null) {
                        // Proceeds only when the string form of data is neither empty nor an empty
                        // JSON object.
                        if (!TextUtils.isEmpty(response.data.toString()) && !response.data.toString().equals("{}")) {
                            // The data is re-serialised with Gson and parsed back as a list of
                            // LevelListBean.
                            List<LevelListBean> levelListBean = GsonTools.getDataInList2(new Gson().toJson(response.data), LevelListBean.class);

                            if (levelListBean != null && levelListBean.size() > 0) {
                                // For example, reward level 12 shows "LV 13".
                                mBinding.tvViewNextLevel.setText("LV " + (currentLevel + 1));
                                UserInfoBean.MemberBean mBean = UserInfoUtils.getInstance().getMemberInfoBean();
                                if (mBean != null) {
                                    // Only the first record is used; its all_exp is both the bar
                                    // maximum and the target. For example, all_exp 1000 with
                                    // reward_exp 640 shows experience 640 and 360 more needed,
                                    // with the bar at 640 of 1000.
                                    int all_exp = levelListBean.get(0).getAll_exp();
                                    // reward_exp is a long, so all_exp - currentExp is computed as
                                    // a long.
                                    long currentExp = mBean.getReward_exp();
                                    LogUtils.i(TAG, "currentExp:" + currentExp);
                                    mBinding.tvEvelTips.setText("经验值" + currentExp + "，还需" + (all_exp - currentExp) + "经验值可升级");
                                    mBinding.hpView.setMax(all_exp);
                                    mBinding.hpView.setCurrentNum(currentExp);
                                }
                            }


                        }
                    }
                }
            }
        }));

    }
}
