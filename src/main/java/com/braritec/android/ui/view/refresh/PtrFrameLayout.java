package com.braritec.android.ui.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;

/**
 * Pull-to-refresh frame around a list, with load-more at the list's end.
 * <p>
 * Pulling down (or autoRefresh) starts a refresh: isRefresh() is true and the handler's
 * onRefreshBegin runs, until refreshComplete(). A list's first load, before any refreshComplete(),
 * counts as a refresh too (the screens that fetch their first page without autoRefresh read it so). With load-more enabled, scrolling the RecyclerView
 * inside to its last row calls the OnLoadMoreListener once, showing a footer row (when the list's
 * adapter is a RecyclerAdapterWithHF), until loadMoreComplete(). No load-more starts during a
 * refresh, nor after loadMoreComplete(false).
 */
public class PtrFrameLayout extends SwipeRefreshLayout {
    private static final String LOADING_TEXT = "加载中...";

    private PtrDefaultHandler mPtrHandler;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoadingMore;
    private boolean mHasMore = true;
    private boolean mMoveDown = true;
    private boolean mRefreshed;
    private String mFootText = "";
    private TextView mFooterView;
    private RecyclerView mRecyclerView;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                checkLoadMore();
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                checkLoadMore();
            }
        }
    };

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mPtrHandler != null) {
                    mPtrHandler.onRefreshBegin(PtrFrameLayout.this);
                } else {
                    setRefreshing(false);
                }
            }
        });
    }

    public void setPtrHandler(PtrDefaultHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    /**
     * Starts a refresh as if pulled: the handler runs on the next frame, so one set right after
     * this call is the one that runs.
     */
    public void autoRefresh() {
        if (isRefreshing()) {
            return;
        }
        setRefreshing(true);
        post(new Runnable() {
            @Override
            public void run() {
                if (isRefreshing() && mPtrHandler != null) {
                    mPtrHandler.onRefreshBegin(PtrFrameLayout.this);
                }
            }
        });
    }

    public boolean isRefresh() {
        return isRefreshing() || !mRefreshed;
    }

    public void refreshComplete() {
        mRefreshed = true;
        setRefreshing(false);
    }

    /**
     * Whether pulling down may start a refresh.
     */
    public void setMoveDown(boolean moveDown) {
        mMoveDown = moveDown;
    }

    @Override
    public boolean canChildScrollUp() {
        return !mMoveDown || super.canChildScrollUp();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
        findRecyclerView();
    }

    public void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
        if (!enable) {
            mLoadingMore = false;
        }
        findRecyclerView();
        updateFooter();
    }

    public boolean isLoadMoreEnable() {
        return mLoadMoreEnable;
    }

    public void loadMoreComplete() {
        loadMoreComplete(true);
    }

    /**
     * Ends the running load-more; hasMore false keeps further ones from starting until the next
     * loadMoreComplete(true).
     */
    public void loadMoreComplete(boolean hasMore) {
        mLoadingMore = false;
        mHasMore = hasMore;
        updateFooter();
    }

    /**
     * Text of the footer row while no load-more is running.
     */
    public void setFootText(String text) {
        mFootText = text == null ? "" : text;
        updateFooter();
    }

    private void checkLoadMore() {
        if (!mLoadMoreEnable || !mHasMore || mLoadingMore || isRefreshing() || mOnLoadMoreListener == null
                || mRecyclerView == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0 || mRecyclerView.canScrollVertically(1)) {
            return;
        }
        mLoadingMore = true;
        updateFooter();
        mOnLoadMoreListener.loadMore();
    }

    private void updateFooter() {
        if (mRecyclerView == null || !(mRecyclerView.getAdapter() instanceof RecyclerAdapterWithHF)) {
            return;
        }
        RecyclerAdapterWithHF adapter = (RecyclerAdapterWithHF) mRecyclerView.getAdapter();
        if (mFooterView == null) {
            mFooterView = new TextView(getContext());
            mFooterView.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            mFooterView.setPadding(0, padding, 0, padding);
            mFooterView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mFooterView.setText(mLoadingMore ? LOADING_TEXT : mFootText);
        if (mLoadMoreEnable && !adapter.hasFooter(mFooterView)) {
            adapter.addFooter(mFooterView);
        } else if (!mLoadMoreEnable && adapter.hasFooter(mFooterView)) {
            adapter.removeFooter(mFooterView);
        }
    }

    private void findRecyclerView() {
        if (mRecyclerView != null) {
            return;
        }
        mRecyclerView = findRecyclerView(this);
        if (mRecyclerView != null) {
            mRecyclerView.addOnScrollListener(mScrollListener);
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
