package com.braritec.android.ui.ui.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import com.braritec.android.ui.R;

/**
 * Small loading dialog: a spinner in the middle of the screen over a dimmed background.
 */
public class DefaultLoadingDialog extends Dialog {

    public DefaultLoadingDialog(Context context) {
        super(context, R.style.DarkBackgroundDialog);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.CENTER);
    }
}
