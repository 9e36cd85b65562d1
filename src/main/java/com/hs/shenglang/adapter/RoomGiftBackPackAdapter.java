/*
 * Fills an AdapterView with the gift items in a room backpack. Each BagsBean row shows a name,
 * price, currency icon, image, an optional tip icon and the owned count. One item is selected at a
 * time: the first by default, then whichever row is tapped. A tap updates the selected index and
 * product id, redraws the list and posts an event on the app's event bus. Callers read the chosen
 * product id and its owned count back through getProductsId and getProductsNum.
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
import com.hs.shenglang.bean.BagsBean;
import com.hs.shenglang.bean.MessageEvent;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.image.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

public class RoomGiftBackPackAdapter extends BaseAdapter {


    private List<BagsBean> list;
    /**
     * Starts at 0 so the first row is drawn selected before any tap, matching the product id taken
     * from the first item in the constructor.
     */
    private int selectPosition = 0;//定义一个记录点击的positon
    private LayoutInflater mlayoutInflater;
    private Context mContext;
    /**
     * Product id of the selected item. It stays 0 when the constructor gets a null or empty list
     * or a null first item.
     */
    private int productsId;

    public RoomGiftBackPackAdapter(Context context, List<BagsBean> list) {
        this.mlayoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.mContext = context;
        if (list != null && !list.isEmpty() && list.get(0) != null) {
            productsId = list.get(0).getProduct_id();
        }
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean, so code using getItem must index the
        // list on its own.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        // Views are inflated and looked up once per row view and cached in its tag. Later calls
        // with a reused convertView take the cached holder instead.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_give_gift, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_gift_name = convertView.findViewById(R.id.tv_gift_name);
            viewHolder.tv_gift_price = convertView.findViewById(R.id.tv_gift_price);
            viewHolder.tvNum = convertView.findViewById(R.id.tv_num);
            viewHolder.root_layout = convertView.findViewById(R.id.lly_root);
            viewHolder.iv_gift_image = convertView.findViewById(R.id.iv_gift_image);
            viewHolder.iv_left_tipsicon = convertView.findViewById(R.id.iv_left_tipsicon);
            viewHolder.iv_gift_price_type = convertView.findViewById(R.id.iv_gift_price_type);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        String giftName = list.get(position).getName();
        // Names longer than five characters are cut to the first five plus "...", so a
        // seven-character name loses its last two. Null, empty and short names are set unchanged.
        if (!TextUtils.isEmpty(giftName) && giftName.length() > 5) {
            giftName = giftName.substring(0, 5) + "...";
            viewHolder.tv_gift_name.setText(giftName);
        } else {
            viewHolder.tv_gift_name.setText(giftName);
        }

        // The "##" pattern prints no fraction digits, so a price of 12.0 renders as "12".
        // DecimalFormat rounds any fraction half-even by default.
        DecimalFormat df = new DecimalFormat("##");

        // Only the three listed currency codes set an icon. Any other code, or an empty one,
        // leaves the price-type icon view unchanged.
        if (!TextUtils.isEmpty(list.get(position).getCurrency_type())) {
            if (list.get(position).getCurrency_type().equals("DIAMOND")) {
                viewHolder.iv_gift_price_type.setImageResource(R.mipmap.mine_money_icon_diman_big);
            } else if (list.get(position).getCurrency_type().equals("GOLD")) {
                viewHolder.iv_gift_price_type.setImageResource(R.mipmap.mine_money_icon_gold_big);
            } else if (list.get(position).getCurrency_type().equals("SHARD")) {
                viewHolder.iv_gift_price_type.setImageResource(R.mipmap.mine_money_icon_gem);
            }
        }
        viewHolder.tv_gift_price.setText("" + df.format(list.get(position).getPrice()));
        Glide.with(mContext).load(list.get(position).getIcon_url()).into(viewHolder.iv_gift_image);
        // The tip icon is loaded only when a URL is present, and is explicitly hidden otherwise so
        // a reused row does not keep another item's tip icon.
        if (!TextUtils.isEmpty(list.get(position).getTipsicon_url())) {
            viewHolder.iv_left_tipsicon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(mContext, list.get(position).getTipsicon_url(), viewHolder.iv_left_tipsicon);
        } else {
            viewHolder.iv_left_tipsicon.setVisibility(View.GONE);
        }
        viewHolder.tvNum.setText("" + list.get(position).getNum());
        viewHolder.tvNum.setVisibility(View.VISIBLE);


        viewHolder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap records both the index and the product id, then redraws every row so only
                // the new row is selected. It also posts the "action_num_rv_gone" event on the
                // event bus.
                selectPosition = position;
                productsId = list.get(position).getProduct_id();
                LogUtils.i("地址", "" + list.get(position).getProduct_id() + "---" + list.get(position).getIcon_url());
                notifyDataSetChanged();
                EventBusManager.getInstance().post(new MessageEvent("action_num_rv_gone"));

            }
        });

        // Selection is reapplied on every bind because convertView may have been drawn selected
        // for a different row.
        if (position == selectPosition) {
            viewHolder.root_layout.setSelected(true);
        } else {
            viewHolder.root_layout.setSelected(false);
        }

        return convertView;
    }

    public int getProductsId() {
        return productsId;
    }

    /**
     * Returns the owned count of the selected item, or 0 when the list is null, the index is past
     * its end, or the item is null.
     */
    public int getProductsNum() {
        if (list != null && selectPosition < list.size() && list.get(selectPosition) != null) {
            return list.get(selectPosition).getNum();
        } else {
            return 0;
        }
    }


    class ViewHolder {
        public TextView tv_gift_name;
        public TextView tv_gift_price;
        public TextView tvNum;
        public LinearLayout root_layout;
        public ImageView iv_gift_image;
        public ImageView iv_left_tipsicon;
        public ImageView iv_gift_price_type;
    }

}
