/*
 * Binds a RecyclerView of party rooms, each card showing a square cover image, hot value, room id,
 * name and a lock badge when the room's password flag is set. Cover sizes are computed once in the
 * constructor from the screen width, and each bind resizes the image before loading it. The bound
 * position is kept as a tag on the image so that a recycled view's earlier Glide request can be
 * cleared. Tapping a card hands the room bean to the listener set with
 * setRecyclerItemClickListener, and updateData swaps the whole list.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.RoomListBean;
import com.braritec.android.basic.qmui.QMUIDisplayHelper;
import com.braritec.android.basic.util.SystemUtil;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.List;

public class HomePartyMainTabAdapter extends
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context mContext;
  private List<RoomListBean.ListBean> list;
  private OnRecyclerItemClickDataListener mOnItemClickListener;
  private int image_home_imgHeght;
  private int image_home_imgWight;

  public HomePartyMainTabAdapter(Context context, List<RoomListBean.ListBean> datas) {
    mContext = context;
    list = datas;
    // Three cells share the screen width minus 48dp, and the height uses the same formula so the
    // cover is square. A 1080px screen at density 3 gives (1080 - 144) / 3 = 312px per side.
    image_home_imgWight = (SystemUtil.getScreenWidth(context) - QMUIDisplayHelper.dpToPx(48)) / 3;
    image_home_imgHeght = (SystemUtil.getScreenWidth(mContext) - QMUIDisplayHelper.dpToPx(48)) / 3;
  }

  /**
   * Replaces the list reference and redraws every row, with no per-item change tracking.
   */
  public void updateData(List<RoomListBean.ListBean> datas) {
    list = datas;
    notifyDataSetChanged();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_party_mainv2,
        parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final ViewHolder viewHolder = (ViewHolder) holder;
    // The image's layout params are cast to ConstraintLayout's, so in item_party_mainv2 the image
    // must sit directly inside a ConstraintLayout.
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.image_home_img.getLayoutParams();
    params.width = image_home_imgWight;
    params.height = image_home_imgHeght;
    viewHolder.image_home_img.setLayoutParams(params);


    viewHolder.tv_hot.setText(list.get(position).getHotvalue() + "");

    viewHolder.tv_home_id.setText("ID:" + list.get(position).getRoom_uid() + "");
    viewHolder.tv_home_name.setText(list.get(position).getName());
    //以下为处理图片加载的代码
    Object obj = viewHolder.image_home_img.getTag(R.id.image_home_img);
    if (obj != null && (int) obj != position) {
      //如果视图记录的位置与当前位置不一致，则清除之前的加载任务，释放资源。
      Glide.with(mContext).clear(viewHolder.image_home_img);
    }
    //加载图片
    ImageLoader.getInstance()
        .load(mContext,list.get(position).getPic_url(), viewHolder.image_home_img,
            new int[]{R.mipmap.default_head_square});
    //将当前位置记录
    viewHolder.image_home_img.setTag(R.id.image_home_img, position);

    // Only a value of exactly 1 shows the lock. Any other value hides it, which also clears the
    // lock on a recycled card.
    if (list.get(position).getHas_pass() == 1) {
      viewHolder.ivRoomLock.setVisibility(View.VISIBLE);
    } else {
      viewHolder.ivRoomLock.setVisibility(View.GONE);
    }

    viewHolder.rootViewBg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener is called without a null check, so it must be set before a card can be
        // tapped.
        mOnItemClickListener.onClick(list.get(position));
      }
    });
  }

  @Override
  public int getItemCount() {
    return list == null ? 0 : list.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    private ConstraintLayout rootViewBg;
    private CardView cardview;
    private TextView tv_hot;
    private ShapeableImageView image_home_img;
    private TextView tv_home_id;
    private TextView tv_home_name;
    private ImageView iconUrl;
    private ImageView ivRoomLock;

    public ViewHolder(View inflate) {
      super(inflate);
      rootViewBg = inflate.findViewById(R.id.rootViewBg);
      cardview = inflate.findViewById(R.id.cardview);
      tv_hot = inflate.findViewById(R.id.tv_hot);
      image_home_img = inflate.findViewById(R.id.image_home_img);
      tv_home_id = inflate.findViewById(R.id.tv_home_id);
      tv_home_name = inflate.findViewById(R.id.tv_home_name);
      ivRoomLock = inflate.findViewById(R.id.iv_room_lock);
    }
  }

  //添加点击事件
  public void setRecyclerItemClickListener(OnRecyclerItemClickDataListener onItemClick) {
    mOnItemClickListener = onItemClick;
  }
}
