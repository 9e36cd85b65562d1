/*
 * Shows a home feed of recommended voice rooms: a list header holding a banner, a strip of hot
 * anchors and a row of entry tiles, above a paged list of rooms. Every full refresh (first load,
 * pull-to-refresh, autoRefresh and the delayed morning refresh) goes through updateRoomListData,
 * which resets the page to 1, clears the outcome tally and fires three requests plus a tile-layout
 * check. Load-more only bumps the page and requests more rooms. Each request that ends empty or
 * failing adds an entry to requestLists, and when three have been recorded the empty view replaces
 * the list. All subscriptions share one CompositeDisposable that is disposed in onDestroy.
 */
package com.hs.shenglang.ui.main.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.RoomVerticalListAdapterV2;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.bean.HotUserBean;
import com.hs.shenglang.bean.RoomListBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.FragmentMainRecommedBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.EmptyRoomRouteActivity;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.RankingActivity;
import com.hs.shenglang.ui.explore.ActionListActivity;
import com.hs.shenglang.ui.main.ComingSoonActivity;
import com.hs.shenglang.ui.main.HomeFragment;
import com.hs.shenglang.ui.web.WebActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.ImageUrlProcessor;
import com.hs.shenglang.utils.JumpViewUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.TimeUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.view.ImageResourceViewHolder;
import com.hs.shenglang.view.WebGameDialog;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.ClickUtils;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.NetworkUtil;
import com.braritec.android.basic.widget.BaseTextView;
import com.braritec.android.ui.view.refresh.PtrDefaultHandler;
import com.braritec.android.ui.view.refresh.PtrFrameLayout;
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;
import com.netease.nim.uikit.common.CommonUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MainRecommedPage extends BaseFragment<FragmentMainRecommedBinding, IPresenter> implements View.OnClickListener {

    /**
     * Rows shared by the click handler and the adapter; pages are appended to it, and it is
     * emptied only when a page-1 response arrives.
     */
    private List<RoomListBean.ListBean> totalroomListBean = new ArrayList<>();
    private RoomVerticalListAdapterV2 moreTabAdapter;
    private BannerViewPager banner;
    /**
     * Sent as page_size on every room request.
     */
    private int pagesize = 10;
    /**
     * One-based page of the room list; reset to 1 by updateRoomListData and raised by load-more
     * before the request reads it.
     */
    private int page = 1;

    private WebGameDialog webGameDialog;
    private RecyclerAdapterWithHF mReAdapter;

    /**
     * Tally of empty or failed outcomes in one refresh cycle; callers always add 1, so only its
     * size matters, and a size of exactly 3 shows the empty view.
     */
    private List<Integer> requestLists = new ArrayList<>();
    /**
     * Created in initData, so no request method may run before it; once disposed, any later add
     * disposes the new subscription at once.
     */
    private CompositeDisposable mDisposables;
    private LinearLayout llyAnchorView;
    private View groupHotAnchor;
    private TextView tvHotPartTitle;
    private ConstraintLayout clContainer;
    private View vHomeRank;
    private View vWonderfulAct;
    private View vWelfareCenter;

    /**
     * Arguments are an empty Bundle; nothing is read back from them in this class.
     */
    public static MainRecommedPage newInstance() {
        Bundle bundle = new Bundle();
        MainRecommedPage sct = new MainRecommedPage();
        sct.setArguments(bundle);
        return sct;
    }

    @Override
    public void initData(Bundle bundle) {
        // Must be created before initListener, because initListener starts the first refresh,
        // which adds subscriptions to it.
        mDisposables = new CompositeDisposable();
        requestLists.clear();
        initListener();
    }


    /**
     * Does nothing until the binding and its pull frame exist, so callers can invoke it before the
     * view is ready.
     */
    public void autoRefresh() {
        if (mBinding != null && mBinding.ptrRecyclerViewFrame != null) {
            updateRoomListData();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    private void initListener() {
        // Pull-to-refresh restarts the whole cycle from page 1.
        mBinding.ptrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                updateRoomListData();
            }
        });
        mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page is raised first because getNoRecommedListData reads the field; for
                // example, after page 1 the next request asks for page 2.
                page++;
                getNoRecommedListData();
            }
        });
        moreTabAdapter = new RoomVerticalListAdapterV2(getContext(), totalroomListBean, 0);
        moreTabAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                // The position is used as an index into the shared row list that backs the
                // adapter.
                EmptyRoomRouteActivity.startEmptyRoomRouteActivity(getActivity(), totalroomListBean.get(postion).getId());
            }
        });
        mReAdapter = new RecyclerAdapterWithHF(moreTabAdapter);
        // The header is wrapped by RecyclerAdapterWithHF, so it scrolls with the rows; its views
        // are kept in fields for later updates.
        View headview = getLayoutInflater().inflate(R.layout.item_recommed_head, null, false);
        banner = headview.findViewById(R.id.banner);
        llyAnchorView = headview.findViewById(R.id.lly_anchor_view);
        groupHotAnchor = headview.findViewById(R.id.group_hot_anchor);
        tvHotPartTitle = headview.findViewById(R.id.tv_hot_part_title);
        vHomeRank = headview.findViewById(R.id.iv_home_rank);
        vWonderfulAct = headview.findViewById(R.id.iv_wonderful_act);
        vWelfareCenter = headview.findViewById(R.id.iv_welfare_center);

        View tvHotPartMore = headview.findViewById(R.id.tv_hot_part_more);

        clContainer = headview.findViewById(R.id.cl_container);
        // The header is registered before the wrapped adapter is attached to the RecyclerView.
        mReAdapter.addHeader(headview);
        mBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView2.setAdapter(mReAdapter);
        // First load of all three sections as soon as the views are wired.
        updateRoomListData();
        long lastTime = SaveBeanUtils.getInstance().getLastTime();
        // When the saved last time is at or before the morning time from TimeUtils, a second full
        // refresh runs 2000 ms later on the thread that created the Handler.
        if (lastTime <= TimeUtils.getMorningTime()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateRoomListData();
                }
            }, 2000);
        }
        vHomeRank.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            // Casting null to RoomDetailBean picks which overload of startRankingActivity is
            // called.
            RankingActivity.startRankingActivity(getActivity(), 0, (com.hs.shenglang.bean.RoomDetailBean) null);
        });

        vWonderfulAct.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            ActionListActivity.startActionListActivity(getActivity());
        });
        tvHotPartMore.setOnClickListener(v -> {
            // The parent is cast to HomeFragment, and tab index 1 is selected in it; nothing
            // happens when there is no parent.
            HomeFragment parentFragment = (HomeFragment) getParentFragment();
            if (parentFragment != null) {
                parentFragment.setCurrentFragment(1);
            }
        });
        vWelfareCenter.setOnClickListener(v -> {
            if (getActivity() == null) {
                return;
            }
            Intent jumpIntent = new Intent();
            jumpIntent.setClass(mContext, ComingSoonActivity.class);
            startActivity(jumpIntent);
        });
        // Sets the tile layout once the tile views are found.
        hideOrShowRank();
    }

    /**
     * A member with a non-zero guild_id gets the three-tile layout with no request; with no member
     * info, or guild_id 0, the server decides through checkRank.
     */
    private void hideOrShowRank() {
        UserInfoBean.MemberBean memberInfoBean = UserInfoUtils.getInstance().getMemberInfoBean();
        if (memberInfoBean != null) {
            int guildId = memberInfoBean.getGuild_id();
            if (guildId != 0) {
                showUIV1();
            } else {
                checkRank();
            }
        } else {
            checkRank();
        }
    }

    /**
     * Three-tile layout: the rank tile is shown, and each tile gets its image and a 320:200 aspect
     * ratio. The constraints are cloned from clContainer, changed, then applied back, so other
     * constraints stay as they were.
     */
    private void showUIV1() {

        vHomeRank.setVisibility(View.VISIBLE);

        ConstraintSet set = new ConstraintSet();
        set.clone(clContainer);

        vHomeRank.setBackgroundResource(R.mipmap.ic_home_rank);
        set.setDimensionRatio(R.id.iv_home_rank, "320:200");

        vWonderfulAct.setBackgroundResource(R.mipmap.ic_wonderful_act);
        set.setDimensionRatio(R.id.iv_wonderful_act, "320:200");

        vWelfareCenter.setBackgroundResource(R.mipmap.ic_welfare_center);
        set.setDimensionRatio(R.id.iv_welfare_center, "320:200");

        set.applyTo(clContainer);
    }

    /**
     * Two-tile layout: the rank tile is GONE, and the other two tiles use wider images at 500:200,
     * so the pair fills the row left by the hidden tile.
     */
    private void showUIV2() {

        vHomeRank.setVisibility(View.GONE);

        ConstraintSet set = new ConstraintSet();
        set.clone(clContainer);

        vWonderfulAct.setBackgroundResource(R.mipmap.ic_wonderful_act_v2);
        set.setDimensionRatio(R.id.iv_wonderful_act, "500:200");

        vWelfareCenter.setBackgroundResource(R.mipmap.ic_welfare_center_v2);
        set.setDimensionRatio(R.id.iv_welfare_center, "500:200");

        set.applyTo(clContainer);

    }

    /**
     * A SUCCESS code selects the three-tile layout, and any other code selects two tiles. A
     * request error also selects two tiles and shows the server message as a toast.
     */
    private void checkRank() {
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).userCheck(), new OnNextOnError<Response>() {
            @Override
            public void onError(Response o) {
                showUIV2();
                ToastUtils.showShort(o.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    showUIV1();
                } else {
                    showUIV2();
                }
            }
        }));
    }


    /**
     * The page is reset before the room request so that its response clears the old rows, and the
     * tally is cleared so the new cycle counts its three outcomes from zero.
     */
    public void updateRoomListData() {
        page = 1;
        requestLists.clear();
        getHotUserList();
        getMakeFriendsList();
        getNoRecommedListData();

        hideOrShowRank();
    }


    /**
     * The banner is visible only when the saved init info has a non-empty index_top list, and each
     * call to getBanner reads SaveBeanUtils again. The off-screen limit equals the item count, so
     * every banner page is kept alive. The indicator width call receives the 5dp-dimension and the
     * 12dp-dimension values in that order.
     */
    public void setBanner() {
        if (getBanner() != null && getBanner().size() > 0) {
            banner.setVisibility(View.VISIBLE);
            int w = getResources().getDimensionPixelOffset(R.dimen.dp_size_12);
            int v = getResources().getDimensionPixelOffset(R.dimen.dp_size_5);
            banner.setIndicatorSliderGap(BannerUtils.dp2px(6))
                    .setRoundCorner(BannerUtils.dp2px(6))
                    .setHolderCreator(() -> new ImageResourceViewHolder(getActivity(), new ImageResourceViewHolder.OnItemClickListener() {
                        @Override
                        public void onItemClick(AppInitInfoBean.AdvertBean.IndexTopBean indexTopBean) {
                            // Dispatches on ref_type: WEB opens ref_value in WebActivity,
                            // WEB_DIALOG opens it in a dialog with show_title 1 meaning a title is
                            // shown, and PAGE routes through doPage. Any other type does nothing,
                            // and a blank ref_value also does nothing.
                            if (indexTopBean.getRef_type().equals("WEB")) {
                                String refValue = indexTopBean.getRef_value();
                                if (!TextUtils.isEmpty(refValue))
                                    WebActivity.startWebActivity(getActivity(), refValue, "");
                            } else if (indexTopBean.getRef_type().equals("WEB_DIALOG")) {
                                String refValue = indexTopBean.getRef_value();
                                String refType = indexTopBean.getRef_type();
                                int is_title = indexTopBean.getShow_title();
                                if (!TextUtils.isEmpty(refValue))
                                    showGameDailog(refValue, refType, is_title == 1);
                            } else if (indexTopBean.getRef_type().equals("PAGE")) {
                                doPage(indexTopBean);
                            }
                        }
                    }))
                    .setIndicatorStyle(4)
                    .setIndicatorGravity(0)
                    .setIndicatorSliderGap(BannerUtils.dp2px(4))
                    .setPageMargin(0)
                    .setSettRevealWidth(false)
                    .setIndicatorSlideMode(2)
                    .setOffScreenPageLimit(getBanner().size())
                    .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_size_5))
                    .setIndicatorSliderColor(Color.parseColor("#B3FFFFFF"), getResources().getColor(R.color.white_80ffffff))
                    .setIndicatorSliderWidth(v, w)
                    .create(getBanner());
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * A blank ref_value does nothing. ref_data, when present, is parsed as JSON and passed to
     * JumpViewUtils with ref_value as the target; a parse failure only prints the stack trace and
     * skips navigation. Missing ref_data sends an empty JSONObject instead.
     */
    private void doPage(AppInitInfoBean.AdvertBean.IndexTopBean indexTopBean) {
        String refValue = indexTopBean.getRef_value();
        String refData = indexTopBean.getRef_data();
        if (!TextUtils.isEmpty(refValue)) {
            if (!TextUtils.isEmpty(refData)) {
                JSONObject json = null;
                try {
                    json = new JSONObject(refData);
                    LogUtils.i(TAG, "refValue :" + refValue + "--json :" + json);
                    JumpViewUtils.getInstance().toView(getActivity(), refValue, json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                JSONObject json = new JSONObject();
                JumpViewUtils.getInstance().toView(getActivity(), refValue, json);
            }
        }
    }

    /**
     * One dialog is kept and reused while the URL stays the same, so a second tap on the same URL
     * shows the existing dialog with its earlier title flag. A different URL builds a new dialog
     * with a transparent window background.
     */
    private void showGameDailog(String refValue, String refType, boolean is_title) {
        if (TextUtils.isEmpty(refValue)) {
            return;
        }
        if (webGameDialog == null) {
            webGameDialog = new WebGameDialog(getActivity(), refType, refValue, is_title);
            webGameDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        } else {
            if (!refValue.equals(webGameDialog.getGame_url())) {
                webGameDialog = new WebGameDialog(getActivity(), refType, refValue, is_title);
                webGameDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            }
        }
        webGameDialog.show();
    }

    /**
     * Returns null when the init info or its advert part is absent; otherwise it returns index_top
     * as stored, which may itself be null or empty.
     */
    private List<AppInitInfoBean.AdvertBean.IndexTopBean> getBanner() {
        if (null == SaveBeanUtils.getInstance().getAppInitInfoBean()) {
            return null;
        }
        if (null == SaveBeanUtils.getInstance().getAppInitInfoBean().getAdvert()) {
            return null;
        }
        return SaveBeanUtils.getInstance().getAppInitInfoBean().getAdvert().getIndex_top();
    }

    /**
     * 获取轻聊列表
     */
    private void getMakeFriendsList() {
        // The TreeMap keeps the parameters ordered by key, and HeadParamsUtils fills in the shared
        // header parameters before the call.
        TreeMap<String, Object> mParams = new TreeMap<>();
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getMakeFriendsList(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response o) {
                goneFriendsView();
                addRequestListsAndHideLoadingView(1);
            }

            @Override
            public void onNext(Response response) {
                // Only a SUCCESS code with a non-empty list shows the content. An empty list,
                // another code or an error each count one outcome toward the empty-view tally.
                if (response.code == Constant.SUCCESS) {
                    String json = new Gson().toJson(response.data);
                    List<HotUserBean> hotUserBeanList = GsonTools.getBeanInArrayData(json, HotUserBean.class);
                    if (hotUserBeanList != null && hotUserBeanList.size() > 0) {
                        showFriendsView();
                        showContentView();
                    } else {
                        goneFriendsView();
                        addRequestListsAndHideLoadingView(1);
                    }
                } else {
                    goneFriendsView();
                    addRequestListsAndHideLoadingView(1);
                }
            }
        }));

    }

    private void goneFriendsView() {
    }

    private void showFriendsView() {
    }


    /**
     * Clears the flexbox, then adds a single tag view built from the first entry of the list, so
     * the list must hold at least one entry. Each tag has a right margin and padding from the x20
     * and x4 dimensions.
     */
    private void addFlexbox(FlexboxLayout flexbox, List<HotUserBean.MemberTagsBean> list) {
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        Resources r = getResources();
        params.rightMargin = r.getDimensionPixelOffset(R.dimen.x20);
        flexbox.removeAllViews();
        for (int i = 0; i < 1; i++) {
            BaseTextView tv = new BaseTextView(getActivity());
            tv.setText(list.get(i).getName());
            tv.setIncludeFontPadding(false);
            tv.setBackgroundResource(R.drawable.corners_8_solid_26fb7bd3_stroke_ff7ed3);
            tv.setTextColor(Color.parseColor("#FFB486"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setSelected(false);
            tv.setPadding(r.getDimensionPixelOffset(R.dimen.x20), r.getDimensionPixelOffset(R.dimen.x4),
                    r.getDimensionPixelOffset(R.dimen.x20), r.getDimensionPixelOffset(R.dimen.x4));
            flexbox.addView(tv, params);
        }
    }

    /**
     * Same flow as the friends request, but a non-empty list also shows the anchor group and
     * builds one item per user; an empty list or a failure hides the group and counts one outcome.
     */
    private void getHotUserList() {
        TreeMap<String, Object> mParams = new TreeMap<>();
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getHotUserList(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response o) {
                goneAnchorView();
                addRequestListsAndHideLoadingView(1);
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    String json = new Gson().toJson(response.data);
                    List<HotUserBean> hotUserBeanList = GsonTools.getBeanInArrayData(json, HotUserBean.class);
                    if (hotUserBeanList != null && hotUserBeanList.size() > 0) {
                        showContentView();
                        showAnchorView();
                        setAnchorView(hotUserBeanList);
                    } else {
                        goneAnchorView();
                        addRequestListsAndHideLoadingView(1);
                    }
                } else {
                    goneAnchorView();
                    addRequestListsAndHideLoadingView(1);
                }
            }
        }));
    }

    /**
     * The strip is rebuilt from scratch on each call, in list order. Each item shows the nickname,
     * the hot value formatted by CommonUtil.getDifference, and a lock when has_pass is 1.
     */
    private void setAnchorView(List<HotUserBean> list) {
        llyAnchorView.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            HotUserBean bean = list.get(i);
            View itemLayout = getLayoutInflater().inflate(R.layout.item_anchor_view, null);
            TextView tvName = itemLayout.findViewById(R.id.tv_name);
            ImageView ivAvatar = itemLayout.findViewById(R.id.iv_avatar);
            TextView tvHotValue = itemLayout.findViewById(R.id.tv_hot_value);
            View groupLock=itemLayout.findViewById(R.id.group_lock);
            tvName.setText(bean.getNickname());
            tvHotValue.setText(CommonUtil.getDifference(bean.getHot()));
            groupLock.setVisibility(bean.getHas_pass()==1?View.VISIBLE:View.GONE);
            // The avatar URL is resolved on the io scheduler and loaded by Glide on the main
            // thread, with the default head image as placeholder and on error. Disposal is tied to
            // the host activity's ON_DESTROY, so mContext must be a MainActivity or the cast
            // throws.
            ImageUrlProcessor.INSTANCE.getImageUrl(list.get(i).getAvatar_url())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider
                            .from((MainActivity) mContext, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(o -> Glide.with(mContext)
                            .load(o)
                            .dontAnimate()
                            .placeholder(R.mipmap.default_head)
                            .error(R.mipmap.default_head)
                            .into(ivAvatar));
            // A final copy of the index lets the click listener read the matching entry; a
            // debounced tap opens that user's voice_room_id.
            int finalI = i;
            ivAvatar.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    EmptyRoomRouteActivity.startEmptyRoomRouteActivity(getActivity(), list.get(finalI).getVoice_room_id());
                }
            });
            llyAnchorView.addView(itemLayout);
        }
    }

    private void goneAnchorView() {
        groupHotAnchor.setVisibility(View.GONE);
    }

    private void showAnchorView() {
        groupHotAnchor.setVisibility(View.VISIBLE);
    }


    /**
     * Requests one page of recommended rooms, with is_recommend set to 1, using the current page
     * and pagesize values.
     */
    private void getNoRecommedListData() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("page", page);
        mParams.put("page_size", pagesize);
        mParams.put("is_recommend", 1);
        HeadParamsUtils.setmParams(mParams);
        //语音房列表
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getRoomList(mParams), new OnNextOnError<Response>() {
                    @Override
                    public void onError(Response response) {
                        // Clearing runs before anything else, so on a page-1 failure the old rows
                        // are dropped as well.
                        nodifyData();
                        getDataFail(1, response.getMsg());
                        addRequestListsAndHideLoadingView(1);
                    }

                    @Override
                    public void onNext(Response response) {
                        // On page 1 the previous rows are cleared before new ones are appended.
                        // For example, a refresh after three pages of 10 goes from 30 rows to 0,
                        // then to 10.
                        nodifyData();
                        if (response.code == Constant.SUCCESS) {
                            String json = new Gson().toJson(response.data);
                            RoomListBean roomListBean = GsonTools.fromJson(json, RoomListBean.class);
                            if (roomListBean != null && roomListBean.getList() != null && roomListBean.getList().size() > 0) {
                                totalroomListBean.addAll(roomListBean.getList());
                                // Tags are rebuilt over the full accumulated list, not only the
                                // new page, before the adapter is updated.
                                buildTags(totalroomListBean);
                                moreTabAdapter.updateData(totalroomListBean);
                                showContentView();
                                getDataSuccess();
                            } else {
                                // An empty first page is a failure with the empty-list text and
                                // counts one outcome. An empty later page just ends loading and
                                // leaves load-more enabled.
                                if (page == 1) {
                                    getDataFail(0, getResources().getString(R.string.empty_str2));
                                    addRequestListsAndHideLoadingView(1);
                                } else {
                                    showContentView();
                                    getDataSuccess();
                                }
                            }
                        } else {
                            // A non-success code ends loading, disables load-more and counts one
                            // outcome.
                            getDataFail(1, response.getMsg());
                            addRequestListsAndHideLoadingView(1);
                        }
                    }
                }

        ));
    }

    private void buildTags(List<RoomListBean.ListBean> roomListBeanList) {
        CommonUtil.buildTags(roomListBeanList);
    }

    /**
     * Acts only for page 1; later pages keep the existing rows so new ones are appended.
     */
    private void nodifyData() {
        if (page == 1) {
            totalroomListBean.clear();
            moreTabAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The argument is stored, but only the count is checked. The empty view appears exactly when
     * the third entry lands; for example, hot users empty, friends failed and room page 1 empty
     * gives three entries. The text depends on whether the network is available.
     */
    public void addRequestListsAndHideLoadingView(int request) {
        if (requestLists != null) {
            requestLists.add(request);
        }
        if (requestLists != null && requestLists.size() == 3 && mBinding != null) {
            String errorInfo = NetworkUtil.isAvailable() ? "暂无数据" : "暂无网络";
            showEmptyView(errorInfo);
        }
    }

    /**
     * The image follows network availability in the same way as the text chosen by the caller, and
     * the retry button is hidden.
     */
    public void showEmptyView(String errorInfo) {
        mBinding.emptyview.setVisibility(View.VISIBLE);
        int defImg = NetworkUtil.isAvailable() ? R.mipmap.default_img_empty : R.mipmap.default_img_wifi;
        mBinding.emptyview.empty()
                .setBackgroundColor(R.color.transparent)
                .setEmptyDrawable(defImg)
                .setEmptyText(errorInfo)
                .setBackgroundColor(R.color.transparent)
                .setButtonStatus(View.GONE)
                .show();
    }

    public void showContentView() {
        // Hides the empty view and shows the list; each section calls this as soon as it has data,
        // even if other sections fail.
        mBinding.emptyview.setVisibility(View.GONE);
        mBinding.ptrRecyclerViewFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the hot-part title, hides the host skeleton, ends any running refresh, re-enables
     * load-more, marks it complete and clears the footer text.
     */
    public void getDataSuccess() {
        tvHotPartTitle.setVisibility(View.VISIBLE);
        skeletonScreenMainHide();
        if (mBinding.ptrRecyclerViewFrame.isRefresh()) {
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true);
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
        } else {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true);
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
        }
        mBinding.ptrRecyclerViewFrame.setFootText("");
    }

    /**
     * Hides the skeleton, ends any running refresh and disables load-more; the hot-part title is
     * hidden only when the failure is on page 1, so rows from earlier pages stay labelled.
     */
    public void getDataFail(int code, String errorInfo) {
        skeletonScreenMainHide();
        if (mBinding.ptrRecyclerViewFrame.isRefresh()) {
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        } else {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        }
        if (page == 1) {
            tvHotPartTitle.setVisibility(View.GONE);
        }
    }

    public void skeletonScreenMainHide() {
        // The host is cast to MainActivity; when the fragment is detached, getActivity returns
        // null and nothing is done.
        MainActivity main = (MainActivity) getActivity();
        if (main != null) {
            main.skeletonScreenHide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            // Disposing stops pending requests, so their callbacks cannot touch the views of a
            // destroyed fragment.
            mDisposables.dispose();
        }
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Returns the layout resource for this page instead of an inflated view.
        return R.layout.fragment_main_recommed;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void setData(Object o) {
    }
}
