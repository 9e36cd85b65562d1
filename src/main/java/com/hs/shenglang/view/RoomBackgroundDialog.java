/*
 * A bottom dialog that offers nine room background images in a grid, with the room's current
 * background preselected. A tap on an image updates the held selection and passes its index to the
 * listener set through setRecyclerItemClickListener.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.view.View;

import com.hs.shenglang.R;
import com.hs.shenglang.adapter.BackgroundImageAdapter;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.databinding.DialogRoomBackgroundBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间背景图选择
 */

public class RoomBackgroundDialog extends BaseBottomDialog {
    private DialogRoomBackgroundBinding mBinding;
    private List<String> list = new ArrayList<>();
    private OnRecyclerItemClickListener mOnItemClickListener;
    private RoomDetailBean bean;
    private int selectPosition = 0;

    public RoomBackgroundDialog(Activity context,RoomDetailBean bean) {
        super(context);
        setContentView(R.layout.dialog_room_background);
        this.bean=bean;
        // Background ids start at 1 and grid positions at 0, so id 3 preselects position 2.
        selectPosition=bean.getBack_img_id()-1;
        mBinding = (DialogRoomBackgroundBinding) viewDataBinding;
        // The grid items are just the labels "1" to "9". The adapter receives them along with the
        // preselected position.
        for (int i = 1; i <= 9; i++) {
            list.add(String.valueOf(i));
        }
        BackgroundImageAdapter adapter  = new BackgroundImageAdapter(context,list,selectPosition);
        adapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener(){
            @Override
            public void onItemClick(View v, int position) {
                // Without a listener, a tap is ignored and selectPosition stays unchanged. With
                // one, the listener gets a null view and the 0-based position.
                if (mOnItemClickListener != null){
                    selectPosition = position;
                    mOnItemClickListener.onItemClick(null,selectPosition);
                }
            }
        });
        mBinding.gridview.setAdapter(adapter);

        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Both buttons close the dialog; a tap on an image has already applied it.
        int id = v.getId();
        if (id == R.id.tv_cancel || id == R.id.tv_save) {
            this.dismiss();
        }
    }
}
