package com.braritec.android.ui.view.refresh.loadmore;

/**
 * Called when the list was scrolled to its end and the next page should be loaded.
 */
public interface OnLoadMoreListener {
    void loadMore();
}
