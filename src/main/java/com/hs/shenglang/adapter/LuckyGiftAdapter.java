/*
 * Displays the product list of a LuckyGiftBean as a grid of cells with a name, quantity, price
 * text, picture and an optional corner tag. getCount reads the bean's product list directly, so
 * the constructor needs a non-null bean that holds a non-null list. Cells are display only,
 * because each bind clears the root's click listener.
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

import com.hs.shenglang.R;
import com.hs.shenglang.bean.LuckyGiftBean;
import com.braritec.android.basic.util.image.ImageLoader;

public class LuckyGiftAdapter extends BaseAdapter {

  private LayoutInflater mlayoutInflater;
  private LuckyGiftBean bean;
  private Context mContext;

  public LuckyGiftAdapter(Context context, LuckyGiftBean bean) {
    mlayoutInflater = LayoutInflater.from(context);
    this.bean = bean;
    mContext = context;
  }

  @Override
  public int getCount() {
    return bean.getProduct_list().size();
  }

  @Override
  public Object getItem(int position) {
    // getItem and getItemId both return the position itself, not a product.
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
      convertView = mlayoutInflater.inflate(R.layout.item_lucky_gift, null);
      //实例化holder对象
      holder = new ViewHolder();
      //实例化此类中holder对象的上所有属性。
      holder.tv_gift_name = (TextView) convertView.findViewById(R.id.tv_gift_name);
      holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
      holder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
      holder.iv_gift_image = (ImageView) convertView.findViewById(R.id.iv_gift_image);
      holder.iv_amount_icon = (ImageView) convertView.findViewById(R.id.iv_amount_icon);
      holder.rootView = (LinearLayout) convertView.findViewById(R.id.rootView);
      holder.ivLeftTipsicon = (ImageView) convertView.findViewById(R.id.iv_left_tipsicon);

      //给converView设置tag属性
      convertView.setTag(holder);
    } else {
      //如果有可复用的convertView，直接获取其tag属性即可。
      holder = (ViewHolder) convertView.getTag();
    }

    //将控件和数据源一一看对应。
    if (bean.getProduct_list().get(position) != null) {
      // A null entry skips all of this binding, and the cell is returned as it is.
      holder.rootView.setOnClickListener(null);
      //给控件赋值
      holder.tv_gift_name.setText((bean.getProduct_list().get(position).getName()));
      // The quantity is prefixed with "x", so a num of 3 shows as "x3".
      holder.tv_num.setText("x" + (bean.getProduct_list().get(position).getNum()));
      // The price is passed to setText as the bean returns it, with no number formatting.
      holder.tv_amount.setText((bean.getProduct_list().get(position).getPrice()));
      ImageLoader.getInstance().load(mContext, bean.getProduct_list().get(position).getIcon_url(),
          holder.iv_gift_image, new int[]{R.mipmap.gift1});

      // The tag is shown only when its URL is non-empty and is hidden otherwise, so reused cells
      // drop stale tags.
      if (!TextUtils.isEmpty(bean.getProduct_list().get(position).getTipsicon_url())) {
        holder.ivLeftTipsicon.setVisibility(View.VISIBLE);
        ImageLoader.getInstance()
            .load(mContext,bean.getProduct_list().get(position).getTipsicon_url(),
                holder.ivLeftTipsicon);
      } else {
        holder.ivLeftTipsicon.setVisibility(View.GONE);
      }
    }

    return convertView;
  }

  class ViewHolder {
    TextView tv_gift_name;
    TextView tv_num;
    TextView tv_amount;
    ImageView iv_amount_icon;
    ImageView iv_gift_image;
    ImageView ivLeftTipsicon;
    LinearLayout rootView;
  }
}
