/*
 * Help screen listing four rows, each of which opens a web page in WebActivity. The page URL is
 * the configured article base URL joined with an article id, both read from the app init info
 * cached in SaveBeanUtils. The cached bean is looked up on the first click rather than when the
 * screen opens.
 */
package com.hs.shenglang.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.databinding.ActivityUserHelpBinding;
import com.hs.shenglang.ui.web.WebActivity;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;

public class UserHelpActivity extends BaseActivity<ActivityUserHelpBinding, IPresenter> implements View.OnClickListener {

    private AppInitInfoBean bean;

    /**
     * Opens the help screen with a plain intent and no extras.
     */
    public static void startSettingActivity(Context context) {
        Intent intent = new Intent(context, UserHelpActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_help;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title is set through titleLayoutBinding, which this screen asks the base class to
        // load.
        titleLayoutBinding.setTitle("在线帮助");

        mBinding.rlyHelp1.setOnClickListener(this);
        mBinding.rlyHelp2.setOnClickListener(this);
        mBinding.rlyHelp3.setOnClickListener(this);
        mBinding.rlyHelp4.setOnClickListener(this);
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // The cached bean is fetched lazily and kept once non-null. While the cache is empty, each
        // click retries the lookup.
        if(bean==null&&SaveBeanUtils.getInstance().getAppInitInfoBean()!=null){
            bean=SaveBeanUtils.getInstance().getAppInitInfoBean();
        }
        // Clicks do nothing unless both the configure and article parts are present, because every
        // URL needs one value from each.
        if(bean!=null&&bean.getConfigure()!=null&&bean.getArticle()!=null){
            switch (view.getId()) {
                case R.id.rly_help1: {
                    // The URL is plain string concatenation with no separator added, so the base
                    // URL must already end where the id belongs. The title passed to WebActivity
                    // is fixed per row.
                    WebActivity.startWebActivity(this, bean.getConfigure().getArticle_full_text_h5_url() + bean.getArticle().getUser_behavior_rule_id(), "用户行为规则");
                }
                break;
                case R.id.rly_help2: {
                    WebActivity.startWebActivity(this, bean.getConfigure().getArticle_full_text_h5_url() + bean.getArticle().getWallet_explain_id(), "钱包说明");
                }
                break;
                case R.id.rly_help3: {
                    WebActivity.startWebActivity(this, bean.getConfigure().getArticle_full_text_h5_url() + bean.getArticle().getAccount_pay_explain_id(), "帐号充值");
                }
                break;
                case R.id.rly_help4: {
                    WebActivity.startWebActivity(this, bean.getConfigure().getArticle_full_text_h5_url() + bean.getArticle().getRoom_manager_rule_id(), "聊天室管理规范");
                }
                break;
                default:
                    break;
            }
        }
    }
}
