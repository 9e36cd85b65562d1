/*
 * Lists renewal price options, one per AvatarRingPriceBean.PriceBean, each showing its duration
 * text, its formatted price and a currency icon. selectPosition starts at 0, so the first option
 * is highlighted before any tap. A tap moves the highlight, redraws the rows, and then reports the
 * position to the registered OnRecyclerItemClickListener. Because getItem returns null, the caller
 * reads the choice through getSelectPosition and looks it up in its own list.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.AvatarRingPriceBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 续费价格选项适配器
 */

public class HeadRingRenewAdapter extends BaseAdapter {
    private List<AvatarRingPriceBean.PriceBean> headRingRenewBeans = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mlayoutInflater;
    /**
     * Defaults to 0, the first option; with an empty list it points at no row.
     */
    public int selectPosition = 0;//默认显示的位置
    private OnRecyclerItemClickListener mOnItemClickListener;
    /**
     * Must be set before the first getView, because getView calls equals on it. "DIAMOND" selects
     * the diamond icon; any other value selects the gold icon.
     */
    private String currency_type;

    public HeadRingRenewAdapter(Context context, List<AvatarRingPriceBean.PriceBean> headRingRenewBeans) {
        this.mlayoutInflater = LayoutInflater.from(context);
        this.headRingRenewBeans = headRingRenewBeans;
        this.mContext = context;
    }

    public String getCurrency_type() {
        return currency_type;
    }

    public void setCurrency_type(String currency_type) {
        this.currency_type = currency_type;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        mOnItemClickListener = onRecyclerItemClickListener;
    }

    @Override
    public int getCount() {
        return headRingRenewBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int postion, View view, ViewGroup viewGroup) {
        // Same recycling pattern: the holder is stored as the view's tag the first time and read
        // back on reuse.
        HeadRingRenewAdapter.ViewHolder holder;
        if (view == null) {
            view = mlayoutInflater.inflate(R.layout.item_head_ring_renew, null);

            holder = new HeadRingRenewAdapter.ViewHolder();
            holder.tvName = (TextView) view.findViewById(R.id.tv_name);
            holder.tvDiamondAmount = (TextView) view.findViewById(R.id.tv_diamond_amount);
            holder.llyRoot = (LinearLayout) view.findViewById(R.id.lly_root);
            holder.iv_type = (ImageView) view.findViewById(R.id.iv_type);
            view.setTag(holder);

        } else {

            holder = (HeadRingRenewAdapter.ViewHolder) view.getTag();
        }
        holder.tvName.setText(headRingRenewBeans.get(postion).getTime());
        // The float price is turned into display text by StringUtils.floatToNumberString.
        holder.tvDiamondAmount.setText(StringUtils.floatToNumberString(headRingRenewBeans.get(postion).getPrice()));
        holder.iv_type.setBackgroundResource(currency_type.equals("DIAMOND") ? R.mipmap.mine_money_icon_diman_big : R.mipmap.mine_money_icon_gold_big);
        holder.llyRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is updated and redrawn before the listener runs, so
                // getSelectPosition already returns the tapped row inside the callback.
                selectPosition = postion;
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, postion);
                }
            }
        });
        // Set on every bind because recycled rows would otherwise keep an old highlight.
        if (postion == selectPosition) {
            holder.llyRoot.setSelected(true);
        } else {
            holder.llyRoot.setSelected(false);
        }


        return view;
    }

    class ViewHolder {
        public LinearLayout llyRoot;
        public TextView tvName;
        public TextView tvDiamondAmount;
        public ImageView iv_type;
    }
}
