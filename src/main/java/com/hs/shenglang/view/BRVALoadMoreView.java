/*
 * Supplies the load-more footer to BaseRecyclerViewAdapterHelper. The root view is inflated from
 * brva_load_more_view through its binding, and each state getter returns the child with the
 * matching id for the adapter to show or hide.
 */
package com.hs.shenglang.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hs.shenglang.R;
import com.hs.shenglang.databinding.BrvaLoadMoreViewBinding;

/**
 * The app's load-more footer for BaseRecyclerViewAdapterHelper lists (brva_load_more_view).
 */
public class BRVALoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToParent is false because the list adapter attaches the returned view itself.
        return BrvaLoadMoreViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot();
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}
