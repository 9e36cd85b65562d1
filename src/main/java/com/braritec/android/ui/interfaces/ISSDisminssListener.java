/*
 * Declares one callback that receives the DialogInterface when a dialog is dismissed.
 */
package com.braritec.android.ui.interfaces;

import android.content.DialogInterface;

public interface ISSDisminssListener {
    void onDismiss(DialogInterface dialogInterface);
}
