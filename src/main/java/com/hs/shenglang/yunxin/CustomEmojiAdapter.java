/*
 * Binds each emoji grid cell: the cell's image loads from the emoji's picture URL, and a tap
 * reports the cell's position through the shared click callback.
 */
package com.hs.shenglang.yunxin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hs.shenglang.bean.EmojiListBean;
import com.hs.shenglang.databinding.ItemEmojiBinding;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.List;

/**
 * emoji表情网格适配器
 */
public class CustomEmojiAdapter extends CustomGridAdapter<EmojiListBean.EmojiBean> {

    public CustomEmojiAdapter(Context context, List<EmojiListBean.EmojiBean> emojiListBeans, int type) {
        super(context, emojiListBeans, type);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemEmojiBinding binding;
        // The binding is kept in the view's tag, so a recycled cell is not inflated again.
        if (view == null) {
            binding = ItemEmojiBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemEmojiBinding) view.getTag();
        }
        ImageLoader.getInstance().load(mContext, items.get(i).getPic_url(), binding.memeImage);
        // Set on every bind because a recycled cell still holds the listener for its previous
        // position.
        binding.memeLayout.setOnClickListener(clickOf(i));
        return view;
    }
}
