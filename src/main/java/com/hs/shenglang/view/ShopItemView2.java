/*
 * Shows chat bubble products as a card with up to three ChatBubbleView previews, each paired with
 * a product name. setData stores the ProductsBean and fills slot N from list element N, loading
 * the icon into that bubble's center image and then calling setContentHiVisable on it. Empty slots
 * are set INVISIBLE. The more link opens ShopListActivity with the "CHAT_BUBBLE" key. Selection
 * uses the selected flags of llyChoiceView's children, and getSelectItemData maps the selected
 * index into the stored list.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

//气泡框view
public class ShopItemView2 extends RelativeLayout {

    private TextView tvItemTitle;
    private TextView tvItemMore;
    private LinearLayout llyRoot;
    private RelativeLayout rlyMore;
    private LinearLayout llyItem1;
    private TextView tvProductName1;
    private LinearLayout llyItem2;
    private TextView tvProductName2;
    private LinearLayout llyItem3;
    private TextView tvProductName3;
    private LinearLayout llyChoiceView;
    /**
     * Preview views for the three slots; the product icon is loaded into the ImageView each one
     * exposes through getIvCenterIcon, not into a separate ImageView field.
     */
    private ChatBubbleView cbv1;
    private ChatBubbleView cbv2;
    private ChatBubbleView cbv3;
    private int type;
    /**
     * Bean from the last setData call; it stays null until then, which makes getSelectItemData
     * return null.
     */
    private ProductsBean productsBean;


    public ShopItemView2(Context context) {
        super(context);
        init(context);
    }

    public ShopItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShopItemView2(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // No styled attributes are read here, so attrs only reaches the superclass constructor.
        // Inflating with attachToRoot true returns this, so the lookups below search this view's
        // tree.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop2, this, true);
        tvItemTitle = view.findViewById(R.id.tv_item_title);
        tvItemMore = view.findViewById(R.id.tv_item_more);
        llyChoiceView = view.findViewById(R.id.lly_choice_view);
        tvItemTitle = view.findViewById(R.id.tv_item_title);
        tvItemMore = view.findViewById(R.id.tv_item_more);
        llyRoot = view.findViewById(R.id.lly_root);
        rlyMore = view.findViewById(R.id.rly_more);
        cbv1 = view.findViewById(R.id.cbv1);
        cbv2 = view.findViewById(R.id.cbv2);
        cbv3 = view.findViewById(R.id.cbv3);
        tvProductName1 = view.findViewById(R.id.tv_product_name1);
        tvProductName2 = view.findViewById(R.id.tv_product_name2);
        tvProductName3 = view.findViewById(R.id.tv_product_name3);
        llyItem1 = view.findViewById(R.id.lly_item1);
        llyItem2 = view.findViewById(R.id.lly_item2);
        llyItem3 = view.findViewById(R.id.lly_item3);

    }

    /**
     * productsBean must be non-null, because getList is called on it with no check.
     */
    public void setData(final ProductsBean productsBean) {
        this.productsBean = productsBean;
        llyRoot.setVisibility(View.VISIBLE);
        // The threshold of 3 matches the three slots. For example, a list of 4 shows the more link
        // and fills all three slots, leaving one product reachable only through the list screen.
        if (productsBean.getList() != null && productsBean.getList().size() > 3) {
            tvItemMore.setVisibility(View.VISIBLE);
            rlyMore.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    // The key is the same every time; this view has no per-type branching.
                    ShopListActivity.startHeadRingShopActivity(getContext(), "CHAT_BUBBLE");
                }
            });
        }

        // Pattern for each slot: the name goes to the TextView, and the icon, with default_head as
        // placeholder, goes into the bubble's center ImageView.
        if (productsBean.getList() != null && productsBean.getList().size() > 0) {
            llyItem1.setVisibility(View.VISIBLE);
            tvProductName1.setText(productsBean.getList().get(0).getName());
            ImageLoader.getInstance().load(getContext(), productsBean.getList().get(0).getIcon_url(), cbv1.getIvCenterIcon(), R.mipmap.default_head);
            // Called only for slots that received a product; bubbles in INVISIBLE slots are left
            // untouched.
            cbv1.setContentHiVisable();
        } else {
            llyItem1.setVisibility(INVISIBLE);
        }

        // With a list of 1, only slot 1 shows and slots 2 and 3 are INVISIBLE but still take up
        // their layout space.
        if (productsBean.getList() != null && productsBean.getList().size() > 1) {
            llyItem2.setVisibility(View.VISIBLE);
            tvProductName2.setText(productsBean.getList().get(1).getName());
            ImageLoader.getInstance().load(getContext(), productsBean.getList().get(1).getIcon_url(), cbv2.getIvCenterIcon(), R.mipmap.default_head);
            cbv2.setContentHiVisable();
        } else {
            llyItem2.setVisibility(INVISIBLE);
        }

        if (productsBean.getList() != null && productsBean.getList().size() > 2) {
            llyItem3.setVisibility(View.VISIBLE);
            tvProductName3.setText(productsBean.getList().get(2).getName());
            ImageLoader.getInstance().load(getContext(), productsBean.getList().get(2).getIcon_url(), cbv3.getIvCenterIcon(), R.mipmap.default_head);
            cbv3.setContentHiVisable();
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
        // Trace with pos 2: an unselected child 2 becomes selected and all others are cleared.
        // Repeating pos 2 clears it as well, leaving no selection.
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
     * Returns the first selected child index, or -1 when there is none or the container is missing
     * or empty.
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
     * The selected child index is used as the list position; getSelectItem is evaluated twice, in
     * the guard and for the lookup.
     */
    public HeadRingBean getSelectItemData() {
        if (productsBean != null && productsBean.getList() != null && productsBean.getList().size() > 0 && getSelectItem() > -1) {
            return productsBean.getList().get(getSelectItem());
        }
        return null;
    }


    /**
     * Clears all flags without the toggle logic of selectItemStatus.
     */
    public void clearselectItemStatus() {
        if (llyChoiceView != null && llyChoiceView.getChildCount() > 0) {
            for (int i = 0; i < llyChoiceView.getChildCount(); i++) {
                View childView = llyChoiceView.getChildAt(i);
                childView.setSelected(false);
            }
        }
    }

    //左右渐变背景，上方两角为圆角
    public static GradientDrawable getGradientDrawable(Context context) {
        // Two purple color resources, painted from left to right.
        int[] ints = new int[]{context.getResources().getColor(R.color.purple_38246e), context.getResources().getColor(R.color.purple_4a1232)};
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, ints);
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The first four entries are the x/y radii of the top-left and top-right corners, each 8
        // dp converted to pixels; the last four leave the bottom corners square.
        float[] floats = new float[]{DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 8), 0, 0, 0, 0};
        drawable.setCornerRadii(floats);
        return drawable;
    }

}
