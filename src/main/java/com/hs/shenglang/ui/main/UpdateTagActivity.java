/*
 * Lets the member edit their profile tags, up to five of them. At start it copies the member's
 * stored tags into curremtTagsBeans and shows them in the top row (fltMyTag). It then fetches
 * every available tag and lists them in fltAllTag, marking as selected each one whose id is
 * already chosen. Tapping a chip in either row toggles it: curremtTagsBeans is updated, the top
 * row is rebuilt and the "(n/5)" counter is refreshed. The next button sends the chosen ids as a
 * comma list and closes the screen once the server accepts them.
 */
package com.hs.shenglang.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.TagBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.ActivityUpdateTagBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.widget.BaseTextView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 标签修改界面
 */
public class UpdateTagActivity extends BaseActivity<ActivityUpdateTagBinding, IPresenter> implements View.OnClickListener {
    /**
     * Log tag used by every LogUtils call in this screen.
     */
    private String TAG = "ChoiceTagActivity";

    //retrofit
    private AppApi appApi;
    //RxJava
    private CompositeDisposable mDisposables;

    /**
     * Static entry point. Puts the int extra "jumpAnimType" = 1001 on the intent before starting
     * this screen from the given activity.
     */
    public static void startChoiceTagActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, UpdateTagActivity.class);
        intent.putExtra("jumpAnimType", 1001);
        mActivity.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_update_tag;
    }


    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void initData(Bundle bundle) {
        mBinding.tvNext.setOnClickListener(this);
        mBinding.viewTop.setOnClickListener(this);
        // The API proxy and the disposable container must exist before getTagData below, since it
        // uses both.
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        // Skipped when there is no member info, leaving curremtTagsBeans as its initial empty
        // list.
        if (UserInfoUtils.getInstance().getMemberInfoBean() != null) {
            List<UserInfoBean.MemberBean.TagsBean> memberTags = UserInfoUtils.getInstance().getMemberInfoBean().getMember_tags();
            if (memberTags != null) {
                // The ArrayList copy means later adds and removes here do not touch the list held
                // by the member info bean.
                curremtTagsBeans = new ArrayList<>(memberTags);
            }
            if (curremtTagsBeans != null && curremtTagsBeans.size() > 0) {
                // The count captured here is the start-up count only. The label is always set
                // from curremtTagsBeans directly.
                memberTagSize = curremtTagsBeans.size();
                addMyFlexbox(curremtTagsBeans);
            }
        }
        // Runs after curremtTagsBeans is seeded, so addFlexbox can use isExit to pre-select the
        // chips the member already has.
        getTagData();
    }

    private void getTagData() {
        // The subscription goes into mDisposables, so onDestroy disposes it if the screen closes
        // before the reply.
        mDisposables.add(RxUtils.rx(appApi.getTag(), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "onNext :" + response.data.toString());
                if (response.code == Constant.SUCCESS) {
                    // Replaces the initial empty list. Its order must match the children of
                    // fltAllTag, because the top-row click handler reads allTagBeanList.get(j) for
                    // child j.
                    allTagBeanList = GsonTools.getJsonList(response.data.toString(), TagBean.class);
                    if (allTagBeanList != null && allTagBeanList.size() > 0) {
                        // The counter shows the current selection size out of the cap of 5, e.g.
                        // three stored tags give "(3/5)".
                        mBinding.tvTagNum.setText("(" + curremtTagsBeans.size() + "/5)");
                        // With an empty or null tag list, nothing is added to fltAllTag.
                        addFlexbox(allTagBeanList);
                    }
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }

    /**
     * 已选择
     */
    private void addMyFlexbox(List<UserInfoBean.MemberBean.TagsBean> mCurrentBeans) {
        //现在只需要设置右边距和下边距即可
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One shared params object gives every chip the same right and bottom spacing.
        lp.rightMargin = getResources().getDimensionPixelOffset(R.dimen.x40);
        lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.x40);

        if (mCurrentBeans != null && mCurrentBeans.size() > 0) {
            // The row is cleared and fully rebuilt on each call, so repeated calls never leave
            // duplicate chips.
            mBinding.fltMyTag.removeAllViews();
            for (int i = 0; i < mCurrentBeans.size(); i++) {
                View inflate = getLayoutInflater().inflate(R.layout.item_tag_view, null);
                TextView textView = (TextView) inflate.findViewById(R.id.tv_tag);
                LinearLayout layout = (LinearLayout) inflate.findViewById(R.id.layout);
                textView.setText(mCurrentBeans.get(i).getName());
                layout.setSelected(false);
                // The index is fixed when the chip is built. It stays valid because any removal
                // rebuilds the whole row with fresh indexes.
                int finalI = i;
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If the full tag list has not loaded yet, count is 0 and only the local
                        // removal below happens.
                        int count = mBinding.fltAllTag.getChildCount();
                        for (int j = 0; j < count; j++) {
                            BaseTextView childAt = (BaseTextView) mBinding.fltAllTag.getChildAt(j);
                            // Matching is by name, not id. Every chip in fltAllTag whose text
                            // equals this tag's name is deselected and restyled.
                            if (childAt.getText().toString().equals(mCurrentBeans.get(finalI).getName())) {
                                childAt.setSelected(false);
                                allTagBeanList.get(j).setSelect(false);
                                childAt.setBackgroundResource(R.drawable.corners_15_stroke_9894a1);
                                childAt.setTextColor(ContextCompat.getColor(UpdateTagActivity.this, R.color.color_2A2422));
                            }
                        }
                        // remove(int) drops by position. Every caller passes curremtTagsBeans, so
                        // this shrinks the shared selection, and the counter on the next line
                        // reflects it, e.g. "(3/5)" becomes "(2/5)".
                        mCurrentBeans.remove(finalI);
                        mBinding.tvTagNum.setText("(" + curremtTagsBeans.size() + "/5)");
                        // Rebuilds the row so the remaining chips get new indexes from 0.
                        addMyFlexbox(mCurrentBeans);
                    }
                });
                mBinding.fltMyTag.addView(inflate, lp);
            }
        } else {
            // An empty or null list simply clears the row.
            mBinding.fltMyTag.removeAllViews();
        }
    }

    /**
     * 所有
     */
    private void addFlexbox(List<TagBean> allTags) {
        //现在只需要设置右边距和下边距即可
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = getResources().getDimensionPixelOffset(R.dimen.x40);
        lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.x40);
        // Exactly one chip is added per tag in list order, which keeps child j of fltAllTag paired
        // with allTags.get(j).
        for (int i = 0; i < allTags.size(); i++) {
            BaseTextView tv = new BaseTextView(this);
            tv.setText(allTags.get(i).getName());
            // A tag already in the current selection (matched by id) starts with the filled
            // white-text style. Otherwise it gets the outlined style.
            if (!isExit(allTags.get(i).getId())) {
                tv.setBackgroundResource(R.drawable.corners_15_stroke_9894a1);
                tv.setTextColor(ContextCompat.getColor(this, R.color.color_2A2422));
                tv.setSelected(false);
                allTags.get(i).setSelect(false);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.ts43));
                tv.setPadding(getResources().getDimensionPixelOffset(R.dimen.x50), getResources().getDimensionPixelOffset(R.dimen.x20),
                        getResources().getDimensionPixelOffset(R.dimen.x50), getResources().getDimensionPixelOffset(R.dimen.x20));

            } else {
                tv.setBackgroundResource(R.drawable.corners_15_solid_6c46aa);
                tv.setTextColor(ContextCompat.getColor(this, R.color.white));
                tv.setSelected(true);
                allTags.get(i).setSelect(true);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.ts43));
                tv.setPadding(getResources().getDimensionPixelOffset(R.dimen.x50), getResources().getDimensionPixelOffset(R.dimen.x20),
                        getResources().getDimensionPixelOffset(R.dimen.x50), getResources().getDimensionPixelOffset(R.dimen.x20));
            }
            // Captured index used to reach the matching TagBean from the click handler.
            int finalI = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view's selected flag decides whether this tap adds or removes the tag.
                    if (!v.isSelected()) {

                        // Enforces the cap: with 5 tags chosen, tapping an unselected chip only
                        // shows a toast and leaves the chip unchanged.
                        if (curremtTagsBeans != null && curremtTagsBeans.size() >= 5) {
                            ToastUtils.show("最多选择5个");
                            return;
                        }
                        v.setSelected(true);
                        allTags.get(finalI).setSelect(true);//不管有没有在currentTagBeans中存在，只要是点击的他就是
                        // 选中状态
                        v.setBackgroundResource(R.drawable.corners_15_solid_6c46aa);
                        ((TextView) v).setTextColor(ContextCompat.getColor(UpdateTagActivity.this, R.color.white));
                        // Updates the shared selection and rebuilds the top row after the chip is
                        // restyled.
                        addMyTagData(allTags, finalI);
                    } else {
                        v.setSelected(false);
                        allTags.get(finalI).setSelect(false);
                        v.setBackgroundResource(R.drawable.corners_15_stroke_9894a1);
                        ((TextView) v).setTextColor(ContextCompat.getColor(UpdateTagActivity.this, R.color.color_2A2422));
                        // Removes the matching entry from the selection and rebuilds the top row.
                        deleteMyTagData(allTags, finalI);
                    }
                }
            });
            mBinding.fltAllTag.addView(tv, lp);
        }

    }

    private void addMyTagData(List<TagBean> allTags, int finalI) {
        // Skips the add if the id is already selected, so the same tag can't be added twice.
        if (!isExit(allTags.get(finalI).getId())) {
            UserInfoBean.MemberBean.TagsBean tagsBean = new UserInfoBean.MemberBean.TagsBean();
            tagsBean.setName(allTags.get(finalI).getName());
            tagsBean.setId(allTags.get(finalI).getId());
            curremtTagsBeans.add(tagsBean);
            mBinding.tvTagNum.setText("(" + curremtTagsBeans.size() + "/5)");
            addMyFlexbox(curremtTagsBeans);
        }
    }

    /**
     * 删除当前选择的标签
     */
    private void deleteMyTagData(List<TagBean> allTags, int finalI) {
        // Acts only when the tag's id is currently selected. Otherwise neither the counter nor the
        // row is touched.
        if (isExit(allTags.get(finalI).getId())) {
            if (curremtTagsBeans != null && curremtTagsBeans.size() > 0) {
                for (int j = 0; j < curremtTagsBeans.size(); j++) {
                    if (curremtTagsBeans.get(j).getId() == allTags.get(finalI).getId()) {
                        curremtTagsBeans.remove(j);
                    }
                }
            }
            mBinding.tvTagNum.setText("(" + curremtTagsBeans.size() + "/5)");
            addMyFlexbox(curremtTagsBeans);
        }

    }

    /**
     * 当前点击的item是否已经选择
     */
    private boolean isExit(int tagId) {
        // Linear scan by id. A null or empty selection returns false.
        if (curremtTagsBeans != null && curremtTagsBeans.size() > 0) {
            for (int j = 0; j < curremtTagsBeans.size(); j++) {
                if (curremtTagsBeans.get(j).getId() == tagId) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<TagBean> allTagBeanList = new ArrayList<>();
    private List<UserInfoBean.MemberBean.TagsBean> curremtTagsBeans = new ArrayList<>();
    private int memberTagSize;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            // Disposing cancels pending tag or update requests, so their callbacks don't run
            // against a destroyed screen.
            mDisposables.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_top:
                finish();
                break;
            case R.id.tv_next://下一步
                LogUtils.i(TAG, "getSelectTag :" + getSelectTag());
                // getSelectTag returns "" when nothing is chosen, so this stops the request and
                // prompts the member to pick a tag.
                if (TextUtils.isEmpty(getSelectTag())) {
                    ToastUtils.show("请选择标签");
                    return;
                }
                postUserTag();
                break;
        }
    }

    /**
     * 上传用户信息
     */
    private void postUserTag() {
        SortedMap<String, Object> mSortedMap = new TreeMap<>();
        // Drops the trailing comma, e.g. "1,2,3," becomes "1,2,3". The length is at least 2 here
        // because onClick has already rejected the empty string.
        mSortedMap.put("member_tag_ids", getSelectTag().substring(0, getSelectTag().length() - 1));
        mSortedMap.put("member_id", UserInfoUtils.getInstance().getMemberId());
        // Called before serialization, so any entries it puts in the sorted map end up in the JSON
        // body.
        HeadParamsUtils.setmParams(mSortedMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(mSortedMap));
        // The member id goes both in the body and as a separate argument to changeUserInfo.
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.changeUserInfo(requestBody, UserInfoUtils.getInstance().getMemberId()), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response<JsonObject> response) {
                if (response.code == Constant.SUCCESS) {
                    ToastUtils.show("修改成功");
                    // Posts the refresh action on the default EventBus before this screen
                    // finishes.
                    EventBus.getDefault().post(new MessageEvent("action_refresh_user_info"));
                    finish();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));
    }

    /**
     * Joins the selected ids in selection order, each followed by a comma, e.g. ids 1, 2, 3 give
     * "1,2,3,". An empty selection gives "".
     */
    public String getSelectTag() {
        StringBuilder builder = new StringBuilder();
        if (curremtTagsBeans != null && curremtTagsBeans.size() > 0) {
            for (int i = 0; i < curremtTagsBeans.size(); i++) {
                builder.append(curremtTagsBeans.get(i).getId() + ",");//1,2,3,4
            }
        }
        return builder.toString();
    }
}
