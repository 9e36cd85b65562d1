/*
 * Lists shop sections in RecyclerView rows. Each row holds a title, an optional title icon and a
 * GridView fed by a new ShopSelectAdapter built from that section's detail beans and type. The
 * grid's column count depends on the section type. The title icon is shown only when the adapter
 * was built with mType 1.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.DressShopBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;

import java.util.List;

public class DressShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private Context mContext;
   private List<DressShopBean> list;
   /**
    * Display mode: 1 shows section title icons, and any other value hides them.
    */
   private int mType;

   public DressShopAdapter(Context mContext, List<DressShopBean> list, int mType) {
      this.list = list;
      this.mContext = mContext;
      this.mType = mType;
   }

   public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
      this.mOnItemClickListener = onItemClickListener;
   }

   private OnRecyclerItemClickListener mOnItemClickListener;

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup mViewGroup, int mI) {
      View view = LayoutInflater.from(mViewGroup.getContext()).inflate(
              R.layout.item_dress_shop, mViewGroup, false);
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ViewHolder viewHolder = (ViewHolder) holder;
      String type=list.get(position).getType();
      // A new grid adapter is created on every bind instead of being reused, so each rebind
      // rebuilds that section's grid from its current detail beans.
      ShopSelectAdapter adapter = new ShopSelectAdapter(mContext, list.get(position).getShopDetailBeans(),type);
      viewHolder.gview.setAdapter(adapter);

      // The type must be non-null because equals is called on it. COME_BANNER sections use 2
      // columns and all other types use 3.
      if (type.equals("COME_BANNER")){
         viewHolder.gview.setNumColumns(2);
      }else {
         viewHolder.gview.setNumColumns(3);
      }

      viewHolder.tv_item_title.setText(list.get(position).getName());
      // In mode 1 the icon follows the exact Chinese section name: 最新, 钻石 and 金币 each map to their
      // own mipmap. Any other name sets no image.
      if (mType == 1) {
         viewHolder.ivIconTitle.setVisibility(View.VISIBLE);
         // The name must be non-null here, since equals is called on it.
         if (list.get(position).getName().equals("最新")){
            viewHolder.ivIconTitle.setImageResource(R.mipmap.icon_title_news);
         }else if (list.get(position).getName().equals("钻石")){
            viewHolder.ivIconTitle.setImageResource(R.mipmap.icon_title_diamond);
         }else if (list.get(position).getName().equals("金币")){
            viewHolder.ivIconTitle.setImageResource(R.mipmap.icon_title_coin);
         }

      } else {
         viewHolder.ivIconTitle.setVisibility(View.GONE);
      }
   }

   @Override
   public int getItemCount() {
      // A null list gives zero rows.
      return list == null ? 0 :list.size();
   }


   /**
    * Holds the title, icon and grid views of one section row, looked up once per inflation.
    */
   public class ViewHolder extends RecyclerView.ViewHolder {
      public TextView tv_item_title;
      public ImageView ivIconTitle;
      public GridView gview;

      public ViewHolder(View itemView) {
         super(itemView);
         tv_item_title = (TextView) itemView.findViewById(R.id.tv_item_title);
         ivIconTitle = (ImageView) itemView.findViewById(R.id.iv_icon_title);
         gview = (GridView) itemView.findViewById(R.id.gview);
      }
   }
}
