/*
 * Shows a room's income records, one row per entry in the list of a single VoiceRoomBean: sender,
 * receiver, gift count, diamond amount, day and product icon. RecyclerView sizes the list through
 * getItemCount, creates rows in onCreateViewHolder and fills them in onBindViewHolder, and both
 * read the same shared bean.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.VoiceRoomBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 收入统计
 *
 */
public class RoomInComeStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of every row. It is read again on each bind, so changes to its list show only after
     * the RecyclerView is told to refresh.
     */
    private VoiceRoomBean bean;
    private OnRecyclerItemClickListener mOnItemClickListener;
    private Context mContext;

    public RoomInComeStatisticsAdapter(Context mContext,VoiceRoomBean bean) {
        this.bean = bean;
        this.mContext=mContext;
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //创建新View，被LayoutManager所调用
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_income_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Finds each row's views once, when the row is created, so that binding a reused row can set
     * them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_user;
        public TextView tv_to_user;
        public TextView tv_count;
        public TextView tv_amount;
        public TextView tv_time;
        public ImageView iv_gift;
        public ViewHolder(View view) {
            super(view);
            tv_user = (TextView) view.findViewById(R.id.tv_income_user);
            tv_to_user = (TextView) view.findViewById(R.id.tv_income_to_user);
            tv_count = (TextView) view.findViewById(R.id.tv_income_gift_count);
            tv_amount = view.findViewById(R.id.tv_income_gift_amount);
            tv_time = view.findViewById(R.id.tv_income_time);
            iv_gift = view.findViewById(R.id.iv_income_gift);
        }
    }


    //将数据与View绑定
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tv_user.setText(bean.getList().get(position).getMember_nickname());
        viewHolder.tv_to_user.setText(bean.getList().get(position).getTo_member_nickname());
        // The count gets an "x" prefix, and the total gets a "+" prefix and the diamond suffix, so
        // num 3 and total 50 show as "x3" and "+50钻石".
        viewHolder.tv_count.setText("x"+String.valueOf(bean.getList().get(position).getNum()));
        viewHolder.tv_amount.setText("+" + bean.getList().get(position).getTotal_price()+"钻石");
        viewHolder.tv_time.setText(getDateToString(bean.getList().get(position).getAdd_time()));

        // Glide loads the icon asynchronously into the reused ImageView, replacing the image from
        // the row's previous position.
        Glide.with(mContext).load(bean.getList().get(position).getProduct_icon_url()).into(viewHolder.iv_gift);

    }

    /**
     * Treats time as seconds since the epoch and multiplies it by 1000 as a long, so 90 becomes
     * 90000 ms. Only the year-month-day part is kept, formatted in the device's default time zone.
     */
    public static String getDateToString(long time) {
        Date d = new Date(time * 1000);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(d);
    }

    //获取数据的数量，被LayoutManager所调用
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called.
        return bean.getList() == null ? 0 : bean.getList().size();
    }

}
