package com.hs.shenglang.view;

import android.app.Activity;
import android.view.View;

import com.hs.shenglang.R;
import com.hs.shenglang.interfaces.OnRoomMenuClickListener;

/**
 * Teenager-mode notice shown at start: "go to young mode" hands the click to the menu listener;
 * either button closes the dialog.
 */
public class YoungModeDialog extends BaseBottomDialog {
    private OnRoomMenuClickListener callback;

    public YoungModeDialog(Activity act_context) {
        super(act_context);
        setContentView(R.layout.dialog_young_mode);
        findViewById(R.id.tv_go_young_mode).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setMenuClickListener(OnRoomMenuClickListener callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_go_young_mode && callback != null) {
            callback.clickMenu(v);
        }
        dismiss();
    }
}
