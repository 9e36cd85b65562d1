/*
 * Fills a grid of backpack items from a list of BagsBean. Each cell shows the item's name, count,
 * price text, an icon for its currency, an optional corner tag and the item picture. Inflated
 * views are reused through a ViewHolder stored in the view's tag.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.BagsBean;
import com.hs.shenglang.utils.StringUtils;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class KnapsackAdapter extends BaseAdapter {

  private LayoutInflater mlayoutInflater;
  /**
   * The constructor replaces this empty list with its argument, so getCount reads whatever list
   * the caller passed.
   */
  private List<BagsBean> bagsBeansTotals = new ArrayList<>();
  private Context mContext;

  public KnapsackAdapter(Context context, List<BagsBean> bagsBeansTotals) {
    mlayoutInflater = LayoutInflater.from(context);
    this.bagsBeansTotals = bagsBeansTotals;
    mContext = context;
  }

  @Override
  public int getCount() {
    return bagsBeansTotals.size();
  }

  @Override
  public Object getItem(int position) {
    // getItem and getItemId return fixed values, so callers must look items up by position in
    // their own list.
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    ViewHolder holder = null;

    if (convertView == null) {
      // Inflating with a null parent means the root's layout attributes are not resolved against a
      // parent.
      convertView = mlayoutInflater.inflate(R.layout.item_knapsack, null);
      //实例化holder对象
      holder = new ViewHolder();
      //实例化此类中holder对象的上所有属性。
      holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
      holder.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
      holder.tvNum = (TextView) convertView.findViewById(R.id.tv_num);
      holder.ivTopImg = (ImageView) convertView.findViewById(R.id.iv_top_img);
      holder.ivLeftIcon = (ImageView) convertView.findViewById(R.id.iv_left_icon);
      holder.ivLeftTipsicon = (ImageView) convertView.findViewById(R.id.iv_left_tipsicon);

      //给converView设置tag属性
      convertView.setTag(holder);
    } else {
      //如果有可复用的convertView，直接获取其tag属性即可。
      holder = (ViewHolder) convertView.getTag();
    }

    holder.tvName.setText(bagsBeansTotals.get(position).getName());
    // Prefixing an empty string turns the count into a String. Passing an int to setText would be
    // treated as a string resource id.
    holder.tvNum.setText( ""+bagsBeansTotals.get(position).getNum());
    // The price is first converted to a string and then formatted by
    // StringUtils.floatToNumberString.
    holder.tvContent.setText(
        StringUtils.floatToNumberString(bagsBeansTotals.get(position).getPrice() + ""));
    String currency_type = bagsBeansTotals.get(position).getCurrency_type();
    // A missing or empty currency type, or one other than these three, shows no icon. GOLD uses a
    // different coin icon here than in the gift adapter.
    holder.ivLeftIcon.setImageDrawable(null);
    if (!TextUtils.isEmpty(currency_type)) {
      if (currency_type.equals("DIAMOND")) {
        holder.ivLeftIcon.setImageResource(R.mipmap.mine_money_icon_diman_big);
      } else if (currency_type.equals("GOLD")) {
        holder.ivLeftIcon.setImageResource(R.mipmap.item_money_icon_coin);
      } else if (currency_type.equals("SHARD")) {
        holder.ivLeftIcon.setImageResource(R.mipmap.mine_money_icon_gem);
      }
    }

    // Tag visibility is reset on every bind, so a reused cell does not keep a previous item's tag.
    if (!TextUtils.isEmpty(bagsBeansTotals.get(position).getTipsicon_url())) {
      holder.ivLeftTipsicon.setVisibility(View.VISIBLE);
      ImageLoader.getInstance()
          .load(mContext,bagsBeansTotals.get(position).getTipsicon_url(), holder.ivLeftTipsicon);

    } else {
      holder.ivLeftTipsicon.setVisibility(View.GONE);
    }
    ImageLoader.getInstance()
        .load(mContext,bagsBeansTotals.get(position).getIcon_url(), holder.ivTopImg,
            new int[] {R.color.color_f4f4f4});

    return convertView;
  }

  class ViewHolder {
    public TextView tvName;
    public TextView tvNum;
    public TextView tvContent;
    public ImageView ivTopImg;
    public ImageView ivLeftIcon;
    public ImageView ivLeftTipsicon;

  }
}
