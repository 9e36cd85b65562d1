/*
 * A grid adapter over a caller-owned list of TagBean reasons, where the selection lives on the
 * beans themselves. Tapping a row clears every other bean's flag, sets its own, and redraws the
 * grid. getSelectTagId scans the list for the first flagged bean.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hs.shenglang.bean.TagBean;
import com.hs.shenglang.databinding.ItemReportBinding;

import java.util.List;

/**
 * Report reasons in a grid; tapping one selects it alone.
 */
public class ReportAdapter extends BaseAdapter {
    private final Context context;
    /**
     * This holds the caller's list itself, not a copy, so selection flags set here are also
     * visible to the caller.
     */
    private final List<TagBean> tags;

    public ReportAdapter(Context context, List<TagBean> tags) {
        this.context = context;
        this.tags = tags;
    }

    /** Id of the selected reason, 0 when none is selected. */
    public int getSelectTagId() {
        // If several tags arrive already selected, the first in list order wins; with none
        // selected the result is 0.
        for (TagBean tag : tags) {
            if (tag.isSelect()) {
                return tag.getId();
            }
        }
        return 0;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public TagBean getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemReportBinding binding = convertView == null
                ? ItemReportBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemReportBinding.bind(convertView);
        TagBean tag = tags.get(position);
        binding.tvName.setText(tag.getName());
        binding.llyRoot.setSelected(tag.isSelect());
        binding.tvName.setSelected(tag.isSelect());
        // A new listener is made on each bind and captures this row's tag, so a recycled view acts
        // on the bean it currently shows.
        binding.llyRoot.setOnClickListener(v -> {
            for (TagBean other : tags) {
                // The comparison is by reference, so only this exact bean becomes selected, even
                // if another bean has the same id.
                other.setSelect(other == tag);
            }
            notifyDataSetChanged();
        });
        return binding.getRoot();
    }
}
