/*
 * Callback that reports a like click by the item's position.
 */
package com.hs.shenglang.interfaces;

public interface OnLikeClickListener {
    void onLikeClick(int position);
}
