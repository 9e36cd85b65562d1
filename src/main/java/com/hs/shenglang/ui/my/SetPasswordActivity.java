/*
 * Lets the user set a login password through two masked input fields and submit it to the server.
 * Text watchers on both fields call setButtonSelectStatus, so the save button is enabled only
 * while each field holds at least six characters. The same watchers show or hide that field's
 * clear and visibility icons. The newPassStatus and aginPassStatus flags record whether each field
 * is shown in plain text (1) or masked (0), and onClick flips them. doSave checks that the trimmed
 * entries match and are long enough, encrypts the password and sends it through appApi, and each
 * request is held in mDisposables until onDestroy disposes them.
 */
package com.hs.shenglang.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.databinding.ActivitySetPasswordBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.utils.AesUtil;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.SortedMap;
import java.util.TreeMap;

public class SetPasswordActivity extends BaseActivity<ActivitySetPasswordBinding, IPresenter> implements View.OnClickListener {
    /**
     * 0 means etNewPass is masked and 1 means it shows plain text; both flags start at 0 by Java's
     * default and change only in onClick.
     */
    private int newPassStatus;
    private int aginPassStatus;

    private AppApi appApi;
    /**
     * Created in initData; every request from doSave is added here so onDestroy can dispose it and
     * stop callbacks that would otherwise toast or finish after the screen is gone.
     */
    private CompositeDisposable mDisposables;

    public static void startSetPasswordActivity(Context context) {
        context.startActivity(new Intent(context, SetPasswordActivity.class));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_set_password;
    }

