/*
 * Presents a list's adapter with header rows before its items and footer rows after them, in the
 * order the headers and footers were added. The positions are headers, then the wrapped items,
 * then footers, so a position minus getHeadSize() is the wrapped adapter's own position. Headers
 * and footers get view types built from their index, and these types decode back to the view. Each
 * header or footer view is placed inside its own frame. An observer on the wrapped adapter sends
 * its changes on, shifted by the number of headers. On a grid, header and footer rows span the
 * full width.
 */
package com.braritec.android.ui.view.refresh.recyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list's adapter with header rows above and footer rows below its items. Changes the
 * wrapped adapter reports are passed on, shifted by the headers.
 */
public class RecyclerAdapterWithHF extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header i has type TYPE_HEADER + i and footer i has type TYPE_FOOTER + i. The wrapped
     * adapter's own types must lie outside these ranges, or onCreateViewHolder would take them for
     * a header or footer.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1000;

    private final RecyclerView.Adapter mAdapter;
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();

    public RecyclerAdapterWithHF(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        // The wrapped adapter's positions become this adapter's positions shifted by
        // getHeadSize(). For example, with 2 headers an insert at position 3 is announced at 5.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeadSize(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeadSize(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeadSize(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeadSize(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A moved range is not shifted and passed on: RecyclerView can only announce the
                // move of a single item, and a range may hold more than one, so the whole list is
                // refreshed.
                notifyDataSetChanged();
            }
        });
    }

    public void addHeader(View view) {
        mHeaders.add(view);
        // The new header is the last one, and so sits at index size - 1.
        notifyItemInserted(mHeaders.size() - 1);
    }

    public void addFooter(View view) {
        mFooters.add(view);
        // The new footer is the last row overall, and getItemCount() already counts it.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeFooter(View view) {
        int index = mFooters.indexOf(view);
        if (index >= 0) {
            mFooters.remove(index);
            // The removed footer's position is worked out from the index it had before removal.
            // For example, with 1 header, 5 items and footer index 0, that position is 6.
            notifyItemRemoved(getHeadSize() + mAdapter.getItemCount() + index);
        }
    }

    public boolean hasFooter(View view) {
        return mFooters.contains(view);
    }

    public int getHeadSize() {
        return mHeaders.size();
    }

    @Override
    public int getItemCount() {
        // For example, 2 headers, 5 items and 1 footer give 8 rows.
        return mHeaders.size() + mAdapter.getItemCount() + mFooters.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With the same counts, positions 0 and 1 get TYPE_HEADER and TYPE_HEADER + 1, positions 2
        // to 6 ask the wrapped adapter about 0 to 4, and position 7 has inner 5, which gives
        // TYPE_FOOTER + 0.
        if (position < mHeaders.size()) {
            return TYPE_HEADER + position;
        }
        int inner = position - mHeaders.size();
        if (inner < mAdapter.getItemCount()) {
            return mAdapter.getItemViewType(inner);
        }
        return TYPE_FOOTER + inner - mAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // Header and footer rows have no stable id, so they report NO_ID.
        int inner = position - mHeaders.size();
        if (inner >= 0 && inner < mAdapter.getItemCount()) {
            return mAdapter.getItemId(inner);
        }
        return RecyclerView.NO_ID;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Turns the type back into a header index, then into a footer index. Anything else is
        // created by the wrapped adapter.
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaders.size()) {
            return new HFViewHolder(wrap(mHeaders.get(viewType - TYPE_HEADER)));
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + mFooters.size()) {
            return new HFViewHolder(wrap(mFooters.get(viewType - TYPE_FOOTER)));
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows are bound in their frame at creation and need nothing here; rows past the
        // items are footers.
        int inner = position - mHeaders.size();
        if (inner >= 0 && inner < mAdapter.getItemCount()) {
            mAdapter.onBindViewHolder(holder, inner);
        } else if (inner >= 0) {
            bindFooter(holder, inner);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int inner = position - mHeaders.size();
        // Payload binds pass on to the wrapped adapter the same way; footers ignore the payloads.
        if (inner >= 0 && inner < mAdapter.getItemCount()) {
            mAdapter.onBindViewHolder(holder, inner, payloads);
        } else if (inner >= 0) {
            bindFooter(holder, inner);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The wrapped adapter is told first, then a grid's span lookup is wrapped.
        mAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Header and footer rows take the whole span count. An item row asks the
                    // lookup that was set before, using the item's own position, so header rows do
                    // not shift it.
                    int inner = position - mHeaders.size();
                    if (inner < 0 || inner >= mAdapter.getItemCount()) {
                        return grid.getSpanCount();
                    }
                    return old.getSpanSize(inner);
                }
            });
        }
    }

    private void bindFooter(RecyclerView.ViewHolder holder, int inner) {
        // Makes sure this holder's frame holds footer index. If the view sits in another parent,
        // it is taken out first, because a view can have only one parent.
        int index = inner - mAdapter.getItemCount();
        if (index < 0 || index >= mFooters.size() || !(holder.itemView instanceof FrameLayout)) {
            return;
        }
        View footer = mFooters.get(index);
        // A footer already in this frame is left as it is.
        if (footer.getParent() != holder.itemView) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            frame.removeAllViews();
            if (footer.getParent() != null) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            frame.addView(footer);
        }
    }

    /**
     * A header or footer view sits in a frame of its own, so a view moved between holders is never
     * attached twice.
     */
    private static View wrap(View view) {
        // The view is detached from any earlier parent before a new frame takes it.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        FrameLayout frame = new FrameLayout(view.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(view);
        return frame;
    }

    /**
     * Holder for header and footer frames; it needs nothing beyond the base holder.
     */
    private static class HFViewHolder extends RecyclerView.ViewHolder {
        HFViewHolder(View itemView) {
            super(itemView);
        }
    }
}
