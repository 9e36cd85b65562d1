/*
 * A bottom dialog that asks the user to accept the user agreement and privacy policy. It cannot be
 * dismissed with back or an outside tap, so it closes only through the agree or decline buttons.
 * Both buttons pass their view to one OnRoomMenuClickListener. Two hint paragraphs get tappable
 * keywords. Each keyword opens a web page whose address is the configured base address plus an
 * article id from the app init info, or a fixed default address when any of that is missing.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.azhon.appupdate.utils.ApkUtil;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.databinding.DialogUserAgreeBinding;
import com.hs.shenglang.interfaces.OnRoomMenuClickListener;
import com.hs.shenglang.ui.web.WebNativeActivity;
import com.braritec.android.basic.os.TextClickParam;
import com.braritec.android.basic.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户协议
 */
public class UserAgreeDialog extends BaseBottomDialog implements View.OnClickListener {
    /**
     * Set from the base class's viewDataBinding after setContentView. It has to be cast only after
     * that call, or it would not refer to this layout.
     */
    private DialogUserAgreeBinding mBinding;
    /**
     * Null until setMenuClickListener is called; button taps made before then do nothing.
     */
    private OnRoomMenuClickListener callback;

    private Activity mActivity;
    /**
     * May be null; each link handler checks it before building an address.
     */
    private AppInitInfoBean mAppInitInfoBean;

    public UserAgreeDialog(Activity activity, AppInitInfoBean appInitInfoBean) {
        super(activity);
        mActivity = activity;
        mAppInitInfoBean = appInitInfoBean;
        setContentView(R.layout.dialog_user_agree);
        mBinding = (DialogUserAgreeBinding) viewDataBinding;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mBinding.tvAgree.setOnClickListener(this);
        mBinding.tvNoAgree.setOnClickListener(this);
        // The title puts the installed app's name, read through ApkUtil, between the fixed welcome
        // words.
        mBinding.tvTitle.setText("欢迎您使用" + ApkUtil.getAppName(getContext()) + "APP！");
        setHighlightListener();
        setHighlight2Listener();
    }

