/*
 * Shows the user's system messages as a paged list with pull-to-refresh and load-more, and opens a
 * related screen when a message is tapped. Every request goes through getSystemMsg, which fetches
 * the current page (15 items) and appends the results to systemMsgBeans, the list the adapter
 * reads. Refresh resets page to 1 and clears the list. Load-more increments page. getDataSuccess
 * and getDataFail then branch on page: the first page drives the skeleton, the empty view and
 * refresh completion, while later pages only update the load-more footer. A skeleton screen covers
 * the list from start-up until the first page result arrives.
 */
package com.hs.shenglang.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.SystemMessageAdapter;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.SystemMsgBean;
import com.hs.shenglang.databinding.RefreshRecycleBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.my.publicmanage.PublicManageActivity;
import com.hs.shenglang.ui.my.shop.MyDressActivity;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.ui.my.wallet.MyWalletActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.ui.view.refresh.PtrDefaultHandler;
import com.braritec.android.ui.view.refresh.PtrFrameLayout;
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class SystemMsgListActivity extends BaseActivity<RefreshRecycleBinding, IPresenter> {

    /**
     * This is the same list instance given to the adapter, so items only appear through mutations
     * here followed by notifyDataSetChanged; reassigning the field would detach it from the
     * adapter.
     */
    public List<SystemMsgBean.ListBean> systemMsgBeans = new ArrayList<>();
    private SystemMessageAdapter systemMsgListAdapter;
    private RecyclerAdapterWithHF mReAdapter;
    private AppApi appApi;
    private CompositeDisposable mDisposables;
    /**
     * This is a 1-based page index; the value 1 is what getDataSuccess and getDataFail use to tell
     * a first load or refresh from a load-more.
     */
    private int page = 1;
    private SkeletonScreen skeletonScreen;
    /**
     * True only while a skeleton is shown, so skeletonScreenHide schedules at most one hide per
     * show.
     */
    private boolean isShowSkeleton;
    /**
     * Stays true until the first non-empty page arrives, so the message-count event is posted once
     * per activity instance.
     */
    private boolean isFristEnter;

    public static void startSystemMsgActivity(Context context) {
        Intent intent = new Intent(context, SystemMsgListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String titleStr = getText(R.string.title_system_msg).toString();
        titleLayoutBinding.setTitle(titleStr);
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();

        systemMsgListAdapter = new SystemMessageAdapter(this, systemMsgBeans);
        systemMsgListAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The destination is chosen from the message type. For example, "GUILD_JOIN" opens
                // PublicManageActivity with 0 and "GUILD_LEAVE" with 1, while the dress types pass
                // their own type string on. Types not listed do nothing.
                if (systemMsgBeans != null && systemMsgBeans.size() > 0) {
                    if (systemMsgBeans.get(position).getType().equals("GUILD_JOIN")) {//公会申请
                        PublicManageActivity.startPublicManageActivity(SystemMsgListActivity.this, 0);
                    } else if (systemMsgBeans.get(position).getType().equals("GUILD_LEAVE")) {//公会退出
                        PublicManageActivity.startPublicManageActivity(SystemMsgListActivity.this, 1);
                    } else if (systemMsgBeans.get(position).getType().equals("AVATAR_RING")) {//头像铃铛
                        MyDressActivity.startMyDressActivity(SystemMsgListActivity.this, "AVATAR_RING");
                    } else if (systemMsgBeans.get(position).getType().equals("SOUND_BYTE")) {//语音铃铛
                        MyDressActivity.startMyDressActivity(SystemMsgListActivity.this, "SOUND_BYTE");
                    } else if (systemMsgBeans.get(position).getType().equals("CHAT_BUBBLE")) {//聊天气泡
                        MyDressActivity.startMyDressActivity(SystemMsgListActivity.this, "CHAT_BUBBLE");
                    } else if (systemMsgBeans.get(position).getType().equals("MOUNT")) {//座驾
                        MyDressActivity.startMyDressActivity(SystemMsgListActivity.this, "MOUNT");
                    } else if (systemMsgBeans.get(position).getType().equals("COME_BANNER")) {//来访横幅
                        MyDressActivity.startMyDressActivity(SystemMsgListActivity.this, "COME_BANNER");
                    } else if (systemMsgBeans.get(position).getType().equals("WALLET")) {//乾坤袋消息
                        MyWalletActivity.startMyWalletActivity(SystemMsgListActivity.this);
                    } else if (systemMsgBeans.get(position).getType().equals("GUILD_INVITE")) {//公会邀请推送
                        GroupInviteActivity.startGroupInviteActivity(SystemMsgListActivity.this, systemMsgBeans.get(position).getRef_id());
                    } else if (systemMsgBeans.get(position).getType().equals("MSG") && systemMsgBeans.get(position).getMember_info() != null) {//好友请求
                        UserCenterActivity.start(SystemMsgListActivity.this, systemMsgBeans.get(position).getRef_id());
                    }
                }
            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The RecyclerView gets the wrapper rather than systemMsgListAdapter, yet data changes are
        // still notified on systemMsgListAdapter.
        mReAdapter = new RecyclerAdapterWithHF(systemMsgListAdapter);
        mBinding.recyclerView.setAdapter(mReAdapter);

        mBinding.ptrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                updateSystemMsgData();//更新数据
            }
        });

        mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page is advanced before the request, so after page 1 has loaded, load-more
                // asks for page 2.
                page = page + 1;
                getSystemMsg();
            }
        });
        // The flag is set before the first request so that its first non-empty response posts the
        // update event.
        isFristEnter = true;
        updateSystemMsgData();
        showSkeletonScreen();
    }

    public void updateSystemMsgData() {
        // The page is reset before fetching so the response takes the first-page branches.
        // Clearing first keeps page 1 from being appended after stale items.
        page = 1;
        if (systemMsgBeans != null && systemMsgBeans.size() > 0) {
            systemMsgBeans.clear();
            systemMsgListAdapter.notifyDataSetChanged();
        }
        getSystemMsg();
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    @Override
    public boolean isLoadTitleLayout() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.refresh_recycle;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    /**
     * 获取系统消息
     */
    private void getSystemMsg() {
        // A TreeMap keeps the parameters in key order. The map is then handed to
        // HeadParamsUtils.setmParams before it is sent.
        final SortedMap<String, Object> m = new TreeMap<>();
        m.put("page", page);
        m.put("page_size", 15);
        HeadParamsUtils.setmParams(m);
        // Adding the subscription to mDisposables lets onDestroy cancel a response still in
        // flight.
        mDisposables.add(RxUtils.rx(appApi.getSystemMsg(m),
                new OnNextOnError<com.hs.shenglang.net.Response>() {
                    @Override
                    public void onError(Response response) {
                        getDataFail();
                    }

                    @Override
                    public void onNext(com.hs.shenglang.net.Response response) {
                        if (response.code == Constant.SUCCESS) {
                            // response.data is untyped, so it is serialized back to JSON and
                            // parsed as SystemMsgBean.
                            SystemMsgBean systemMsgBean = GsonTools.fromJson(new Gson().toJson(response.data), SystemMsgBean.class);
                            // An empty or missing list counts as failure. On page 1 this shows the
                            // empty view; on a later page it turns off load-more, which ends
                            // paging.
                            if (systemMsgBean != null && systemMsgBean.getList() != null && systemMsgBean.getList().size() > 0) {
                                systemMsgBeans.addAll(systemMsgBean.getList());
                                systemMsgListAdapter.notifyDataSetChanged();

                                if (isFristEnter) {
                                    isFristEnter = false;
                                    EventBus.getDefault().post(new MessageEvent("action_update_msg_num"));
                                }
                                getDataSuccess();
                            } else {
                                getDataFail();
                            }
                        } else {
                            getDataFail();
                        }
                    }
                }));
    }

    /**
     * Also called on page 1 after a previous failure, so load-more is turned back on here and the
     * footer text is cleared.
     */
    public void getDataSuccess() {
        mBinding.emptyview.showContent();
        if (page == 1) {
            skeletonScreenHide();
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true);
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
            mBinding.ptrRecyclerViewFrame.setFootText("");
        } else {
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
        }
    }

    public void getDataFail() {
        // On page 1 the list was already cleared, so the empty state replaces it. On later pages
        // the loaded items stay visible and only further loading stops.
        if (page == 1) {
            skeletonScreenHide();
            mBinding.emptyview.empty().setEmptyDrawable(R.mipmap.default_img_empty)
                    .setEmptyText(getResources().getString(R.string.empty_str))
                    .setButtonStatus(View.GONE)
                    .show();
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        } else {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        }
    }

    /**
     * 显示骨架屏
     */
    public void showSkeletonScreen() {
        isShowSkeleton = true;
        // The skeleton is bound over the refresh frame and covers it until skeletonScreenHide
        // runs.
        skeletonScreen = Skeleton.bind(mBinding.ptrRecyclerViewFrame)
                .load(R.layout.item_skeleton_recyleview)
                .duration(800)
                .angle(0)
                .shimmer(false)
                .show();
    }

    /**
     * 骨架屏隐藏
     */
    public void skeletonScreenHide() {
        if (isShowSkeleton) {
            isShowSkeleton = false;
            // The flag is cleared at once, so repeated calls within the 500 ms delay do not queue
            // a second hide. The Runnable runs on the looper of the calling thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                }
            }, 500);
        }
    }
}
