/*
 * Callback that reports a click on a list item's view and its position.
 */
package com.hs.shenglang.interfaces;

import android.view.View;

public interface OnRecyclerItemClickListener {
    void onItemClick(View view, int position);
}
