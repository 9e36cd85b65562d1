/*
 * Shows one shop category as a titled card with up to three product slots and a "more" link; the
 * category comes from the shop_item_type XML attribute, which is read once during construction.
 * setData stores the ProductsBean and fills slot N from list element N with the product name and
 * an icon loaded through ImageLoader. Selection state lives only in the selected flags of
 * llyChoiceView's children. selectItemStatus and clearselectItemStatus write those flags,
 * getSelectItem reads them back as an index, and getSelectItemData maps that index into the stored
 * list. getSelectItemData therefore returns null until setData has run.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.azhon.appupdate.utils.DensityUtil;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.HeadRingBean;
import com.hs.shenglang.bean.ProductsBean;
import com.hs.shenglang.ui.my.shop.ShopListActivity;
import com.braritec.android.basic.util.ClickUtils;
import com.braritec.android.basic.util.image.ImageLoader;

//商城分类view（入场座驾、头像框、麦上光圈）
public class ShopItemView1 extends RelativeLayout {
    /**
     * Values compared with the shop_item_type attribute; the match picks the title, the MIC_CIRCLE
     * top backgrounds, and the category key the more link sends to ShopListActivity.
     */
    public static final int ADMINSSION_CAR = 1;
    public static final int HEAD_RING = 2;
    public static final int MIC_CIRCLE = 3;
    /**
     * Set only in init and read again later inside the more-link click listener, so the type is
     * fixed for the view's lifetime.
     */
    private int type;
    private TextView tvItemTitle;
    private TextView tvItemMore;
    private LinearLayout llyRoot;
    private RelativeLayout rlyMore;
    private LinearLayout llyItem1;
    private TextView tvProductName1;
    private ImageView ivCenterIcon1;
    private LinearLayout llyItem2;
    private TextView tvProductName2;
    private ImageView ivCenterIcon2;
    private LinearLayout llyItem3;
    private TextView tvProductName3;
    private ImageView ivCenterIcon3;
    private LinearLayout llyChoiceView;
    /**
     * Bean from the last setData call, kept so getSelectItemData can turn a selected child index
     * back into a product.
     */
    private ProductsBean productsBean;


    public ShopItemView1(Context context) {
        super(context);
        init(context);
    }

    public ShopItemView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShopItemView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflates the layout and binds the view fields, the same as the constructors that take
     * attributes.
     */
    private void init(Context context) {
        init(context, null);

    }

    private void init(Context context, AttributeSet attrs) {
        // With attachToRoot true, inflate adds the layout's children under this RelativeLayout and
        // returns this, so the findViewById calls below search this view's own tree.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop1, this, true);
        // With the single-argument constructor, attrs is null and every attribute reads as its
        // default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShopItemView);
        // When XML leaves shop_item_type unset, type falls back to ADMINSSION_CAR. A value
        // outside 1..3 keeps the layout's own title and opens nothing from the more link.
        type = typedArray.getInteger(R.styleable.ShopItemView_shop_item_type, ADMINSSION_CAR);
        // Recycled as soon as the one integer is read; the TypedArray must not be touched after
        // this.
        typedArray.recycle();
        tvItemTitle = view.findViewById(R.id.tv_item_title);
        tvItemMore = view.findViewById(R.id.tv_item_more);
        llyRoot = view.findViewById(R.id.lly_root);
        rlyMore = view.findViewById(R.id.rly_more);
        // Kept as locals because only the MIC_CIRCLE branch below needs them, to set their
        // backgrounds once.
        RelativeLayout rlyTopView1 = view.findViewById(R.id.rly_top_view1);
        RelativeLayout rlyTopView2 = view.findViewById(R.id.rly_top_view2);
        RelativeLayout rlyTopView3 = view.findViewById(R.id.rly_top_view3);
        ivCenterIcon1 = view.findViewById(R.id.iv_center_icon1);
        ivCenterIcon2 = view.findViewById(R.id.iv_center_icon2);
        ivCenterIcon3 = view.findViewById(R.id.iv_center_icon3);
        tvProductName1 = view.findViewById(R.id.tv_product_name1);
        tvProductName2 = view.findViewById(R.id.tv_product_name2);
        tvProductName3 = view.findViewById(R.id.tv_product_name3);
        llyItem1 = view.findViewById(R.id.lly_item1);
        llyItem2 = view.findViewById(R.id.lly_item2);
        llyItem3 = view.findViewById(R.id.lly_item3);
        llyChoiceView = view.findViewById(R.id.lly_choice_view);
        if (type == ADMINSSION_CAR) {
            tvItemTitle.setText("入场座驾");
        } else if (type == HEAD_RING) {
            tvItemTitle.setText("头像框");
        } else if (type == MIC_CIRCLE) {
            tvItemTitle.setText("麦上光圈");
            // Each top view gets its own drawable from a separate getGradientDrawable call rather
            // than one shared instance, since a Drawable keeps a single set of bounds and a single
            // callback.
            rlyTopView1.setBackground(getGradientDrawable(context));
            rlyTopView2.setBackground(getGradientDrawable(context));
            rlyTopView3.setBackground(getGradientDrawable(context));
        }
    }

    /**
     * productsBean must be non-null, because getList is called on it with no check.
     */
    public void setData(final ProductsBean productsBean) {
        this.productsBean = productsBean;
        llyRoot.setVisibility(View.VISIBLE);
        // The more link is shown only when there are more products than the three slots. For
        // example, a list of 5 shows it, and a list of 3 leaves it as the layout set it.
        if (productsBean.getList() != null && productsBean.getList().size() > 3) {
            tvItemMore.setVisibility(View.VISIBLE);
            rlyMore.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    if (type == ADMINSSION_CAR) {
                        ShopListActivity.startHeadRingShopActivity(getContext(), "MOUNT");
                    } else if (type == HEAD_RING) {
                        ShopListActivity.startHeadRingShopActivity(getContext(), "AVATAR_RING");
                    } else if (type == MIC_CIRCLE) {
                        ShopListActivity.startHeadRingShopActivity(getContext(), "SOUND_BYTE");
                    }
                }
            });
        }

        // Slot N is filled when the list has more than N-1 items; otherwise it is set INVISIBLE,
        // which keeps its space in the row. For example, with 2 products, slots 1 and 2 show and
        // slot 3 is blank, and a null list blanks all three.
        if (productsBean.getList() != null && productsBean.getList().size() > 0) {
            llyItem1.setVisibility(View.VISIBLE);
            tvProductName1.setText(productsBean.getList().get(0).getName());
            ImageLoader.getInstance().load(getContext(), productsBean.getList().get(0).getIcon_url(), ivCenterIcon1, R.mipmap.default_head);
        } else {
            llyItem1.setVisibility(INVISIBLE);
        }

        if (productsBean.getList() != null && productsBean.getList().size() > 1) {
            llyItem2.setVisibility(View.VISIBLE);
            tvProductName2.setText(productsBean.getList().get(1).getName());
            ImageLoader.getInstance().load(getContext(), productsBean.getList().get(1).getIcon_url(), ivCenterIcon2, R.mipmap.default_head);
        } else {
            llyItem2.setVisibility(INVISIBLE);
        }

        if (productsBean.getList() != null && productsBean.getList().size() > 2) {
            llyItem3.setVisibility(View.VISIBLE);
            tvProductName3.setText(productsBean.getList().get(2).getName());
            ImageLoader.getInstance().load(getContext(), productsBean.getList().get(2).getIcon_url(), ivCenterIcon3, R.mipmap.default_head);
        } else {
            llyItem3.setVisibility(INVISIBLE);
        }

    }

    /**
     * Returns the container whose children's selected flags hold the current choice.
     */
    public LinearLayout getLlyChoiceView() {
        return llyChoiceView;
    }

    //点击已选中的项会取消选中
    public void selectItemStatus(int pos) {
        // Trace with pos 1: an unselected child 1 becomes selected and every other child is
        // cleared. Calling again with pos 1 clears child 1 too, so a pos outside the child range
        // also clears all.
        if (llyChoiceView != null && llyChoiceView.getChildCount() > 0) {
            for (int i = 0; i < llyChoiceView.getChildCount(); i++) {
                View childView = llyChoiceView.getChildAt(i);
                if (pos == i && !childView.isSelected()) {
                    childView.setSelected(true);
                } else {
                    childView.setSelected(false);
                }
            }
        }
    }

    /**
     * Scans in order and returns the first selected child index, or -1 when nothing is selected or
     * the container is empty or missing.
     */
    public int getSelectItem() {
        if (llyChoiceView != null && llyChoiceView.getChildCount() > 0) {
            for (int i = 0; i < llyChoiceView.getChildCount(); i++) {
                View childView = llyChoiceView.getChildAt(i);
                if (childView.isSelected()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The child index is used directly as the list position. getSelectItem runs twice, once in the
     * check and once for the index, and both scans agree because nothing changes between them.
     */
    public HeadRingBean getSelectItemData() {
        if (productsBean != null && productsBean.getList() != null && productsBean.getList().size() > 0 && getSelectItem() > -1) {
            return productsBean.getList().get(getSelectItem());
        }
        return null;
    }


    /**
     * Clears every flag unconditionally, unlike selectItemStatus, which can leave one child
     * selected.
     */
    public void clearselectItemStatus() {
        if (llyChoiceView != null && llyChoiceView.getChildCount() > 0) {
            for (int i = 0; i < llyChoiceView.getChildCount(); i++) {
                View childView = llyChoiceView.getChildAt(i);
                childView.setSelected(false);
            }
        }
    }

    //给麦序加背景
    public static GradientDrawable getGradientDrawable(Context context) {
        int[] ints = new int[]{context.getResources().getColor(R.color.black_2a3250), context.getResources().getColor(R.color.black_20233f)};
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, ints);
        drawable.setShape(GradientDrawable.RECTANGLE);
        // setCornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left.
        // The four 8 dp values round the two top corners, and the four zeros keep the bottom
        // square.
        float[] floats = new float[]{DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 8), 0, 0, 0, 0};
        drawable.setCornerRadii(floats);
        return drawable;
    }

}
