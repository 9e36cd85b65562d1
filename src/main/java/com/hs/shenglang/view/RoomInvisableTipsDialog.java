package com.hs.shenglang.view;

import android.app.Activity;
import android.view.View;

import com.hs.shenglang.R;

/**
 * Tells the user that the room is in invisible mode; the confirm button closes it.
 */
public class RoomInvisableTipsDialog extends BaseBottomDialog {

    public RoomInvisableTipsDialog(Activity act_context) {
        super(act_context);
        setContentView(R.layout.dialog_room_invisable_tips);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
