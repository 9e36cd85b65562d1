package com.hs.shenglang.yunxin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hs.shenglang.bean.EmojiListBean;
import com.hs.shenglang.databinding.ItemEmojiBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.List;

/**
 * emoji表情网格适配器
 */
public class CustomEmojiAdapter extends BaseAdapter {
    private Context mContext;
    private List<EmojiListBean.EmojiBean> emojiListBeans;
    private int type;
    private OnRecyclerItemClickListener recyclerItemClickListener;

    public CustomEmojiAdapter(Context context, List<EmojiListBean.EmojiBean> emojiListBeans, int type) {
        this.mContext = context;
        this.emojiListBeans = emojiListBeans;
        this.type = type;
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener recyclerItemClickListener) {
        this.recyclerItemClickListener = recyclerItemClickListener;
    }

    @Override
    public int getCount() {
        return emojiListBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return emojiListBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemEmojiBinding binding;
        if (view == null) {
            binding = ItemEmojiBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemEmojiBinding) view.getTag();
        }
        ImageLoader.getInstance().load(mContext, emojiListBeans.get(i).getPic_url(), binding.memeImage);
        binding.memeLayout.setOnClickListener(v -> {
            if (recyclerItemClickListener != null) {
                recyclerItemClickListener.onItemClick(v, i);
            }
        });
        return view;
    }
}
