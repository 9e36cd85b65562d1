/*
 * Feeds a BaseAdapter of gift products, where each cell shows a shortened name, a price with a
 * currency icon, the product image and an optional corner badge. Tapping a cell stores its index
 * in selectPosition and redraws every cell so that only that one looks selected. The tap also
 * posts two EventBus messages and forwards the click to the item listener. getPropagandaUrl,
 * getProductsId and getSvgaUrl then read the product at selectPosition, and return "" or 0 when
 * checkNullData finds no product there. The help icon on the selected cell opens a web page whose
 * address comes from the saved app init info.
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
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.ProductsBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.ui.web.WebActivity;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.util.image.ImageLoader;

import java.text.DecimalFormat;

public class RoomLuckyGiftAdapter extends BaseAdapter {
    private ProductsBean list;
    private LayoutInflater mlayoutInflater;
    private Context mContext;

    private OnRecyclerItemClickListener mOnItemClickListener;
    /**
     * Index of the highlighted product. It starts at the first product and changes only when a
     * cell is tapped.
     */
    private int selectPosition = 0;


    public int getSelectPosition() {
        return selectPosition;
    }

    public RoomLuckyGiftAdapter(Context context, ProductsBean productsBean) {

        this.mlayoutInflater = LayoutInflater.from(context);
        this.list = productsBean;
        this.mContext = context;
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getCount() {
        // The cell count comes from the bean's own count value, not from its list size, and a
        // missing bean gives zero cells.
        return list == null ? 0 : list.getCount();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as the item; the product data is read through the selection
        // getters instead.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // Only new cells are inflated and have their view lookups cached in the tag; recycled
        // cells reuse the holder stored there.
        if (view == null) {
            view = mlayoutInflater.inflate(R.layout.item_give_gift, null);
            holder = new ViewHolder();
            holder.tv_gift_name = view.findViewById(R.id.tv_gift_name);
            holder.tv_gift_price = view.findViewById(R.id.tv_gift_price);
            holder.root_layout = view.findViewById(R.id.lly_root);
            holder.iv_gift_image = view.findViewById(R.id.iv_gift_image);
            holder.iv_help = view.findViewById(R.id.iv_help);
            holder.iv_left_tipsicon = view.findViewById(R.id.iv_left_tipsicon);
            holder.iv_gift_price_type = view.findViewById(R.id.iv_gift_price_type);
            view.setTag(holder);
        } else {
            holder = (RoomLuckyGiftAdapter.ViewHolder) view.getTag();
        }

        String giftName = list.getList().get(position).getName();
        // Names longer than five characters are cut to their first five plus "...", so a
        // seven-character name shows five characters and then the ellipsis.
        if (giftName.length() > 5) {
            holder.tv_gift_name.setText(giftName.substring(0, 5) + "...");
        } else {
            holder.tv_gift_name.setText(giftName);
        }

        // The "##" pattern prints the price with no decimals and rounds the fraction, so 9.6 shows
        // as "10".
        DecimalFormat df = new DecimalFormat("##");
        // Chooses the icon for the three known currency types. For any other type, the icon keeps
        // whatever image the recycled cell already had.
        if (list.getList().get(position).getCurrency_type().equals("DIAMOND")) {
            holder.iv_gift_price_type.setImageResource(R.mipmap.mine_money_icon_diman_big);
        } else if (list.getList().get(position).getCurrency_type().equals("GOLD")) {
            holder.iv_gift_price_type.setImageResource(R.mipmap.mine_money_icon_gold_big);
        } else if (list.getList().get(position).getCurrency_type().equals("SHARD")) {
            holder.iv_gift_price_type.setImageResource(R.mipmap.mine_money_icon_gem);
        }

        holder.tv_gift_price.setText("" + df.format(list.getList().get(position).getPrice()) + "");
        ImageLoader.getInstance().load(mContext, list.getList().get(position).getIcon_url(), holder.iv_gift_image, new int[]{R.mipmap.default_head});

        // The badge is shown only when a tips icon URL exists; otherwise it is hidden so a
        // recycled cell does not keep an old badge.
        if (!TextUtils.isEmpty(list.getList().get(position).getTipsicon_url())) {
            holder.iv_left_tipsicon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(mContext, list.getList().get(position).getTipsicon_url(), holder.iv_left_tipsicon);
        } else {
            holder.iv_left_tipsicon.setVisibility(View.GONE);
        }

        // The listener is set again on every bind, so it captures the position of this bind call.
        holder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Redrawing all cells moves both the selected state and the help icon to the
                // tapped cell.
                selectPosition = position;
                notifyDataSetChanged();
                // First posts the event that hides the number list, then posts the tapped
                // product's currency type so listeners can update the unit they display.
                EventBusManager.getInstance().post(new MessageEvent("action_num_rv_gone"));
                EventBusManager.getInstance().post(new MessageEvent("action_update_gift_unit", list.getList().get(position).getCurrency_type()));
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(view, position);
                }

            }
        });

        holder.iv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the page only when the init info, its configure section and the box
                // product URL are all present; otherwise the tap does nothing.
                if (SaveBeanUtils.getInstance().getAppInitInfoBean() != null
                        && SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure() != null
                        && !TextUtils.isEmpty(SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getBox_product_h5_url())) {
                    WebActivity.startWebActivity(mContext, SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getBox_product_h5_url(), "");
                }
            }
        });

        // The selected cell shows the help icon only when its product has no propaganda URL; other
        // cells always hide it.
        if (position == selectPosition) {
            holder.root_layout.setSelected(true);

            holder.iv_help.setVisibility(View.VISIBLE);
            String url = list.getList().get(position).getPropaganda_url();
            if (!TextUtils.isEmpty(url)) {
                holder.iv_help.setVisibility(View.GONE);
            } else {
                holder.iv_help.setVisibility(View.VISIBLE);
            }
        } else {
            holder.root_layout.setSelected(false);
            holder.iv_help.setVisibility(View.GONE);
        }

        return view;
    }

    public String getPropagandaUrl() {
        if (checkNullData()) {
            return list.getList().get(selectPosition).getPropaganda_url();
        } else {
            return "";
        }

    }

    public int getProductsId() {
        if (checkNullData()) {
            return list.getList().get(selectPosition).getId();
        } else {
            return 0;
        }
    }

    public String getSvgaUrl() {
        if (checkNullData()) {
            return list.getList().get(selectPosition).getAnimation_url();
        } else {
            return "";
        }

    }

    /**
     * Returns true only when the bean, its list and a non-null product at selectPosition all
     * exist. Every selection getter relies on this check before indexing.
     */
    private boolean checkNullData() {
        if (list != null && list.getList() != null && selectPosition < list.getList().size()
                && list.getList().get(selectPosition) != null) {
            return true;
        } else {
            return false;
        }
    }

    class ViewHolder {
        public TextView tv_gift_name;
        public TextView tv_gift_price;
        public ImageView iv_gift_price_type;
        public LinearLayout root_layout;
        public ImageView iv_gift_image;
        public ImageView iv_help;
        public ImageView iv_left_tipsicon;
    }
}
