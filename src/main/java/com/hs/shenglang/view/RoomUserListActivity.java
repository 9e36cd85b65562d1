/*
 * Shows a voice room's online members as a full-screen list and opens the actions for a member
 * when a row is tapped. The list is loaded from the server page by page, and the next page to
 * request is kept in pageIndex, which updateData, getListData and dealData share. Room details
 * come from SaveBeanUtils, while the intent carries only the ids and the type. When another
 * member's row is tapped, three steps run in order: queryUserData fetches that member,
 * getRoomMicSeats adds their current mute flag, and showMenuDialog sends each menu label to a ban,
 * follow, role or mic request. Most requests are added to one CompositeDisposable, which onDestroy
 * disposes.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.RoomUsersAdapter;
import com.hs.shenglang.bean.ChatMemberBean;
import com.hs.shenglang.bean.GuessLikeBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.MicSeatsBean;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.databinding.DialogRoomUserListBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.room.RoomActivity;
import com.hs.shenglang.ui.room.RoomYunxinUtils;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.ToastUtilsView;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.yunxin.CustomP2PMessageActivity;
import com.hs.shenglang.yunxin.CustomRoomMsgExtBean;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.ui.ui.dialog.ConfirmDialog;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:房间用户列表
 */
public class RoomUserListActivity extends BaseActivity<DialogRoomUserListBinding, IPresenter> implements View.OnClickListener {
    /**
     * Points at this screen and serves as the context for dialogs and for the requests that show a
     * loading frame.
     */
    private Activity mActivity;
    private int roomId;//房间id
    /**
     * Taken from the launching intent and passed unchanged to VoiceAnchorDialog.
     */
    private int micPosition;
    private AppApi appApi;
    private RoomUsersAdapter mAdapter;
    /**
     * Items per page. dealData also compares each page's size against it to decide whether another
     * page exists.
     */
    private int pageSize = 20;
    /**
     * The 1-based page that getListData will request next. updateData resets it to 1, and dealData
     * increments it only after a non-empty page.
     */
    private int pageIndex = 1;
    /**
     * A value of 1 sends row taps to VoiceAnchorDialog. Any other value sends them to the profile
     * or menu flow.
     */
    private int type;//1主播
    /**
     * First read from SaveBeanUtils in initData. getRoomDetailData replaces it after a role
     * change, and showMenuDialog reads its id and contents.
     */
    private RoomDetailBean roomInfobean;
    /**
     * Created in initData before any request starts, and disposed in onDestroy.
     */
    private CompositeDisposable mDisposables;
    private String TAG = "RoomUserListActivity";

