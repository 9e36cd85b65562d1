/*
 * Shows the room "more" menu, with entries chosen by the room type and the viewer's `member_type`
 * level. Levels up to 2 get the manager entries, and higher levels lose menus 2 to 5 and their
 * signs. For levels above 3, the constructor also sets up networking and loads a horizontal list
 * of popular rooms. Tapping one fetches that room's details. If the room needs a password, a
 * password dialog feeds `checkRoomPassword`. Otherwise, or once the password checks out, the
 * current activity is finished and `RoomActivity` is started for the chosen room. Menu taps go to
 * an optional `OnRoomMenuClickListener` and then close the dialog.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.RoomMoreMenuAdapter;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.bean.RoomListBean;
import com.hs.shenglang.databinding.DialogRoomManagerMoreMenuBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.interfaces.OnRoomMenuClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.room.RoomActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.util.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.SortedMap;
import java.util.TreeMap;

public class RoomManagerMenuDialog extends BaseBottomDialog implements View.OnClickListener {

    private String TAG = this.getClass().getName();

    private Activity mActivity;
    private RoomDetailBean roomDetailBean;

    private DialogRoomManagerMoreMenuBinding mBinding;
    private OnRoomMenuClickListener callback;

    /**
     * Created only in the constructor's level-above-3 branch, together with `appApi`. The request
     * methods below depend on both being set.
     */
    private CompositeDisposable mDisposables;
    private AppApi appApi;
    private RoomMoreMenuAdapter mAdapter;

    /**
     * Defaults are replaced from the bean in the constructor. They stay as is only when the bean
     * is null, and in that case no content view is set at all.
     */
    private String roomType = "PERSONAL";
    /**
     * A lower number means more rights: the inline notes mark levels up to 2 as group owner and
     * room owner, and the hot list is for levels above 3.
     */
    private int permissionLevel = 5;


    public RoomManagerMenuDialog(final Activity act_context, RoomDetailBean roomDetailBean) {
        super(act_context);
        if (roomDetailBean != null) {
            this.mActivity = act_context;
            this.roomDetailBean = roomDetailBean;
            roomType = roomDetailBean.getType();
            permissionLevel = roomDetailBean.getMember_type();

            setContentView(R.layout.dialog_room_manager_more_menu);
            mBinding = (DialogRoomManagerMoreMenuBinding) viewDataBinding;

            LogUtils.i(TAG,"permissionLevel :"+permissionLevel);

            //个人独享房
            if (roomType.equals("PERSONAL")) {
                // Level 1 keeps the full manager block. Level 2 also hides menus 1 and 99 and
                // shows menu 19.
                if(permissionLevel<= 2){//群主，房主显示管理员管理
                    mBinding.llManagerMenu.setVisibility(View.VISIBLE);

                    if(permissionLevel == 2){
                        mBinding.roomMenu1.setVisibility(View.GONE);
                        mBinding.roomMenu99.setVisibility(View.GONE);
                        mBinding.roomMenu19.setVisibility(View.VISIBLE);
                    }

                }else {
                    // Viewers above level 2 in a personal room get menu 20 instead of 19, and keep
                    // the manager container with menus 2 to 5 and signs 1 to 4 hidden.
                    mBinding.roomMenu20.setVisibility(View.VISIBLE);
                    mBinding.roomMenu19.setVisibility(View.GONE);

                    mBinding.llManagerMenu.setVisibility(View.VISIBLE);
                    mBinding.roomMenu2.setVisibility(View.GONE);
                    mBinding.roomMenu3.setVisibility(View.GONE);
                    mBinding.roomMenu4.setVisibility(View.GONE);
                    mBinding.roomMenu5.setVisibility(View.GONE);

                    mBinding.tvSign1.setVisibility(View.GONE);
                    mBinding.tvSign2.setVisibility(View.GONE);
                    mBinding.tvSign3.setVisibility(View.GONE);
                    mBinding.tvSign4.setVisibility(View.GONE);

                }
                // Personal rooms hide the action row and menu 9 at every level.
                mBinding.llAction.setVisibility(View.GONE);
                mBinding.roomMenu9.setVisibility(View.GONE);

            }else {
                // In non-personal rooms, menu 1 shows only for level 1.
                mBinding.roomMenu1.setVisibility(permissionLevel == 1 ? View.VISIBLE : View.GONE);

                if(permissionLevel<= 2){//群主，房主显示管理员管理
                    mBinding.llManagerMenu.setVisibility(View.VISIBLE);

                    if(permissionLevel == 2){
                        mBinding.roomMenu1.setVisibility(View.GONE);
                        mBinding.roomMenu99.setVisibility(View.GONE);
                        mBinding.roomMenu19.setVisibility(View.VISIBLE);
                        mBinding.roomMenu20.setVisibility(View.VISIBLE);
                        mBinding.roomMenu19.setVisibility(View.GONE);
                    }
                }else {
                    mBinding.llManagerMenu.setVisibility(View.VISIBLE);
                    mBinding.roomMenu2.setVisibility(View.GONE);
                    mBinding.roomMenu3.setVisibility(View.GONE);
                    mBinding.roomMenu4.setVisibility(View.GONE);
                    mBinding.roomMenu5.setVisibility(View.GONE);

                    mBinding.tvSign1.setVisibility(View.GONE);
                    mBinding.tvSign2.setVisibility(View.GONE);
                    mBinding.tvSign3.setVisibility(View.GONE);
                    mBinding.tvSign4.setVisibility(View.GONE);

                }

                // The action row shows for levels 1 to 3 and hides above 3. For example, level 4
                // hides it and also loads the hot list below.
                mBinding.llAction.setVisibility(permissionLevel > 3 ? View.GONE : View.VISIBLE);
            }


            //非群成员，显示房间热度榜
            if (permissionLevel > 3) {
                // Both objects are created only here, so for levels up to 3 they stay null and
                // `dismiss()` checks for that.
                mDisposables = new CompositeDisposable();
                appApi = RetrofitHelper.getInstance().create(AppApi.class);

                getHotRoomData();
            }

            // Only the value 1 counts as on. Any other value, such as 0 or 2, shows as closed, and
            // the menu label then offers to open the public screen.
            mBinding.tvScreenStatus.setText(roomDetailBean.getChat_screen_status() != 1 ? "已关闭" : "已开启");
            mBinding.tvMenu4.setText(roomDetailBean.getChat_screen_status() == 1 ? "关闭公屏" : "开启公屏");
            // When the room has a password (1), the entry offers to remove it; otherwise it offers
            // to lock the room.
            mBinding.tvMenu5.setText(roomDetailBean.getHas_pass() == 1 ? "取消密码" : "房间加锁");

            int mic_count_status = roomDetailBean.getMic_count_status();
            mBinding.tvCharmStatus.setText(mic_count_status != 1 ? "已关闭" : "已开启");
            // The gift switch comes from `SaveBeanUtils`, not from the room bean, with 1 meaning
            // on.
            mBinding.tvGiftStatus.setText(SaveBeanUtils.getInstance().getGiftSwitch() == 1 ? "已开启" : "已关闭");

            mBinding.roomMenu10.setVisibility(View.GONE);
            setClickListener();
        }

    }



    /**
     * Loads the first 10 rooms and shows them in a horizontal list. A tapped position is mapped
     * back to the room id in the same `RoomListBean`, which the click listener captures.
     */
    private void getHotRoomData() {

        SortedMap<String, Object> stringObjectSortedMap = new TreeMap<>();
        stringObjectSortedMap.put("page", 1);
        stringObjectSortedMap.put("page_size", 10);

        HeadParamsUtils.setmParams(stringObjectSortedMap);
        mDisposables.add(RxUtils.rx(appApi.getRoomList(stringObjectSortedMap), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    final RoomListBean roomListBean = GsonTools.fromJson(new Gson().toJson(response.data), RoomListBean.class);
                    mAdapter = new RoomMoreMenuAdapter(mActivity, roomListBean.getList());
                    mAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The list object captured here is the one given to the adapter, so a
                            // position from the adapter indexes the same list.
                            if (roomListBean.getList() != null) {
                                getRoomDetail(roomListBean.getList().get(position).getId());
                            }
                        }
                    });

                    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(act_context, LinearLayoutManager.HORIZONTAL, false));
                    mBinding.recyclerView.setAdapter(mAdapter);

                }
            }


            @Override
            public void onError(Response response) {

            }
        }));
    }

    /**
     * 获取房间资料
     */
    private void getRoomDetail(final int roomId) {

        SortedMap<String, Object> objectSortedMap = new TreeMap<>();
        objectSortedMap.put("voice_room_id", roomId);

        HeadParamsUtils.setmParams(objectSortedMap);
        mDisposables.add(RxUtils.rx(appApi.getRoomDetail(roomId, objectSortedMap), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response response) {
                // This log runs before the status check and calls `toString()` on the data, so it
                // expects `data` to be non-null.
                LogUtils.i(TAG, "获取房间信息,onNext :" + response.code + response.msg + response.data.toString());

                if (response.code == Constant.SUCCESS) {
                    final RoomDetailBean roomInfobean = GsonTools.fromJson(new Gson().toJson(response.data), RoomDetailBean.class);
                    if (roomInfobean != null) {
                        // When `admin_has_pass` is 1, entry waits for the user's password and its
                        // server check. Otherwise the room is entered at once.
                        if (roomInfobean.getAdmin_has_pass() == 1) {
                            RoomPasswordDialog roomPasswordDialog = new RoomPasswordDialog(mActivity);
                            roomPasswordDialog.setDialogTitle("输入房间密码");
                            roomPasswordDialog.setOnConfirmistener(new RoomPasswordDialog.OnConfirmistener() {

                                @Override
                                public void onSucess(String passwod) {
                                    checkRoomPassword(roomInfobean, passwod);
                                }
                            });
                            roomPasswordDialog.show();

                        } else {
                            // The current activity is finished first. The new room is then opened
                            // from whatever `AppManager` reports as the top activity, not from
                            // `mActivity`.
                            mActivity.finish();
                            RoomActivity.startRoomActivity(AppManager.getAppManager().getTopActivity(), roomInfobean);
                        }
                    }


                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "获取房间信息,onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

        }));
    }


    /**
     * 校验房间密码
     */
    public void checkRoomPassword(final RoomDetailBean roomInfobean, String password) {

        SortedMap<String, Object> objectSortedMap = new TreeMap<>();
        objectSortedMap.put("voice_room_id", roomInfobean.getId());
        objectSortedMap.put("password", password);


        HeadParamsUtils.setmParams(objectSortedMap);
        mDisposables.add(RxUtils.rx(appApi.checkRoomPassword(objectSortedMap), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    mActivity.finish();
                    RoomActivity.startRoomActivity(AppManager.getAppManager().getTopActivity(), roomInfobean);

                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));

    }

    /**
     * Every registered menu view goes to `onClick`, which passes the view on unchanged. The
     * listener tells entries apart by the view itself.
     */
    private void setClickListener() {
        mBinding.roomMenu1.setOnClickListener(this);
        mBinding.roomMenu2.setOnClickListener(this);
        mBinding.roomMenu3.setOnClickListener(this);
        mBinding.roomMenu4.setOnClickListener(this);
        mBinding.roomMenu5.setOnClickListener(this);
        mBinding.roomMenu6.setOnClickListener(this);
        mBinding.roomMenu7.setOnClickListener(this);
        mBinding.roomMenu8.setOnClickListener(this);
        mBinding.roomMenu9.setOnClickListener(this);
        mBinding.roomMenu10.setOnClickListener(this);

        mBinding.roomMenu11.setOnClickListener(this);
        mBinding.roomMenu12.setOnClickListener(this);
        mBinding.roomMenu13.setOnClickListener(this);
        mBinding.roomMenu15.setOnClickListener(this);
        mBinding.roomMenu16.setOnClickListener(this);
        mBinding.roomMenu19.setOnClickListener(this);
        mBinding.roomMenu20.setOnClickListener(this);

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Disposing cancels pending hot-list, detail and password requests. The field is null when
        // the constructor skipped the hot-list branch or received a null bean.
        if (mDisposables != null) {
            mDisposables.dispose();
        }

    }

    @Override
    public void onClick(View v) {
        // With no listener set, a tap only closes the dialog. With one, the listener runs before
        // `dismiss()` cancels pending requests.
        if (callback != null) callback.clickMenu(v);
        dismiss();
    }

    /**
     * Replaces any earlier listener. Passing null makes taps only close the dialog.
     */
    public void setMenuClickListener(OnRoomMenuClickListener clickListener) {
        this.callback = clickListener;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }
}
