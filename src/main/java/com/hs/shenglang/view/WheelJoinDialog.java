/*
 * A bottom dialog that lists users who applied to join a room's turntable and lets the user
 * approve pending ones. The constructor calls getTurntableInfo(true), which stores
 * turntableInfoBean, shows the approved/maximum count and then loads the applicants. Approving a
 * row calls postTurntableAgress, which updates that row in place and refreshes only the count. The
 * list and approval requests both read turntableInfoBean's id, so they must run after an info
 * reply has succeeded.
 */
package com.hs.shenglang.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.TurntableInfoBean;
import com.hs.shenglang.bean.TurntableJoinListBean;
import com.hs.shenglang.databinding.DialogWheelJoinBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.StringUtils;
import com.braritec.android.basic.util.ClickUtils;
import com.braritec.android.basic.util.image.ImageLoader;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WheelJoinDialog extends BaseBottomDialog implements View.OnClickListener {
    private String TAG = "WheelJoinDialog";
    private DialogWheelJoinBinding binding;
    /**
     * Filled by getTurntableInfo and null until the first successful reply.
     */
    private TurntableInfoBean turntableInfoBean;
    private AppCompatActivity activity;
    private int roomId;

    public WheelJoinDialog(@NonNull FragmentActivity context ,int roomId) {
        super(context);
        this.activity = (AppCompatActivity) context;
        setContentView(R.layout.dialog_wheel_join);
        this.roomId = roomId;
        binding = (DialogWheelJoinBinding) viewDataBinding;
        binding.ivClose.setOnClickListener(this);
        // Passing true chains the applicant list after the info reply, because the list request
        // needs the launch id.
        getTurntableInfo(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Shows the scroll list when there is at least one applicant. An empty list, a non-success
     * code or an error all show the empty view instead. The map goes straight to the API method,
     * with no JSON body and no HeadParamsUtils step.
     */
    private void getTurntableApplyLists() {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("turntable_launch_id", turntableInfoBean.getId());
        CompositeDisposable item = new CompositeDisposable();
        item.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getTurntableApplyLists(params), new OnNextOnError<Response>() {
            @Override
            public void onNext(@NonNull Response response) {
                if (response.code == Constant.SUCCESS) {
                    List<TurntableJoinListBean> turntableJoinListBean = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), TurntableJoinListBean.class);
                    if (turntableJoinListBean != null && turntableJoinListBean.size() > 0) {
                        binding.scrollview.setVisibility(View.VISIBLE);
                        binding.llyEmpty.setVisibility(View.GONE);
                        addItemView(turntableJoinListBean);
                    } else {
                        binding.scrollview.setVisibility(View.GONE);
                        binding.llyEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.scrollview.setVisibility(View.GONE);
                    binding.llyEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response response) {
                binding.scrollview.setVisibility(View.GONE);
                binding.llyEmpty.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * Adds one row per applicant to llyItem. Each row gets an avatar with default_head as
     * fallback, a name shortened by StringUtils.getName8, and reward and charm levels.
     */
    private void addItemView(List<TurntableJoinListBean> turntableJoinListBean) {
        for (int i = 0; i < turntableJoinListBean.size(); i++) {
            View itemView = getLayoutInflater().inflate(R.layout.item_wheel_join, null, false);
            ImageView iv_avatar = itemView.findViewById(R.id.iv_avatar);
            TextView tv_name = itemView.findViewById(R.id.tv_name);
            RewardLevelView reward_view = itemView.findViewById(R.id.reward_view);
            CharmLevelView charm_view = itemView.findViewById(R.id.charm_view);
            TextView tv_agree = itemView.findViewById(R.id.tv_agree);
            String avatar_url = turntableJoinListBean.get(i).getAvatar_url();
            ImageLoader.getInstance().load(activity, avatar_url, iv_avatar, R.mipmap.default_head);
            tv_name.setText(StringUtils.getName8(turntableJoinListBean.get(i).getNickname()));
            reward_view.setContributionValue(turntableJoinListBean.get(i).getReward_level());
            charm_view.setCharmvalue(turntableJoinListBean.get(i).getCharm_level());
            // Only apply_status 0 gets a clickable agree button. Any other value shows a static
            // "已同意" label with no listener.
            if (turntableJoinListBean.get(i).getApply_status() == 0) {
                tv_agree.setText("同意");
                tv_agree.setBackgroundResource(R.mipmap.join_btn_agree);
                // finalI copies the index so the listener can capture the matching bean.
                int finalI = i;
                tv_agree.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View view) {
                        postTurntableAgress(turntableJoinListBean.get(finalI), tv_agree);
                    }
                });
            } else {
                tv_agree.setText("已同意");
                tv_agree.setBackgroundResource(R.mipmap.join_btn_has);
            }
            binding.llyItem.addView(itemView);
        }
    }


    /**
     * Approves one member of this launch. On success the row's text, background and bean status
     * change locally, with no list reload. On failure a toast appears and the button stays
     * clickable for a retry.
     */
    private void postTurntableAgress(TurntableJoinListBean turntableJoinListBean, TextView tv_agree) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("turntable_launch_id", turntableInfoBean.getId());
        params.put("member_id", turntableJoinListBean.getMember_id());
        HeadParamsUtils.setmParams(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , new Gson().toJson(params));
        CompositeDisposable item = new CompositeDisposable();
        item.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).postTurntableAgress(body), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onNext(@NonNull Response<JsonObject> response) {
                if (response.code == Constant.SUCCESS) {
                    tv_agree.setText("已同意");
                    tv_agree.setBackgroundResource(R.mipmap.join_btn_has);
                    turntableJoinListBean.setApply_status(1);
                    // Passing false refreshes only the counter and does not rebuild the rows.
                    getTurntableInfo(false);
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
            }
        }));
    }


    /**
     * The flag decides whether the applicant list is loaded after the info.
     */
    private void getTurntableInfo(boolean isGetTurntableApplyLists) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("voice_room_id", roomId);
        CompositeDisposable item = new CompositeDisposable();
        item.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getTurntableInfo(params), new OnNextOnError<Response>() {
            @Override
            public void onNext(@NonNull Response response) {
                if (response.code == Constant.SUCCESS) {
                    turntableInfoBean = GsonTools.fromJson(new Gson().toJson(response.data), TurntableInfoBean.class);
                    // Shows the count as "(agreed/max)"; for example, a server count of 3 with a
                    // maximum of 8 shows "(3/8)". A non-success code leaves the text unchanged
                    // without a toast.
                    binding.tvJoinNum.setText("(" + turntableInfoBean.getApply_agree_lists_count() + "/" + turntableInfoBean.getMax_people() + ")");

                    if (isGetTurntableApplyLists) {
                        getTurntableApplyLists();
                    }
                }
            }

            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
            }
        }));
    }
}
