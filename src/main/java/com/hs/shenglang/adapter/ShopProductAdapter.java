/*
 * Supplies list cells for shop decoration products of one product type, fixed at construction, and
 * tracks a single selected position. getView fills in the name and price, then showProductIcon
 * chooses the preview by type string: chat bubble, entrance banner, pretty number, shard, or a
 * plain icon. Bubble and banner backgrounds come from setBubble, which reads a PNG cached in the
 * app's external files directory. Tapping an unselected cell moves selectPosition, redraws every
 * cell and, when the context is a ShopActivity, asks it to preview the item and load its prices.
 * updateSelectIndex and restUI change the selection from outside; getSelectData returns the
 * selected item or null.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.HeadRingBean;
import com.hs.shenglang.ui.my.shop.ShopActivity;
import com.hs.shenglang.utils.StringUtils;
import com.hs.shenglang.view.ChatBubbleView;
import com.braritec.android.basic.qmui.QMUIDisplayHelper;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.image.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 商店装扮商品适配器
 */
public class ShopProductAdapter extends BaseAdapter {
    /**
     * Index of the selected product; it starts at 0 so the first cell is selected, and -1 means
     * nothing is selected.
     */
    public int selectPosition = 0;
    private List<HeadRingBean> headRingBeans = new ArrayList<>();
    private LayoutInflater mlayoutInflater;
    private Context mContext;
    private String mProductType;

