/*
 * Shows the signed-in member's contribution level (pageType 0) or charm level (any other value).
 * initData creates the subscription holder and then builds the views, in that order, because
 * getMemberLevels adds its request to that holder. The header icon and backgrounds come from the
 * cached member's level. getMemberLevels then fetches the next level's requirement and fills the
 * progress bar. A fixed five-row table of level ranges is appended below. onDestroy disposes the
 * holder, so a response that is still pending does not reach the views afterwards.
 */
package com.hs.shenglang.ui.my.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.LevelListBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.FragmentLevelBinding;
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
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

@Deprecated
public class LevelFragment extends BaseFragment<FragmentLevelBinding, IPresenter> implements View.OnClickListener {
    /**
     * Read only once, inside initView during initData, so it must be set before the fragment
     * reaches initData; 0 selects reward values, anything else selects charm values.
     */
    private int pageType;//0贡献页面 1 魅力页面

    public int getPageType() {
        return pageType;
    }

    /**
     * Setting this after initData has run changes nothing on screen, because the header, request
     * and rows are not rebuilt.
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_level;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    private CompositeDisposable mDisposables;

    @Override
    public void initData(Bundle savedInstanceState) {
        LogUtils.i(TAG, "LevelFragment initData");
        // Created before initView because getMemberLevels, called from initView, adds its
        // subscription here; swapping these two lines would throw a NullPointerException on add.
        mDisposables = new CompositeDisposable();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where the fragment is destroyed without initData ever having run.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    private void initView() {
        // When no member is cached, the header, icon and progress request are all skipped, but the
        // level-range rows below are still built.
        UserInfoBean.MemberBean realBean = UserInfoUtils.getInstance().getMemberInfoBean();
        if (realBean != null) {
            if (pageType == 0) {
                mBinding.tvContentLeft.setText("送礼1钻石=1经验值");
                mBinding.tvContentRight.setText("展示在房间、资料卡等");
                mBinding.tvPg.setTextColor(getResources().getColor(R.color.white));
                int reward_level = realBean.getReward_level();
                // Only grades 1 to 5 pick an icon and oval backgrounds; any other value from
                // StringUtils.getRrade leaves the layout's defaults in place.
                int gxGrade = StringUtils.getRrade(reward_level);
                LogUtils.i(TAG, "gxGrade :" + gxGrade);
                if (gxGrade == 1) {
                    mBinding.ivLevelIcon.setImageResource(R.mipmap.grade_gx_icon_level1);
                    mBinding.llyLeftLevelBg.setBackgroundResource(R.drawable.bg_gx_oval1);
                    mBinding.llyRightLevelBg.setBackgroundResource(R.drawable.bg_gx_oval1);

                } else if (gxGrade == 2) {
                    mBinding.ivLevelIcon.setImageResource(R.mipmap.grade_gx_icon_level2);
                    mBinding.llyLeftLevelBg.setBackgroundResource(R.drawable.bg_gx_oval2);
                    mBinding.llyRightLevelBg.setBackgroundResource(R.drawable.bg_gx_oval2);

                } else if (gxGrade == 3) {
                    mBinding.ivLevelIcon.setImageResource(R.mipmap.grade_gx_icon_level3);
                    mBinding.llyLeftLevelBg.setBackgroundResource(R.drawable.bg_gx_oval3);
                    mBinding.llyRightLevelBg.setBackgroundResource(R.drawable.bg_gx_oval3);

                } else if (gxGrade == 4) {
                    mBinding.ivLevelIcon.setImageResource(R.mipmap.grade_gx_icon_level4);
                    mBinding.llyLeftLevelBg.setBackgroundResource(R.drawable.bg_gx_oval4);
                    mBinding.llyRightLevelBg.setBackgroundResource(R.drawable.bg_gx_oval4);

                } else if (gxGrade == 5) {
                    mBinding.ivLevelIcon.setImageResource(R.mipmap.grade_gx_icon_level5);
                    mBinding.llyLeftLevelBg.setBackgroundResource(R.drawable.bg_gx_oval5);
                    mBinding.llyRightLevelBg.setBackgroundResource(R.drawable.bg_gx_oval5);

                }
                // Passes the current reward level; the request itself asks for the level after it.
                getMemberLevels(pageType, reward_level);
            } else {
                mBinding.tvContentLeft.setText("收礼1钻石=1经验值");
                mBinding.tvContentRight.setText("展示在房间、资料卡等");
                mBinding.tvPg.setTextColor(getResources().getColor(R.color.white));
                int charm_level = realBean.getCharm_level();
                int mlGrade = StringUtils.getRrade(charm_level);
                LogUtils.i(TAG, "mlGrade :" + mlGrade);
                if (mlGrade == 1) {
                    mBinding.ivLevelIcon.setImageResource(R.mipmap.grade_ml_icon_level1);
                    mBinding.llyRightLevelBg.setBackgroundResource(R.drawable.bg_ml_oval1);
                    mBinding.llyLeftLevelBg.setBackgroundResource(R.drawable.bg_ml_oval1);
                } else if (mlGrade == 2) {
                    mBinding.ivLevelIcon.setImageResource(R.mipmap.grade_ml_icon_level2);
                    mBinding.llyRightLevelBg.setBackgroundResource(R.drawable.bg_ml_oval2);
                    mBinding.llyLeftLevelBg.setBackgroundResource(R.drawable.bg_ml_oval2);

                } else if (mlGrade == 3) {
                    mBinding.ivLevelIcon.setImageResource(R.mipmap.grade_ml_icon_level3);
                    mBinding.llyRightLevelBg.setBackgroundResource(R.drawable.bg_ml_oval3);
                    mBinding.llyLeftLevelBg.setBackgroundResource(R.drawable.bg_ml_oval3);

                } else if (mlGrade == 4) {
                    mBinding.ivLevelIcon.setImageResource(R.mipmap.grade_ml_icon_level4);
                    mBinding.llyRightLevelBg.setBackgroundResource(R.drawable.bg_ml_oval4);
                    mBinding.llyLeftLevelBg.setBackgroundResource(R.drawable.bg_ml_oval4);

                } else if (mlGrade == 5) {
                    mBinding.ivLevelIcon.setImageResource(R.mipmap.grade_ml_icon_level5);
                    mBinding.llyRightLevelBg.setBackgroundResource(R.drawable.bg_ml_oval5);
                    mBinding.llyLeftLevelBg.setBackgroundResource(R.drawable.bg_ml_oval5);

                }
                // Same request as the reward branch, driven by charm_level instead.
                getMemberLevels(pageType, realBean.getCharm_level());
            }
        }
        // The third constructor argument is handed to the row's level view as its level_index and
        // is the lower bound of each range; for example "21-40级" carries 21.
        List<LevelListBean> dataList = new ArrayList<>();

        dataList.add(new LevelListBean(1, "1-20级", 1));
        dataList.add(new LevelListBean(2, "21-40级", 21));
        dataList.add(new LevelListBean(3, "41-60级", 41));
        dataList.add(new LevelListBean(4, "61-80级", 61));
        dataList.add(new LevelListBean(5, "80级以上", 81));
        setLevelListView(pageType, dataList);
    }

    /**
     * Inflates one item_level_list row per entry and appends it to llyLevelList. Each row shows
     * either the reward view or the charm view, depending on pageType. A null or empty list adds
     * nothing. Rows are never cleared first, so a second call with the same list would show every
     * range twice.
     */
    public void setLevelListView(int pageType, List<LevelListBean> dataList) {
        if (null == dataList || dataList.size() <= 0) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {

            // With a null parent, the row root's layout_* attributes are not applied, so addView
            // below gives it llyLevelList's default layout params.
            View view = getLayoutInflater().inflate(R.layout.item_level_list, null, false);
            RewardLevelView iv_vip_reward_view_bottom = view.findViewById(R.id.iv_vip_reward_view_bottom);
            CharmLevelView iv_vip_charm_view_bottom = view.findViewById(R.id.iv_vip_charm_view_botom);
            TextView tv_content_right = view.findViewById(R.id.tv_content_right);

            if (pageType == 0) {
                iv_vip_reward_view_bottom.setVisibility(View.VISIBLE);
                iv_vip_charm_view_bottom.setVisibility(View.GONE);
                iv_vip_reward_view_bottom.setContributionValue(dataList.get(i).getLevel_index());
            } else {
                iv_vip_reward_view_bottom.setVisibility(View.GONE);
                iv_vip_charm_view_bottom.setVisibility(View.VISIBLE);
                iv_vip_charm_view_bottom.setCharmvalue(dataList.get(i).getLevel_index());
            }
            tv_content_right.setText(dataList.get(i).getMsg());
            mBinding.llyLevelList.addView(view);

        }

    }

