/*
 * Fills a list-style view with purchasable items, one per HeadRingBean. Each row shows a name, a
 * price, a second price with a unit suffix, an icon and an optional tips badge. Row views are
 * reused through the convertView tag holder pattern. Clicking a row records it as the selected
 * position and refreshes the list. When the adapter's context is a GemstoneShopActivity, the click
 * also opens that activity's payment dialog for the item.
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
import com.hs.shenglang.bean.HeadRingBean;
import com.hs.shenglang.ui.my.shop.GemstoneShopActivity;
import com.hs.shenglang.utils.StringUtils;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GemstoneSelectAdapter extends BaseAdapter {
    private LayoutInflater mlayoutInflater;

    private List<HeadRingBean> headRingBeans = new ArrayList<>();

    /**
     * Index of the last clicked row, -1 before any click. Only the row click handler sets it.
     */
    public int selectPosition = -1;

    public int getSelectPosition() {
        return selectPosition;
    }

    private Context mContext;

    public GemstoneSelectAdapter(Context context, List<HeadRingBean> headRingBeans) {
        mlayoutInflater = LayoutInflater.from(context);
        this.headRingBeans = headRingBeans;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null here; an empty list shows no rows.
        return headRingBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Every position returns null here and id 0 below, so a position's bean can only be
        // reached through the list itself.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and its views looked up only when there is nothing to reuse. Reused
        // rows bring their holder back through the view's tag.
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_gemstone, null);

            viewHolder = new ViewHolder();
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
            viewHolder.llyRoot = (LinearLayout) convertView.findViewById(R.id.lly_root);

            viewHolder.tvGemShopDiamond = convertView.findViewById(R.id.tv_gem_shop_diamond);
            viewHolder.tvGemShopDiamond=convertView.findViewById(R.id.tv_gem_shop_diamond);

            viewHolder.ivLeftTipsicon=convertView.findViewById(R.id.iv_left_tipsicon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvName.setText(headRingBeans.get(position).getName());
        // The numeric price is turned into a String by concatenation before it is formatted.
        viewHolder.tvPrice.setText(StringUtils.floatToNumberString(headRingBeans.get(position).getPrice() + ""));


        String url = headRingBeans.get(position).getIcon_url();
        ImageLoader.getInstance().load(mContext, url,viewHolder.ivIcon,R.mipmap.default_head);

        // The diamond price gets the same formatting, followed by a fixed unit suffix.
        viewHolder.tvGemShopDiamond.setText(StringUtils.floatToNumberString(headRingBeans.get(position).getPrice_diamond() + "") + "钻");
        // The badge is visible only for a non-empty URL and set to GONE otherwise. This keeps a
        // recycled row from showing a badge left over from another item.
        if(!TextUtils.isEmpty(headRingBeans.get(position).getTipsicon_url())){
            viewHolder.ivLeftTipsicon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(mContext,headRingBeans.get(position).getTipsicon_url(),viewHolder.ivLeftTipsicon);
        }else{
            viewHolder.ivLeftTipsicon.setVisibility(View.GONE);
        }

        viewHolder.llyRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headRingBeans != null && headRingBeans.size() > 0) {
                    // The position captured at bind time becomes the selection, and the whole list
                    // is redrawn before the dialog opens.
                    selectPosition = position;
                    notifyDataSetChanged();
                    // The dialog opens only when the context is that activity. In any other
                    // context the click just updates the selection.
                    if (mContext instanceof GemstoneShopActivity) {
                        ((GemstoneShopActivity) mContext).showGemstonePayDialog(headRingBeans.get(selectPosition));
                    }
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        public TextView tvName;
        public TextView tvPrice;
        public ImageView ivIcon;
        public LinearLayout llyRoot;
        public TextView tvGemShopDiamond;
        public ImageView ivLeftTipsicon;
    }
}