    /**
     * Stores the caller's list by reference in place of the initial empty list; it must be
     * non-null because getCount calls size() on it.
     */
    public ShopProductAdapter(Context context, List<HeadRingBean> list, String productType) {
        this.mlayoutInflater = LayoutInflater.from(context);
        this.headRingBeans = list;
        this.mContext = context;
        this.mProductType = productType;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Scans the whole list, so if several products share the id the last match wins; with no
     * match, selectPosition stays as it was. This method does not notify, so the caller must
     * refresh before the highlight moves. Example: ids [5, 9, 9] and productId 9 give
     * selectPosition 2.
     */
    public void updateSelectIndex(int productId) {
        if (headRingBeans != null && headRingBeans.size() > 0) {
            for (int i = 0; i < headRingBeans.size(); i++) {
                if (headRingBeans.get(i).getProduct_id() == productId) {
                    selectPosition = i;
                }
            }
        }
    }

    /**
     * -1 never equals a cell position, so after the redraw every cell is unselected and
     * getSelectData returns null.
     */
    public void restUI() {
        selectPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Returns null for an empty or null list and when nothing is selected.
     */
    public HeadRingBean getSelectData() {
        if (headRingBeans != null && headRingBeans.size() > 0 && selectPosition >= 0)
            return headRingBeans.get(selectPosition);
        else
            return null;
    }

    /**
     * how many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    @Override
    public int getCount() {
        return headRingBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Get a View that displays the data at the specified position in the data set. You can either
     * create a View manually or inflate it from an XML layout file. When the View is inflated, the
     * parent View (GridView, ListView...) will apply layout parameters defined in the cell's
     * layout file to the View.
     *
     * @param position    The position of the item within the adapter's data set of the item whose view
     *                    we want.
     * @param convertView The old view to reuse, if possible. Note: You should check that this view
     *                    is non-null and of an appropriate type before using. If it is not possible to convert
     *                    this view to display the correct data, this method can create a new view.
     *                    Heterogeneous lists can specify their number of view types, so that this View is
     *                    always of the right type (see {@link #getViewTypeCount()} and
     *                    {@link #getItemViewType(int)}).
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when one is offered; the holder stored in the view's tag saves
        // repeating the lookups.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mlayoutInflater.inflate(R.layout.item_shop_product, null);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.ivHeadRing = (ImageView) convertView.findViewById(R.id.iv_head_ring);
            holder.llyRoot = (LinearLayout) convertView.findViewById(R.id.lly_root);
            holder.rlyTopView = (RelativeLayout) convertView.findViewById(R.id.rly_top_view);
            holder.cbv = (ChatBubbleView) convertView.findViewById(R.id.cbv);

            holder.tvGoodsNumber = (TextView) convertView.findViewById(R.id.tv_goods_number);

            holder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.tv_day = (TextView) convertView.findViewById(R.id.tv_day);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.iv_left_tipsicon = (ImageView) convertView.findViewById(R.id.iv_left_tipsicon);
            holder.lly_gem = (LinearLayout) convertView.findViewById(R.id.lly_gem);
            holder.tv_gem_price = (TextView) convertView.findViewById(R.id.tv_gem_price);
            holder.tv_gem_shop_diamond = (TextView) convertView.findViewById(R.id.tv_gem_shop_diamond);
            holder.lly_amount_day = (LinearLayout) convertView.findViewById(R.id.lly_amount_day);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(headRingBeans.get(position).getName());
        HeadRingBean.PriceBean priceBean = headRingBeans.get(position).getMulti_price();
        if (priceBean != null) {
            // The duration text follows a slash after the amount; only currency_type "DIAMOND"
            // picks the diamond icon and any other value picks gold. getCurrency_type() must be
            // non-null for equals().
            holder.tv_day.setText("/" + priceBean.getTime());
            holder.tv_amount.setText(StringUtils.floatToNumberString(priceBean.getPrice()));
            if (headRingBeans.get(position).getCurrency_type().equals("DIAMOND")) {
                holder.iv_icon.setImageResource(R.mipmap.mine_money_icon_diman_big);
            } else {
                holder.iv_icon.setImageResource(R.mipmap.mine_money_icon_gold_big);
            }
        }
        showProductIcon(position, holder);
        holder.llyRoot.setOnClickListener(new View.OnClickListener() {//点击事件
            @Override
            public void onClick(View v) {
                // 上次点击的位置未选中，当前点击的位置选中
                if (headRingBeans != null && headRingBeans.size() > 0 && selectPosition != position) {
                    selectPosition = position;
                    notifyDataSetChanged();
                    // The preview and price calls happen only when the adapter was built with a
                    // ShopActivity context; in any other context only the highlight moves.
                    if (mContext instanceof ShopActivity) {
                        ShopActivity shopActivity = (ShopActivity) mContext;
                        shopActivity.showUseDress(mProductType, headRingBeans.get(position));
                        shopActivity.getProductsPrices(headRingBeans.get(position));
                    }
                }
            }
        });

        // Sets the selected state both ways on every bind, so a recycled cell never keeps another
        // position's highlight.
        if (position == selectPosition) {
            holder.llyRoot.setSelected(true);
        } else {
            holder.llyRoot.setSelected(false);
        }

        return convertView;
    }

    /**
     * Chooses the preview by exact match on mProductType, testing CHAT_BUBBLE, COME_BANNER,
     * PRETTY_NUMBER and SHARD in turn; an empty or any other type falls through to the plain icon
     * branch. For example, COME_BANNER shows the bubble view with a 120dp icon, hides its content,
     * and shows the noble banner only when is_noble == 1.
     */
    private void showProductIcon(int position, ViewHolder holder) {
        String iconUrl = headRingBeans.get(position).getIcon_url();
        if (!TextUtils.isEmpty(mProductType) && mProductType.equals("CHAT_BUBBLE")) {//聊天泡泡
            holder.cbv.setVisibility(View.VISIBLE);
            holder.ivHeadRing.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(iconUrl)) {
                // Chat bubbles use a fixed 60 by 30 dp preview; the cached image becomes the
                // bubble's background and the bubble's content is hidden.
                holder.cbv.setIconSize(QMUIDisplayHelper.dpToPx(60), QMUIDisplayHelper.dpToPx(30));
                setBubble(mContext, holder.cbv.getRlyRootView(), iconUrl);
            }
            holder.cbv.setContentGone();
        } else if (!TextUtils.isEmpty(mProductType) && mProductType.equals("COME_BANNER")) {
            holder.cbv.setVisibility(View.VISIBLE);
            holder.ivHeadRing.setVisibility(View.GONE);
            holder.cbv.setContentGone();
            if (!TextUtils.isEmpty(iconUrl)) {
                holder.cbv.setIconSize(QMUIDisplayHelper.dpToPx(120));
                setBubble(mContext, holder.cbv.getRlyRootView(), iconUrl);
            }
            int isNoble = headRingBeans.get(position).getIs_noble();
            LogUtils.i("HeadRingAdapter", "isNoble :" + isNoble);
            if (isNoble == 1) {
                holder.cbv.showNobleBanner();
            } else {
                holder.cbv.showNormalBanner();
            }
        } else if (!TextUtils.isEmpty(mProductType) && mProductType.equals("PRETTY_NUMBER")) {
            holder.tvGoodsNumber.setVisibility(View.VISIBLE);
            holder.ivHeadRing.setVisibility(View.GONE);
            // Pretty-number products show their product name after an "ID:" prefix in place of an
            // image.
            holder.tvGoodsNumber.setText("ID:" + headRingBeans.get(position).getProduct_name());
        } else if (!TextUtils.isEmpty(mProductType) && mProductType.equals("SHARD")) {
            // Shard cells show the tips icon only when a URL is given, and swap the amount and
            // duration row for the gem and diamond prices.
            if (!TextUtils.isEmpty(headRingBeans.get(position).getTipsicon_url())) {
                holder.iv_left_tipsicon.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(mContext,
                        headRingBeans.get(position).getTipsicon_url(), holder.iv_left_tipsicon);
            } else {
                holder.iv_left_tipsicon.setVisibility(View.GONE);
            }
            holder.lly_gem.setVisibility(View.VISIBLE);
            holder.lly_amount_day.setVisibility(View.GONE);
            // Each price is concatenated with "" to pass it to the string-based formatter.
            holder.tv_gem_price.setText(StringUtils.floatToNumberString("" + headRingBeans.get(position).getPrice()));
            holder.tv_gem_shop_diamond.setText(StringUtils.floatToNumberString("" + headRingBeans.get(position).getPrice_diamond()));
            if (!TextUtils.isEmpty(iconUrl)) {
                holder.ivHeadRing.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(mContext,
                        iconUrl, holder.ivHeadRing, R.mipmap.default_head);
            } else {
                holder.ivHeadRing.setVisibility(View.GONE);
            }
        } else {
            // Default branch: the plain image is shown and the bubble, tips icon and gem row are
            // hidden; with an empty URL the image keeps what it showed before.
            holder.cbv.setVisibility(View.GONE);
            holder.ivHeadRing.setVisibility(View.VISIBLE);
            holder.iv_left_tipsicon.setVisibility(View.GONE);
            holder.lly_gem.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(iconUrl)) {
                ImageLoader.getInstance().load(mContext,
                        iconUrl, holder.ivHeadRing, R.mipmap.default_head);
            }
        }
    }

