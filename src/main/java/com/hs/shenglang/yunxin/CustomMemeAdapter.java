/*
 * Binds each meme grid cell to its picture and its code. Inflated cells are reused through the
 * binding stored in their tag, and taps are reported by position through the shared click
 * callback.
 */
package com.hs.shenglang.yunxin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hs.shenglang.bean.EmojiListBean;
import com.hs.shenglang.databinding.ItemMemeBinding;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.List;

/**
 * 萌萌图网格适配器，图下显示表情码
 */
public class CustomMemeAdapter extends CustomGridAdapter<EmojiListBean.MemeBean> {

    public CustomMemeAdapter(Context context, List<EmojiListBean.MemeBean> memeListBeans, int type) {
        super(context, memeListBeans, type);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemMemeBinding binding;
        // Inflates only when the grid has no cell to recycle.
        if (view == null) {
            binding = ItemMemeBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemMemeBinding) view.getTag();
        }
        ImageLoader.getInstance().load(mContext, items.get(i).getPic_url(), binding.memeImage);
        binding.memeText.setText(items.get(i).getCode());
        // Set on every bind because a recycled cell still carries the listener for its previous
        // position.
        binding.memeLayout.setOnClickListener(clickOf(i));
        return view;
    }
}
