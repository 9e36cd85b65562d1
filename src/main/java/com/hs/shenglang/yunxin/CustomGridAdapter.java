/*
 * Holds the list, context and type shared by the three sticker grid adapters, and supplies their
 * count, items and click handling. Subclasses only bind cells, attaching the listener from clickOf
 * so that taps reach the one OnRecyclerItemClickListener with the cell's position.
 */
package com.hs.shenglang.yunxin;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;

import java.util.List;

/**
 * 表情面板网格适配器的共用部分：数据、点击回调；子类只负责绑定格子
 */
public abstract class CustomGridAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> items;
    protected int type;
    private OnRecyclerItemClickListener recyclerItemClickListener;

    protected CustomGridAdapter(Context context, List<T> items, int type) {
        this.mContext = context;
        this.items = items;
        this.type = type;
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener recyclerItemClickListener) {
        this.recyclerItemClickListener = recyclerItemClickListener;
    }

    @Override
    public int getCount() {
        // The list must not be null; its size is the number of cells.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions serve as ids, so an id does not follow an item when the list changes.
        return i;
    }

    /** The cell's click, reported with its position. */
    protected View.OnClickListener clickOf(int i) {
        return v -> {
            // The listener is looked up at tap time, so a listener set after cells are bound still
            // receives their taps; taps are ignored while no listener is set.
            if (recyclerItemClickListener != null) {
                recyclerItemClickListener.onItemClick(v, i);
            }
        };
    }
}
