/*
 * Bottom dialog shown inside a room that displays one guild's details and lets the user open the
 * guild list, open their own guild or apply to this one. The constructor requests the guild by ID
 * through getPublicData right away. A successful response is re-serialised with Gson into
 * PublichDetailBean and rendered by setData. The join button's label and its action both depend on
 * the cached member's guild_id: nonzero means the user already belongs to a guild, zero means they
 * can apply. Every request goes into one CompositeDisposable, which dismiss clears.
 */
package com.hs.shenglang.view;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.PublichDetailBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.DialogUnionBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.my.publicmanage.JoinPublishActivity;
import com.hs.shenglang.ui.my.publicmanage.MyPublichManageActivity;
import com.hs.shenglang.ui.room.RoomActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.ImageFormatUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.image.ImageLoader;

import io.reactivex.disposables.CompositeDisposable;

import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 公会弹窗
 */
public class RoomUnionDialog extends BaseBottomDialog implements View.OnClickListener {

    private DialogUnionBinding mBinding;
    /**
     * The guild this dialog shows; it is used both for the detail request and as the target of an
     * application.
     */
    private long mGuildid;
    private String TAG = "RoomUnionDialog";
    private RoomActivity roomActivity;

    private AppApi appApi;
    /**
     * Holds every in-flight request so that dismiss can dispose of them together.
     */
    private CompositeDisposable mDisposables;

    public RoomUnionDialog(RoomActivity context, long guildid) {
        super(context);
        setContentView(R.layout.dialog_union);
        roomActivity = context;
        this.mGuildid = guildid;
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        mBinding = (DialogUnionBinding) this.viewDataBinding;
        mBinding.tvMoreUnion.setOnClickListener(this);
        mBinding.tvJoinUnion.setOnClickListener(this);
        // Registering a listener makes the content area consume its own taps instead of letting
        // them pass through to views behind it.
        mBinding.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击弹窗内部，不做处理
            }
        });
        // The request starts from the constructor; the layout stays unfilled until a successful
        // response reaches setData.
        getPublicData();


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more_union:
                JoinPublishActivity.startJoinPublishActivity(getContext());
                break;
            case R.id.tv_join_union:
                //判断是否有公会
                UserInfoBean.MemberBean memberInfoBean = UserInfoUtils.getInstance().getMemberInfoBean();
                if (null != memberInfoBean) {
                    int guild_id = memberInfoBean.getGuild_id();
                    if (guild_id != 0) {
                        MyPublichManageActivity.startMyPublichManageActivity(getContext(), guild_id, 1);
                    }else {
                        postGuildApplies(mGuildid,1);
                    }
                }
                break;
        }
    }

    @Override
    public void dismiss() {
        // Clearing disposes any pending detail or application request, so their callbacks do not
        // run after the dialog closes.
        mDisposables.clear();
        super.dismiss();
    }

    private void getPublicData() {
        // A TreeMap keeps the parameters sorted by key before the map is passed to
        // HeadParamsUtils.setmParams.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("guild_id", mGuildid);
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(roomActivity, LoadingConstant.FRAME, appApi.getGuildDetail(mGuildid, mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response errorResult) {
                LogUtils.i(TAG, "onError :" + errorResult.msg);
                ToastUtils.show(errorResult.getMsg());
            }

            @Override
            public void onNext(Response responseResult) {
                if (responseResult.code == Constant.SUCCESS) {
                    LogUtils.i(TAG, "getPublicData onNext :" + new Gson().toJson(responseResult.data));
                    // A body whose string form is empty or exactly {} counts as no guild and
                    // leaves the layout unfilled.
                    if (responseResult != null && !TextUtils.isEmpty(responseResult.data.toString()) && !responseResult.data.toString().equals("{}")) {
                        // Serialising data back to JSON and parsing it again converts whatever
                        // structure Gson produced into PublichDetailBean.
                        PublichDetailBean historyListBean = GsonTools.fromJson(new Gson().toJson(responseResult.data), PublichDetailBean.class);
                        if (null != historyListBean) {
                            setData(historyListBean);
                        }
                    }
                } else {
                    ToastUtils.show(responseResult.getMsg());
                }
            }
        }));
    }

    private void setData(PublichDetailBean historyListBean) {
        ImageLoader.getInstance().load(roomActivity, historyListBean.getCover_url(), mBinding.ivUnionImage, new int[]{R.color.lineColor});
        String guildName = historyListBean.getGuild_name();
        if (!TextUtils.isEmpty(guildName)) {
            // Long names are cut: a seven-character name keeps its first five characters followed
            // by "...", while a five-character name is shown whole.
            if (guildName.length() > 5) {
                mBinding.tvUnionName.setText(guildName.substring(0, 5) + "...");
            } else {
                mBinding.tvUnionName.setText(guildName);
            }
        } else {
            mBinding.tvUnionName.setText("");
        }
        mBinding.tvUnionId.setText("ID:" + historyListBean.getGuild_uid());
        // For example, 12 current and 50 maximum members show as 成员:12/50.
        mBinding.tvUnionNember.setText("成员:" + historyListBean.getMember_now_num() + "/" + historyListBean.getMember_max_num());
        mBinding.tvContent.setText(historyListBean.getNotice());
        mBinding.tvUnionHot.setText(historyListBean.getHot() + "");

        //房主头像
        ImageLoader.getInstance().load(roomActivity, ImageFormatUtils.getImageFormatSizeStr(historyListBean.getOwner_member_avatar_url()), mBinding.ivAvatar, new int[]{R.color.lineColor});
        mBinding.tvUserName.setText(historyListBean.getOwner_member_nickname());
        mBinding.tvUserId.setText("ID:" + historyListBean.getOwner_member_uid());
        //判断是否有公会
        UserInfoBean.MemberBean memberInfoBean = UserInfoUtils.getInstance().getMemberInfoBean();
        // This is the same guild_id test that onClick uses: nonzero shows the my-guild label and
        // hides the more-guilds link, while zero shows the join label and the link. Without cached
        // member info, both keep whatever the layout set.
        if (null != memberInfoBean) {
            int guild_id = memberInfoBean.getGuild_id();
            if (guild_id != 0) {
                mBinding.tvJoinUnion.setText("我的公会");
                mBinding.tvMoreUnion.setVisibility(View.GONE);
            } else {
                mBinding.tvJoinUnion.setText("加入公会");
                mBinding.tvMoreUnion.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 加入公会/申请加入请求函数
     *
     * @param mGuildId  公会 id
     * @param eventType 请求类型
     */
    public void postGuildApplies(long mGuildId, int eventType) {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("type", eventType);
        mParams.put("guild_id", mGuildId);
        HeadParamsUtils.setmParams(mParams);
        // Unlike the detail request, these parameters are sent as a JSON request body, serialised
        // from the sorted map after setmParams has run on it.
        RequestBody bodyParams = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));
        mDisposables.add(RxUtils.rx(roomActivity, LoadingConstant.FRAME, appApi.postGuildApplies(bodyParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response errorResult) {
                LogUtils.i(TAG, "onError :" + errorResult.msg);
                ToastUtils.show(errorResult.getMsg());
            }

            @Override
            public void onNext(Response responseResult) {
                // Success and failure both just show the server message; the dialog stays open and
                // its labels are not refreshed.
                ToastUtils.show(responseResult.getMsg());
            }
        }));
    }
}
