package com.hs.shenglang.yunxin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hs.shenglang.bean.EmojiListBean;
import com.hs.shenglang.databinding.ItemMemeBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.List;

/**
 * 萌萌图网格适配器，图下显示表情码
 */
public class CustomMemeAdapter extends BaseAdapter {
    private Context mContext;
    private List<EmojiListBean.MemeBean> memeListBeans;
    private int type;
    private OnRecyclerItemClickListener recyclerItemClickListener;

    public CustomMemeAdapter(Context context, List<EmojiListBean.MemeBean> memeListBeans, int type) {
        this.mContext = context;
        this.memeListBeans = memeListBeans;
        this.type = type;
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener recyclerItemClickListener) {
        this.recyclerItemClickListener = recyclerItemClickListener;
    }

    @Override
    public int getCount() {
        return memeListBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return memeListBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemMemeBinding binding;
        if (view == null) {
            binding = ItemMemeBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemMemeBinding) view.getTag();
        }
        ImageLoader.getInstance().load(mContext, memeListBeans.get(i).getPic_url(), binding.memeImage);
        binding.memeText.setText(memeListBeans.get(i).getCode());
        binding.memeLayout.setOnClickListener(v -> {
            if (recyclerItemClickListener != null) {
                recyclerItemClickListener.onItemClick(v, i);
            }
        });
        return view;
    }
}
