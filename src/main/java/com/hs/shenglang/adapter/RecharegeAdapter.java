/*
 * Lists recharge price options, each showing the getDiamond value and a currency-prefixed amount,
 * and keeps one option selected. Tapping a row stores its position in selectPosition and redraws
 * the list. While the selected row is bound, getView also passes that option's amount to
 * REActivity through setPayAmount, if the Context is one. The payable amount therefore follows the
 * highlight. setData replaces the whole list and redraws it.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.RechargePriceBean;
import com.hs.shenglang.ui.my.wallet.REActivity;
import com.hs.shenglang.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RecharegeAdapter extends BaseAdapter {

    private LayoutInflater mlayoutInflater;
    private List<RechargePriceBean> rechargePriceBeanList = new ArrayList<>();
    private Context mContext;
    /**
     * Index of the highlighted option. It starts at 0 and is written by the row click handler.
     */
    public int selectPosition = 0;

    public RecharegeAdapter(Context context, List<RechargePriceBean> rechargePriceBeanList) {
        mlayoutInflater = LayoutInflater.from(context);
        this.rechargePriceBeanList = rechargePriceBeanList;
        mContext = context;
    }

    public int getSelectPosition() {
        return selectPosition;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, which also covers setData(null).
        return rechargePriceBeanList == null ? 0 : rechargePriceBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    class ViewHolder {
        public TextView tvName, tvContent;
        public View llyRoot;

        public ImageView ivCheck;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        ViewHolder holder = null;
        if (view == null) {
            view = mlayoutInflater.inflate(R.layout.item_recharge, null);
            holder = new ViewHolder();
            holder.tvName = (TextView) view.findViewById(R.id.tv_name);
            holder.tvContent = (TextView) view.findViewById(R.id.tv_content);
            holder.llyRoot = (View) view.findViewById(R.id.lly_root);
            holder.ivCheck = (ImageView) view.findViewById(R.id.ivCheck);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvName.setText(StringUtils.floatToNumberString(rechargePriceBeanList.get(position).getDiamond()));
        // The amount text is the yuan_str string, a space, and the number formatted by
        // StringUtils.floatToNumberString.
        holder.tvContent.setText(mContext.getString(R.string.yuan_str)+" "+StringUtils.floatToNumberString(rechargePriceBeanList.get(position).getAmount()));
        // The listener is attached again on every bind because a recycled row may stand for a
        // different position.
        holder.llyRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position;
                notifyDataSetChanged();
            }
        });
        // setPayAmount runs whenever the selected row is bound, including the first layout with
        // position 0. REActivity therefore receives the default amount before any tap.
        if (position == selectPosition) {
            holder.llyRoot.setSelected(true);
            holder.ivCheck.setVisibility(View.VISIBLE);
            if(mContext instanceof REActivity){
                ((REActivity) mContext).setPayAmount(rechargePriceBeanList.get(selectPosition).getAmount());
            }

        } else {
            holder.llyRoot.setSelected(false);
            holder.ivCheck.setVisibility(View.GONE);

        }
        return view;

    }
    public void setData(List<RechargePriceBean> rechargePriceBeans) {
        // selectPosition is not reset, so it keeps the same index in the new list.
        rechargePriceBeanList = rechargePriceBeans;
        notifyDataSetChanged();
    }

}