    /**
     * Caches one cell's views so that getView finds them only when a cell is first inflated.
     */
    class ViewHolder {
        public RelativeLayout rlyTopView;//顶部装饰view
        public ChatBubbleView cbv;//聊天泡泡 或氛围banner
        public TextView tvName;
        public ImageView ivHeadRing;
        public LinearLayout llyRoot;
        public TextView tvGoodsNumber;//靓号ID

        public TextView tv_amount;
        public TextView tv_day;
        public ImageView iv_icon;
        public ImageView iv_left_tipsicon;
        public LinearLayout lly_gem;
        public TextView tv_gem_price;
        public TextView tv_gem_shop_diamond;
        public LinearLayout lly_amount_day;
    }

    private void setBubble(Context mContext, View root, String picFileUrl) {
        if (TextUtils.isEmpty(picFileUrl)) return;
        String[] split = picFileUrl.split("/");
        String fileName = "";
        if (split.length > 0) {
            fileName = split[split.length - 1];
            File read = new File(mContext.getExternalFilesDir(null).getAbsolutePath() + "/" + fileName + ".png");
            if (read.exists()) {
                Bitmap bitmapx = BitmapFactory.decodeFile(read.getPath());
                if (bitmapx == null) return;
                // A bitmap carrying a nine-patch chunk becomes a NinePatchDrawable, so the bubble
                // stretches around its content; otherwise the plain bitmap is used.
                byte[] ninePatchChunk = bitmapx.getNinePatchChunk();
                if (ninePatchChunk != null) {
                    root.setBackground(new NinePatchDrawable(mContext.getResources(), bitmapx, ninePatchChunk, new Rect(), null));
                } else {
                    root.setBackground(new BitmapDrawable(bitmapx));
                }
            }
        }
    }
}
