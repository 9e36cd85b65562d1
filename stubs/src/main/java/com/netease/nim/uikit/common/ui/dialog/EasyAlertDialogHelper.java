// Stand-in for the NetEase NIM UIKit (common.ui.dialog.EasyAlertDialogHelper): makes EasyAlertDialogs.
package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;

public class EasyAlertDialogHelper {
    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    public static EasyAlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                       boolean cancelable, OnDialogActionListener listener) {
        return new EasyAlertDialog(context, title, message, cancelable, listener);
    }
}
