/*
 * Shows one guild's details, picked by the guild_id and type extras, and lets the user join it,
 * leave it, or open its management screen. initData starts two requests at once: the guild detail
 * and the guild's room list. The member request only starts after the detail arrives. Each
 * finished request adds a 1 or 0 to requestLists, and the skeleton placeholder hides once three
 * results are in. setData decides which action button shows from the owner id, the cached member
 * info and type. postGuildApplies sends the join (1) or leave (2) request; on success it posts a
 * refresh event and closes the screen.
 */
package com.hs.shenglang.ui.my.publicmanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.MemberAdapter;
import com.hs.shenglang.bean.MemberBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.PublichDetailBean;
import com.hs.shenglang.bean.RoomListBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.ActivityMyPublichManageBinding;
import com.hs.shenglang.databinding.DialogJionPublichBinding;
import com.hs.shenglang.databinding.DialogNoMoneyBinding;
import com.hs.shenglang.databinding.DialogOutMyPublichBinding;
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.my.wallet.REActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.PartTagUtils;
import com.hs.shenglang.utils.TimeUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.view.GridSpaceItemDecoration;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.image.ImageLoader;
import com.braritec.android.basic.widget.GeneralDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own click listener, so the back, view-all, manage and join/leave taps wired
 * in initData all go through the single switch in onClick.
 */
public class MyPublichManageActivity extends BaseActivity<ActivityMyPublichManageBinding, IPresenter> implements View.OnClickListener {

    private MemberAdapter mMemberAdapter;
    private AppApi appApi;
    /**
     * Read once from the intent in initData; the default is 0 when the extra is missing. Used by
     * every request and by the join/leave calls.
     */
    private int guildId;
    private CompositeDisposable mDisposables;
    /**
     * Set in setData only when the cached member id matches the guild owner id; forwarded to the
     * full member list screen.
     */
    private boolean isOwnerMember;
    /**
     * Stays null until the detail request succeeds with non-empty data; onClick and
     * showOutPublicDialog check for null before using it.
     */
    private PublichDetailBean publichDetailBean;
    private SkeletonScreen skeletonScreen;
    /**
     * Holds one entry per finished load: 1 for a result, 0 for none or failure. Hitting exactly
     * three entries is what triggers skeletonScreenHide.
     */
    private List<Integer> requestLists = new ArrayList<>();
    /**
     * 0 puts the screen in join mode (apply-to-join label, join dialog). Any other value puts it
     * in leave mode (leave label, leave dialog, and the button hides when the user's cached guild
     * differs from guildId).
     */
    private int type;

    /**
     * Builds the intent with the two extras that initData reads back. Pass type 0 to offer joining
     * and any other value to offer leaving.
     */
    public static void startMyPublichManageActivity(Context activity,int guildId,int type) {
        Intent intent = new Intent(activity, MyPublichManageActivity.class);
        intent.putExtra("guild_id",guildId);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mBinding.tvOutPublichManage.setOnClickListener(this);
        mBinding.tvCheckManage.setOnClickListener(this);
        mBinding.tvLookAll.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);

        addStatusBarHeight();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();

        // Both ids must be read before the requests below start, because the request methods read
        // the fields directly.
        guildId = getIntent().getIntExtra("guild_id",0);
        type = getIntent().getIntExtra("type",0);
        LogUtils.i(TAG, "guildid :" + guildId);

        // The detail and room requests run side by side. The member request is chained inside the
        // detail success path, because it needs publichDetailBean for the owner id.
        getPublicData();
        getGuildRoomData();

