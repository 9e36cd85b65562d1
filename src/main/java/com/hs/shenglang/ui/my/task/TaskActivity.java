/*
 * Shows the member's gold balance, a seven-column sign-in calendar, and the lists of newbie and
 * daily gold tasks. initData wires the clicks and builds the API client, the disposable container
 * and the handler, then shows a skeleton placeholder. Each onResume fires three independent
 * requests (user info, sign-in data, task data), and their callbacks fill the views. Signing in or
 * claiming a reward sends the user-info request again along with the request for the section it
 * changed, so the balance and that section stay in step. Every subscription goes into one
 * CompositeDisposable, which onDestroy disposes after posting an "action_update_sign" event.
 */
package com.hs.shenglang.ui.my.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.SignInAdapter;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.SignInBean;
import com.hs.shenglang.bean.TaskBean;
import com.hs.shenglang.databinding.ActivityTaskBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.JumpViewUtils;
import com.hs.shenglang.utils.StringUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.view.GridSpaceItemDecoration;
import com.hs.shenglang.view.MyScrollView;
import com.hs.shenglang.view.TaskView;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.qmui.QMUIDisplayHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONObject;

public class TaskActivity extends BaseActivity<ActivityTaskBinding, IPresenter> implements View.OnClickListener {

    /**
     * Created in initData, and every request goes through it, so none of the network methods may
     * run before initData.
     */
    private AppApi appApi;
    /**
     * Holds the subscription of every request this screen makes. Disposing it in onDestroy stops
     * results from being delivered to a destroyed screen.
     */
    private CompositeDisposable mDisposables;
    private Context mContext;
    private SkeletonScreen skeletonScreen;
    /**
     * Used only to delay hiding the skeleton by 1000 ms. Its pending callbacks are removed and it
     * is nulled in onDestroy.
     */
    private Handler handler;

