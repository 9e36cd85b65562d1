/*
 * Renders a plain list as a vertical menu, using each element's toString as the row label. A
 * divider is drawn under every row except the last. Clicking a row's root sends the view and the
 * position to the listener set through setRecyclerItemClickListener.
 */
package com.hs.shenglang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;

import java.util.List;

public class ClickYourSelfRoomMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Raw List, so any element type works as long as its toString gives the wanted label.
    */
   private List list;
   private OnRecyclerItemClickListener mOnItemClickListener;

   public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
      this.mOnItemClickListener = onItemClickListener;
   }

   public ClickYourSelfRoomMenuAdapter(List list) {
      this.list = list;
   }

   @Override
   public ViewHolder onCreateViewHolder(ViewGroup mViewGroup, int mI) {
      View view = LayoutInflater.from(mViewGroup.getContext()).inflate(
              R.layout.item_click_your_self_room_menu, mViewGroup, false);
      return new ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      ViewHolder viewHolder = (ViewHolder) holder;
      String s = list.get(position).toString();

      viewHolder.tv_content.setText(s);

      // With 4 items, positions 0 to 2 show the divider and position 3 hides it. This depends on
      // the count, so after items are appended the old last row must be rebound to gain its
      // divider.
      viewHolder.line.setVisibility(position != getItemCount() - 1 ? View.VISIBLE : View.GONE);

      // Each bind attaches a new listener to the root, replacing the recycled holder's earlier
      // one.
      viewHolder.lly_root.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            mOnItemClickListener.onItemClick(v, position);

         }
      });
   }

   @Override
   public int getItemCount() {
      // There is no null check here, so the list must be non-null.
      return list.size();
   }

   public class ViewHolder extends RecyclerView.ViewHolder {

      public TextView tv_content;
      public LinearLayout lly_root;
      private View line;

      public ViewHolder(View itemView) {
         super(itemView);
         tv_content = itemView.findViewById(R.id.tv_content);
         lly_root = itemView.findViewById(R.id.lly_root);
         line = itemView.findViewById(R.id.line);
      }
   }
}
