/*
 * Binds a list of room entries into RecyclerView rows, all inflated from one layout. Each row
 * shows the room's hot value, ID, name, cover image, lock marker, an animated live-status icon and
 * a row of tag chips. The list is held by reference and replaced whole through updateData, which
 * rebinds every row; a null list shows as empty. onBindViewHolder reads the entry at the bound
 * position and hands tag building to addTags, which calls addCategoryDrawable to load an icon for
 * the first tag. A row click is passed to the listener set through setRecyclerItemClickListener,
 * if one is set.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.RoomListBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.magicindicator.buildins.UIUtil;
import com.hs.shenglang.view.FlowLayoutCustom;
import com.braritec.android.basic.util.image.ImageLoader;
import com.netease.nim.uikit.common.CommonUtil;

import java.util.List;

/**
 * 房间列表RecyclerView适配器
 */
public class RoomVerticalListAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int dp16, dp7;
    private List<RoomListBean.ListBean> list;
    private Context mContext;

    private OnRecyclerItemClickListener mOnItemClickListener;
    private OnRecyclerItemLongClickListener mOnItemLongClickListener;

    public interface OnRecyclerItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public void setRecyclerItemLongClickListener(OnRecyclerItemLongClickListener onItemClickListener) {
        this.mOnItemLongClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later changes to that list
     * show up on the next bind; a null list gives zero rows until updateData supplies one.
     */
    public RoomVerticalListAdapterV2(Context mContext, List<RoomListBean.ListBean> list, int status) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Swaps the list reference and asks for a full rebind, because no per-item change is reported.
     */
    public void updateData(List<RoomListBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the root's XML layout params apply while
        // RecyclerView does the attaching itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_party_mainv2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // getHot() must be non-null here, since longValue() on null throws; the number is
        // formatted for display by CommonUtil.getDifference.
        viewHolder.tv_hot.setText(CommonUtil.getDifference(list.get(position).getHot().longValue()));
        viewHolder.tv_home_id.setText("ID " + list.get(position).getRoom_uid());

        viewHolder.tv_home_name.setText(list.get(position).getName());

        // Tags are rebuilt on every bind because a recycled holder still carries the previous
        // room's chips.
        addTags(list.get(position), viewHolder);

        ImageLoader.getInstance().load(mContext,
                list.get(position).getPic_url(), viewHolder.iv_image, R.mipmap.default_head);

        int has_pass = list.get(position).getHas_pass();
        // Only has_pass == 1 shows the lock group; any other value hides it, so a recycled row
        // never keeps a stale lock.
        viewHolder.groupLock.setVisibility(has_pass == 1 ? View.VISIBLE : View.GONE);

        // The cast assumes the live-status image holds an AnimationDrawable; starting it only when
        // it is not running avoids restarting the frames on every rebind.
        AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.ivLiveStatus.getDrawable();
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
        // The listener captures the position at bind time; because updateData rebinds every row,
        // the captured index matches the current list after a replacement.
        viewHolder.rootViewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    /**
     * Builds one TextView chip per non-empty tag. Index 0 gets the gradient from the two
     * background colours, white text and the category icon; later indexes get a light grey rounded
     * chip. All chips are 17dp high. Empty tags are skipped but still use up their index: with
     * tags ["", "A"], "A" is at i = 1 and gets the grey style. getTags() must return a non-null
     * list.
     */
    private void addTags(RoomListBean.ListBean listBean, ViewHolder holder) {
        int dp4 = UIUtil.dip2px(mContext, 4);
        int dp3 = UIUtil.dip2px(mContext, 3);
        int dp7 = UIUtil.dip2px(mContext, 7);
        int dp17 = UIUtil.dip2px(mContext, 17);
        List<String> tags = listBean.getTags();
        String backColorOne = listBean.getBack_color_one();
        String backColorTwo = listBean.getBack_color_two();
        String labelUrl = listBean.getLabel_url();
        // Both colour strings are parsed into one array and turned into a single drawable, which
        // only the index-0 chip uses.
        int[] interpolateColors = CommonUtil.parseColors(backColorOne, backColorTwo);
        Drawable homeTagDrawable = CommonUtil.getHomeTagDrawable(interpolateColors);
        // Clears the old chips first; without this, each rebind would append more chips to the
        // ones already there.
        holder.tagContainer.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            if (!TextUtils.isEmpty(tag)) {
                TextView tvTag = new TextView(mContext);
                tvTag.setText(tag);
                ViewGroup.LayoutParams params;
                if (i == 0) {
                    tvTag.setBackground(homeTagDrawable);
                    addCategoryDrawable(labelUrl, tvTag);
                    tvTag.setPadding(dp4, 0, dp4, 0);
                    tvTag.setTextColor(Color.WHITE);
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp17);
                } else {
                    tvTag.setBackgroundResource(R.drawable.corners_8_solid_eaeaea);
                    tvTag.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.color_f5f5f5)));
                    tvTag.setPadding(dp7, 0, dp7, 0);
                    tvTag.setTextColor(0xFF828282);
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp17);
                }
                // The view tag records the chip's original index in the tag list, counting skipped
                // empty tags.
                tvTag.setTag(i);
                tvTag.setGravity(Gravity.CENTER);
                tvTag.setTextSize(10f);
                holder.tagContainer.addView(tvTag,params);
            }
        }
    }

    /**
     * Loads labelUrl through Glide into a custom target. When the image is ready, it becomes the
     * chip's left compound drawable with 1dp padding before the text. onLoadCleared does nothing,
     * so the last drawable stays on the TextView.
     */
    private void addCategoryDrawable(String labelUrl, final TextView tvTag) {
        RequestBuilder<Drawable> builder = Glide.with(mContext).load(labelUrl).placeholder(R.mipmap.ic_female_v2).error(R.mipmap.ic_female_v2);
        builder.into(new CustomTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                tvTag.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                tvTag.setCompoundDrawablePadding(UIUtil.dip2px(mContext, 1));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up each row's views once when the holder is created, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_hot;
        private TextView tv_home_id;
        private TextView tv_home_name;
        private ConstraintLayout rootViewBg;
        private ImageView iv_image;
        private FlowLayoutCustom tagContainer;
        private View groupLock;
        private ImageView ivLiveStatus;

        public ViewHolder(View view) {
            super(view);
            iv_image = (ImageView) view.findViewById(R.id.image_home_img);
            tv_hot = (TextView) view.findViewById(R.id.tv_hot);
            tv_home_id = (TextView) view.findViewById(R.id.tv_home_id);
            tv_home_name = (TextView) view.findViewById(R.id.tv_home_name);
            tagContainer = (FlowLayoutCustom) view.findViewById(R.id.lly_room_tag);
            rootViewBg = (ConstraintLayout) view.findViewById(R.id.rootViewBg);
            groupLock = view.findViewById(R.id.group_main_lock);
            ivLiveStatus = view.findViewById(R.id.iv_live_status);
        }
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
