/*
 * Shows activity cards, each with a formatted time range, a title, a status badge and a banner
 * image. Clicking a card opens its web target only when the card's open_status is 1. A ref_type of
 * "WEB" opens WebActivity, and "WEB_DIALOG" opens a WebGameDialogV2. That dialog is cached in a
 * field and shown again while the URL stays the same. updateData swaps in a new list and redraws
 * every row.
 */
package com.hs.shenglang.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.ActionListBean;
import com.hs.shenglang.ui.web.WebActivity;
import com.hs.shenglang.utils.TimeUtils;
import com.hs.shenglang.view.WebGameDialogV2;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.List;
import java.util.Locale;

public class ActionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ActionListBean> list;
    /**
     * Last dialog created by showGameDailog. It is reused while its game URL matches the requested
     * one.
     */
    private WebGameDialogV2 webGameDialog;

    public ActionListAdapter(Context mContext, List<ActionListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Null is accepted, because getItemCount reports 0 for a null list.
     */
    public void updateData(List<ActionListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_action_card_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolderItem = (ViewHolder) holder;
        // Both ends are formatted with getDayFormatTime5 and joined with "-" before being put into
        // the time template.
        String start_time = TimeUtils.getDayFormatTime5(list.get(position).getStart_time());
        String end_time = TimeUtils.getDayFormatTime5(list.get(position).getEnd_time());
        String timeStr = start_time + "-" + end_time;
        String timeStrAll = String.format(Locale.getDefault(), "活动时间：%s", timeStr);
        viewHolderItem.tvTime.setText(timeStrAll);
        viewHolderItem.tvName.setText(list.get(position).getTitle());

        int open_status = list.get(position).getOpen_status();//活动状态: 1 未开始 2 进行中 3 已结束
        // Only 2 and 3 get their own badge. Status 1 and any unknown value fall through to the
        // third badge.
        if (open_status == 2) {
            viewHolderItem.tvState.setText("进行中");
            viewHolderItem.tvState.setBackgroundResource(R.drawable.bg_acting_status);
        } else if (open_status == 3) {
            viewHolderItem.tvState.setText("已结束");
            viewHolderItem.tvState.setBackgroundResource(R.drawable.bg_acted_status);
        }else{
            viewHolderItem.tvState.setText("未开始");
            viewHolderItem.tvState.setBackgroundResource(R.drawable.bg_act_status);
        }

        // The grey colour resource is passed as the placeholder for the banner while it loads.
        ImageLoader.getInstance().load(mContext, list.get(position).getImage_url(),
                viewHolderItem.ivBanner,
                new int[]{R.color.color_DADADA});
        viewHolderItem.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // open_status is the value read when the row was bound. Any other status makes the
                // click do nothing.
                if (open_status == 1) {
                    String url = "";
                    // ref_type must be non-null. A ref type other than "WEB" or "WEB_DIALOG" is
                    // ignored.
                    if (list.get(position).getRef_type().equals("WEB")) {
                        url = list.get(position).getRef_value();

                        if (!TextUtils.isEmpty(url))
                            WebActivity.startWebActivity(mContext, url, "");
                    } else if (list.get(position).getRef_type().equals("WEB_DIALOG")) {
                        url = list.get(position).getRef_value();
                        String ref_type=list.get(position).getRef_type();
                        int show_title=list.get(position).getShow_title();
                        if (!TextUtils.isEmpty(url))
                            showGameDailog(url,ref_type,show_title==1?true:false);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * A dialog is built on first use or when the URL differs from the cached dialog's
     * getGame_url(). When the URL matches, the old dialog is shown again with the showTitle it was
     * built with. mContext must be an Activity because of the cast.
     */
    private void showGameDailog(String url,String ref_type,boolean showTitle) {
        if (TextUtils.isEmpty(url))
            return;
        if (webGameDialog == null) {
            webGameDialog = new WebGameDialogV2((Activity) mContext, url,showTitle);
            // The window background is made transparent so that only the dialog's own content is
            // drawn.
            webGameDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        } else if (!url.equals(webGameDialog.getGame_url())) {
            webGameDialog = new WebGameDialogV2((Activity) mContext, url,showTitle);
            webGameDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        }
        webGameDialog.show();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View layout;
        private ImageView ivBanner;
        private TextView tvState;
        private TextView tvName;
        private TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            // layout is the click target for the whole card.
            layout = view.findViewById(R.id.layout);
            ivBanner = view.findViewById(R.id.iv_banner);
            tvState = view.findViewById(R.id.tv_state);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }

}