    @Override
    public void setData(Object obj) {

    }

    @Override
    public void onClick(View v) {
    }


    /**
     * Requests the entry for level + 1 and uses its all_exp as the target for the progress bar.
     * For example, with level 5, all_exp 1000 and current exp 750, the request sends level 6 and
     * the screen shows "LV 5", "LV 6", "还差250经验值" and a bar at 750 of 1000.
     */
    public void getMemberLevels(int pageType, int level) {
        // TreeMap keeps the request keys in sorted order.
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("page", 1);
        params.put("page_size", 999);
        params.put("level", level + 1);
        HeadParamsUtils.setmParams(params);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getMemberLevels(params), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {

            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    // An empty payload or one that serialises to "{}" is treated as no data and
                    // changes nothing.
                    if (response != null && (!TextUtils.isEmpty(response.data.toString())) && (!response.data.toString().equals("{}"))) {
                        Gson gson = new Gson();
                        List<LevelListBean> levelListBeans = GsonTools.getDataInList2(gson.toJson(response.data), LevelListBean.class);
                        if (null != levelListBeans && levelListBeans.size() > 0) {

                            mBinding.tvViewCurrentLevel.setText("LV " + level);
                            mBinding.tvViewNextLevel.setText("LV " + (level + 1));
                            // Only the first returned entry is used; page_size 999 makes no
                            // difference to the result.
                            int all_exp = levelListBeans.get(0).getAll_exp();

                            //获取用户信息
                            UserInfoBean.MemberBean realBean = UserInfoUtils.getInstance().getMemberInfoBean();
                            if (null != realBean) {
                                long currentExp = 0;

                                // Uses the pageType parameter captured by this callback, not the
                                // field.
                                if (pageType == 0) {
                                    currentExp = realBean.getReward_exp();
                                } else {
                                    currentExp = realBean.getCharm_exp();
                                }
                                LogUtils.i(TAG, "currentExp:" + currentExp);
                                // The remaining exp is the next level's all_exp minus the current
                                // exp, and it is shown as is.
                                mBinding.tvEvelTips.setText("还差" + (all_exp - currentExp) + "经验值");
                                mBinding.hpView.setMax(all_exp);
                                mBinding.hpView.setCurrentNum(currentExp);
                                mBinding.tvPg.setText(currentExp + "/" + all_exp);
                            }

                        }
                    }
                }
            }
        }));
    }
}