    /**
     * Launcher for this screen that needs no extras.
     */
    public static void startTaskActivity(Context context) {
        context.startActivity(new Intent(context, TaskActivity.class));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_task;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The custom title bar is made taller by the status bar height so its content sits below
        // the status bar.
        addStatusBarHeight();
        mBinding.tvSignBtn.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        mContext = this;
        handler = new Handler();
        // The skeleton is shown once per creation and hidden after the first sign-in response,
        // whether it succeeds or fails. Later refreshes in onResume do not show it again.
        showSkeletonScreen();
        mBinding.scrollview.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                LogUtils.i(TAG, "scrollY :" + scrollY);
                // A scroll offset of 51 px or more shows the white backdrop behind the title bar;
                // 50 or less hides it.
                if (scrollY > 50) {
                    mBinding.viewWhiteBg.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewWhiteBg.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume means progress made on a screen opened through jumpView shows
        // up on return.
        getUserInfo();
        getSignData();
        getTaskData();
    }

    private void addStatusBarHeight() {
        int statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(this);
        // For example, a 72 px status bar plus a y116 dimension of 116 px gives a title bar 188 px
        // tall.
        int height = statusBarHeight + getResources().getDimensionPixelOffset(R.dimen.y116);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mBinding.clTitle.getLayoutParams();
        param.height = height;
        mBinding.clTitle.setLayoutParams(param);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whether or not a sign-in happened during this visit.
        EventBusManager.getInstance().post(new MessageEvent("action_update_sign"));
        if (mDisposables != null) {
            mDisposables.dispose();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sign_btn:
                startSignIn();
                break;
            case R.id.iv_back:
                finish();
                break;
        }

    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // The member id goes both in the path argument and in this key-sorted map, which is passed
        // to HeadParamsUtils.setmParams before the call.
        SortedMap<String, Object> map = new TreeMap<>();
        int memberId = UserInfoUtils.getInstance().getMemberId();
        map.put("member_id", memberId);
        HeadParamsUtils.setmParams(map);
        mDisposables.add(RxUtils.rx(appApi.getUserInfo(memberId, map), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                // Only a success code updates anything. The raw JSON is saved through
                // UserInfoUtils and then read back as the parsed member bean to get the gold
                // value. If the bean or its balance is null, the gold text is left unchanged.
                if (response.code == Constant.SUCCESS) {
                    if (response != null && !TextUtils.isEmpty(response.data.toString())) {
                        UserInfoUtils.getInstance().saveMemberData(response.data.toString());
                        if (UserInfoUtils.getInstance().getMemberInfoBean() != null && UserInfoUtils.getInstance().getMemberInfoBean().getBalance() != null) {
                            String gold = UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getGold();
                            mBinding.tvCurrentGold.setText(StringUtils.floatToNumberString(gold));
                        }
                    }
                }
            }
        }));
    }


    /**
     * 获取签到数据
     */
    private void getSignData() {
        mDisposables.add(RxUtils.rx(appApi.getSignInData(), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "getSignData,onError :" + response.msg);
                hideSkeletonScreen();
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                LogUtils.i(TAG, "getSignData,onNext :" + response.code + response.msg + String.valueOf(response.data));
                if (response.code == Constant.SUCCESS) {
                    // The JsonObject is serialized and parsed again to convert it into a
                    // SignInBean.
                    SignInBean signInBean = GsonTools.fromJson(new Gson().toJson(response.data), SignInBean.class);
                    initSignView(signInBean);
                } else {
                    ToastUtils.show(response.getMsg());
                }
                // The skeleton is hidden whether or not the code was a success, just as in
                // onError.
                hideSkeletonScreen();
            }
        }));
    }

    public void initSignView(SignInBean signInBean) {
        // A null bean or an empty award list leaves the whole sign-in section untouched, including
        // the button state.
        if (signInBean != null && signInBean.getAward_list() != null && signInBean.getAward_list().size() > 0) {
            mBinding.tvSignCount.setText(Html.fromHtml("已连续签到" + "<font color ='#FD351C'>" + signInBean.getSign_day() + "</font>" + "天"));
            // A streak of 2 or more days hides the count line and gives the calendar a 66 dp top
            // margin. A streak of 0 or 1 keeps the count text visible.
            if (signInBean.getSign_day() > 1) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.viewSignIn.getLayoutParams();
                params.topMargin = QMUIDisplayHelper.dpToPx(66);
                mBinding.tvSignCount.setVisibility(View.GONE);
            }
            // A today_sign of 0 means not yet signed today: the button reads as the sign text, is
            // white on the main color, and is enabled. Any other value shows the already-signed
            // text in grey and disables the button.
            mBinding.tvSignBtn.setText(signInBean.getToday_sign() == 0 ? R.string.sign_text : R.string.already_sign_text);
            mBinding.tvSignBtn.setTextColor(signInBean.getToday_sign() == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.grey_9894a1));
            mBinding.tvSignBtn.setBackgroundResource(signInBean.getToday_sign() == 0 ? R.drawable.corners_25_solid_main_color : R.drawable.corners_25_solid_484255);
            mBinding.tvSignBtn.setEnabled(signInBean.getToday_sign() == 0 ? true : false);
            // A new layout manager and adapter are built on every call, which happens on each
            // resume and after each successful sign-in, so the grid always reflects the latest
            // data.
            GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 7); //设置为一个7列的纵向网格布局
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() { //每个item占一格
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
            mBinding.recycler.setLayoutManager(mLayoutManager);
            mBinding.recycler.addItemDecoration(new GridSpaceItemDecoration(7, 0, false));
            // The adapter receives the whole bean and draws the seven cells from it.
            SignInAdapter adapter = new SignInAdapter(this, signInBean);
            mBinding.recycler.setAdapter(adapter);
        }

    }


    /**
     * 签到
     */
    private void startSignIn() {
        // The server message is shown as a toast on both outcomes. Only a success refreshes the
        // balance and the calendar, and the calendar refresh disables the button once today_sign
        // comes back non-zero.
        mDisposables.add(RxUtils.rx(appApi.putSignIn(), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "startSignIn,onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "startSignIn,onNext :" + response.code + response.msg);
                ToastUtils.show(response.getMsg());
                if (response.code == Constant.SUCCESS) {
                    getUserInfo();
                    getSignData();
                }
            }
        }));
    }


    /**
     * 获取任务数据
     */
    private void getTaskData() {
        mDisposables.add(RxUtils.rx(appApi.getTaskData(), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "getTaskData,onError :" + response.msg);
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "getTaskData,onNext :" + response.code + response.msg + response.data);
                if (response.code == Constant.SUCCESS) {
                    // Same serialize-then-parse conversion as for the sign-in data, here into a
                    // TaskBean.
                    TaskBean taskBean = GsonTools.fromJson(new Gson().toJson(response.data), TaskBean.class);
                    if (taskBean != null) {
                        initNewBieTaskView(taskBean);
                        // Both sections are rebuilt from the same bean. A null bean leaves both as
                        // they were.
                        initDailykView(taskBean);
                    }
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }

    private void initNewBieTaskView(TaskBean taskBean) {
        // A null or empty newbie list hides the whole newbie section. Otherwise the section is
        // shown and its rows are rebuilt from scratch, which keeps repeated refreshes from piling
        // up duplicate rows.
        if (taskBean.getFirst() != null && taskBean.getFirst().size() != 0) {
            if (taskBean.getFirst() != null) {
                mBinding.viewNewbieTask.setVisibility(View.VISIBLE);
                mBinding.llNewbieTask.removeAllViews();
                for (int i = 0; i < taskBean.getFirst().size(); i++) {
                    // Only tasks whose award type is "GOLD" get a row, so a list holding only
                    // other award types shows an empty but visible section.
                    if (taskBean.getFirst().get(i) != null && taskBean.getFirst().get(i).getAward_type().equals("GOLD")) {
                        TaskView taskView = new TaskView(mContext);
                        // Each row sends navigation to jumpView and reward claims to
                        // gainTaskAwards, using the id the row passes back.
                        taskView.initView(taskBean.getFirst().get(i), new TaskView.ItemClickCallBack() {
                            @Override
                            public void toView(String path) {
                                jumpView(path);
                            }

                            @Override
                            public void completeTask(String id) {
                                gainTaskAwards(id);
                            }
                        });
                        mBinding.llNewbieTask.addView(taskView);
                    }

                }
            }
        } else {
            mBinding.viewNewbieTask.setVisibility(View.GONE);
        }
    }

    private void initDailykView(TaskBean taskBean) {
        // Unlike the newbie section, the daily rows are cleared before the check, so an empty or
        // null daily list leaves an empty container rather than hiding anything.
        mBinding.llDailyTask.removeAllViews();
        if (taskBean.getDay() != null && taskBean.getDay().size() > 0) {
            for (int i = 0; i < taskBean.getDay().size(); i++) {
                if (taskBean.getDay().get(i) != null && taskBean.getDay().get(i).getAward_type().equals("GOLD")) {
                    TaskView taskView = new TaskView(mContext);
                    // Daily rows show a progress indicator. Newbie rows keep the TaskView default.
                    taskView.setShowProgress(true);
                    taskView.initView(taskBean.getDay().get(i), new TaskView.ItemClickCallBack() {
                        @Override
                        public void toView(String path) {
                            jumpView(path);
                        }

                        @Override
                        public void completeTask(String id) {
                            gainTaskAwards(id);
                        }
                    });
                    mBinding.llDailyTask.addView(taskView);
                }
            }
        }
    }

    /**
     * 领取任务金币
     */
    public void gainTaskAwards(String id) {
        // The task id is the only business key. Like getUserInfo, it passes the sorted map through
        // HeadParamsUtils before the request.
        SortedMap<String, Object> map = new TreeMap<>();
        map.put("task_id", id);
        HeadParamsUtils.setmParams(map);
        mDisposables.add(RxUtils.rx(appApi.putGainAwards(map), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "gainTaskAwards,onError :" + response.msg);
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "gainTaskAwards,onNext :" + response.code + response.msg + response.data);
                // A success refreshes the gold balance and the task lists but not the sign-in
                // calendar. A failure shows the server message.
                if (response.code == Constant.SUCCESS) {
                    ToastUtils.show("领取成功");
                    getUserInfo();
                    getTaskData();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));

    }


    /**
     * No extra parameters are passed; the JSONObject is always empty.
     */
    public void jumpView(String url) {
        JSONObject jsonObject = new JSONObject();
        JumpViewUtils.getInstance().toView(this, url, jsonObject);
    }


    public void showSkeletonScreen() {
        if (mBinding != null) {
            mBinding.rlySkeleton.setVisibility(View.VISIBLE);
            // The placeholder draws item_skeleton_task over rlySkeleton with a 1000 ms animation
            // duration and no shimmer. The reference is kept so hideSkeletonScreen can hide the
            // same screen.
            skeletonScreen = Skeleton.bind(mBinding.rlySkeleton)
                    .load(R.layout.item_skeleton_task)
                    .duration(1000)
                    .shimmer(false)
                    .angle(0)
                    .show();
        }

    }

    public void hideSkeletonScreen() {
        // Hiding happens 1000 ms after the sign-in response arrives, and the container is set to
        // GONE as well as the skeleton being hidden.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBinding != null) {
                    mBinding.rlySkeleton.setVisibility(View.GONE);
                    skeletonScreen.hide();
                }
            }
        }, 1000);

    }

}
