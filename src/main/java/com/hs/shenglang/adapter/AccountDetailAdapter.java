/*
 * Turns a list of AccountDetailBean records into rows of item_account_detail, where the type fixed
 * at construction chooses how every row is drawn. Types 0, 1, 3 and 4 show a signed balance
 * change, a gain or spend label, a type-specific icon and a bold description. Type 2 instead shows
 * an order number, a currency-prefixed amount and a coloured status label, with the icon hidden.
 * Every type shows the add time as "yyyy-MM-dd HH:mm". The list is stored as given, so callers
 * change it in place and notify the adapter themselves.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.AccountDetailBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.utils.TimeUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 用户帐户详情适配器
 */
public class AccountDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Bound rows and the item count both read this list, so it must be non-null and must not be
     * replaced.
     */
    private List<AccountDetailBean> mAccountDetailBean;
    private Context mContext;
    /**
     * Render mode (0 to 4) for the whole adapter, set only in the constructor. A value outside 0
     * to 4 sets only the time on each row.
     */
    private int type;

    private OnRecyclerItemClickListener mOnItemClickListener;

    public AccountDetailAdapter(List<AccountDetailBean> beans, Context context, int type) {
        this.mAccountDetailBean = beans;
        this.mContext = context;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type uses the same row layout and differs only in what onBindViewHolder writes
        // into it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        AccountDetailBean bean = mAccountDetailBean.get(position);
        // The "##" pattern prints a whole-number float without a fraction. For example, 5.0f
        // becomes "5" instead of "5.0".
        DecimalFormat df1 = new DecimalFormat("##");
        itemHolder.tvTime.setText(TimeUtils.formatTimeWithFormat(bean.getAdd_time(), "yyyy-MM-dd HH:mm"));
        // Types 0, 1, 3 and 4 share identical amount logic and differ only in the icon resource
        // and in the order the name is set.
        if (type == 0) {
            // This local shadows the field type, so inside the branch type means the change type
            // string. The string must be non-null because equals is called on it.
            String type = bean.getChange_type();
            float count = bean.getChange_balance();
            // Only the exact string "ADD" counts as a gain. Any other value is shown with a minus
            // sign and the spend label.
            if (type.equals("ADD")) {
                // Whole values go through df1 and fractional values are concatenated as a float.
                // For example, 5.0 gives 5.0 - 5 == 0, so the text is "+5", while 2.5 gives 0.5,
                // so the text is "+2.5".
                itemHolder.tvPrice.setText("+" + (count - (int) count == 0 ? df1.format(count) : count));
                itemHolder.tvScencode.setText("获取");
            } else {
                itemHolder.tvPrice.setText("-" + (count - (int) count == 0 ? df1.format(count) : count));
                itemHolder.tvScencode.setText("消费");
            }
            itemHolder.ivIcon.setVisibility(View.VISIBLE);
            itemHolder.ivIcon.setImageResource(R.mipmap.mine_money_icon_diman_big);
            // getDimensionPixelOffset already returns pixels, so COMPLEX_UNIT_PX applies the size
            // without scaling it a second time.
            itemHolder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.ts43));
            itemHolder.tvName.setTypeface(Typeface.DEFAULT_BOLD);
            itemHolder.tvName.setText(bean.getDescription());
        } else if (type == 1) {
            String type = bean.getChange_type();
            float count = bean.getChange_balance();
            if (type.equals("ADD")) {
                itemHolder.tvPrice.setText("+" + (count - (int) count == 0 ? df1.format(count) : count));
                itemHolder.tvScencode.setText("获取");
            } else {
                itemHolder.tvPrice.setText("-" + (count - (int) count == 0 ? df1.format(count) : count));
                itemHolder.tvScencode.setText("消费");
            }
            itemHolder.ivIcon.setVisibility(View.VISIBLE);
            itemHolder.ivIcon.setImageResource(R.mipmap.mine_money_icon_coin_small);
            itemHolder.tvName.setText(bean.getDescription());
            itemHolder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.ts43));
            itemHolder.tvName.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (type == 2) {
            // The order view uses the smaller ts34 size and a regular typeface, and it puts the
            // amount and a status in place of the balance change.
            itemHolder.tvName.setText("订单号:" + bean.getOrder_no());
            itemHolder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.ts34));
            itemHolder.tvName.setTypeface(Typeface.DEFAULT);
            itemHolder.tvPrice.setText("￥" + bean.getAmount());
            itemHolder.ivIcon.setVisibility(View.GONE);
            // A switch on a String needs getStatus() to be non-null. Each known status sets both
            // the label text and its colour.
            switch (bean.getStatus()) {
                case "WAITTING": {
                    itemHolder.tvScencode.setText("审核中");
                    itemHolder.tvScencode.setTextColor(mContext.getResources().getColor(R.color.grey_8994a7));
                    break;
                }
                case "SUCCESS": {
                    itemHolder.tvScencode.setText("转账成功");
                    itemHolder.tvScencode.setTextColor(mContext.getResources().getColor(R.color.green_1aba83));

                    break;
                }
                case "FAIL": {
                    itemHolder.tvScencode.setText("转账失败");
                    itemHolder.tvScencode.setTextColor(mContext.getResources().getColor(R.color.red_ff5a5a));
                    break;
                }
                case "REJECT": {
                    itemHolder.tvScencode.setText("审核驳回");
                    itemHolder.tvScencode.setTextColor(mContext.getResources().getColor(R.color.red_ff5a5a));
                    break;
                }
                case "PASS": {
                    itemHolder.tvScencode.setText("审核通过,待转账");
                    itemHolder.tvScencode.setTextColor(mContext.getResources().getColor(R.color.green_1aba83));

                    break;
                }
                case "CANCEL": {
                    itemHolder.tvScencode.setText("用户取消");
                    itemHolder.tvScencode.setTextColor(mContext.getResources().getColor(R.color.red_ff5a5a));

                    break;
                }
                // Unknown statuses clear the label and leave its text colour unchanged.
                default: {
                    itemHolder.tvScencode.setText("");
                }
            }
        } else if (type == 3) {
            String type = bean.getChange_type();
            float count = bean.getChange_balance();
            if (type.equals("ADD")) {
                itemHolder.tvPrice.setText("+" + (count - (int) count == 0 ? df1.format(count) : count));
                itemHolder.tvScencode.setText("获取");
            } else {
                itemHolder.tvPrice.setText("-" + (count - (int) count == 0 ? df1.format(count) : count));
                itemHolder.tvScencode.setText("消费");
            }
            itemHolder.ivIcon.setVisibility(View.VISIBLE);
            itemHolder.ivIcon.setImageResource(R.mipmap.mine_money_icon_gold_big);
            itemHolder.tvName.setText(bean.getDescription());
            itemHolder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.ts43));
            itemHolder.tvName.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (type == 4) {
            String type = bean.getChange_type();
            float count = bean.getChange_balance();
            if (type.equals("ADD")) {
                itemHolder.tvPrice.setText("+" + (count - (int) count == 0 ? df1.format(count) : count));
                itemHolder.tvScencode.setText("获取");
            } else {
                itemHolder.tvPrice.setText("-" + (count - (int) count == 0 ? df1.format(count) : count));
                itemHolder.tvScencode.setText("消费");
            }
            itemHolder.ivIcon.setVisibility(View.VISIBLE);
            itemHolder.ivIcon.setImageResource(R.mipmap.mine_money_icon_gem);
            itemHolder.tvName.setText(bean.getDescription());
            itemHolder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelOffset(R.dimen.ts43));
            itemHolder.tvName.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the constructor's list, and no method here swaps it.
        return mAccountDetailBean.size();
    }

    /**
     * Looks up the five child views once per inflated row, so each bind only writes to the cached
     * references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvPrice;
        public TextView tvTime;
        public TextView tvName;
        public TextView tvScencode;
        public ImageView ivIcon;

        public ViewHolder(View view) {
            super(view);
            tvPrice = view.findViewById(R.id.tv_price);
            tvTime = view.findViewById(R.id.tv_time);
            tvName = view.findViewById(R.id.tv_name);
            tvScencode = view.findViewById(R.id.tv_scencode);
            ivIcon = view.findViewById(R.id.iv_icon);
        }
    }

    /**
     * Replaces any previously stored row-click listener.
     */
    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
