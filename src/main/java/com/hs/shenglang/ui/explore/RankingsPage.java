/*
 * Shows one ranking list (givers, receivers or a room) for a chosen period and, outside room mode,
 * the viewer's own rank in a bottom bar. initData restores settings from the arguments, wires the
 * period tabs and the adapter, then starts two independent requests. getListData fills the adapter
 * and the header, and getUserRankData fills the bottom bar. A tab change resets pageIndex and
 * repeats both requests with the new rankTimeType. All requests live in one CompositeDisposable
 * that onDestroy disposes, so their callbacks no longer reach the views once the page is
 * destroyed.
 */
package com.hs.shenglang.ui.explore;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.RankAdapterV2;
import com.hs.shenglang.bean.RankBean;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.bean.UserRankBean;
import com.hs.shenglang.databinding.FragmentRankingBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.RankingActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.view.CustomRadioGroup;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.image.ImageLoader;
import com.braritec.android.ui.layout.SSImageView;
import com.netease.nim.uikit.common.CommonUtil;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class RankingsPage extends BaseFragment<FragmentRankingBinding, IPresenter> {

    /**
     * Selects the endpoint, colours and value suffix; the code compares it against
     * rank_page_contribution, rank_page_harvest and rank_page_room.
     */
    private String pageType = "rank_page_contribution";
    /**
     * Sent as the type parameter of both requests; one of DAY, WEEK, MONTH or YESTERDAY, set by
     * the tabs.
     */
    private String rankTimeType = "DAY";
    private RankAdapterV2 mRankAdapter;
    private RanksTopUserView headView;
    /**
     * Greater than zero means the list belongs to one voice room: requests carry voice_room_id,
     * the list has 20 rows, and the yesterday tab replaces the header.
     */
    private int roomId = 0;
    private CompositeDisposable mDisposables;
    /**
     * The latest list request, tracked apart from the composite so that a new request can cancel
     * it.
     */
    private Disposable mListDisposable;
    /**
     * Only ever set to 1 here, so every list request asks for the first page.
     */
    private int pageIndex = 1;
    /**
     * Number of rows the list always shows; getRealRanks pads or cuts the server result to this
     * size.
     */
    private int pageSize = 20;
    private AppApi appApi;
    /**
     * Last successfully parsed own-rank result; it is kept across requests, so a failed refresh
     * redraws the previous value.
     */
    private UserRankBean userRankBean;
    private RoomDetailBean roomDetailBean;

    public RankingsPage() {
    }

    public RankingsPage(String pageType, int roomId, RoomDetailBean roomDetailBean) {
        if (!TextUtils.isEmpty(pageType)) {
            this.pageType = pageType;
        }
        this.roomId = roomId;
        this.roomDetailBean = roomDetailBean;
        // Room lists show 20 rows and other lists 10; for example, roomId 0 gives pageSize 10.
        if (roomId>0){
            this.pageSize = 20;
        }else {
            this.pageSize = 10;
        }
        // Kept as arguments, so that a page the system recreates through the no-argument
        // constructor reads them back in initData.
        Bundle args = new Bundle();
        args.putString("pageType", this.pageType);
        args.putInt("roomId", roomId);
        args.putInt("pageSize", pageSize);
        args.putSerializable("roomDetailBean", roomDetailBean);
        setArguments(args);
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_ranking;
    }


    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void setData(Object object) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments override the field defaults; a page made with the no-argument constructor and
        // no arguments keeps contribution, room 0 and 20 rows.
        Bundle args = getArguments();
        if (args != null) {
            pageType = args.getString("pageType");
            roomId = args.getInt("roomId");
            pageSize = args.getInt("pageSize");
            roomDetailBean = (RoomDetailBean) args.getSerializable("roomDetailBean");
        }
        // The disposables and the API must exist before the two requests below, and initAdapter
        // must run before getListData because its success callback uses headView and mRankAdapter.
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        setUserViewVisibility();
        setTabChangeListener();
        setRankSubTabColor();
        initAdapter();
        getListData();
        getUserRankData();
    }


    private void setTabChangeListener() {
        mBinding.rgChangeType.setOnCheckedChangeListener(new CustomRadioGroup.OnHistoryCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int index, int lastCheckedId, int checkedId) {
                // Each of the four tabs sets the period and reloads both the list and the own
                // rank; any other id is ignored.
                if (checkedId == R.id.rb1) {
                    rankTimeType = "DAY";
                    getRefreshData();
                } else if (checkedId == R.id.rb2) {
                    rankTimeType = "WEEK";
                    getRefreshData();
                } else if (checkedId == R.id.rb3) {
                    rankTimeType = "MONTH";
                    getRefreshData();
                } else if (checkedId == R.id.rb4) {
                    rankTimeType = "YESTERDAY";
                    getRefreshData();
                }
            }
        });

    }


    private void setUserViewVisibility() {
        // The room list has no own-rank bar, so the bar is hidden before any request runs.
        if (pageType.equals("rank_page_room")) {
            mBinding.rlyBottomView.setVisibility(View.GONE);
        }
    }

    private void setRankSubTabColor() {
        if (getContext() == null) {
            return;
        }
        // Only the first three tabs are recoloured, with a different selector for each list type;
        // room pages keep the layout's colours.
        if (pageType.equals("rank_page_contribution")) {
            mBinding.rb1.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_ranks_text));
            mBinding.rb2.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_ranks_text));
            mBinding.rb3.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_ranks_text));
        } else if (pageType.equals("rank_page_harvest")) {
            mBinding.rb1.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_ranks_text_two));
            mBinding.rb2.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_ranks_text_two));
            mBinding.rb3.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.selector_ranks_text_two));
        }
    }


    private void initAdapter() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Member type 5 is used when no room detail was passed.
        int memberType = 5;
        if (roomDetailBean != null) {
            memberType = roomDetailBean.getMember_type();
        }
        mRankAdapter = new RankAdapterV2(roomId != 0,pageType,memberType);
        // The header is inflated in every mode because the list callback always passes data to it,
        // but it is attached to the list only outside a room.
        headView = (RanksTopUserView) getLayoutInflater().inflate(R.layout.view_rank_head_v2, null, false);
        // Outside a room the header is shown and the yesterday tab is hidden; inside a room there
        // is no header and the yesterday tab is visible.
        if (roomId <= 0) {
            mRankAdapter.addHeaderView(headView);
            headView.changeAwardPlatform(pageType);
            mBinding.rb4.setVisibility(View.GONE);
        }else{
            mBinding.rb4.setVisibility(View.VISIBLE);
        }
        mBinding.recyclerView.setAdapter(mRankAdapter);
    }


    public void getListData() {
        // A TreeMap keeps the request parameters in key order.
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        mParams.put("page", pageIndex);
        mParams.put("page_size", pageSize);
        mParams.put("type", rankTimeType);
        if (roomId > 0) {
            mParams.put("voice_room_id", roomId);
        }
        HeadParamsUtils.setmParams(mParams);
        // Starts with the giver endpoint, so a page type that matches none of the three keeps it.
        Flowable<Response> flowable = appApi.getRanksGive(mParams);
        if (pageType.equals("rank_page_contribution")) {
            flowable = appApi.getRanksGive(mParams);
        } else if (pageType.equals("rank_page_harvest")) {
            flowable = appApi.getRanksReceive(mParams);
        } else if (pageType.equals("rank_page_room")) {
            flowable = appApi.getRoomRanks(mParams);
        }
        // CompositeDisposable.remove also disposes the earlier list request, so a slow answer for
        // the previous period cannot overwrite the new one.
        if (mListDisposable != null) {
            mDisposables.remove(mListDisposable);
        }
        mListDisposable = RxUtils.rx(flowable, new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                skeletonScreenHide();
            }

            @Override
            public void onNext(Response response) {
                // The host's skeleton is hidden on success and on error alike; rows are replaced
                // only when the code equals Constant.SUCCESS.
                skeletonScreenHide();
                LogUtils.i(TAG, "getListData,onNext :" + response.data);
                if (response.code == Constant.SUCCESS) {
                    // The data is turned back into JSON and parsed as a RankBean array, then sized
                    // to pageSize before the header and the adapter receive it.
                    List<RankBean> rankBeans = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), RankBean.class);
                    List<RankBean> listData = getRealRanks(rankBeans);
                    headView.setUserInfo(listData);
                    mRankAdapter.setData(listData);
                }
            }
        });
        mDisposables.add(mListDisposable);


    }

    /**
     * Returns exactly pageSize rows: a null result becomes all placeholders, a short one is padded
     * at the end and a long one is cut. For example, 7 rows with pageSize 10 get 3 placeholders
     * appended, and 25 rows with pageSize 20 keep the first 20 as a subList view of the parsed
     * list.
     */
    private List<RankBean> getRealRanks(List<RankBean> rankBeans) {
        if (rankBeans == null) {
            rankBeans = generateRanks(pageSize);
        } else {
            if (rankBeans.size() < pageSize) {
                rankBeans.addAll(generateRanks(pageSize - rankBeans.size()));
            } else {
                rankBeans = rankBeans.subList(0, pageSize);
            }
        }
        setTopSizeDrawable(rankBeans);
        return rankBeans;
    }

    /**
     * Marks the first three rows with the rank 1, 2 and 3 icons; it relies on getRealRanks having
     * made the list pageSize long.
     */
    private void setTopSizeDrawable(List<RankBean> rankBeans) {

        rankBeans.get(0).setDrawableIconId(R.mipmap.mic_rank1);
        rankBeans.get(1).setDrawableIconId(R.mipmap.mic_rank2);
        rankBeans.get(2).setDrawableIconId(R.mipmap.mic_rank3);
    }

    /**
     * Each placeholder is a separate RankBean, so a change to one row leaves the others alone.
     */
    private List<RankBean> generateRanks(int size) {
        List<RankBean> rankBeans = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            rankBeans.add(getDefaultRanks());
        }
        return rankBeans;
    }

    private RankBean getDefaultRanks() {
        RankBean rankBean = new RankBean();
        //定义空位的MemberId
        rankBean.setMember_id(-1);
        // An is_hide of -1 differs from the value 1 that the views treat as hidden; the nickname
        // is the same empty-seat label RankingsTopUserView shows for a missing entry.
        rankBean.setIs_hide(-1);
        rankBean.setMember_nickname("虚位以待");
        return rankBean;
    }


    public void skeletonScreenHide() {
        // Acts only while a host activity is attached.
        RankingActivity activity = (RankingActivity) getActivity();
        if (activity != null) {
            activity.skeletonScreenHide();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            // Cancels both the list request and the own-rank requests, so no callback touches the
            // binding after destroy.
            mDisposables.dispose();
        }
    }

    private void getRefreshData() {
        // A period change restarts from page 1 and reloads both parts.
        pageIndex = 1;
        getListData();
        getUserRankData();
    }
    /**
     * 获取自己的排行数据
     */
    private void getUserRankData() {
        //房间模式 下不调用用户自己的排行榜
        if (pageType.equals("rank_page_room")) {
            mBinding.rlyBottomView.setVisibility(View.GONE);
            return;
        }
        SortedMap<String, Object> mParams = new TreeMap<String, Object>();
        // Tells the own-rank endpoint which list it belongs to: GiveTop for contribution,
        // ReceiveTop for harvest, which is the only other type that reaches this line.
        String origin = pageType.equals("rank_page_contribution") ? "GiveTop" : "ReceiveTop";
        mParams.put("origin", origin);
        mParams.put("type", rankTimeType);
        if (roomId > 0) {
            mParams.put("voice_room_id", roomId);
        }
        HeadParamsUtils.setmParams(mParams);
        // On error or a non-success code, userRankBean keeps its previous value and the bar is
        // redrawn from it, or hidden if nothing was ever loaded.
        mDisposables.add(RxUtils.rx(appApi.getUserRanks(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "getUserRankData,onError :" + response.msg);
                setUserView();
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "getUserRankData,onNext :" + response.data);
                if (response.code == Constant.SUCCESS) {
                    userRankBean = GsonTools.fromJson(new Gson().toJson(response.data), UserRankBean.class);
                }
                setUserView();
            }
        }));
    }


    /**
     * Fills the bottom bar from userRankBean and shows it, or hides the bar when no result has
     * been loaded.
     */
    private void setUserView() {
        if (userRankBean != null) {
            TextView tvNum = mBinding.tvNum;
            SSImageView ivAvatar = mBinding.ivAvatar;
            TextView tvName = mBinding.tvName;
            TextView tvValue = mBinding.tvValue;
            View llyVip = mBinding.llLevelView;
            TextView tvNoble = mBinding.tvNoble;

            tvNum.setText(userRankBean.getRank());
            ImageLoader.getInstance().load(getContext(),  userRankBean.getMember_avatar_url(), ivAvatar, R.mipmap.default_head);
            tvName.setText(userRankBean.getMember_nickname());
            mBinding.ivVipCharmViewBotom.setCharmvalue(userRankBean.getMember_charm_level());
            mBinding.ivVipRewardViewBottom.setContributionValue(userRankBean.getMember_reward_level());
            LogUtils.i(TAG, "setUserView pageType :" + pageType + "--numerical ：" + userRankBean.getNumerical());
            int nobleRankId = userRankBean.getNoble_rank_id();
            // Noble ids 1 to 6 each pick a badge; id 0 or a hidden user hides it, and any other id
            // leaves the badge as it was.
            if (nobleRankId == 0 || userRankBean.getIs_hide()==1) {
                tvNoble.setVisibility(View.GONE);
            } else {
                if (nobleRankId == 1) {
                    tvNoble.setVisibility(View.VISIBLE);
                    tvNoble.setBackgroundResource(R.mipmap.noble_xz_qs);
                } else if (nobleRankId == 2) {
                    tvNoble.setVisibility(View.VISIBLE);
                    tvNoble.setBackgroundResource(R.mipmap.noble_xz_bj);
                } else if (nobleRankId == 3) {
                    tvNoble.setVisibility(View.VISIBLE);
                    tvNoble.setBackgroundResource(R.mipmap.noble_xz_hj);
                } else if (nobleRankId == 4) {
                    tvNoble.setVisibility(View.VISIBLE);
                    tvNoble.setBackgroundResource(R.mipmap.noble_xz_gj);
                } else if (nobleRankId == 5) {
                    tvNoble.setVisibility(View.VISIBLE);
                    tvNoble.setBackgroundResource(R.mipmap.noble_xz_gw);
                } else if (nobleRankId == 6) {
                    tvNoble.setVisibility(View.VISIBLE);
                    tvNoble.setBackgroundResource(R.mipmap.noble_xz_dw);
                }
            }
            // The suffix is added only when the formatted value is non-empty, so an empty value
            // leaves the text blank.
            String value = CommonUtil.getDifference(userRankBean.getNumerical());
            if (pageType.equals("rank_page_contribution")) {
                tvValue.setText(!TextUtils.isEmpty(value) ? value + "贡献" : "");
                mBinding.rlyBottomView.setBackgroundResource(R.drawable.rank_user_bg);
                mBinding.vRingBg.setColor(Color.parseColor("#EDD6FF"));
            } else if (pageType.equals("rank_page_harvest")) {
                tvValue.setText(!TextUtils.isEmpty(value) ? value + "魅力" : "");
                mBinding.rlyBottomView.setBackgroundResource(R.drawable.rank_user_bg2);
                mBinding.vRingBg.setColor(Color.parseColor("#FDCBE2"));
            } else if (pageType.equals("rank_page_room")) {
                tvValue.setText("");
            }

            // A hidden user (is_hide 1) has the level block removed; any other value shows it.
            if (userRankBean.getIs_hide() == 1) {
                llyVip.setVisibility(View.GONE);
            }else{
                llyVip.setVisibility(View.VISIBLE);
            }
            mBinding.rlyBottomView.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlyBottomView.setVisibility(View.GONE);
        }
    }


}
