/*
 * Shows banned members in RecyclerView rows from item_banned_list, each with nickname, ID, a
 * gender-styled age badge and an avatar. Entries with no member info collapse their row to GONE
 * instead of being dropped, so the item count still equals the list size. Tapping a row's deblock
 * text sends that view and the position to the listener registered through
 * setRecyclerItemClickListener.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.BanListBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.utils.ImageLoad;

import java.util.List;

public class BannedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private List<BanListBean> list;
   private Context mContext;
   private OnRecyclerItemClickListener mOnItemClickListener;


   public BannedListAdapter(Context mContext, List<BanListBean> list) {
      this.list = list;
      this.mContext = mContext;
   }
   @Override
   public ViewHolder onCreateViewHolder(ViewGroup mViewGroup, int mI) {
      View view = LayoutInflater.from(mViewGroup.getContext()).inflate(
              R.layout.item_banned_list, mViewGroup, false);
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      ViewHolder viewHolder = (ViewHolder) holder;
      // A null list, a null entry or missing member info hides the whole row. The else branch sets
      // VISIBLE again so a recycled holder hidden earlier shows when it gets valid data.
      if (list == null || list.get(position) == null || list.get(position).getMember_info() == null) {
         viewHolder.layout.setVisibility(View.GONE);
      } else {
         viewHolder.tv_name.setText(list.get(position).getMember_info().getNickname());

         // The label adds an "ID: " prefix to the uid, so uid 1024 is shown as "ID: 1024".
         viewHolder.tv_id.setText("ID: " + list.get(position).getMember_info().getUid());

         // Gender 1 selects the boy icon and the cyan-stroked badge. Every other value, including
         // 0, falls through to the girl icon and the pink-stroked badge.
         int gender=list.get(position).getMember_info().getGender();
         Drawable drawable = mContext.getResources().getDrawable(gender== 1 ? R.mipmap.sex_icon_boy : R.mipmap.sex_icon_girl);
         // Compound drawables need explicit bounds before setCompoundDrawables. Here the minimum
         // width is used for both sides, which gives a square.
         drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
         viewHolder.tv_age.setCompoundDrawables(drawable, null, null, null);
         // String.valueOf turns the age into text, so a numeric age is never passed to
         // setText(int), which reads its argument as a string resource id.
         viewHolder.tv_age.setText(String.valueOf( list.get(position).getMember_info().getAge()));

         if (gender== 1) {
            viewHolder.tv_age.setBackgroundResource(R.drawable.corners_8_solid_262fe9fd_stroke_2fe9fd);
         } else {
            viewHolder.tv_age.setBackgroundResource(R.drawable.corners_8_solid_26fb7bd3_stroke_ff7ed3);
         }
         ImageLoad.setImage(viewHolder.iv_user, list.get(position).getMember_info().getAvatar_url());



         // Only the deblock text reports clicks; the rest of the row has no listener from this
         // adapter.
         viewHolder.tv_deblock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               mOnItemClickListener.onItemClick(v, position);
            }
         });
         // Restores visibility in case this holder was last bound to an entry without member info.
         viewHolder.layout.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public int getItemCount() {
      // A null list gives zero rows, so onBindViewHolder is never reached with a null list from
      // here.
      return list == null ? 0 : list.size();
   }

   public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
      this.mOnItemClickListener = onItemClickListener;
   }

   public class ViewHolder extends RecyclerView.ViewHolder {

      public TextView tv_name;
      public TextView tv_age;
      public TextView tv_id;
      public TextView tv_deblock;
      public ImageView iv_user;
      public LinearLayout layout;

      public ViewHolder(View itemView) {
         super(itemView);
         tv_name = (TextView) itemView.findViewById(R.id.tv_name);
         tv_age = (TextView) itemView.findViewById(R.id.tv_age);
         tv_id = (TextView) itemView.findViewById(R.id.tv_id);
         tv_deblock = (TextView) itemView.findViewById(R.id.tv_deblocking);
         iv_user = (ImageView) itemView.findViewById(R.id.iv_user);
         layout = (LinearLayout) itemView.findViewById(R.id.layout);
      }
   }
}
