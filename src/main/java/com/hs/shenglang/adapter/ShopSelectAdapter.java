/*
 * Binds a list of shop products into item views and shows each product's picture in one of three
 * ways, chosen by the product type string given at construction: a chat bubble preview, an entry
 * banner preview, or a plain image loaded from its URL. getView inflates an item view or reuses
 * one through the ViewHolder kept as its tag. It sets the name, the header height, the price and
 * the currency icon, then passes the picture to showProductIcon. Bubble and banner pictures come
 * from setBubble, which reads an already saved PNG from the app's external files folder instead of
 * the URL itself. Tapping an item stores its position in selectPosition, redraws the list and
 * opens a renewal dialog built from a HeadRingBean copy of that product.
 */
package com.hs.shenglang.adapter;

import android.app.Activity;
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
import com.hs.shenglang.bean.ShopDetailBean;
import com.hs.shenglang.utils.StringUtils;
import com.hs.shenglang.view.ChatBubbleView;
import com.hs.shenglang.view.StarRenewDialog;
import com.braritec.android.basic.qmui.QMUIDisplayHelper;
import com.braritec.android.basic.util.image.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShopSelectAdapter extends BaseAdapter {
    private List<ShopDetailBean> shopDetailBeans = new ArrayList<>();
    private LayoutInflater mlayoutInflater;
    private Context mContext;
    private String mProductType;
    /**
     * -1 means no item has been tapped yet; only the click handler in getView changes it, and
     * because it is public a caller can also read or reset it directly.
     */
    public int selectPosition = -1;

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * The list is kept as the same object the caller passed, so later changes to it appear after
     * notifyDataSetChanged, and a null list makes getCount throw. The context must be an Activity,
     * because showStartRenewDialog casts it.
     */
    public ShopSelectAdapter(Context context, List<ShopDetailBean> shopDetailBeans, String productType) {
        mlayoutInflater = LayoutInflater.from(context);
        this.shopDetailBeans = shopDetailBeans;
        mContext = context;
        this.mProductType = productType;
    }

    @Override
    public int getCount() {
        return shopDetailBeans.size();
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            view = mlayoutInflater.inflate(R.layout.item_headring, null);
            holder = new ViewHolder();
            holder.tvName = view.findViewById(R.id.tv_name);
            holder.ivHeadRing = view.findViewById(R.id.iv_head_ring);
            holder.ivHeadCircle = view.findViewById(R.id.iv_head_circle);
            holder.llyRoot = view.findViewById(R.id.lly_root);
            holder.tvStatus = view.findViewById(R.id.tv_status);
            holder.rlyTopView = view.findViewById(R.id.rly_top_view);
            holder.cbv = view.findViewById(R.id.cbv);
            holder.tvAmount = view.findViewById(R.id.tv_amount);
            holder.tvDay = view.findViewById(R.id.tv_day);
            holder.llyAmountDay = view.findViewById(R.id.lly_amount_day);
            holder.iv_type = view.findViewById(R.id.iv_type);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Every field is written again on each bind, because a reused view still holds the
        // previous row's values.
        holder.tvName.setText(shopDetailBeans.get(position).getName());

        // CHAT_BUBBLE and COME_BANNER get a 70dp top area and every other type, including a null
        // or empty type, gets 90dp. The cast requires rlyTopView to sit inside a LinearLayout.
        if (!TextUtils.isEmpty(mProductType) && (mProductType.equals("COME_BANNER")
                || mProductType.equals("CHAT_BUBBLE"))) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.rlyTopView.getLayoutParams();
            layoutParams.height = QMUIDisplayHelper.dpToPx(70);
            holder.rlyTopView.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.rlyTopView.getLayoutParams();
            layoutParams.height = QMUIDisplayHelper.dpToPx(90);
            holder.rlyTopView.setLayoutParams(layoutParams);
        }


        // The status text and head circle are hidden on every bind whatever the product type.
        holder.tvStatus.setVisibility(View.GONE);
        holder.ivHeadCircle.setVisibility(View.GONE);

        showProductIcon(position, holder);
        holder.llyAmountDay.setVisibility(View.VISIBLE);

        ShopDetailBean.PriceBean priceBean = shopDetailBeans.get(position).getPrice();
        if (priceBean != null) {
            // The time is prefixed with a slash, so a time of 30 reads "/30" beside the amount.
            holder.tvDay.setText("/" + priceBean.getTime());
            holder.tvAmount.setText(StringUtils.floatToNumberString(priceBean.getPrice()));
            // "DIAMOND" selects the diamond icon and any other currency value selects the gold
            // one; a null currency type throws here.
            holder.iv_type.setImageResource(shopDetailBeans.get(position).getCurrency_type().equals("DIAMOND") ?
                    R.mipmap.mine_money_icon_diman_big :
                    R.mipmap.mine_money_icon_gold_big);
        }

        // The listener is set again on each bind so that it captures this row's position rather
        // than the position the reused view was first created for.
        holder.llyRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopDetailBeans != null && shopDetailBeans.size() > 0) {
                    // notifyDataSetChanged only redraws the rows; the dialog below reads its data
                    // from the list at the position just stored, which equals this row's position.
                    selectPosition = position;
                    notifyDataSetChanged();


                    HeadRingBean headRingBean = new HeadRingBean();
                    headRingBean.setType(shopDetailBeans.get(selectPosition).getType());
                    headRingBean.setName(shopDetailBeans.get(selectPosition).getName());
                    headRingBean.setId(shopDetailBeans.get(selectPosition).getId());
                    headRingBean.setType(shopDetailBeans.get(selectPosition).getType());
                    headRingBean.setAnimation_url(shopDetailBeans.get(selectPosition).getAnimation_url());
                    headRingBean.setIcon_url(shopDetailBeans.get(selectPosition).getIcon_url());
                    headRingBean.setIs_noble(shopDetailBeans.get(selectPosition).getIs_noble());
                    showStartRenewDialog(headRingBean);

                }
            }
        });


        return view;
    }

    /**
     * Both cbv and ivHeadRing get their visibility set in every branch, because a reused view may
     * have been shown as a different product type before.
     */
    private void showProductIcon(int position, ViewHolder viewHolder) {
        String url = shopDetailBeans.get(position).getIcon_url();
        if (!TextUtils.isEmpty(mProductType) && mProductType.equals("CHAT_BUBBLE")) {
            viewHolder.cbv.setVisibility(View.VISIBLE);
            viewHolder.ivHeadRing.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(url)) {
                // Bubbles are given a 60 by 30 dp icon area and banners one 120dp size. In both
                // cases setBubble paints the cbv root view's background, and an empty URL skips
                // the size and background steps.
                viewHolder.cbv.setIconSize(QMUIDisplayHelper.dpToPx(60),
                        QMUIDisplayHelper.dpToPx(30));
                setBubble(mContext, viewHolder.cbv.getRlyRootView(), url);
            }

            viewHolder.cbv.setContentHiVisable();

        } else if (!TextUtils.isEmpty(mProductType) && mProductType.equals("COME_BANNER")) {
            viewHolder.cbv.setVisibility(View.VISIBLE);
            viewHolder.ivHeadRing.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(url)) {
                viewHolder.cbv.setIconSize(QMUIDisplayHelper.dpToPx(120));

                setBubble(mContext, viewHolder.cbv.getRlyRootView(), url);
            }
            viewHolder.cbv.setContentComeVisable();
            // An is_noble value of 1 selects the noble banner style and any other value the normal
            // one.
            if (shopDetailBeans.get(position).getIs_noble() == 1) {
                viewHolder.cbv.showNobleBanner();
            } else {
                viewHolder.cbv.showNormalBanner();
            }

        } else {
            viewHolder.cbv.setVisibility(View.GONE);
            viewHolder.ivHeadRing.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(url)) {
                // Other product types load the URL straight into ivHeadRing, passing the default
                // head resource to the image loader.
                ImageLoader.getInstance().load(mContext, url, viewHolder.ivHeadRing, R.mipmap.default_head);
            }
        }
    }


    /**
     * Caches the views of one inflated item so that findViewById runs only once per view, not on
     * every bind.
     */
    class ViewHolder {
        public TextView tvName;
        public ImageView ivHeadRing;
        public ImageView ivHeadCircle;
        public LinearLayout llyRoot;
        public TextView tvStatus;
        public RelativeLayout rlyTopView;
        public ChatBubbleView cbv;
        public TextView tvAmount;
        public TextView tvDay;
        public LinearLayout llyAmountDay;
        public ImageView iv_type;
    }

    /**
     * Sets a view's background from a local PNG whose name is the last segment of the product URL.
     * For example, "a/b/star" becomes "star" and the file looked up is "star.png" under the
     * external files directory.
     */
    private void setBubble(Context context, View view, String product_url) {
        if (TextUtils.isEmpty(product_url)) {
            return;
        }
        // String.split drops trailing empty strings, so "a/b/" yields "b", and a URL made only of
        // slashes yields an empty array, which the length check below skips.
        String[] arr = product_url.split("/");
        if (arr.length > 0) {
            String fileName = arr[arr.length - 1];
            File bubbleDrawableFile = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/" + fileName + ".png");
            // If the file has not been saved yet, the method returns and the view keeps whatever
            // background it already had.
            if (!bubbleDrawableFile.exists()) {
                return;
            }
            Bitmap bubbleDrawableBitmap = BitmapFactory.decodeFile(bubbleDrawableFile.getPath());

            // The chunk is non-null only when the decoded bitmap carries nine-patch data, which
            // decides whether the picture can stretch around its content or is drawn as a plain
            // bitmap.
            byte[] chunk = bubbleDrawableBitmap.getNinePatchChunk();
            if (chunk != null) {
                //根据.9.png图片数据生成NinePatchDrawable实例
                NinePatchDrawable mChatTextHolderDrawable = new NinePatchDrawable(context.getResources(), bubbleDrawableBitmap, chunk, new Rect(), null);
                view.setBackground(mChatTextHolderDrawable);
            } else {
                //根据普通的png图片数据生成PngDrawable实例
                BitmapDrawable mChatTextHolderDrawable = new BitmapDrawable(bubbleDrawableBitmap);
                view.setBackground(mChatTextHolderDrawable);
            }


        }

    }

    /**
     * The third constructor argument is passed as 0, and the dialog is shown as soon as it is
     * built.
     */
    private void showStartRenewDialog(HeadRingBean bean) {
        StarRenewDialog dialog = new StarRenewDialog((Activity) mContext, bean, 0);
        dialog.show();
    }
}
