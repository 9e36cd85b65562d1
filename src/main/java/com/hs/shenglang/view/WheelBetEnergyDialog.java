/*
 * A bottom dialog where the user picks a bet upper limit for a room turntable and then launches
 * it, changes an existing launch, or ends it. The constructor wires every clickable view to
 * doClickView and starts getTurntableConfig, whose reply fills betUpperLimitList.
 * showBelEnergyDialog reads that list and writes the pick into betUpperLimitStr and the label. The
 * go button sends betUpperLimitStr through either a launch or an update request. Each POST builds
 * a sorted parameter map, passes it to HeadParamsUtils.setmParams, sends it as a JSON body,
 * dismisses on success and shows the server message otherwise.
 */
package com.hs.shenglang.view;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.bean.TurntableConfigBean;
import com.hs.shenglang.bean.TurntableInfoBean;
import com.hs.shenglang.databinding.DialogWheelBelEnergyBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.util.ClickUtils;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.ui.ui.dialog.ConfirmDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WheelBetEnergyDialog extends BaseBottomDialog {
    /**
     * Holds the chosen limit as text; empty means nothing is chosen, which doPostTurntableLaunch
     * refuses. It is set from the existing launch, from the first config option, or from a popup
     * pick.
     */
    private String betUpperLimitStr = "";
    private String TAG = "WheelBetEnergyDialog";
    private DialogWheelBelEnergyBinding binding;
    private RoomDetailBean roomInfobean;
    private AppCompatActivity activity;
    /**
     * The launch passed in by the caller. When it is null, the finish button is hidden and the go
     * button always starts a fresh launch.
     */
    private TurntableInfoBean turntableInfoBean;
    /**
     * Set only when getTurntableConfig succeeds; the finish confirmation does nothing while it is
     * still null.
     */
    private TurntableConfigBean turntableConfigBean;
    /**
     * Options from the config reply, or null until that reply arrives; while it is null or empty
     * the picker popup does not open.
     */
    private List<String> betUpperLimitList ;
    /**
     * Notified after a successful launch, and after a launch or end reply with code 41000;
     * successful updates and ends do not notify it.
     */
    private OnEndListener onEndClick;

    public void setOnEndClick(OnEndListener onEndClick) {
        this.onEndClick = onEndClick;
    }

    /**
     * The context is cast to AppCompatActivity, so any other FragmentActivity throws here.
     * roomInfobean is only read for voice_room_id when launching, while turntableInfoBean may be
     * null.
     */
    public WheelBetEnergyDialog(@NonNull FragmentActivity context, RoomDetailBean roomInfobean, TurntableInfoBean turntableInfoBean) {
        super(context);
        setContentView(R.layout.dialog_wheel_bel_energy);
        binding = (DialogWheelBelEnergyBinding) viewDataBinding;
        this.turntableInfoBean = turntableInfoBean;
        this.activity = (AppCompatActivity) context;
        this.roomInfobean = roomInfobean;
        // One listener is shared by the four clickable views, and doClickView tells them apart by
        // id.
        ClickUtils.OnDebouncingClickListener listener = new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                doClickView(view);
            }
        };
        binding.ivClose.setOnClickListener(listener);
        binding.llyBelEnergy.setOnClickListener(listener);
        binding.ivPrepareBtnGo.setOnClickListener(listener);
        binding.tvFinishWheel.setOnClickListener(listener);
        // With an existing launch, its current limit prefills both the field and the label; for
        // example, a limit of 500 becomes "500" through the + "" concatenation.
        if (turntableInfoBean != null) {
            binding.tvFinishWheel.setVisibility(View.VISIBLE);
            betUpperLimitStr = turntableInfoBean.getBet_upper_limit() + "";
            binding.tvBelEnergyNum.setText(betUpperLimitStr);
        } else {
            binding.tvFinishWheel.setVisibility(View.INVISIBLE);
        }
        // Runs last; its reply only replaces the selection when there is no existing launch, so a
        // prefilled limit is kept.
        getTurntableConfig();
    }

    /**
     * Routes clicks by view id; ids not listed fall through and do nothing.
     */
    public void doClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_finish_wheel:
                if (turntableInfoBean != null) {
                    doFinishWheel();
                }
                break;
            case R.id.lly_bel_energy:
                showBelEnergyDialog(binding.llyBelEnergyNum);
                break;
            case R.id.iv_prepare_btn_go:
                // With no launch, or a launch whose status is 2, a new launch is posted. Any other
                // status updates the existing launch id with the current limit.
                if (turntableInfoBean != null) {
                    if (turntableInfoBean.getTurntable_status() == 2) {
                        doPostTurntableLaunch();
                    } else {
                        doUpdateTurntableLaunch();
                    }
                } else {
                    doPostTurntableLaunch();
                }
                break;
        }
    }

    /**
     * Ending needs an explicit confirmation. The positive button only sends the end request once
     * the config has loaded.
     */
    private void doFinishWheel() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder().setTitle("提示").setContentVisibility(View.VISIBLE).setContent("确定结束吗？").setPositiveButton(new ConfirmDialog.OnClickCallback() {
            @Override
            public void onClick(ConfirmDialog dialog, View v) {
                if (turntableConfigBean != null) {
                    doPostTurntableEnd();
                }
            }
        });
        ConfirmDialog confirmDialog = builder.getDefault(activity);
        confirmDialog.show();
    }
    //转盘结束
    private void doPostTurntableEnd() {
        // The end request sends only the launch id. The map is completed by
        // HeadParamsUtils.setmParams before Gson serialises it into the JSON body.
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("turntable_launch_id", turntableInfoBean.getId());
        HeadParamsUtils.setmParams(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , new Gson().toJson(params));
        CompositeDisposable item = new CompositeDisposable();
        item.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).postTurntableEnd(body), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onNext(@NonNull Response<JsonObject> response) {
                // Success only dismisses. Code 41000 notifies onEndClick first and then dismisses.
                // Any other code keeps the dialog open and shows the server message.
                if (response.code == Constant.SUCCESS) {
                    dismiss();
                }else if (response.code == 41000) {
                    if(onEndClick!=null){
                        onEndClick.onEndClick();
                    }
                    dismiss();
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
    //配置转盘
    private void doPostTurntableLaunch() {
        // Reached with no selection when there is no existing launch and the config has not
        // arrived or held no options.
        if (TextUtils.isEmpty(betUpperLimitStr)) {
            ToastUtils.show("请选择注射能量");
            return;
        }
        SortedMap<String, Object> params = new TreeMap<>();
        // A fresh launch is keyed by the voice room id, while update and end are keyed by the
        // launch id.
        params.put("voice_room_id", roomInfobean.getId());
        params.put("bet_upper_limit", betUpperLimitStr);
        HeadParamsUtils.setmParams(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , new Gson().toJson(params));
        CompositeDisposable item = new CompositeDisposable();
        item.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).postTurntableLaunch(body), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onNext(@NonNull Response<JsonObject> response) {
                // Success and 41000 are handled the same way: notify, then dismiss.
                if (response.code == Constant.SUCCESS) {
                    if(onEndClick!=null){
                        onEndClick.onEndClick();
                    }
                    dismiss();
                }else if (response.code == 41000) {
                    if(onEndClick!=null){
                        onEndClick.onEndClick();
                    }
                    dismiss();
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
    //修改配置
    private void doUpdateTurntableLaunch() {
        // Changes only the limit of the launch named by its id; it is reached only when
        // turntableInfoBean is non-null and its status is not 2.
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("turntable_launch_id", turntableInfoBean.getId());
        params.put("bet_upper_limit", betUpperLimitStr);
        HeadParamsUtils.setmParams(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , new Gson().toJson(params));
        CompositeDisposable item = new CompositeDisposable();
        item.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).updateTurntableLaunch(body), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onNext(@NonNull Response<JsonObject> response) {
                // Unlike a launch, a successful update dismisses without notifying onEndClick.
                if (response.code == Constant.SUCCESS) {
                    dismiss();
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
     * Loads the available limit options. response.data is turned back into JSON and parsed as
     * TurntableConfigBean. Errors are ignored, so the options stay null.
     */
    private void getTurntableConfig() {
        CompositeDisposable item = new CompositeDisposable();
        item.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getTurntableConfig(), new OnNextOnError<Response>() {
            @Override
            public void onNext(@NonNull Response response) {
                if (response.code == Constant.SUCCESS) {
                    turntableConfigBean = GsonTools.fromJson(new Gson().toJson(response.data),TurntableConfigBean.class );
                    if(turntableConfigBean!=null){
                        betUpperLimitList = turntableConfigBean.getBet_upper_limit();
                        LogUtils.i(TAG,"betUpperLimitList :"+new Gson().toJson(betUpperLimitList));
                        if (betUpperLimitList != null && betUpperLimitList.size() > 0) {
                            // The first option becomes the default only for a fresh launch; for
                            // example, options ["100","500"] select "100".
                            if(turntableInfoBean==null){
                                betUpperLimitStr = betUpperLimitList.get(0)+"";
                                binding.tvBelEnergyNum.setText(betUpperLimitList.get(0));
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Response response) {

            }
        }));
    }


    /**
     * Shows a popup just below the given view, with one row per option, and does nothing when
     * there are no options.
     */
    private void showBelEnergyDialog(View view) {
        if (betUpperLimitList != null && betUpperLimitList.size() > 0) {
            View tipView = LayoutInflater.from(getContext()).inflate(R.layout.item_energy_pop, null, false);
            LinearLayout lly_bel_energy = tipView.findViewById(R.id.lly_bel_energy);
            // Passing true makes the popup focusable. Together with the background set further
            // down, this lets a touch outside or Back close it.
            PopupWindow popWindow = new PopupWindow(tipView, WindowManager.LayoutParams.WRAP_CONTENT
                    , WindowManager.LayoutParams.WRAP_CONTENT, true);
            popWindow.setAnimationStyle(R.anim.anim_pop);
            popWindow.setTouchable(true);
            // Returning false hands every touch on to the popup's normal handling.
            popWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return false;
                }
            });
            // A ColorDrawable of 0 is fully transparent, so only the inflated rows are visible.
            popWindow.setBackgroundDrawable(new ColorDrawable(0));

            // Rows are inflated fresh on each opening. finalI copies the loop index so the click
            // listener can capture it.
            for (int i = 0; i < betUpperLimitList.size(); i++) {
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_energy_num, null, false);
                TextView tv_num = itemView.findViewById(R.id.tv_num);
                tv_num.setText(betUpperLimitList.get(i));
                int finalI = i;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        betUpperLimitList.get(finalI);
                        // A tap shows the value, stores it as the selection and closes the popup,
                        // so a later go click sends this value.
                        binding.tvBelEnergyNum.setText(betUpperLimitList.get(finalI) + "");
                        betUpperLimitStr = betUpperLimitList.get(finalI);
                        popWindow.dismiss();
                    }
                });
                lly_bel_energy.addView(itemView);
            }
            // Zero offsets place the popup directly under the anchor's bottom-left corner.
            popWindow.showAsDropDown(view, 0, 0);
        }
    }

    /**
     * Callback interface for onEndClick.
     */
    public interface OnEndListener{
        void onEndClick();
    }
}
