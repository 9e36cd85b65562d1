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
 * 趣味表情网格适配器，图取第一张结果图，下显示表情码
 */
public class CustomFunAdapter extends BaseAdapter {
    private Context mContext;
    private List<EmojiListBean.FunBean> funListBeans;
    private int type;
    private OnRecyclerItemClickListener recyclerItemClickListener;

    public CustomFunAdapter(Context context, List<EmojiListBean.FunBean> funListBeans, int type) {
        this.mContext = context;
        this.funListBeans = funListBeans;
        this.type = type;
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener recyclerItemClickListener) {
        this.recyclerItemClickListener = recyclerItemClickListener;
    }

    @Override
    public int getCount() {
        return funListBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return funListBeans.get(i);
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
        List<EmojiListBean.FunBean.ResultBean> result = funListBeans.get(i).getResult();
        if (result != null && result.size() > 0) {
            ImageLoader.getInstance().load(mContext, result.get(0).getPic_url(), binding.memeImage);
        }
        binding.memeText.setText(funListBeans.get(i).getCode());
        binding.memeLayout.setOnClickListener(v -> {
            if (recyclerItemClickListener != null) {
                recyclerItemClickListener.onItemClick(v, i);
            }
        });
        return view;
    }
}
