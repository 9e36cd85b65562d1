/*
 * A base adapter for list or grid views. It keeps its own copy of the items, draws each row's text
 * through the subclass's getItemText, and highlights the row whose position equals selectId.
 * Callers fill it with setData, empty it with clear, and move the highlight with setSelectId; each
 * of these redraws the view.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hs.shenglang.databinding.ItemRegionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of the region chooser: the names of the items (getItemText) with the selected row
 * marked; -1 selects none.
 */
public abstract class RegionAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> data = new ArrayList<>();
    /**
     * This is a position, not an item id, so it must be reset when the data changes. Since -1
     * matches no position, the default is no highlight.
     */
    private int selectId = -1;

    public RegionAdapter(Context context) {
        this.context = context;
    }

    public abstract String getItemText(RegionAdapter<T> adapter, T item, int position);

    public void setData(List<T> list) {
        // The items are copied into this adapter's own list, so later edits to the caller's list
        // are not seen; a null list just empties the adapter.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * This returns the live backing list; changes made through it appear only after
     * notifyDataSetChanged.
     */
    public List<T> getData() {
        return data;
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public int getSelectId() {
        return selectId;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again instead of inflated, which saves a layout inflation per
        // scroll.
        ItemRegionBinding binding = convertView == null
                ? ItemRegionBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemRegionBinding.bind(convertView);
        binding.tvName.setText(getItemText(this, data.get(position), position));
        // This drives the text view's selected state, which selectors in its layout can react to.
        binding.tvName.setSelected(position == selectId);
        return binding.getRoot();
    }
}
