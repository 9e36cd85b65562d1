// Stand-in for the NetEase NIM UIKit (common.ui.dialog.EasyAlertDialog): a title, a message and OK / Cancel, built in code.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EasyAlertDialog extends Dialog {
    public EasyAlertDialog(Context context, CharSequence title, CharSequence message, boolean cancelable,
                           EasyAlertDialogHelper.OnDialogActionListener listener) {
        super(context);
        setCancelable(cancelable);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        root.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        root.addView(messageView);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            dismiss();
            listener.doOkAction();
        });
        root.addView(ok);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            dismiss();
            listener.doCancelAction();
        });
        root.addView(cancel);
        setContentView(root);
    }
}
