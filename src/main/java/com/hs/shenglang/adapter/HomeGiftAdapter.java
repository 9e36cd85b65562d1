/*
 * Backs a gift picker grid from a ProductsBean, where each cell shows a gift's shortened name,
 * price, currency icon, picture and optional corner tag. One cell at a time is selected;
 * selectPosition tracks it and the root layout's selected state draws it. Tapping a cell moves the
 * selection, redraws the grid and posts EventBus messages carrying the gift's currency type.
 * getProductsId hands the selected gift's id to the caller.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.HeadRingBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.ProductsBean;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.util.image.ImageLoader;

import java.text.DecimalFormat;

public class HomeGiftAdapter extends BaseAdapter {

  private LayoutInflater mlayoutInflater;
  private ProductsBean list;
  private Context mContext;
  /**
   * Index of the highlighted gift. It starts at 0, so the first gift counts as chosen before any
   * tap.
   */
  private int selectPosition = 0;

  public HomeGiftAdapter(Context context, ProductsBean beanlist) {
    mlayoutInflater = LayoutInflater.from(context);
    this.list = beanlist;
    mContext = context;
  }

  @Override
  public int getCount() {
    // The count comes from the bean's own count field, while getView indexes getList(), so the two
    // have to agree.
    return list == null ? 0 : list.getCount();
  }

  @Override
  public Object getItem(int position) {
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {

    ViewHolder holder = null;

    if (convertView == null) {
      convertView = mlayoutInflater.inflate(R.layout.item_give_gift, null);
      //实例化holder对象
      holder = new ViewHolder();
      //实例化此类中holder对象的上所有属性。
      holder.tv_gift_name = (TextView) convertView.findViewById(R.id.tv_gift_name);
      holder.tv_gift_price = (TextView) convertView.findViewById(R.id.tv_gift_price);
      holder.root_layout = convertView.findViewById(R.id.lly_root);
      holder.iv_gift_image = (ImageView) convertView.findViewById(R.id.iv_gift_image);
      holder.iv_tipsicon = convertView.findViewById(R.id.iv_left_tipsicon);
      holder.iv_gift_price_type = convertView.findViewById(R.id.iv_gift_price_type);

      //给converView设置tag属性
      convertView.setTag(holder);
    } else {
      //如果有可复用的convertView，直接获取其tag属性即可。
      holder = (ViewHolder) convertView.getTag();
    }

    String temp = list.getList().get(position).getName();
    // Names over five characters are cut to five plus an ellipsis, so "ABCDEFG" shows as
    // "ABCDE...". Names of five or fewer are shown whole.
    if (temp.length() > 5) {
      holder.tv_gift_name.setText(temp.substring(0, 5) + "...");
    } else {
      holder.tv_gift_name.setText(temp);
    }
    // The currency code picks the price icon, and DIAMOND, GOLD and SHARD each have their own.
    if (list.getList().get(position).getCurrency_type().equals("DIAMOND")) {
      holder.iv_gift_price_type.setImageResource(R.mipmap.mine_money_icon_diman_big);
    } else if (list.getList().get(position).getCurrency_type().equals("GOLD")) {
      holder.iv_gift_price_type.setImageResource(R.mipmap.mine_money_icon_gold_big);
    } else if (list.getList().get(position).getCurrency_type().equals("SHARD")) {
      holder.iv_gift_price_type.setImageResource(R.mipmap.mine_money_icon_gem);
    }
    // The pattern has no fraction digits, so a fractional price is rounded to a whole number with
    // DecimalFormat's default half-even rounding: 12.5 shows as 12 and 13.5 as 14.
    DecimalFormat df = new DecimalFormat("##");
    holder.tv_gift_price.setText( ""+df.format(list.getList().get(position).getPrice()));
    Glide.with(mContext).load(list.getList().get(position).getIcon_url())
        .into(holder.iv_gift_image);

    // The corner tag is shown only when a tag URL is present and is hidden otherwise, so a
    // recycled cell drops its old tag.
    if (!TextUtils.isEmpty(list.getList().get(position).getTipsicon_url())) {
      holder.iv_tipsicon.setVisibility(View.VISIBLE);
      ImageLoader.getInstance()
          .load(mContext, list.getList().get(position).getTipsicon_url(), holder.iv_tipsicon);
    } else {
      holder.iv_tipsicon.setVisibility(View.GONE);
    }

    holder.root_layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The selection is stored before the redraw so that only the new cell binds as selected.
        // Then action_num_rv_gone is posted, followed by action_update_gift_unit with this gift's
        // currency type.
        selectPosition = position;
        notifyDataSetChanged();
        EventBusManager.getInstance().post(new MessageEvent("action_num_rv_gone"));

        EventBusManager.getInstance()
            .post(
                new MessageEvent("action_update_gift_unit", list.getList().get(position).getCurrency_type()));
      }
    });

    // The unit event is posted on every bind of the selected cell, not only on tap, so the initial
    // selection at 0 announces its currency when first drawn.
    if (position == selectPosition) {
      holder.root_layout.setSelected(true);
      EventBusManager.getInstance()
          .post(
              new MessageEvent("action_update_gift_unit", list.getList().get(position).getCurrency_type()));

    } else {
      holder.root_layout.setSelected(false);
    }

    return convertView;
  }

  /**
   * Returns the selected gift's id, or 0 when there is no list or the selection lies past its end;
   * selection 4 in a three-gift list yields 0.
   */
  public int getProductsId() {
    if (list != null && list.getList() != null && selectPosition < list.getList().size()) {
      return list.getList().get(selectPosition).getId();
    }
    return 0;
  }

  class ViewHolder {
    public LinearLayout root_layout;
    public TextView tv_gift_name;
    public TextView tv_gift_price;
    public ImageView iv_gift_image;
    public ImageView iv_tipsicon;
    public ImageView iv_gift_price_type;

  }
}