    /**
     * Saves the room bean to SaveBeanUtils instead of putting it in the intent, because initData
     * reads it back from there. The extra keys must match the ones initData reads.
     */
    public static void startRoomUserListDialog(Context context, int roomId, int micPosition, int type, RoomDetailBean roombean) {
        SaveBeanUtils.getInstance().saveRoomInfo(roombean);
        Intent intent = new Intent(context, RoomUserListActivity.class);
        intent.putExtra("jumpAnimType", 1001);
        intent.putExtra("roomId", roomId);
        intent.putExtra("mic_position", micPosition);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Disposes the tracked requests so their callbacks stop after the screen is destroyed. postBan
     * and deleteMicCounts are not tracked, so they keep running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    /**
     * mDisposables has to exist before initListener runs, because getListData adds to it. Missing
     * extras default to 0. If no room info is stored, the title, roomActivty and the whole list
     * setup are skipped, and no request is sent.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mDisposables = new CompositeDisposable();
        mActivity = this;
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        roomId = getIntent().getIntExtra("roomId", 0);
        micPosition = getIntent().getIntExtra("mic_position", 0);
        type = getIntent().getIntExtra("type", 0);
        mBinding.viewBlank.setOnClickListener(this);
        roomInfobean = SaveBeanUtils.getInstance().getRoomInfo();
        if (roomInfobean != null) {
            // Later, in row taps, a value above 3 makes every row open the plain profile instead
            // of the menu.
            member_type = roomInfobean.getMember_type();
            // The count in the title comes from the stored room info, not from the number of
            // loaded rows.
            mBinding.tvTitle.setText("在线列表(" + roomInfobean.getOnline_member_num() + ")");
            // The room screen is found through AppManager. Profile, gift and mic-timer actions are
            // handed to it.
            roomActivty = (RoomActivity) AppManager.getAppManager().findActivity(RoomActivity.class);
            initListener();
        }
    }


    /**
     * Returns false, so the base title bar is not used; the layout supplies its own title.
     */
    @Override
    public boolean needSuperTitle() {
        return false;
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.dialog_room_user_list;
    }


    /**
     * Tapping the blank area outside the list closes the screen, like dismissing a dialog.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.view_blank) {
            finish();
        }
    }

    /**
     * Runs on the main thread, and reloads the list from page 1 only when the
     * "action_update_room_info" event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getEventName().equals("action_update_room_info")) {
            updateData();
        }
    }

    /**
     * Sets up the adapter, row taps, pull-to-refresh and paging. It then requests page 1 and shows
     * the skeleton while the request runs.
     */
    private void initListener() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RoomUsersAdapter();
        mAdapter.getLoadMoreModule().setLoadMoreView(new BRVALoadMoreView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores positions outside the adapter's current data.
            if (position >= 0 && position <= mAdapter.getData().size() - 1) {
                GuessLikeBean bean = mAdapter.getData().get(position);
                if (type == 1) {

                    VoiceAnchorDialog dialog = new VoiceAnchorDialog(mActivity, roomId, bean, micPosition);
                    dialog.show();
                } else {
                    // Tapping your own row, or any row when member_type is above 3, opens the
                    // profile in the room screen and closes this one. Other rows start the query
                    // chain that ends in the menu.
                    if (bean.getMember_id() == UserInfoUtils.getInstance().getMemberId() || member_type > 3) {
                        roomActivty.showRoomUserProfileDialog(bean.getMember_id(), -1);
                        finish();
                    } else {//点别人的头像，跳转到底是显示跟直播间里的底部弹框
                        queryUserData(bean.getMember_id(), position);
                    }
                }
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        // Pull-to-refresh calls updateData, which reloads from page 1.
        mBinding.refreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.colorAccent)));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updateData();
            }
        });
        // Loading by pull-up in the refresh layout is turned off. Paging is done by the adapter's
        // load-more module instead, which calls getListData with the current pageIndex.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getListData);
        // The request starts before the skeleton is shown. The response path hides it later
        // through skeletonScreenHide.
        updateData();
        showSkeletonScreen();
    }

    /**
     * Setting pageIndex to 1 makes dealData replace the list instead of appending to it.
     */
    private void updateData() {
        pageIndex = 1;
        getListData();
    }

    //在线列表
    public void getListData() {
        // The parameters are sorted by key in a TreeMap and passed to HeadParamsUtils.setmParams
        // before the call.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("page", pageIndex);
        mParams.put("page_size", pageSize);
        mParams.put("voice_room_id", roomId);
        HeadParamsUtils.setmParams(mParams);
        // The response data is converted back to JSON with Gson and then parsed as a list of
        // GuessLikeBean.
        mDisposables.add(RxUtils.rx(appApi.getGuessLike(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                // A failed request and a non-success code are handled the same way, by
                // getDataFail.
                getDataFail();
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    String json = new Gson().toJson(response.data);
                    List<GuessLikeBean> bean = GsonTools.getBeanInArrayData(json, GuessLikeBean.class);
                    dealData(bean);
                } else {
                    getDataFail();
                }
            }
        }));
    }

    /**
     * 处理数据
     */
    private void dealData(List<GuessLikeBean> beanList) {
        // Example: page 1 returns 20 items, so setList runs, 20 >= 20 enables load-more, and
        // pageIndex becomes 2. Page 2 then returns 7 items, so addData runs, paging ends, and
        // pageIndex becomes 3. An empty page 1 shows the empty view. An empty later page only ends
        // paging.
        mBinding.refreshLayout.finishRefresh();
        skeletonScreenHide();
        if (!CommonUtil.isEmpty(beanList)) {
            if (pageIndex > 1) {
                mAdapter.addData(beanList);
            } else {
                mAdapter.setList(beanList);
            }
            // Holds the number of items on this page, not a page number.
            int nextRequestPage = beanList.size();
            if (nextRequestPage >= pageSize) {
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
            pageIndex++;
        } else {
            if (pageIndex > 1) {
                mAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                clearData();
            }
        }
    }

    /**
     * Passing null to setList empties the rows, and then the no-data layout is shown in their
     * place.
     */
    private void clearData() {
        mAdapter.setList(null);
        mAdapter.setEmptyView(R.layout.empty_no_data_layout);
    }

    /**
     * pageIndex is left unchanged, so a retry asks for the same page. Either way, load-more is
     * turned off until a full page arrives again, and that happens only through a reload from page
     * 1.
     */
    public void getDataFail() {
        skeletonScreenHide();
        if (pageIndex == 1) {
            mBinding.refreshLayout.finishRefresh();
            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }
    }

    /**
     * 抱人下麦
     */
    private void anchorDownMic(int member_id, int mic_num, int position) {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("voice_room_id", roomId);
        mParams.put("mic_num", mic_num);
        mParams.put("be_hug_member_id", member_id);
        HeadParamsUtils.setmParams(mParams);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(mParams));
        // This overload of RxUtils.rx takes the activity and a loading constant, like the other
        // seat and ban requests here.
        mDisposables.add(RxUtils.rx(mActivity, LoadingConstant.FRAME, RetrofitHelper.getInstance().create(AppApi.class).postDownMicro(body), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
                LogUtils.e(TAG, "抱人下麦onError :" + response.msg);
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                LogUtils.e(TAG, "抱人下麦,onNext :" + response.code + response.msg + response.data.toString());

                if (response.code == Constant.SUCCESS) {
                    // Broadcasts an UPMICDOWNMIC room message through RoomYunxinUtils with the
                    // removed member's id and mic number, so the room screen can react.
                    RoomYunxinUtils.sendMessage(new CustomRoomMsgExtBean(RoomYunxinUtils.UPMICDOWNMIC, member_id, false, UserInfoUtils.getInstance().getMemberInfoBean(), mic_num));
                    // Marks the row as off-seat (mic_num 0) so the list updates without a reload.
                    // The row is matched by member id, since the list may have been reloaded.
                    for (GuessLikeBean item : mAdapter.getData()) {
                        if (item.getMember_id() == member_id) {
                            item.setMic_num(0);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show("抱人下麦失败：" + response.msg);
                }
            }
        }));


    }

    /**
     * 主播,管理，禁麦
     */
    private void postBan(int memberId, String type) {
        // The operate_type values used here are "MUTE" and "TABOO" from the menu and "BAN" from
        // the kick confirmation. On success the list is reloaded from page 1.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("voice_room_id", roomId);
        mParams.put("member_id", memberId);
        mParams.put("operate_type", type);
        HeadParamsUtils.setmParams(mParams);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(mParams));
        // Not added to mDisposables: the request must still complete if the user closes the screen while it runs.
        RxUtils.rx(mActivity, LoadingConstant.FRAME, appApi.postBan(body), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "禁麦踢人,onError :" + response.msg);
                ToastUtils.show(response.getMsg());
                // The screen also closes for a mute that fails, just as it does in onNext.
                if (type.equals("MUTE")) {
                    finish();
                }
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "禁麦踢人,onNext :" + response.code + response.data.toString());
                if (response.code == Constant.SUCCESS) {
                    updateData();
                    ToastUtils.show("操作成功");
                    if (type.equals("TABOO")) {
                        // A successful chat ban also broadcasts a TABOO room message, which
                        // carries the current user's info.
                        RoomYunxinUtils.sendMessage(new CustomRoomMsgExtBean(RoomYunxinUtils.TABOO, UserInfoUtils.getInstance().getMemberInfoBean(), ""));

                    }
                } else {
                    ToastUtils.show(response.getMsg());
                }
                if (type.equals("MUTE")) {
                    finish();
                }
            }
        });
    }

    /**
     * 设为房管，任命
     */
    private void setRoomManager(int memberId, int memberType) {
        // The menu passes 2 to make a manager, 3 for the escort role and 0 to remove either role.
        // The values go into member_type of a JSON body.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("voice_room_id", roomId);
        mParams.put("member_id", memberId);
        mParams.put("member_type", memberType);
        HeadParamsUtils.setmParams(mParams);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(mParams));
        mDisposables.add(RxUtils.rx(appApi.changeRoomInfo(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "任命操作,onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "任命操作,onNext :" + response.code + response.data.toString());
                if (response.code == Constant.SUCCESS) {
                    // After a role change the list is reloaded and the room details are fetched
                    // again, so the next menu sees the new roles.
                    updateData();
                    getRoomDetailData(roomId);
                    ToastUtils.show("操作成功");
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }

    /**
     * The room id goes both into the request path and into the parameters. Errors are only logged,
     * so roomInfobean keeps its earlier value.
     */
    private void getRoomDetailData(int voice_room_id) {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("voice_room_id", voice_room_id);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getRoomDetail(voice_room_id, mParams), new OnNextOnError<Response>() {

            @Override
            public void onError(Response response) {
                LogUtils.e(TAG, "getRoomDetailData,onError :" + response.msg);

            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "getRoomDetailData,onNext :" + response.code + ",msg:" + response.data.toString());
                if (response.code == Constant.SUCCESS) {
                    // Replaces the field and writes it back to SaveBeanUtils, so any later read of
                    // the stored room info gets this copy.
                    roomInfobean = GsonTools.fromJson(new Gson().toJson(response.data), RoomDetailBean.class);
                    SaveBeanUtils.getInstance().saveRoomInfo(roomInfobean);
                }
            }
        }));
    }

    /**
     * des:查询用户是否在房间
     */
    public void queryUserData(int member_id, int listPostion) {
        // Calls the same endpoint as the list, but with member_id in place of paging, and uses the
        // first result as the member's current state.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("voice_room_id", roomId);
        mParams.put("member_id", member_id);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getGuessLike(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "queryUserData,onError :" + response.msg);
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "queryUserData,success :" + response.data.toString());
                if (response.code == Constant.SUCCESS) {
                    // If data is null, empty or "{}", or if there is no first item, nothing more
                    // happens and no menu opens. Errors are only logged.
                    if (response.data == null || TextUtils.isEmpty(response.data.toString())
                            || response.data.toString().equals("{}")) {
                    } else {
                        List<GuessLikeBean> queryUserListBean = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), GuessLikeBean.class);
                        if (queryUserListBean == null || queryUserListBean.size() <= 0 || queryUserListBean.get(0) == null) {

                        } else {
                            getRoomMicSeats(member_id, listPostion, queryUserListBean.get(0));
                        }
                    }
                }
            }
        }));
    }

    private RoomActivity roomActivty;
    private int member_type;

    /**
     * 获取 麦序列表
     */
    private void getRoomMicSeats(int memberId, int listPostion, GuessLikeBean guessLikeBeanLists) {
        // Fetches all mic seats to update the member's mute state before the menu is built.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("voice_room_id", roomId);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.getRoomMicSeats(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {

            }

            @Override
            public void onNext(Response response) {

                if (response.code == Constant.SUCCESS) {
                    String json = new Gson().toJson(response.data);
                    List<MicSeatsBean> bean = GsonTools.getBeanInArrayData(json, MicSeatsBean.class);
                    if (bean != null && bean.size() > 0) {
                        for (int i = 0; i < bean.size(); i++) {
                            // Copies mute_mic from the seat held by this member onto the bean. If
                            // the member holds no seat, the bean keeps the value it already had.
                            if (bean.get(i).getMember_id() == memberId) {
                                if (bean.get(i).getMember_info() != null) {
                                    int mute_mic = bean.get(i).getMember_info().getMute_mic();
                                    guessLikeBeanLists.setMute_mic(mute_mic);
                                }
                            }
                        }
                    }
                    // The menu opens after any success code, even if the seat list is empty. A
                    // failed request is ignored, so no menu opens.
                    showMenuDialog(memberId, guessLikeBeanLists, listPostion);
                }

            }
        }));
    }


    public void showMenuDialog(int memberId, GuessLikeBean queryUserBean, int listPostion) {
        // The bean's mic_num is 1-based, with 0 meaning not on a mic; this turns it into a 0-based
        // index, or -1. Example: mic_num 3 gives 2, the timer gets 2, and the remove-from-mic
        // request gets 3 back.
        int mic_num = queryUserBean.getMic_num() == 0 ? -1 : queryUserBean.getMic_num() - 1;
        NewRoomMenuDialog dialog = new NewRoomMenuDialog(mActivity, memberId, roomInfobean.getId());
        dialog.initManagerMenu(2, roomInfobean, queryUserBean);
        dialog.setItemClickListener(new NewRoomMenuDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                // Every label except profile, follow, unfollow and chat requires that the current
                // user is not in hidden-identity mode. A roomInvisible value of 1 shows a tip
                // instead and stops.
                if (!text.equals("看资料") && !text.equals("关注")
                        && !text.equals("已关注") && !text.equals("聊天")) {
                    int roomInvisible = UserInfoUtils.getInstance().getRoomInvisible();
                    if (roomInvisible == 1) { //先判断是否是隐藏身份
                        //隐藏状态，提示
                        showRoomInvisableTipsDialog();
                        return;
                    }
                }
                // Actions are chosen by comparing label text, so these strings must match the
                // labels that NewRoomMenuDialog shows exactly.
                if (text.equals("看资料")) {
                    roomActivty.showRoomUserProfileDialog(memberId, -1);
                    finish();
                } else if (text.equals("打赏")) {
                    roomActivty.showGiftDialog(memberId, false);
                    finish();
                } else if (text.equals("关注")) {
                    postFollows(memberId);
                } else if (text.equals("已关注")) {
                    deleteFollows(memberId);
                } else if (text.equals("清空麦上统计")) {
                    deleteMicCounts(memberId);
                    finish();
                } else if (text.equals("计时")) {
                    roomActivty.startMenuMicTimer(memberId, mic_num);
                    finish();
                } else if (text.equals("打招呼")) {
                    CustomP2PMessageActivity.start(mActivity, queryUserBean.getMember_nickname(), queryUserBean.getMember_id() + "", true, new ChatMemberBean(queryUserBean.getMember_id(), queryUserBean.getMember_avatar_url()), new DefaultP2PSessionCustomization(), null);
                } else if (text.equals("禁麦")) {
                    // Muting closes this screen once its answer is in, while "解麦" keeps it open.
                    postBan(memberId, "MUTE");
                } else if (text.equals("解麦")) {
                    deleteBan(memberId, "MUTE");
                } else if (text.equals("抱人下麦")) {
                    anchorDownMic(memberId, mic_num + 1, listPostion);
                } else if (text.equals("踢出房间")) {
                    // Removing someone from the room asks for confirmation first, and only then
                    // sends the ban request.
                    doTipsDialog(memberId);
                } else if (text.equals("设为房管")) {
                    // A role change keeps this screen open and refreshes it in place.
                    setRoomManager(memberId, 2);
                } else if (text.equals("取消房管")) {
                    setRoomManager(memberId, 0);
                } else if (text.equals("设为陪陪")) {
                    setRoomManager(memberId, 3);
                } else if (text.equals("取消陪陪")) {
                    setRoomManager(memberId, 0);

                } else if (text.equals("禁言")) {
                    postBan(memberId, "TABOO");
                } else if (text.equals("取消禁言")) {
                    deleteBan(memberId, "TABOO");

                }

            }
        });
        dialog.show();
    }

    private void showRoomInvisableTipsDialog() {
        RoomInvisableTipsDialog toastDailog = new RoomInvisableTipsDialog(this);
        toastDailog.show();
    }

    /**
     * The positive button sends a "BAN" request through postBan. That reloads the list but does
     * not close this screen.
     */
    private void doTipsDialog(int memberId) {

        new ConfirmDialog.Builder()
                .setTitle("提示")
                .setContentVisibility(View.VISIBLE)
                .setContent("确定踢出房间？")
                .setPositiveButton(new ConfirmDialog.OnClickCallback() {
                    @Override
                    public void onClick(ConfirmDialog dialog, View view) {
                        postBan(memberId, "BAN");
                    }
                })
                .getDefault(this).show();

    }

    /**
     * 主播,管理，,解麦，解禁,TABOO,MUTE
     */
    private void deleteBan(int memberId, String type) {
        // Unlike postBan, the parameters are passed as a map instead of a JSON body. On success
        // the list is not reloaded.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("voice_room_id", roomId);
        mParams.put("member_id", memberId);
        mParams.put("operate_type", type);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(mActivity, LoadingConstant.FRAME, appApi.deleteBan(mParams), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                LogUtils.e(TAG, "解除禁麦,onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "解除禁麦,onNext :" + response.code + response.data.toString());
                if (response.code == Constant.SUCCESS) {
                    ToastUtils.show("操作成功");
                    if (type.equals("TABOO")) {
                        // Lifting a chat ban broadcasts the same TABOO room message that setting
                        // one does.
                        RoomYunxinUtils.sendMessage(new CustomRoomMsgExtBean(RoomYunxinUtils.TABOO, UserInfoUtils.getInstance().getMemberInfoBean(), ""));

                    }
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }

    /**
     * 清空麦上统计
     */
    private void deleteMicCounts(int memberId) {
        // Sends the room and member whose mic statistics are cleared. The menu closes this screen
        // right after calling it.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("voice_room_id", roomId);
        mParams.put("member_id", memberId);
        HeadParamsUtils.setmParams(mParams);
        // Not added to mDisposables: the screen closes right after this call and the request must still complete.
        RxUtils.rx(appApi.deleteMicCounts(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.e(TAG, "清空统计,onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                LogUtils.e(TAG, "清空统计,onNext :" + response.code + response.data.toString());
                // The server message is shown first, and then either a success toast or the
                // message again.
                ToastUtils.show(response.getMsg());
                if (response.code == Constant.SUCCESS) {
                    ToastUtils.show("操作成功");

                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        });
    }

    /**
     * 取消关注
     *
     * @param followMemberId 取关人的id
     */
    public void deleteFollows(int followMemberId) {
        // On success it only shows a toast; neither the list nor the main screen is updated.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("follow_member_id", followMemberId);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.deleteFollows(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i("" + TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    ToastUtilsView.show("取消关注成功");
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }

    /**
     * 关注
     *
     * @param follow_member_id 被关注人的id
     */
    private void postFollows(int follow_member_id) {
        // The follow request goes as a JSON body. On success updateFollows also informs the main
        // screen.
        SortedMap<String, Object> followMap = new TreeMap<>();
        followMap.put("follow_member_id", follow_member_id);
        HeadParamsUtils.setmParams(followMap);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(followMap));
        mDisposables.add(RxUtils.rx(appApi.postFollows(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i("" + TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    ToastUtilsView.show("关注成功");
                    updateFollows(follow_member_id);
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }

    private MainActivity mainActivty;

    /**
     * 更新关注状态
     *
     * @param followMemberId 被关注人的id
     */
    private void updateFollows(int followMemberId) {
        // MainActivity is found through AppManager on the first call and kept in mainActivty for
        // later calls.
        if (mainActivty == null) {
            mainActivty = (MainActivity) AppManager.getAppManager().findActivity(MainActivity.class);
        }
        mainActivty.updateFollows(followMemberId);
    }

    //----------------------------------骨架屏
    private SkeletonScreen skeletonScreen;

    /**
     * 展示加载中骨架屏
     */
    public void showSkeletonScreen() {
        // Covers llContainer with placeholder rows while the first page loads, with an 800 ms
        // duration and no shimmer.
        skeletonScreen = Skeleton.bind(mBinding.llContainer)
                .load(R.layout.item_skeleton_recyleview)
                .duration(800)
                .angle(0)
                .shimmer(false)
                .show();
    }

    /**
     * 隐藏加载中骨架屏，延迟500ms
     */
    public void skeletonScreenHide() {
        // The hide runs 500 ms later on a Handler bound to the calling thread's Looper. The null
        // check covers a call made before showSkeletonScreen has set the field.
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
