/*
 * Backs a grid or list of dress-up items for the MyDressActivity screen; the productType string
 * picks how each item is drawn: chat bubble, entry banner, pretty number, or plain head-ring
 * image. getView fills each row from HeadRingBean fields, using the product icon and an expiry
 * status when use_head_ring is 1, and a type-specific placeholder otherwise. The one shared state
 * is selectPosition, which marks the highlighted row. A tap on an unexpired row moves that
 * highlight and reports the item to MyDressActivity. A tap on an expired row hands it to
 * MyDressActivity to fetch renewal prices. Bubble and banner art is read from PNG files already in
 * the app's external files directory and is not downloaded here.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.HeadRingBean;
import com.hs.shenglang.ui.my.shop.MyDressActivity;
import com.hs.shenglang.view.ChatBubbleView;
import com.braritec.android.basic.qmui.QMUIDisplayHelper;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.image.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
 * 头像挂件适配器
 */

public class HeadRingAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mlayoutInflater;
    /**
     * The constructor replaces this initial list with the caller's list, so a null argument makes
     * getCount throw.
     */
    private List<HeadRingBean> headRingBeans = new ArrayList<>();
    /**
     * -1 means no row is selected; getSelectHeadRingBean must not be called then, because the list
     * lookup throws. Writing this public field directly does not redraw; setSelectUI and
     * restSelectUI do.
     */
    public int selectPosition = -1;//默认装扮要显示的位置
    /**
     * Compared only against "CHAT_BUBBLE", "COME_BANNER" and "PRETTY_NUMBER"; any other value,
     * including null or empty, takes the plain image path.
     */
    private String mProductType;

    public HeadRingAdapter(Context context, List<HeadRingBean> headRingBeans, String productType) {
        this.mlayoutInflater = LayoutInflater.from(context);
        this.headRingBeans = headRingBeans;
        this.mContext = context;
        this.mProductType = productType;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public HeadRingBean getSelectHeadRingBean() {
        return headRingBeans.get(selectPosition);
    }

    /**
     * If several items share the id, the last match wins; if none match, the selection is left
     * unchanged. No redraw happens here, so the caller must call notifyDataSetChanged. Example:
     * ids [5, 8, 8] with 8 gives selectPosition 2.
     */
    public void updateSelectIndex(int use_product_id) {
        if (headRingBeans != null && headRingBeans.size() > 0) {
            for (int i = 0; i < headRingBeans.size(); i++) {
                if (headRingBeans.get(i).getProduct_id() == use_product_id) {
                    selectPosition = i;
                }
            }
        }
    }

    @Override
    public int getCount() {
        return headRingBeans.size();
    }

    /**
     * With getItem returning null and getItemId returning 0, callers must use the selection
     * methods rather than AdapterView item lookups.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Standard view recycling: the holder is made once per inflated row and stored as the
        // view's tag, then read back on reuse.
        final ViewHolder holder;
        if (view == null) {
            view = mlayoutInflater.inflate(R.layout.item_headring, null);

            holder = new ViewHolder();
            holder.tvName = (TextView) view.findViewById(R.id.tv_name);
            holder.ivHeadRing = (ImageView) view.findViewById(R.id.iv_head_ring);
            holder.ivHeadCircle = (ImageView) view.findViewById(R.id.iv_head_circle);
            holder.llyRoot = view.findViewById(R.id.lly_root);
            holder.tvStatus = (TextView) view.findViewById(R.id.tv_status);
            holder.cbv = (ChatBubbleView) view.findViewById(R.id.cbv);
            holder.tvGoodsNumber = (TextView) view.findViewById(R.id.tv_goods_number);
            holder.ivCheck = view.findViewById(R.id.ivCheck);
            view.setTag(holder);

        } else {

            holder = (ViewHolder) view.getTag();
        }

        holder.tvName.setText(headRingBeans.get(i).getName());
        int is_use = headRingBeans.get(i).getIs_use();//装扮中即在用装扮
        int termstatus = headRingBeans.get(i).getTermstatus(); //-1已过期 2即将过期
        int use_head_ring = headRingBeans.get(i).getUse_head_ring();
        String term = headRingBeans.get(i).getTerm();//有效期
        // When use_head_ring is 1, the real product icon is shown and the status line always shows
        // one of the four states below.
        if (use_head_ring == 1) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.ivHeadCircle.setVisibility(View.INVISIBLE);
            showProductIcon(i, holder);
            // Order matters: expired beats expiring soon, which beats in use. An expired item that
            // is in use therefore shows as expired, and the term date appears only when none of
            // these apply.
            if (termstatus == -1) {
                //已过期
                holder.tvStatus.setText("已过期");
                holder.tvStatus.setTextColor(Color.parseColor("#B2B2B2"));
            } else if (termstatus == 2) {
                holder.tvStatus.setText("即将过期");
                holder.tvStatus.setTextColor(Color.parseColor("#FFAA50"));
            } else if (is_use == 1) {
                holder.tvStatus.setText("装扮中");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.tvStatus.setText("有效期：" + term);
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF7ACA));
            }

        } else {
            // On this path the status appears only on the selected row, and the icon area shows a
            // placeholder shape chosen by product type.
            if (selectPosition == i) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("装扮中");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_ff70d3));
            } else {
                holder.tvStatus.setVisibility(View.INVISIBLE);
            }
            // Chat bubbles get their own background; entry banners and pretty numbers share one;
            // every other type gets the circle.
            if (!TextUtils.isEmpty(mProductType) && (mProductType.equals("CHAT_BUBBLE") || mProductType.equals("COME_BANNER") || mProductType.equals("PRETTY_NUMBER"))) {
                if (mProductType.equals("CHAT_BUBBLE")) {
                    holder.ivHeadCircle.setImageResource(R.drawable.shape_dress_bg_chat);

                } else {
                    holder.ivHeadCircle.setImageResource(R.drawable.shape_dress_bg_come);
                }
            } else {
                holder.ivHeadCircle.setImageResource(R.drawable.shape_dress_bg_circle);
            }
            holder.ivHeadCircle.setVisibility(View.VISIBLE);
            // These views may have been made visible when a recycled row was bound through the
            // first branch, so they are hidden again here.
            holder.ivHeadRing.setVisibility(View.INVISIBLE);
            holder.cbv.setVisibility(View.GONE);
            holder.tvGoodsNumber.setVisibility(View.GONE);
        }

        // A new listener is set on each bind so that it captures this row's index i.
        holder.llyRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headRingBeans != null && headRingBeans.size() > 0) {
                    // Tapping the row that is already selected does nothing.
                    if (selectPosition != i) {
                        // An expired item is sent to renewal, except pretty numbers, where the tap
                        // has no effect; in both cases the selection does not move.
                        if (headRingBeans.get(i).getTermstatus() == -1) {
                            //已过期就弹窗续费
                            if (!"PRETTY_NUMBER".equals(mProductType)) {
                                showStartRenewDialog(headRingBeans.get(i), i);
                            }
                        } else {
                            //未过期就选中
                            setSelectUI(i);
                            // The selection and redraw happen first; the activity is told about
                            // the chosen item only when the context is MyDressActivity.
                            if (mContext instanceof MyDressActivity) {
                                ((MyDressActivity) mContext).setOrnaments(headRingBeans.get(i));
                            }
                        }


                    }
                }
            }
        });
        // Setting the selected state lets state-dependent drawables on the root show the
        // highlight; it is set on every bind because rows are recycled.
        if (i == selectPosition) {
            holder.llyRoot.setSelected(true);
        } else {
            holder.llyRoot.setSelected(false);
        }

        return view;
    }

    public void setSelectUI(int i) {
        // The single place that moves the highlight and redraws all rows.
        selectPosition = i;
        notifyDataSetChanged();
    }


    public void restSelectUI() {
        // Clears the highlight back to the no-selection state.
        selectPosition = -1;
        notifyDataSetChanged();
    }

    class ViewHolder {
        public View llyRoot;
        public TextView tvName;
        public ImageView ivHeadRing;
        public ImageView ivHeadCircle;
        public TextView tvStatus;
        public ChatBubbleView cbv;
        public TextView tvGoodsNumber;
        private View ivCheck;//是否选中
    }


    /**
     * 按商品类型显示商品图标（聊天气泡、进场横幅、靓号或图片）
     */
    private void showProductIcon(int i, ViewHolder holder) {
        String icon_url = headRingBeans.get(i).getIcon_url();

        // Chat bubble: the icon area is 60×30 dp, and the bubble's text is hidden so only the art
        // shows.
        if (!TextUtils.isEmpty(mProductType) && mProductType.equals("CHAT_BUBBLE")) {
            holder.cbv.setVisibility(View.VISIBLE);
            holder.ivHeadRing.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(icon_url)) {
                holder.cbv.setIconSize(QMUIDisplayHelper.dpToPx(60), QMUIDisplayHelper.dpToPx(30));
                setBubble(mContext, holder.cbv.getRlyRootView(), icon_url);
            }
            holder.cbv.setContentGone();//隐藏文本框
        } else if (!TextUtils.isEmpty(mProductType) && mProductType.equals("COME_BANNER")) {
            holder.cbv.setVisibility(View.VISIBLE);
            holder.ivHeadRing.setVisibility(View.INVISIBLE);
            holder.cbv.setContentGone();
            // The entry banner uses a single 120 dp icon size; its art is applied only when a URL
            // is present.
            if (!TextUtils.isEmpty(icon_url)) {
                holder.cbv.setIconSize(QMUIDisplayHelper.dpToPx(120));
                setBubble(mContext, holder.cbv.getRlyRootView(), icon_url);
            }

            int is_noble = headRingBeans.get(i).getIs_noble();
            LogUtils.i("HeadRingAdapter", "isNoble :" + is_noble);
            // is_noble equal to 1 selects the noble banner style; any other value selects the
            // normal one.
            if (is_noble == 1) {
                holder.cbv.showNobleBanner();
            } else {
                holder.cbv.showNormalBanner();
            }

        } else if (!TextUtils.isEmpty(mProductType) && mProductType.equals("PRETTY_NUMBER")) {
            holder.tvGoodsNumber.setVisibility(View.VISIBLE);
            holder.ivHeadRing.setVisibility(View.INVISIBLE);
            // A pretty number is shown as text: "ID:" followed by the product name.
            holder.tvGoodsNumber.setText("ID:" + headRingBeans.get(i).getProduct_name());
        } else {
            holder.cbv.setVisibility(View.GONE);
            holder.ivHeadRing.setVisibility(View.VISIBLE);
            // An empty URL sets default_head directly; otherwise default_head is the fallback
            // placeholder while the image loads.
            if (!TextUtils.isEmpty(icon_url)) {
                ImageLoader.getInstance().load(mContext, icon_url, holder.ivHeadRing, new int[]{R.mipmap.default_head});
            } else {
                holder.ivHeadRing.setImageResource(R.mipmap.default_head);
            }
        }

    }

    //从本地已下载的图片设置气泡背景，点九图按点九方式显示
    private void setBubble(Context context, View view, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only the last path segment of the URL is used as the local file name.
        String[] pics = url.split("/");
        if (pics == null || pics.length <= 0) {
            return;
        }
        // Example: "a/b/bubble1" becomes bubble1.png inside getExternalFilesDir(null).
        String file_name = pics[pics.length - 1];
        File file = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/" + file_name + ".png");
        // Only a file that is already on the device and decodes is used. Otherwise the view's
        // background is left as it was.
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) {
                return;
            }
            // A chunk is present only when the decoded PNG carries nine-patch data. Then only its
            // stretchable regions grow, with zero padding from the empty Rect. Otherwise the whole
            // bitmap is stretched as a plain background.
            byte[] np = bitmap.getNinePatchChunk();//Bitmap为上面获取的位图
            if (np != null) {
                NinePatchDrawable mHead_bg = new NinePatchDrawable(context.getResources(), bitmap, np, new Rect(), null);
                view.setBackground(mHead_bg);
            } else {
                BitmapDrawable mHead_bg = new BitmapDrawable(bitmap);
                view.setBackground(mHead_bg);
            }
        }
    }

    /**
     * 已过期的商品，交给我的装扮页获取价格并弹窗续费。
     *
     * @param headRingBean 点击了的商品
     */
    private void showStartRenewDialog(HeadRingBean headRingBean, int position) {

        int product_id = headRingBean.getProduct_id();
        String product_name = headRingBean.getProduct_name();

        // Forwarded only when the context is MyDressActivity; otherwise tapping an expired item
        // has no visible effect. The position is passed through so the activity can refer back to
        // the row.
        if (mContext instanceof MyDressActivity)
            ((MyDressActivity) mContext).getProductsPrices(product_id, product_name, headRingBean, position);

    }

}
