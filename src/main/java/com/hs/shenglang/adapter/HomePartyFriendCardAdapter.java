/*
 * Shows up to three recommended users in a RecyclerView, each with a nickname and an avatar.
 * Tapping the avatar opens that member's profile through UserCenterActivity. Tapping the entry
 * text forwards the position to the listener given to setRecyclerItemClickListener.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.GuessLikeBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.ui.my.user.UserCenterActivity;

import java.util.List;

public class HomePartyFriendCardAdapter extends
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context mContext;
  private List<GuessLikeBean> list;
  private OnRecyclerItemClickListener mOnItemClickListener;
  private Boolean isLike = false;

  public HomePartyFriendCardAdapter(Context mContext, List<GuessLikeBean> datas) {
    this.mContext = mContext;
    this.list = datas;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guess_you_like,
        parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final ViewHolder viewHolder = (ViewHolder) holder;
    // Binding is skipped for an empty list, although getItemCount already reports 0 in that case.
    if (list != null && list.size() > 0) {
      viewHolder.tv_home_name.setText(list.get(position).getMember_nickname());
      Glide.with(mContext).load(list.get(position).getMember_avatar_url()).into(viewHolder.iv_image);
      viewHolder.iv_image.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The member id is read from the list when the click happens, not when the row is bound.
          UserCenterActivity.start(mContext, list.get(position).getMember_id());
        }
      });
      viewHolder.tv_guess_entry.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The listener is called without a null check, so setRecyclerItemClickListener must be
          // called before any entry text can be tapped.
          mOnItemClickListener.onItemClick(v, position);
        }
      });
    }

  }

  @Override
  public int getItemCount() {
    if (list == null) {
      return 0;
    } else {
      // The count is capped at three: a list of five shows three cards, and a list of two shows
      // two.
      return list.size() < 3 ? list.size() : 3;
    }
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    private ImageView iv_image;
    private TextView tv_home_name;
    private TextView tv_guess_entry;

    public ViewHolder(View inflate) {
      super(inflate);
      iv_image = (ImageView) inflate.findViewById(R.id.iv_guess_image);
      tv_home_name = (TextView) inflate.findViewById(R.id.tv_guess_room_name);
      tv_guess_entry = (TextView) inflate.findViewById(R.id.tv_guess_entry);
    }

  }

  //添加点击事件
  public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClick) {
    mOnItemClickListener = onItemClick;
  }
}
