/*
 * Shows a list of privilege tiles, one per NobleBean, and styles each tile from one shared equity
 * record that says which privileges are on. The list is fixed at construction. updateEquityData
 * later swaps in the equity record and rebinds every row. While a row is bound, its item's type
 * string picks one integer flag of that record. A flag of 1 draws the tile at full opacity with
 * the strong text color, and any other value dims the icon and uses the faded color. Tile clicks
 * go, with the bound position, to a listener registered through setRecyclerItemClickListener.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.NobleBean;
import com.hs.shenglang.bean.NobleInfoBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.braritec.android.basic.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class EquityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mlayoutInflater;

    /**
     * Row data, where each element's type and content drive one tile. The constructor replaces
     * this initial empty list with the caller's list, which may be null; getItemCount then reports
     * 0.
     */
    private List<NobleBean> nobleBeans = new ArrayList<>();

    public int selectPosition = -1;

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Flag record read by every row. It is null until updateEquityData is called, and while it is
     * null a bind sets only the click listener: no sizing, text, icon or color.
     */
    private NobleInfoBean.EquityListBean.EquityBean equity;

    private Context mContext;
    private String mProductType;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * once the adapter is notified.
     */
    public EquityAdapter(Context context, List<NobleBean> nobleBeans, String productType) {
        mlayoutInflater = LayoutInflater.from(context);
        this.nobleBeans = nobleBeans;
        this.mContext = context;
        this.mProductType = productType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item_equity layout. It is inflated against the parent so
        // matching layout params are created, but it is not attached, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_equity, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Every tile's styling depends on this record, so the whole data set is rebound. Passing null
     * makes later binds skip all styling.
     */
    public void updateEquityData(NobleInfoBean.EquityListBean.EquityBean equity) {
        this.equity = equity;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The type is read and logged before the null check, so it is logged on every bind, even
        // when no equity is set yet.
        String type = nobleBeans.get(position).getType();
        LogUtils.i("EquityAdapter", "type :" + type);

        if (equity != null) {
            // Each tile is a third of the screen width after 46dp is subtracted, using integer
            // division. If the screen is 1080px and dip2px gives 138 for 46, the width is (1080 -
            // 138) / 3 = 314px. The casts require llyRoot's current params to be
            // LinearLayout.LayoutParams; any other type throws ClassCastException.
            ViewGroup.LayoutParams layoutParams = viewHolder.llyRoot.getLayoutParams();
            ((LinearLayout.LayoutParams) layoutParams).width = (UIUtil.getScreenWidth(mContext) - UIUtil.dip2px(mContext, 46)) / 3;
            ((LinearLayout.LayoutParams) layoutParams).topMargin = UIUtil.dip2px(mContext, 7);
            // Setting the modified params back makes the view request a new layout with the new
            // width and top margin.
            viewHolder.llyRoot.setLayoutParams(layoutParams);


            viewHolder.tvContent.setText(nobleBeans.get(position).getContent());
            // Opacity is reset to full first because a recycled holder may still be dimmed from a
            // disabled tile. Only the disabled branches below lower it again, to 0.45.
            viewHolder.ivIcon.setAlpha(1f);
            // A null or empty type skips every branch, so the tile keeps the content text and full
            // opacity just set and gets no icon or color here.
            if (!TextUtils.isEmpty(type)) {

                // Each branch compares the type case-sensitively, sets that privilege's fixed
                // icon, then tests one flag of the shared equity. Only a value of exactly 1 counts
                // as enabled; 0, 2 or any other value takes the dimmed path. A type that matches
                // no branch gets no icon or text color from this bind.
                if (type.equals("medal")) {//勋章
                    viewHolder.ivIcon.setImageResource(R.mipmap.noble_icon_zsxz_n);
                    if (equity.getMedal() == 1) {
                        // Enabled: strong text color, and the icon keeps the opacity of 1 set
                        // before the branches.
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF));
                    } else {
                        // Disabled: icon at 45% opacity plus the faded text color. Every disabled
                        // branch below uses this same pair.
                        viewHolder.ivIcon.setAlpha(0.45f);
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF_50));
                    }
                } else if (type.equals("mount")) {//坐骑
                    int mount = equity.getMount();
                    viewHolder.ivIcon.setImageResource(R.mipmap.noble_icon_zszj_n);
                    if (mount == 1) {
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF));
                    } else {
                        viewHolder.ivIcon.setAlpha(0.45f);
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF_50));
                    }
                } else if (type.equals("banner")) {//横幅
                    int banner = equity.getBanner();
                    viewHolder.ivIcon.setImageResource(R.mipmap.noble_icon_jfhy_n);
                    if (banner == 1) {
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF));
                    } else {
                        viewHolder.ivIcon.setAlpha(0.45f);
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF_50));
                    }
                } else if (type.equals("hot_incr")) {//热度加成
                    int hot_incr = equity.getHot_incr();
                    viewHolder.ivIcon.setImageResource(R.mipmap.noble_icon_rdjc_n);
                    if (hot_incr == 1) {
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF));
                    } else {
                        viewHolder.ivIcon.setAlpha(0.45f);
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF_50));
                    }
                } else if (type.equals("broadcast")) {//全服广播
                    int broadcast = equity.getBroadcast();
                    viewHolder.ivIcon.setImageResource(R.mipmap.noble_icon_qfgb_n);
                    if (broadcast == 1) {
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF));
                    } else {
                        viewHolder.ivIcon.setAlpha(0.45f);
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF_50));
                    }
                } else if (type.equals("noble_card")) {//贵族卡片
                    int noble_card = equity.getNoble_card();
                    viewHolder.ivIcon.setImageResource(R.mipmap.noble_icon_gzkp_n);
                    if (noble_card == 1) {
                        viewHolder.ivIcon.setAlpha(1f);
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF));
                    } else {
                        viewHolder.ivIcon.setAlpha(0.45f);
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF_50));
                    }
                } else if (type.equals("avatar_ring")) {//头像框
                    int avatar_ring = equity.getAvatar_ring();
                    viewHolder.ivIcon.setImageResource(R.mipmap.noble_icon_txk_n);
                    if (avatar_ring == 1) {
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF));
                    } else {
                        viewHolder.ivIcon.setAlpha(0.45f);
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF_50));
                    }
                } else if (type.equals("prevent_kick")) {//防踢
                    int prevent_kick = equity.getPrevent_kick();
                    viewHolder.ivIcon.setImageResource(R.mipmap.noble_icon_fbt_n);
                    if (prevent_kick == 1) {
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF));
                    } else {
                        viewHolder.ivIcon.setAlpha(0.45f);
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF_50));
                    }
                } else if (type.equals("sound_effect")) {//声音特效
                    int sound_effect = equity.getSound_effect();
                    viewHolder.ivIcon.setImageResource(R.mipmap.noble_icon_smtx_n);
                    if (sound_effect == 1) {
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF));
                    } else {
                        viewHolder.ivIcon.setAlpha(0.45f);
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF_50));
                    }
                }  else if (type.equals("prevent_muted")) {//防禁言
                    int prevent_muted = equity.getPrevent_muted();
                    viewHolder.ivIcon.setImageResource(R.mipmap.noble_icon_fjy_n);
                    if (prevent_muted == 1) {
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF));
                    } else {
                        viewHolder.ivIcon.setAlpha(0.45f);
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF_50));
                    }
                } else if (type.equals("rank_invisible")) {//排行榜隐身
                    int rank_invisible = equity.getRank_invisible();
                    viewHolder.ivIcon.setImageResource(R.mipmap.noble_icon_phbys_n);
                    if (rank_invisible == 1) {
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF));
                    } else {
                        viewHolder.ivIcon.setAlpha(0.45f);
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF_50));
                    }
                } else if (type.equals("room_invisible")) {//房间隐身
                    viewHolder.ivIcon.setImageResource(R.mipmap.noble_icon_fjys_n);
                    if (equity.getRoom_invisible() == 1) {
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF));
                    } else {
                        viewHolder.ivIcon.setAlpha(0.45f);
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF_50));
                    }
                } else if (type.equals("visit_invisible")) {//隐身访问
                    int visit_invisible = equity.getVisit_invisible();
                    viewHolder.ivIcon.setImageResource(R.mipmap.noble_icon_ysfw_n);
                    if (visit_invisible == 1) {
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF));
                    } else {
                        viewHolder.ivIcon.setAlpha(0.45f);
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF_50));
                    }
                } else if (type.equals("follow_invisible")) {//隐身关注
                    int follow_invisible = equity.getFollow_invisible();
                    viewHolder.ivIcon.setImageResource(R.mipmap.noble_icon_fgsjf_n);
                    if (follow_invisible == 1) {
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF));
                    } else {
                        viewHolder.ivIcon.setAlpha(0.45f);
                        viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.color_7176FF_50));
                    }
                }

            }
        }

        // A fresh listener replaces the holder's previous one on every bind. It captures the
        // position passed to this bind, so it reports that position until the row is bound again.
        viewHolder.llyRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored while no listener is registered, or after null has been set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return nobleBeans == null ? 0 : nobleBeans.size();

    }

    /**
     * Looks up the tile's three views once per inflated row, so binding does not search the view
     * tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvContent;
        private ImageView ivIcon;
        private LinearLayout llyRoot;

        public ViewHolder(View view) {
            super(view);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
            llyRoot = (LinearLayout) view.findViewById(R.id.lly_root);
        }
    }

    /**
     * Optional tile click receiver. The click handlers read this field at click time, not at bind
     * time, so replacing it takes effect for rows that are already bound.
     */
    private OnRecyclerItemClickListener mOnItemClickListener;

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }
}