        showSkeletonScreen();

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_publich_manage;
    }
    @Override
    public boolean needSuperTitle() {
        return false;
    }
    /**
     * 为返回按钮加上状态栏高度的顶部边距
     */
    private void addStatusBarHeight() {
        ImmersionBar.with(this)
                .titleBarMarginTop(mBinding.ivBack)
                .init();
    }

    private void showSkeletonScreen() {
        // Resets the result tally so the count of three starts from zero. This relies on no
        // request callback having added an entry before this point.
        requestLists.clear();
        skeletonScreen = Skeleton.bind(mBinding.nested)
                .load(R.layout.item_skeleton_publich_manage)
                .duration(800)
                .angle(0)
                .shimmer(false)//设置是否有闪光效果
                .show();
    }

    public void skeletonScreenHide() {
        // Hiding waits 500 ms after the third result so the placeholder does not flash off right
        // as data lands. The null check covers a hide requested before the skeleton exists.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }
        }, 500);//延时关闭骨架屏
    }

    private void getPublicData() {
        // TreeMap keeps the keys sorted, so the parameters reach HeadParamsUtils.setmParams in key
        // order. The same pattern repeats in every request below.
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("guild_id", guildId);
        HeadParamsUtils.setmParams(map);
        mDisposables.add(RxUtils.rx(appApi.getGuildDetail(guildId,map), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
               // A failed detail load shows the server message and closes the screen; no tally
               // entry is recorded.
               ToastUtils.show(response.getMsg());
               finish();
            }

            @Override
            public void onNext(Response response) {
                // A success code records the detail's result as 1 before the data is checked. A
                // non-success code shows the message and closes the screen, like onError.
                if (response.code ==Constant.SUCCESS){
                    addRequestListsAndHideSkeletonScreen(1);

                    // Data that prints as empty or "{}" counts as no detail. The extra 0 stands in
                    // for the member request that will never start, so the tally still reaches
                    // three: detail 1 + member slot 0 + rooms = 3.
                    if (response != null && !TextUtils.isEmpty(response.data.toString()) && !response.data.toString().equals("{}")) {
                        publichDetailBean = GsonTools.fromJson(new Gson().toJson(response.data),PublichDetailBean.class);
                        if (publichDetailBean != null){
                            setData(publichDetailBean);
                            // Runs only after setData has stored the bean, so addMemberList can
                            // read the owner id from publichDetailBean.
                            getMemberGuild();
                        } else {
                            // A parse that yields null is handled like empty data: add 0 for the
                            // skipped member request.
                            addRequestListsAndHideSkeletonScreen(0);
                        }
                    } else {
                        addRequestListsAndHideSkeletonScreen(0);
                    }

                }else {
                    ToastUtils.show(response.getMsg());
                    finish();
                }

            }
        }));
    }

    private void setData(PublichDetailBean bean) {
        // Falls back to R.mipmap.default_head for the cover, as the room items do.
        ImageLoader.getInstance().load(this, bean.getCover_url(), mBinding.xcrImage, new int[]{R.mipmap.default_head});
        mBinding.tvName.setText(bean.getGuild_name());
        mBinding.tvId.setText("ID:"+bean.getGuild_uid());
        mBinding.tvMember.setText("成员:"+bean.getMember_now_num()+"/"+bean.getMember_max_num());
        mBinding.tvContent.setText(bean.getNotice());
        mBinding.tvValue.setText(bean.getHotvalue());
        mBinding.tvMemberNum.setText("公会成员("+bean.getMember_now_num()+")");
        int owner_member_id = bean.getOwner_member_id();
        // If no cached member info exists, neither branch runs and both buttons keep their
        // visibility from the layout. The margin block below then works from those.
        if (UserInfoUtils.getInstance().getMemberInfoBean() != null){
            // The owner sees only the manage button; everyone else sees only the join/leave
            // button, whose label depends on the pending flag and type.
            if (owner_member_id == UserInfoUtils.getInstance().getMemberInfoBean().getId()){
                isOwnerMember = true;
                mBinding.tvCheckManage.setVisibility(View.VISIBLE);
                mBinding.tvOutPublichManage.setVisibility(View.GONE);
            }else {
                isOwnerMember = false;
                mBinding.tvCheckManage.setVisibility(View.GONE);
                mBinding.tvOutPublichManage.setVisibility(View.VISIBLE);
                // is_apply == 1 marks a pending application. The button then shows the pending
                // label and onClick ignores taps on it.
                if(bean.getIs_apply() == 1){
                    mBinding.tvOutPublichManage.setText("申请中");
                }else{
                    // In join mode the button gets the selected background and white text; in
                    // leave mode it keeps the layout's styling.
                    if (type == 0 ){
                        mBinding.tvOutPublichManage.setText("申请加入");
                        mBinding.tvOutPublichManage.setBackgroundResource(R.drawable.bg_btn_selected_corners_20);
                        mBinding.tvOutPublichManage.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        UserInfoBean.MemberBean memberInfoBean = UserInfoUtils.getInstance().getMemberInfoBean();
                        if (memberInfoBean !=null){
                            // In leave mode the leave option only makes sense for the user's own
                            // guild. When the cached guild id differs, the button is hidden; when
                            // member info is null, it keeps its current state.
                            if (memberInfoBean.getGuild_id() != guildId) {
                                mBinding.tvOutPublichManage.setVisibility(View.GONE);
                            } else {
                                mBinding.tvOutPublichManage.setText("退出公会");
                            }
                        }

                    }
                }
            }
        }


        /**
         *  根据操作按钮是否可见调整底部边距
         * */
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.nested.getLayoutParams();
        // The scroll view leaves 136dp at the bottom for the operation bar when either button
        // shows. When neither shows, the bar is removed and the margin is 0, so content reaches
        // the bottom edge.
        if (mBinding.tvOutPublichManage.getVisibility() == View.VISIBLE || mBinding.tvCheckManage.getVisibility() == View.VISIBLE) {
            params.bottomMargin = UIUtil.dip2px(this, 136);
            mBinding.llOperate.setVisibility(View.VISIBLE);
        } else {
            params.bottomMargin = 0;
            mBinding.llOperate.setVisibility(View.GONE);
        }



    }

    public void getMemberGuild() {
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("page", 1);
        // Only the first page of four members is fetched, matching the four-column preview grid;
        // the view-all button opens the full list.
        map.put("page_size", 4);
        map.put("guild_id", guildId);
        HeadParamsUtils.setmParams(map);
        mDisposables.add(RxUtils.rx(appApi.getMemberGuide(map), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                // A failed member load counts as 0 in the tally and hides the member section.
                LogUtils.i(TAG, "onError :" + response.msg);
                addRequestListsAndHideSkeletonScreen(0);
                mBinding.rlyMemberView.setVisibility(View.GONE);
            }

            @Override
            public void onNext(Response response) {
                // The result counts as 1 whatever the response code. On a non-success code the
                // member section's visibility is left unchanged.
                addRequestListsAndHideSkeletonScreen(1);
                if (response.code == Constant.SUCCESS) {
                    // Empty or "{}" data hides the member section instead of showing an empty
                    // grid.
                    if (response != null && !TextUtils.isEmpty(response.data.toString()) && !response.data.toString().equals("{}")) {
                        List<MemberBean> list = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), MemberBean.class);
                        // 成员列表
                        mBinding.rlyMemberView.setVisibility(View.VISIBLE);
                        addMemberList(list);
                    } else {
                        mBinding.rlyMemberView.setVisibility(View.GONE);
                    }
                }

            }
        }));
    }

    /**
     * 添加请求结果
     *
     * @param state
     */
    public void addRequestListsAndHideSkeletonScreen(int state) {
        // Once exactly three entries exist the hide is scheduled. Entries added past three never
        // schedule it again, because the check is for equality.
        if (requestLists != null)
            requestLists.add(state);
        if (requestLists != null && requestLists.size() == 3) {
            //隐藏骨架屏
            skeletonScreenHide();
        }
    }

    //     公会成员列表
    private void addMemberList(List<MemberBean> list) {
        // Four columns with 20dp spacing; the true flag is passed to GridSpaceItemDecoration as
        // its third argument.
        mBinding.gview.setLayoutManager(new GridLayoutManager(this, 4));
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(4, UIUtil.dip2px(this, 20), true);
        mBinding.gview.addItemDecoration(gridSpaceItemDecoration);
        // The adapter receives the owner id from the already-loaded detail bean and the
        // RecyclerView itself along with the list.
        mMemberAdapter = new MemberAdapter(this, list,publichDetailBean.getOwner_member_id(),mBinding.gview);
        mBinding.gview.setAdapter(mMemberAdapter);
    }

    // 获取公会下房间列表
    private void getGuildRoomData() {

        SortedMap<String, Object> map = new TreeMap<>();
        map.put("guild_id", guildId);
        HeadParamsUtils.setmParams(map);
        mDisposables.add(RxUtils.rx(appApi.getRoomList(map), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                // A failed room load still adds 0, so the skeleton can hide, and the room section
                // is removed.
                addRequestListsAndHideSkeletonScreen(0);
                mBinding.rlyRoomView.setVisibility(View.GONE);
            }

            @Override
            public void onNext(Response response) {
                // Recorded as 1 even when the code is not a success; the room section's visibility
                // is then left unchanged.
                addRequestListsAndHideSkeletonScreen(1);
                if (response.code == Constant.SUCCESS) {
                    RoomListBean roomListBean = GsonTools.fromJson(new Gson().toJson(response.data), RoomListBean.class);
                    // The room section is shown only for a non-null, non-empty list; a null bean,
                    // a null list or zero rooms hide it.
                    if (roomListBean != null && roomListBean.getList() != null && roomListBean.getList().size() > 0) {
                        mBinding.rlyRoomView.setVisibility(View.VISIBLE);
                        addRoomList(roomListBean.getList());
                    } else {
                        mBinding.rlyRoomView.setVisibility(View.GONE);
                    }
                }

            }
        }));
    }

    private void addRoomList(List<RoomListBean.ListBean> list) {
        // Each room gets a freshly inflated row appended to llyRoomView in list order. Rows are
        // not cleared first, so each call adds to what is already there.
        for (int i = 0; i < list.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.item_room_list_v2, null);
            ImageView xcrImage = view.findViewById(R.id.xcr_image);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvId = view.findViewById(R.id.tv_id);
            TextView tvHot = view.findViewById(R.id.tv_party_more_room_hot);
            TextView tvTag = view.findViewById(R.id.tv_tag);
//            分类、头像url、房间名称、房间ID、热度值
            tvTag.setText(list.get(i).getCategory_name());
            ImageLoader.getInstance().load(this, list.get(i).getPic_url(), xcrImage, new int[]{R.mipmap.default_head});
            tvName.setText(list.get(i).getName());
            tvId.setText("房间ID:" + list.get(i).getRoom_uid());
            // Called after setText so the tag keeps its category name and gets its look from the
            // category id.
            PartTagUtils.setPartTagBag(list.get(i).getCategory_id(), tvTag);
            // Appending an empty string turns the hot value into text, so setText always receives
            // a CharSequence and never a resource id.
            tvHot.setText(list.get(i).getHotvalue() + "");
            mBinding.llyRoomView.addView(view);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels every pending request tracked in mDisposables, so no callback touches
        // the binding after the activity is destroyed.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_look_all:

                // Opens the full member list with the same guild id and owner flag.
                PublicMemberActivity.startPublicMemberActivity(this,guildId,isOwnerMember);
                break;
            case R.id.tv_check_manage:
                PublicManageActivity.startPublicManageActivity(this,0);
                break;
            case R.id.tv_out_publich_manage:
                // Taps do nothing while an application is pending. If the detail has not loaded
                // yet, the tap falls through to the dialogs; the leave dialog returns early on a
                // null bean.
                if (publichDetailBean != null){
                    if (publichDetailBean.getIs_apply() == 1){
                        return;
                    }
                }
                // The same type that picked the button label picks the dialog: 0 opens the join
                // confirmation, anything else opens the leave one.
                if (type == 0 ){
                    showJoinPublicDialog(guildId);
                }else {
                    showOutPublicDialog(guildId);
                }
                break;
        }
    }

    private void showOutPublicDialog(int guildId) {
        if (publichDetailBean == null) {
            return;
        }
       // The dialog width is the screen width minus 78dp; the other dialogs use the same width.
       int realscreenWidthPixels = ScreenUtils.getScreenWidth()-UIUtil.dip2px(this,78);

        LogUtils.i(TAG,"加入时间"+publichDetailBean.getJoin_time() + "--"+TimeUtils.checkMoreThanMon(publichDetailBean.getJoin_time()));
        // TimeUtils.checkMoreThanMon on the join time picks the message only. The plain
        // confirmation and the 30-day warning both send the same leave request (type 2) on
        // confirm.
        if (TimeUtils.checkMoreThanMon(publichDetailBean.getJoin_time())){
            new GeneralDialog.Builder<DialogOutMyPublichBinding>()
                    .layoutId(R.layout.dialog_out_my_publich)
                    .setCanceledOnTouchOutside(true)
                    .width(realscreenWidthPixels)
                    .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .intercept(new GeneralDialog.GeneralDialogEvent<DialogOutMyPublichBinding>() {
                        @Override
                        public void getView(DialogOutMyPublichBinding binding) {
                            binding.tvContent.setText("是否确定退会？");
                        }
                    })
                    .addClickViews(R.id.tv_cancel, R.id.tv_confirm)
                    .bindingCallbackClickOn(new GeneralDialog.OnBindingClickCallback<DialogOutMyPublichBinding>() {
                        @Override
                        public void onClick(GeneralDialog dialog, DialogOutMyPublichBinding binding, View clickView) {
                            switch (clickView.getId()) {
                                case R.id.tv_cancel:
                                    break;
                                case R.id.tv_confirm:
                                    postGuildApplies(guildId,2);
                                    break;
                            }
                            // Dismissed after any click, so cancel just closes the dialog and
                            // confirm closes it after starting the request.
                            dialog.dismiss();

                        }
                    })
                    .Build(this)
                    .show();
        }else {
            new GeneralDialog.Builder<DialogOutMyPublichBinding>()
                    .layoutId(R.layout.dialog_out_my_publich)
                    .setCanceledOnTouchOutside(true)
                    .width(realscreenWidthPixels)
                    .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .intercept(new GeneralDialog.GeneralDialogEvent<DialogOutMyPublichBinding>() {
                        @Override
                        public void getView(DialogOutMyPublichBinding binding) {
                            binding.tvContent.setText("30天内离开公会需获得会长同意。");
                        }
                    })
                    .addClickViews(R.id.tv_cancel, R.id.tv_confirm)
                    .bindingCallbackClickOn(new GeneralDialog.OnBindingClickCallback<DialogOutMyPublichBinding>() {
                        @Override
                        public void onClick(GeneralDialog dialog, DialogOutMyPublichBinding binding, View clickView) {
                            switch (clickView.getId()) {
                                case R.id.tv_cancel:
                                    break;
                                case R.id.tv_confirm:
                                    postGuildApplies(guildId,2);
                                    break;
                            }
                            dialog.dismiss();

                        }
                    })
                    .Build(this)
                    .show();
        }

    }

    private void showJoinPublicDialog(int guildId) {

        int realscreenWidthPixels = ScreenUtils.getScreenWidth()-UIUtil.dip2px(this,78);

        new GeneralDialog.Builder<DialogJionPublichBinding>()
                .layoutId(R.layout.dialog_jion_publich)
                .setCanceledOnTouchOutside(true)
                .width(realscreenWidthPixels)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .intercept(new GeneralDialog.GeneralDialogEvent<DialogJionPublichBinding>() {
                    @Override
                    public void getView(DialogJionPublichBinding binding) {
                        // Warns that leaving within 30 days after joining needs the owner's
                        // consent; confirming sends a join request (type 1).
                        binding.tvContent.setText("入会成功后，30日内退会需得到会长同意。");
                    }
                })
                .addClickViews(R.id.tv_cancel, R.id.tv_confirm)
                .bindingCallbackClickOn(new GeneralDialog.OnBindingClickCallback<DialogJionPublichBinding>() {
                    @Override
                    public void onClick(GeneralDialog dialog, DialogJionPublichBinding binding, View clickView) {
                        switch (clickView.getId()) {
                            case R.id.tv_cancel:
                                break;
                            case R.id.tv_confirm:
                                postGuildApplies(guildId,1);
                                break;
                        }
                        dialog.dismiss();

                    }
                })
                .Build(this)
                .show();
    }

    private void showNoMoneyDialog(){

        int realscreenWidthPixels = ScreenUtils.getScreenWidth()-UIUtil.dip2px(this,78);

        new GeneralDialog.Builder<DialogNoMoneyBinding>()
                .layoutId(R.layout.dialog_no_money)
                .setCanceledOnTouchOutside(true)
                .width(realscreenWidthPixels)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .intercept(new GeneralDialog.GeneralDialogEvent<DialogNoMoneyBinding>() {
                    @Override
                    public void getView(DialogNoMoneyBinding binding) {

                    }
                })
                .addClickViews(R.id.tv_cancel, R.id.tv_confirm)
                .bindingCallbackClickOn(new GeneralDialog.OnBindingClickCallback<DialogNoMoneyBinding>() {
                    @Override
                    public void onClick(GeneralDialog dialog, DialogNoMoneyBinding binding, View clickView) {
                        switch (clickView.getId()) {
                            case R.id.tv_cancel:
                                break;
                            case R.id.tv_confirm:
                                // Confirm opens REActivity from this activity; cancel only closes
                                // the dialog.
                                REActivity.startREActivity(MyPublichManageActivity.this);
                                break;
                        }
                        dialog.dismiss();

                    }
                })
                .Build(this)
                .show();
    }

    public void postGuildApplies(int guildUid,int type) {
        SortedMap<String, Object> map = new TreeMap<>();
        // Here type is the method's parameter, not the field, so the callback below tests the
        // action sent (1 join, 2 leave), not the screen mode.
        map.put("type", type);
        map.put("guild_id",guildUid);

        HeadParamsUtils.setmParams(map);

        // The JSON body is built after setmParams, so everything in the map at that point is
        // serialized and sent.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new Gson()).toJson(map));
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.postGuildApplies(requestBody), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                // A non-success code only shows the message; the screen stays open and the cached
                // member info is unchanged.
                if (response.code != Constant.SUCCESS) {
                    ToastUtils.show(response.getMsg());
                    return;
                }
                // After a join request, the button shows the pending label and the cached member
                // record takes this guild id.
                if (type == 1){
                    mBinding.tvOutPublichManage.setText("申请中");
                    UserInfoBean.MemberBean memberInfoBean = UserInfoUtils.getInstance().getMemberInfoBean();
                    if (memberInfoBean != null){
                        memberInfoBean.setGuild_id(guildUid);
                    }
                    // Saves the updated member record as JSON. If no member info exists, null is
                    // serialized.
                    UserInfoUtils.getInstance().saveMemberData(GsonUtils.toJson(memberInfoBean));
                }

                // Other screens listening for action_public_refresh can reload before this one
                // closes; the server message is shown in either case.
                EventBus.getDefault().post(new MessageEvent("action_public_refresh"));
                ToastUtils.show(response.getMsg());
                finish();
            }
        }));
    }

}
