/*
 * Shows a list of tags fetched from the server as toggleable chips in a wrapping flex layout, lets
 * the user pick up to five, then continues to MainActivity. tagBeanList is the shared state: the
 * fetch replaces it, each chip's click handler flips the select flag of its own entry, and
 * getSelectNum and getSelectTag read those flags. On "next", an empty selection opens MainActivity
 * directly; otherwise the selected ids are posted as one comma-joined string, and MainActivity
 * opens only when the server reports success. Both network subscriptions are held in one
 * CompositeDisposable that onDestroy disposes.
 */
package com.hs.shenglang.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.TagBean;
import com.hs.shenglang.databinding.ActivityChoiceTagBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.qmui.QMUIDisplayHelper;
import com.braritec.android.basic.widget.BaseTextView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 选择标签
 */
public class ChoiceTagActivity extends BaseActivity<ActivityChoiceTagBinding, IPresenter> implements View.OnClickListener {
    private String TAG = "ChoiceTagActivity";
    /**
     * Created in initData and disposed in onDestroy, so it stays null until initData has run.
     */
    private CompositeDisposable mDisposables;
    private AppApi appApi;

    /**
     * Each chip's click handler refers to its entry here by index, so a chip and its entry stay
     * paired only while this list is not replaced after the chips are built.
     */
    private List<TagBean> tagBeanList=new ArrayList<>();

