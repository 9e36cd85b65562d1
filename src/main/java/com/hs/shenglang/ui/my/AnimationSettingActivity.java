/*
 * Lets the user flip five persisted display switches: gift animation, message bubble, entry tip,
 * entry vehicle and vibrate vehicle. initData registers one listener on each switch and its row,
 * then sets every switch from SaveBeanUtils. In onClick, a switch and its row share one branch.
 * That branch inverts the stored value, saves it and reads it back into the switch, so storage
 * rather than the widget's own toggle decides what is shown.
 */
package com.hs.shenglang.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hs.shenglang.R;
import com.hs.shenglang.databinding.ActivityAnimationSettingBinding;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;

/**
 * 动画开关
 */
public class AnimationSettingActivity extends BaseActivity<ActivityAnimationSettingBinding, IPresenter> implements View.OnClickListener {


    /**
     * Plain launcher; all state comes from SaveBeanUtils, so no extras are needed.
     */
    public static void startAnimationSettingActivity(Context context) {
        Intent intent = new Intent(context, AnimationSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_animation_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayoutBinding.setTitle(getString(R.string.animation_switch));
        mBinding.rlyGiftAnimation.setOnClickListener(this);
        mBinding.rlyMsgBubble.setOnClickListener(this);
        mBinding.rlyEntryTip.setOnClickListener(this);
        mBinding.rlyEntryVehicle.setOnClickListener(this);
        mBinding.switchGift.setOnClickListener(this);
        mBinding.switchMsg.setOnClickListener(this);
        mBinding.switchEntryTip.setOnClickListener(this);
        mBinding.switchEntryVehicle.setOnClickListener(this);

        // The vibrate-vehicle pair gets the same listener as the others, so it is handled by the
        // shared onClick.
        mBinding.switchVibrateVehicle.setOnClickListener(this);
        mBinding.rlyVibrateVehicle.setOnClickListener(this);
        // The switches are set from storage each time the screen is created, so values saved
        // earlier appear when the screen is reopened.
        mBinding.switchGift.setChecked(SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.GiftSwitch));
        mBinding.switchMsg.setChecked(SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.MsgBubbleSwitch));
        mBinding.switchEntryTip.setChecked(SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.EntryTipSwitch));
        mBinding.switchEntryVehicle.setChecked(SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.EntryVehicleSwitch));
        mBinding.switchVibrateVehicle.setChecked(SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.VibrateVehicleSwitch));
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    @Override
    public boolean isLoadTitleLayout() {
        return true;
    }

    /**
     * Nothing is held open by this screen, so there is nothing to release beyond super.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        // A tap on a row or on its switch reaches the same branch. A switch also toggles itself
        // when clicked, but the branch then overwrites that with the stored value.
        switch (view.getId()) {

            case R.id.rly_entry_tip:
            case R.id.switch_entry_tip:
                // Read, invert, save, read again. Example: stored true, tap, false is saved, false
                // is read back, so the switch shows unchecked. Whatever the switch showed before
                // the tap does not enter into it.
                SaveBeanUtils.getInstance().saveSwitchState(SaveBeanUtils.EntryTipSwitch, !SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.EntryTipSwitch));
                mBinding.switchEntryTip.setChecked(SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.EntryTipSwitch));
                break;

            case R.id.rly_entry_vehicle:
            case R.id.switch_entry_vehicle:
                // Same read, invert, save pattern for the entry-vehicle key.
                SaveBeanUtils.getInstance().saveSwitchState(SaveBeanUtils.EntryVehicleSwitch, !SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.EntryVehicleSwitch));
                mBinding.switchEntryVehicle.setChecked(SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.EntryVehicleSwitch));
                break;

            case R.id.rly_gift_animation:
            case R.id.switch_gift:
                // Same pattern for the gift key; the switch only ever shows what getSwitchState
                // returns after the save.
                SaveBeanUtils.getInstance().saveSwitchState(SaveBeanUtils.GiftSwitch, !SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.GiftSwitch));
                mBinding.switchGift.setChecked(SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.GiftSwitch));
                break;
            case R.id.rly_msg_bubble:
            case R.id.switch_msg:
                SaveBeanUtils.getInstance().saveSwitchState(SaveBeanUtils.MsgBubbleSwitch, !SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.MsgBubbleSwitch));
                mBinding.switchMsg.setChecked(SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.MsgBubbleSwitch));
                break;
            case R.id.rly_vibrate_vehicle:
            case R.id.switch_vibrate_vehicle:
                // Same pattern for the vibrate-vehicle key.
                SaveBeanUtils.getInstance().saveSwitchState(SaveBeanUtils.VibrateVehicleSwitch, !SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.VibrateVehicleSwitch));
                mBinding.switchVibrateVehicle.setChecked(SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.VibrateVehicleSwitch));
                break;
        }
    }

}
