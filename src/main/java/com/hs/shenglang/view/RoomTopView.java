/*
 * Compound view for a ranked room card. It inflates item_room_top into itself and keeps references
 * to the background, first-place avatar, heat, name, lock and bottom area. setData always sets the
 * background drawable; given a room entry it fills the bottom area from that entry, and without
 * one it hides that area but keeps its space. setNormalImage puts a default drawable back into the
 * avatar.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.RoomListBean;
import com.braritec.android.basic.util.image.ImageLoader;

public class RoomTopView extends FrameLayout {
    /**
     * 顶部背景
     */
    private ImageView ivTopImg;
    /**
     * 第一名 头像
     */
    private ImageView imageHomeImg;
    /**
     * 热度
     */
    private TextView tvHot;
    /**
     * 房间名称
     */
    private TextView tvRoomName;
    /**
     * 房间锁
     */
    private ImageView ivRoomLock;
    /**
     * 隐藏视图
     */
    private LinearLayout llyBootomView;

    public RoomTopView(Context context) {
        super(context);
    }

    public RoomTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoomTopView(Context context,
                           AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The child views are looked up only here, and only the two constructors that take an
     * AttributeSet call this; setData and setNormalImage rely on those references.
     */
    private void init(Context context, AttributeSet attrs) {
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with a null parent drops the root's layout parameters, so addView attaches the
        // view with FrameLayout's default match-parent size.
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_top, null, false);
        ivTopImg =  view.findViewById(R.id.iv_top_img);
        imageHomeImg = view.findViewById(R.id.image_home_img);
        tvHot = view.findViewById(R.id.tv_hot);
        tvRoomName = view.findViewById(R.id.tv_room_name);
        ivRoomLock = view.findViewById(R.id.iv_room_lock);
        llyBootomView = view.findViewById(R.id.lly_bootom_view);
        addView(view);
    }

    public void setData(int imageId, RoomListBean.ListBean  listBean){
        ivTopImg.setImageResource(imageId);
        if (null!=listBean){
            llyBootomView.setVisibility(VISIBLE);
            ImageLoader.getInstance().load(getContext(), listBean.getPic_url(),imageHomeImg,new int[]{R.color.lineColor});
            tvHot.setText(String.valueOf(listBean.getHot()));
            tvRoomName.setText(listBean.getName());
            // Only a has_pass of exactly 1 shows the lock; 0 or any other value hides it.
            if (listBean.getHas_pass()==1){
                ivRoomLock.setVisibility(VISIBLE);
            }else {
                ivRoomLock.setVisibility(GONE);
            }
        }else {
            // INVISIBLE rather than GONE keeps the card the same height whether or not it holds a
            // room.
            llyBootomView.setVisibility(INVISIBLE);
        }
    }

    public void setNormalImage(){
        imageHomeImg.setImageResource(R.mipmap.home_rank_bg_default);
    }
}