    /**
     * activity跳转
     *
     * @param activity 源activity
     */
    public static void startChoiceTagActivity(Activity activity) {
        Intent intent = new Intent(activity, ChoiceTagActivity.class);
        // Launched for result with request code 3, which the calling activity can match in
        // onActivityResult.
        activity.startActivityForResult(intent, 3);
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_choice_tag;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        addStatusBarHeight();
        mBinding.tvNext.setOnClickListener(this);
        mBinding.tvGoTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip path: opens MainActivity without sending any tags, and this activity is not
                // finished.
                startActivity(new Intent(ChoiceTagActivity.this,MainActivity.class));
            }
        });

        // appApi and mDisposables must be set before getTagData, which uses both.
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();

        getTagData();
    }


    /**
     * 给title添加状态栏高度
     */
    private void addStatusBarHeight() {
        int statusHeight = QMUIDisplayHelper.getStatusBarHeight(this);

        // The title bar height becomes the y116 dimension plus the status bar height, e.g. 116px +
        // 72px = 188px, so the title content sits below the status bar.
        int height = getResources().getDimensionPixelOffset(R.dimen.y116);
        height += statusHeight;
        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) mBinding.clTitle.getLayoutParams();
        linearParams.height = height;
        mBinding.clTitle.setLayoutParams(linearParams);
    }

    private void getTagData() {

        mDisposables.add(RxUtils.rx(appApi.getTag(),
                new OnNextOnError<Response>() {
                    @Override
                    public void onError(Response response) {
                        LogUtils.i(TAG, "onError :" + response.msg);
                        ToastUtils.show(response.getMsg());
                    }

                    @Override
                    public void onNext(Response response) {
                        LogUtils.i(TAG, "onNext :" + response.data);
                        // Only a success code parses data into TagBean entries. The parsed list
                        // replaces the field, and the chips are then built from it.
                        if (response.code.intValue() == Constant.SUCCESS) {
                            tagBeanList= GsonTools.getJsonList(response.data.toString(),TagBean.class);
                            addTag();
                        } else {
                            //获取失败
                            ToastUtils.show(response.getMsg());
                        }
                    }
                }));


    }

    private void addTag() {
        // Inflated without a parent, so the layout params are the defaults supplied by addView on
        // the content container.
        View contentView = getLayoutInflater().inflate(R.layout.item_tab_subcategory, null);
        FlexboxLayout flt_tag = contentView.findViewById(R.id.flt_tag);
        addFlexbox(flt_tag,tagBeanList);
        mBinding.llyContentView.addView(contentView);
    }
    private void addFlexbox(FlexboxLayout flexbox, List<TagBean> tagBeanList) {
        // One LayoutParams instance is reused for every chip. Only right and bottom margins are
        // set, which spaces chips from the next one in a row and from the next row.
        FlexboxLayout.LayoutParams itemParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Resources resources = getResources();
        int itemMargin = resources.getDimensionPixelOffset(R.dimen.x40);
        itemParams.leftMargin = 0;
        itemParams.rightMargin = itemMargin;
        itemParams.topMargin = 0;
        itemParams.bottomMargin = itemMargin;

        for (int i = 0; i < tagBeanList.size(); i++) {
            BaseTextView view = new BaseTextView(this);
            String name = tagBeanList.get(i).getName();
            view.setText(name);
            view.setBackgroundResource(R.drawable.bg_choice_tag_normal);
            view.setTextColor(ColorUtils.getColor(R.color.color_141414));
            view.setSelected(false);
            // Resets the model flag so it matches the chip's unselected look; the counting and
            // id-collecting methods read only these flags.
            tagBeanList.get(i).setSelect(false);
            // The dimension is already in pixels, so the size is applied in px rather than sp.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.ts43));
            int leftPadding = resources.getDimensionPixelOffset(R.dimen.x50);
            int topPadding = resources.getDimensionPixelOffset(R.dimen.x20);
            int rightPadding = resources.getDimensionPixelOffset(R.dimen.x50);
            int bottomPadding = resources.getDimensionPixelOffset(R.dimen.x20);
            view.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
            //点击监听
            int finalI = i;
            // finalI is an effectively final copy of i, which the anonymous listener needs to
            // reach its own list entry.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The limit is checked only when selecting. With five flags already set, a
                    // sixth tap shows a toast and leaves the chip unchanged. Deselecting is always
                    // allowed.
                    if (!view.isSelected()) {
                        //设置选择是上限
                        int selectNum = getSelectNum();
                        if (selectNum>=5){
                            ToastUtils.show("最多选择5个");
                            return;
                        }

                        view.setSelected(true);
                        tagBeanList.get(finalI).setSelect(true);
                        view.setBackgroundResource(R.drawable.bg_choice_tag_selected);
                        ((TextView) view).setTextColor(ColorUtils.getColor(R.color.white));
                    } else {
                        //取消选择
                        view.setSelected(false);
                        tagBeanList.get(finalI).setSelect(false);
                        view.setBackgroundResource(R.drawable.bg_choice_tag_normal);
                        ((TextView) view).setTextColor(ColorUtils.getColor(R.color.color_141414));
                    }

                }
            });

            flexbox.addView(view, itemParams);
        }
    }

    /**
     * 获取已选择的数量
     */
    private int getSelectNum() {
        // Returns 0 for a null or empty list. Otherwise it counts entries whose select flag is
        // set, which the chip handlers keep in step with the views.
        int num=0;
        if (tagBeanList != null && tagBeanList.size()>0){
            for(int i=0;i<tagBeanList.size();i++){
                if (tagBeanList.get(i).isSelect()){
                    num++;
                }
            }
        }
        return num;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running before initData created the container.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only tv_next is routed here; tvGoTo has its own listener set in initData.
        if (id==R.id.tv_next){
            doChoiceTag();
        }
    }

    /**
     * 点击下一步按钮后，进行跳转逻辑
     */
    private void doChoiceTag() {
        // An empty string means no tag is selected, because getSelectTag appends only for selected
        // entries.
        if (TextUtils.isEmpty(getSelectTag())){
            //进行一个跳转
            startActivity(new Intent(ChoiceTagActivity.this,MainActivity.class));
        }else{
            postUserTag();
        }
    }

    /**
     * 修改用户的标签
     */
    private void postUserTag() {
        SortedMap<String, Object> map = new TreeMap<>();
        // Drops the trailing comma: with ids 3 and 7 selected, "3,7," becomes "3,7". doChoiceTag
        // calls this only when that string is non-empty, so the length is at least 2 here.
        map.put("member_tag_ids", getSelectTag().substring(0,getSelectTag().length()-1));
        map.put("member_id", UserInfoUtils.getInstance().getMemberId());
        // The TreeMap keeps keys in sorted order, so Gson writes them in that order in the JSON
        // body built below.
        HeadParamsUtils.setmParams(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        // The member id is sent both inside the body map and as a separate argument to
        // changeUserInfo.
        mDisposables.add(RxUtils.rx(this,LoadingConstant.FRAME, appApi.changeUserInfo(requestBody,UserInfoUtils.getInstance().getMemberId()),
                new OnNextOnError<Response<JsonObject>>() {
                    @Override
                    public void onError(Response response) {
                        LogUtils.i(TAG, "onError :" + response.msg);
                        ToastUtils.show(response.getMsg());
                    }

                    @Override
                    public void onNext(Response<JsonObject> response) {
                        // Only a success code moves on. Any other code shows the server message
                        // and keeps the user on this screen with the selection intact.
                        if (response.code.intValue() == Constant.SUCCESS) {
                            //修改成功跳转
                            startActivity(new Intent(ChoiceTagActivity.this,MainActivity.class));
                        } else {
                            //修改失败
                            ToastUtils.show(response.getMsg());
                        }
                    }
                }));
    }

    /**
     * 获取选择的标签。标签id以逗号分隔
     */
    public String getSelectTag(){
        // Concatenates the ids of the selected entries in list order, each followed by a comma.
        // For example, selecting entries with ids 3 and 7 gives "3,7,". It returns "" when the
        // list is null or empty, or when nothing is selected.
        String tagIds="";
        if (tagBeanList != null && tagBeanList.size()>0){
            for(int i=0;i<tagBeanList.size();i++){
                if (tagBeanList.get(i).isSelect()){
                    tagIds+=tagBeanList.get(i).getId()+",";
                }
            }
        }
        return tagIds;
    }
}
