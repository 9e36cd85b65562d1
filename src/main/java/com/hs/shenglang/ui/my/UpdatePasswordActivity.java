/*
 * Shows a change-password form with old, new and confirmation fields, each with its own clear icon
 * and show/hide icon. Every edit runs that field's text watcher, which shows or hides its icons
 * and re-checks whether the save button is enabled. All icon and save clicks go through one
 * onClick switch. Per-field status ints record whether each field is masked, so the clear and show
 * handlers must keep them in step with the transformation method they apply. Saving compares the
 * trimmed new and confirmation values.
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
import com.hs.shenglang.databinding.ActivityUpdatePasswordBinding;
import com.hs.shenglang.net.AppApi;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;

import io.reactivex.disposables.CompositeDisposable;

public class UpdatePasswordActivity extends BaseActivity<ActivityUpdatePasswordBinding, IPresenter> implements View.OnClickListener {
    private CompositeDisposable mDisposables;
    private AppApi appApi;


    /**
     * Each status is 0 while the field is masked and 1 while it shows plain text; a show-icon
     * click flips it and a clear click forces it back to 0.
     */
    private int oldPassStatus; //0 密文 1 明文
    private int newPassStatus; //0 密文 1 明文
    private int aginPassStatus; //0 密文 1 明文
    /**
     * Starts the screen with a bare intent that carries no extras, so nothing needs to be passed
     * in.
     */
    public static void startUpdatePasswordActivity(Context context) {
        Intent intent = new Intent(context, UpdatePasswordActivity.class);
        context.startActivity(intent);
    }
    /**
     * 初始化布局
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_update_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBinding.tvTitle.setText("设置新密码");
        // All seven clickable views share this activity's onClick, which tells them apart by view
        // id.
        mBinding.ivNewClear.setOnClickListener(this);
        mBinding.ivNewInputIconShow.setOnClickListener(this);
        mBinding.ivAginClear.setOnClickListener(this);
        mBinding.ivAginInputIconShow.setOnClickListener(this);
        mBinding.ivOldClear.setOnClickListener(this);
        mBinding.ivOldInputIconShow.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);


        // Only afterTextChanged does work, so the checks below see the field's final content after
        // each edit.
        mBinding.etNewPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button state is recomputed on every edit of any field, because enabling
                // depends on all three lengths together.
                setButtonSelectStatus();
                // Emptying the field, including through the clear icon's setText(""), sets both
                // icons to INVISIBLE rather than GONE, so they keep their layout space.
                if (!TextUtils.isEmpty(editable.toString())) {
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setButtonSelectStatus();
                if (!TextUtils.isEmpty(editable.toString())) {
                    mBinding.ivAginClear.setVisibility(View.VISIBLE);
                    mBinding.ivAginInputIconShow.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivAginClear.setVisibility(View.INVISIBLE);
                    mBinding.ivAginInputIconShow.setVisibility(View.INVISIBLE);
                }
            }
        });
        mBinding.etOldPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setButtonSelectStatus();
                if (!TextUtils.isEmpty(editable.toString())) {
                    mBinding.ivOldClear.setVisibility(View.VISIBLE);
                    mBinding.ivOldInputIconShow.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivOldClear.setVisibility(View.INVISIBLE);
                    mBinding.ivOldInputIconShow.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Enables save only when every field holds at least 6 characters. For lengths 6, 8 and 5 the
     * button stays grey and disabled until the third field reaches 6. Lengths count raw
     * characters, spaces included, while doSave trims before comparing.
     */
    private void setButtonSelectStatus() {
        if(mBinding.etNewPass.length()>=6&&mBinding.etAginPass.length()>=6&&mBinding.etOldPass.length()>=6){
            mBinding.tvSave.setBackgroundResource(R.drawable.corners_80_solid_main_color);
            mBinding.tvSave.setTextColor(getResources().getColor(R.color.black_444444));
            // A disabled view does not dispatch clicks, so the tv_save case in onClick runs only
            // while all three lengths are at least 6.
            mBinding.tvSave.setEnabled(true);
        }else{
            mBinding.tvSave.setBackgroundResource(R.drawable.corners_80_solid_grey_e7e8ed);
            mBinding.tvSave.setTextColor(getResources().getColor(R.color.grey_8994a7));
            mBinding.tvSave.setEnabled(false);
        }
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }


    /**
     * activity生命周期结束时调用
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The disposable is released only if one was created; the null check avoids a crash when
        // it was not.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_agin_clear: {
                // Clearing first restores the masked icon, transformation and status, so refilled
                // text starts hidden. setText("") then fires the watcher, which hides the icons
                // and disables save.
                mBinding.ivAginInputIconShow.setImageResource(R.mipmap.input_icon_close);
                mBinding.etAginPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Moves the cursor to the end after the transformation change; this runs before
                // the text is emptied, so it uses the old length.
                mBinding.etAginPass.setSelection(mBinding.etAginPass.length());
                aginPassStatus=0;
                mBinding.etAginPass.setText("");
            }
            break;
            case R.id.iv_agin_input_icon_show: {
                // Status 0 (masked) switches to plain text via HideReturnsTransformationMethod and
                // the show icon. Any other value switches back to masking and the close icon. The
                // cursor is put back at the end in both branches.
                if(aginPassStatus==0){
                    mBinding.ivAginInputIconShow.setImageResource(R.mipmap.input_icon_show);
                    mBinding.etAginPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.etAginPass.setSelection(mBinding.etAginPass.length());
                    aginPassStatus=1;
                }else {
                    mBinding.ivAginInputIconShow.setImageResource(R.mipmap.input_icon_close);
                    mBinding.etAginPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.etAginPass.setSelection(mBinding.etAginPass.length());
                    aginPassStatus=0;
                }
            }
            break;
            case R.id.iv_new_clear: {
                mBinding.ivNewInputIconShow.setImageResource(R.mipmap.input_icon_close);
                mBinding.etNewPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mBinding.etNewPass.setSelection(mBinding.etNewPass.length());
                newPassStatus=0;
                mBinding.etNewPass.setText("");
            }
            break;
            case R.id.iv_new_input_icon_show: {
                if(newPassStatus==0){
                    mBinding.ivNewInputIconShow.setImageResource(R.mipmap.input_icon_show);
                    mBinding.etNewPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.etNewPass.setSelection(mBinding.etNewPass.length());
                    newPassStatus=1;
                }else {
                    mBinding.ivNewInputIconShow.setImageResource(R.mipmap.input_icon_close);
                    mBinding.etNewPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.etNewPass.setSelection(mBinding.etNewPass.length());
                    newPassStatus=0;
                }
            }
            break;
            case R.id.iv_old_clear: {
                mBinding.ivOldInputIconShow.setImageResource(R.mipmap.input_icon_close);
                mBinding.etOldPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mBinding.etOldPass.setSelection(mBinding.etOldPass.length());
                oldPassStatus=0;
                mBinding.etOldPass.setText("");
            }
            break;
            case R.id.iv_old_input_icon_show: {
                if(oldPassStatus==0){
                    mBinding.ivOldInputIconShow.setImageResource(R.mipmap.input_icon_show);
                    mBinding.etOldPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.etOldPass.setSelection(mBinding.etOldPass.length());
                    oldPassStatus=1;
                }else {
                    mBinding.ivOldInputIconShow.setImageResource(R.mipmap.input_icon_close);
                    mBinding.etOldPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.etOldPass.setSelection(mBinding.etOldPass.length());
                    oldPassStatus=0;
                }
            }
            break;
            case R.id.tv_save: {
                doSave();
            }
            break;
            default:
                break;
        }
    }

    private void doSave() {
        // Both values are trimmed, so "abc123 " and "abc123" count as equal; the old-password
        // field is not read here.
        String newPass=mBinding.etNewPass.getText().toString().trim();
        String aginPass=mBinding.etAginPass.getText().toString().trim();
        // Exact, case-sensitive comparison. A mismatch only shows a toast and leaves all three
        // fields as they are.
        if(!newPass.equals(aginPass)){
            ToastUtils.show("新密码与确认密码不一致，请重新输入");
        }
    }
}
