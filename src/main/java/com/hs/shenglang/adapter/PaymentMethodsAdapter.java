/*
 * Shows payment methods as name-and-icon rows in a list widget and keeps one row selected. Each
 * getView call binds one row from the bean list. A tap on the row's root view stores its position
 * in selectPosition, redraws every row through notifyDataSetChanged so only that row shows the
 * check mark, and then informs the optional OnMyItemClickListener. Callers read the choice back
 * with getSelectPosition. It starts at 0, so the first method counts as selected before any tap.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.PaymentMethodsBean;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsAdapter extends BaseAdapter {

    private LayoutInflater mlayoutInflater;
    private OnMyItemClickListener mOnItemClickListener;
    private List<PaymentMethodsBean> paymentMethodsBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Index of the highlighted row; it starts at 0 and the row click handler writes it directly.
     */
    public int selectPosition = 0;

    public PaymentMethodsAdapter(Context context, List<PaymentMethodsBean> paymentMethodsBeans) {
        mlayoutInflater = LayoutInflater.from(context);
        // The list is stored as given. getCount calls size on it, so it must not be null.
        this.paymentMethodsBeans = paymentMethodsBeans;
        mContext = context;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public int getCount() {
        return paymentMethodsBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Holds the row's child views in the row's tag, so a recycled row skips the findViewById
     * lookups.
     */
    class ViewHolder {
        public TextView tvName;
        public ImageView ivIcon;
        public View llyRoot;

        public ImageView ivCheck;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        PaymentMethodsAdapter.ViewHolder holder = null;
        // A null view means no recycled row is available; otherwise the holder saved with setTag
        // is reused.
        if (view == null) {
            view = mlayoutInflater.inflate(R.layout.item_payment_method, null);
            holder = new PaymentMethodsAdapter.ViewHolder();
            holder.tvName = view.findViewById(R.id.tv_name);
            holder.ivIcon = view.findViewById(R.id.iv_icon);
            holder.llyRoot = view.findViewById(R.id.lly_root);
            holder.ivCheck = view.findViewById(R.id.ivCheck);
            view.setTag(holder);
        } else {
            holder = (PaymentMethodsAdapter.ViewHolder) view.getTag();
        }
        holder.tvName.setText(paymentMethodsBeans.get(position).getName());
        ImageLoader.getInstance().load(mContext,
                paymentMethodsBeans.get(position).getIcon_url(),
                holder.ivIcon,
                R.mipmap.default_head);
        // A new listener is attached on every bind because a recycled row may now stand for a
        // different position.
        holder.llyRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position;
                // Redraws all rows so the previously selected row loses its highlight and check
                // mark.
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        // Both branches set state on every bind because a recycled view keeps the look it had for
        // its previous position.
        if (position == selectPosition) {
            holder.llyRoot.setSelected(true);
            holder.ivCheck.setVisibility(View.VISIBLE);

        } else {
            holder.llyRoot.setSelected(false);
            holder.ivCheck.setVisibility(View.GONE);

        }
        return view;

    }

    public void setItemClickListener(OnMyItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Receives the clicked row view and its position, after selectPosition has already been
     * updated.
     */
    public interface OnMyItemClickListener {
        void onItemClick(View view, int position);
    }

}
