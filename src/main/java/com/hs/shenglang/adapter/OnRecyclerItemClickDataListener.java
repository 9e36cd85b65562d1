/*
 * Callback that receives a clicked item's data as a plain Object.
 */
package com.hs.shenglang.adapter;

public interface OnRecyclerItemClickDataListener {

    void onClick(Object object);
}
