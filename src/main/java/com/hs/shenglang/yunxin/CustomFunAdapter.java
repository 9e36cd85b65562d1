/*
 * Binds each fun-sticker grid cell to its first result image and its code, and reports taps by
 * position through the shared click callback. Inflated cells are reused through the binding stored
 * in their tag.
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
 * 趣味表情网格适配器，图取第一张结果图，下显示表情码
 */
public class CustomFunAdapter extends CustomGridAdapter<EmojiListBean.FunBean> {

    public CustomFunAdapter(Context context, List<EmojiListBean.FunBean> funListBeans, int type) {
        super(context, funListBeans, type);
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
        List<EmojiListBean.FunBean.ResultBean> result = items.get(i).getResult();
        // A sticker with no results clears the image, so a recycled cell does not keep the
        // previous sticker's picture.
        if (result != null && result.size() > 0) {
            ImageLoader.getInstance().load(mContext, result.get(0).getPic_url(), binding.memeImage);
        } else {
            binding.memeImage.setImageDrawable(null);
        }
        binding.memeText.setText(items.get(i).getCode());
        // Set again on each bind so the tap reports this cell's current position, not the position
        // it was first built for.
        binding.memeLayout.setOnClickListener(clickOf(i));
        return view;
    }
}