    @Override
    public boolean isLoadTitleLayout() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayoutBinding.setTitle("设置登录密码");
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        mBinding.ivNewClear.setOnClickListener(this);
        mBinding.ivNewInputIconShow.setOnClickListener(this);
        mBinding.ivAginClear.setOnClickListener(this);
        mBinding.ivAginInputIconShow.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
        mBinding.etNewPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit of either field, because the save button depends on the
                // lengths of both.
                setButtonSelectStatus();
                // Icons follow the raw text, so a whitespace-only entry still counts as non-empty
                // here, unlike the focus listeners, which trim before checking.
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding.ivNewClear.setVisibility(View.VISIBLE);
                    mBinding.ivNewInputIconShow.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivNewClear.setVisibility(View.INVISIBLE);
                    mBinding.ivNewInputIconShow.setVisibility(View.INVISIBLE);
                }
            }
        });
        mBinding.etAginPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setButtonSelectStatus();
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding.ivAginClear.setVisibility(View.VISIBLE);
                    mBinding.ivAginInputIconShow.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivAginClear.setVisibility(View.INVISIBLE);
                    mBinding.ivAginInputIconShow.setVisibility(View.INVISIBLE);
                }
            }
        });
        // When this field gains focus, the other field's icons are hidden, so the icons follow the
        // focused field; this field's icons reappear only if its trimmed text is non-empty.
        mBinding.etNewPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.ivAginClear.setVisibility(View.INVISIBLE);
                    mBinding.ivAginInputIconShow.setVisibility(View.INVISIBLE);
                    String newPassTxt = mBinding.etNewPass.getText().toString().trim();
                    if (!TextUtils.isEmpty(newPassTxt)) {
                        mBinding.ivNewClear.setVisibility(View.VISIBLE);
                        mBinding.ivNewInputIconShow.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        mBinding.etAginPass.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.ivNewClear.setVisibility(View.INVISIBLE);
                    mBinding.ivNewInputIconShow.setVisibility(View.INVISIBLE);
                    String aginPassTxt = mBinding.etAginPass.getText().toString().trim();
                    if (!TextUtils.isEmpty(aginPassTxt)) {
                        mBinding.ivAginClear.setVisibility(View.VISIBLE);
                        mBinding.ivAginInputIconShow.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    /**
     * Uses untrimmed lengths: five digits plus a trailing space gives length 6 and enables the
     * button, and doSave then rejects that entry after trimming. The disabled state uses alpha 0.5
     * and setEnabled(false), so taps do not reach doSave.
     */
    private void setButtonSelectStatus() {
        if (mBinding.etNewPass.length() >= 6 && mBinding.etAginPass.length() >= 6) {
            mBinding.tvSave.setTextColor(getResources().getColor(R.color.white));
            mBinding.tvSave.setAlpha(1f);
            mBinding.tvSave.setEnabled(true);
        } else {
            mBinding.tvSave.setTextColor(getResources().getColor(R.color.white_alpha_50));
            mBinding.tvSave.setAlpha(0.5f);
            mBinding.tvSave.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending password request, so its onNext cannot call finish on a
        // destroyed activity.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing first returns the field to masked mode with the masked icon and status 0,
            // so a cleared field never stays in plain text; setText("") then fires the watcher,
            // which hides both icons and disables save.
            case R.id.iv_agin_clear:
                mBinding.ivAginInputIconShow.setImageResource(R.mipmap.input_icon_show_password);
                mBinding.etAginPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mBinding.etAginPass.setSelection(mBinding.etAginPass.length());
                aginPassStatus = 0;
                mBinding.etAginPass.setText("");
                break;
            case R.id.iv_agin_input_icon_show:
                // Status 0 switches to plain text through HideReturnsTransformationMethod, and
                // status 1 switches back to masking; in both branches setSelection keeps the
                // cursor at the end of the text.
                if (aginPassStatus == 0) {
                    mBinding.ivAginInputIconShow.setImageResource(R.mipmap.input_icon_show);
                    mBinding.etAginPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.etAginPass.setSelection(mBinding.etAginPass.length());
                    aginPassStatus = 1;
                } else {
                    mBinding.ivAginInputIconShow.setImageResource(R.mipmap.input_icon_show_password);
                    mBinding.etAginPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.etAginPass.setSelection(mBinding.etAginPass.length());
                    aginPassStatus = 0;
                }
                break;
            // Same reset-then-clear order as the confirmation field, applied to the new password
            // field.
            case R.id.iv_new_clear:
                mBinding.ivNewInputIconShow.setImageResource(R.mipmap.input_icon_show_password);
                mBinding.etNewPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mBinding.etNewPass.setSelection(mBinding.etNewPass.length());
                newPassStatus = 0;
                mBinding.etNewPass.setText("");
                break;
            case R.id.iv_new_input_icon_show:
                // Mirrors the confirmation toggle, using newPassStatus to choose between plain
                // text and masking.
                if (newPassStatus == 0) {
                    mBinding.ivNewInputIconShow.setImageResource(R.mipmap.input_icon_show);
                    mBinding.etNewPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.etNewPass.setSelection(mBinding.etNewPass.length());
                    newPassStatus = 1;
                } else {
                    mBinding.ivNewInputIconShow.setImageResource(R.mipmap.input_icon_show_password);
                    mBinding.etNewPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.etNewPass.setSelection(mBinding.etNewPass.length());
                    newPassStatus = 0;
                }
                break;
            case R.id.tv_save:
                doSave();
                break;
        }
    }

    private void doSave() {
        // Both values are trimmed before comparing, so a password with a trailing space and the
        // same password without it count as equal.
        String newPassTxt = mBinding.etNewPass.getText().toString().trim();
        String aginPassTxt = mBinding.etAginPass.getText().toString().trim();
        // The match check runs before the length check, so two unequal short entries get the
        // mismatch toast, not the length one.
        if (!newPassTxt.equals(aginPassTxt)) {
            ToastUtils.show("新密码与确认密码不一致，请重新输入");
            return;
        }
        // The trimmed password must still hold at least 6 characters.
        if (newPassTxt.length() < 6) {
            ToastUtils.show("密码长度不能少于6位");
            return;
        }
        // Every '=' character is removed from the encrypted text before it is sent as entry_str.
        String re = AesUtil.slEncrypt(newPassTxt).replace("=", "");

        SortedMap<String, Object> sortedMap = new TreeMap<>();
        sortedMap.put("entry_str", re);

        // The sorted map goes through HeadParamsUtils.setmParams before appApi uses it, so
        // whatever that call sets becomes part of the request.
        HeadParamsUtils.setmParams(sortedMap);
        // Runs with the FRAME loading style; the returned disposable is kept for onDestroy.
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.putMemberPassWord(sortedMap), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response response) {
                // The server message is shown on every response, but the screen closes only when
                // code equals Constant.SUCCESS; otherwise both fields stay filled so the user can
                // try again.
                ToastUtils.show(response.getMsg());
                if (response.code == Constant.SUCCESS) {
                    finish();
                }
            }

            @Override
            public void onError(Response response) {
                ToastUtils.show(response.getMsg());
            }
        }));
    }
}