    /**
     * Agree and decline both end here, so the listener has to tell them apart by the view it is
     * given.
     */
    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.clickMenu(v);
        }
    }

    public void setMenuClickListener(OnRoomMenuClickListener listener) {
        callback = listener;
    }

    private void setHighlightListener() {
        // The paragraph is taken from the layout's current text, and each "XXXX" is replaced with
        // eight spaces before the keywords are styled.
        String mContentText = mBinding.tvHintContentSecond.getText().toString().replace("XXXX", "        ");
        List<TextClickParam> textClickParams = new ArrayList<>();

        // Each param pairs a keyword with a color, no underline and a tap handler. The two params
        // are collected and applied together.
        TextClickParam textClickParam = new TextClickParam.Builder()
                .keyword("《用户协议》")
                .color(mActivity.getResources().getColor(R.color.color_ff3622))
                .underline(false)
                .OnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All five checks must pass to use the configured address: the bean,
                        // configure and article are present, the base address is not empty, and
                        // the user agreement id is not 0. The id is appended as text with no
                        // separator, so a base ending in "id=" and an id of 7 gives that base
                        // followed by "7".
                        if (mAppInitInfoBean != null && mAppInitInfoBean.getConfigure() != null && !TextUtils.isEmpty(mAppInitInfoBean.getConfigure().getArticle_full_text_h5_url())
                                && mAppInitInfoBean.getArticle() != null && mAppInitInfoBean.getArticle().getUser_agreement() != 0) {
                            WebNativeActivity.Companion.startWebActivity(mActivity, mAppInitInfoBean.getConfigure().getArticle_full_text_h5_url() + mAppInitInfoBean.getArticle().getUser_agreement(), "用户协议");
                        } else {
                            // Used when any check above fails, for example when the dialog was
                            // built with a null init bean.
                            WebNativeActivity.Companion.startWebActivity(mActivity, "https://mobile.app.example/#/pages/h5/article?id=24",
                                    "用户协议");
                        }
                    }
                })
                .build();
        textClickParams.add(textClickParam);
        textClickParam = new TextClickParam.Builder()
                .keyword("《隐私协议》")
                .color(mActivity.getResources().getColor(R.color.color_ff3622))
                .underline(false)
                .OnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same rule as the user agreement link, but it uses the privacy policy id
                        // and its own fallback address.
                        if (mAppInitInfoBean != null && mAppInitInfoBean.getConfigure() != null && !TextUtils.isEmpty(mAppInitInfoBean.getConfigure().getArticle_full_text_h5_url())
                                && mAppInitInfoBean.getArticle() != null && mAppInitInfoBean.getArticle().getPrivacy_policy() != 0) {
                            WebNativeActivity.Companion.startWebActivity(mActivity, mAppInitInfoBean.getConfigure().getArticle_full_text_h5_url() + mAppInitInfoBean.getArticle().getPrivacy_policy(), "隐私协议");
                        } else {
                            WebNativeActivity.Companion.startWebActivity(mActivity, "https://mobile.app.example/#/pages/h5/article?id=25",
                                    "隐私协议");
                        }
                    }
                })
                .build();
        textClickParams.add(textClickParam);

        // A fully transparent highlight color, so tapping a keyword leaves no colored background
        // behind it.
        mBinding.tvHintContentSecond.setHighlightColor(Color.parseColor("#00000000"));
        // Passes the edited text and both keyword params to StringUtil.textHighlight for the
        // second paragraph.
        StringUtil.textHighlight(mBinding.tvHintContentSecond, mContentText, textClickParams);
    }

    /**
     * Gives the third paragraph the same two keyword links, with the same address rules, as
     * setHighlightListener gives the second.
     */
    private void setHighlight2Listener() {
        String mContentText = mBinding.tvHintContentThird.getText().toString().replace("XXXX", "        ");
        List<TextClickParam> textClickParams = new ArrayList<>();

        TextClickParam textClickParam = new TextClickParam.Builder()
                .keyword("《用户协议》")
                .color(mActivity.getResources().getColor(R.color.color_ff3622))
                .underline(false)
                .OnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the configured address only when every part exists and the user
                        // agreement id is non-zero; otherwise it uses the fixed address.
                        if (mAppInitInfoBean != null && mAppInitInfoBean.getConfigure() != null && !TextUtils.isEmpty(mAppInitInfoBean.getConfigure().getArticle_full_text_h5_url())
                                && mAppInitInfoBean.getArticle() != null && mAppInitInfoBean.getArticle().getUser_agreement() != 0) {
                            WebNativeActivity.Companion.startWebActivity(mActivity, mAppInitInfoBean.getConfigure().getArticle_full_text_h5_url() + mAppInitInfoBean.getArticle().getUser_agreement(), "用户协议");
                        } else {
                            WebNativeActivity.Companion.startWebActivity(mActivity, "https://mobile.app.example/#/pages/h5/article?id=24",
                                    "用户协议");
                        }
                    }
                })
                .build();
        textClickParams.add(textClickParam);
        textClickParam = new TextClickParam.Builder()
                .keyword("《隐私协议》")
                .color(mActivity.getResources().getColor(R.color.color_ff3622))
                .underline(false)
                .OnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The same checks, keyed on the privacy policy id.
                        if (mAppInitInfoBean != null && mAppInitInfoBean.getConfigure() != null && !TextUtils.isEmpty(mAppInitInfoBean.getConfigure().getArticle_full_text_h5_url())
                                && mAppInitInfoBean.getArticle() != null && mAppInitInfoBean.getArticle().getPrivacy_policy() != 0) {
                            WebNativeActivity.Companion.startWebActivity(mActivity, mAppInitInfoBean.getConfigure().getArticle_full_text_h5_url() + mAppInitInfoBean.getArticle().getPrivacy_policy(), "隐私协议");
                        } else {
                            WebNativeActivity.Companion.startWebActivity(mActivity, "https://mobile.app.example/#/pages/h5/article?id=25",
                                    "隐私协议");
                        }
                    }
                })
                .build();
        textClickParams.add(textClickParam);

        // Transparent again, so taps on the third paragraph show no highlight either.
        mBinding.tvHintContentThird.setHighlightColor(Color.parseColor("#00000000"));
        StringUtil.textHighlight(mBinding.tvHintContentThird, mContentText, textClickParams);
    }

}
