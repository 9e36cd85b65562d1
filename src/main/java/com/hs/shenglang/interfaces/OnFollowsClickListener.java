/*
 * Callback that reports a follows click by the item's position.
 */
package com.hs.shenglang.interfaces;

public interface OnFollowsClickListener {
    void onFollowsClick(int position);
}
