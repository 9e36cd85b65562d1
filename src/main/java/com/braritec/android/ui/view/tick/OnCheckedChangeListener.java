/*
 * Callback that receives a TickView and its new checked state.
 */
package com.braritec.android.ui.view.tick;

public interface OnCheckedChangeListener {
    void onCheckedChanged(TickView tickView, boolean isChecked);
}
