/*
 * Callback that passes the clicked room menu view to its handler.
 */
package com.hs.shenglang.interfaces;

import android.view.View;

public interface OnRoomMenuClickListener {
    void clickMenu(View view);
}
