/*
 * Lists purchase durations from a ProductCoinBean price table as day labels, with one option
 * selected at a time. selectPosition starts at 0, a tap moves it and redraws the list, and the
 * root layout's selected state marks the chosen cell. Callers can read the choice through
 * getSelectPosition or the public field, or hear about taps through an optional listener.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.ProductCoinBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LuckyCoinsDayAdapter extends BaseAdapter {

  private LayoutInflater mlayoutInflater;
  private List<ProductCoinBean.CoinPriceBean> totalCoinPriceBeanList = new ArrayList<>();
  private Context mContext;
  public int selectPosition = 0;
  private OnRecyclerItemClickListener mOnItemClickListener;

  public int getSelectPosition() {
    return selectPosition;
  }

  public LuckyCoinsDayAdapter(Context context,
      List<ProductCoinBean.CoinPriceBean> totalCoinPriceBeanList) {
    mlayoutInflater = LayoutInflater.from(context);
    this.totalCoinPriceBeanList = totalCoinPriceBeanList;
    mContext = context;
  }

  //添加点击事件
  public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClick) {
    mOnItemClickListener = onItemClick;
  }

  @Override
  public int getCount() {
    return totalCoinPriceBeanList.size();
  }

  @Override
  public Object getItem(int position) {
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {

    ViewHolder holder = null;

    if (convertView == null) {
      convertView = mlayoutInflater.inflate(R.layout.item_lucky_coins_day, null);
      //实例化holder对象
      holder = new ViewHolder();
      //实例化此类中holder对象的上所有属性。
      holder.tvDay = (TextView) convertView.findViewById(R.id.tv_day);
      holder.llyRoot = (LinearLayout) convertView.findViewById(R.id.lly_root);

      //给converView设置tag属性
      convertView.setTag(holder);
    } else {
      //如果有可复用的convertView，直接获取其tag属性即可。
      holder = (ViewHolder) convertView.getTag();
    }

    // The duration gets the day unit appended, so a time of 7 shows as "7天".
    holder.tvDay.setText(totalCoinPriceBeanList.get(position).getTime() + "天");
    holder.llyRoot.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The selection changes before the redraw and before the listener runs, so a listener
        // calling getSelectPosition already sees the new index.
        selectPosition = position;
        notifyDataSetChanged();
        if (mOnItemClickListener != null) {
          mOnItemClickListener.onItemClick(v, position);
        }
      }
    });
    // Selected state is set to true or false on every bind, so recycled cells do not keep an old
    // highlight.
    if (position == selectPosition) {
      holder.llyRoot.setSelected(true);
    } else {
      holder.llyRoot.setSelected(false);
    }

    return convertView;
  }

  class ViewHolder {
    public TextView tvDay;
    public LinearLayout llyRoot;

  }
}
