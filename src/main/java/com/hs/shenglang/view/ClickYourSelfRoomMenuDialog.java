/*
 * Bottom dialog that lists menu actions for a mic seat or for statistics, with a title and a
 * cancel button. After construction the caller runs initMicMenu or initStatisticsMenu. Each
 * fetches item names and a title from RoomMenuUtil and hands them to initView, which fills the
 * list. Tapping an item reports its name and position to the listener from setItemClickListener
 * and closes the dialog.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hs.shenglang.R;
import com.hs.shenglang.adapter.ClickYourSelfRoomMenuAdapter;
import com.hs.shenglang.bean.MicSeatsBean;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.databinding.DialogClickSelfRoomMenuBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.utils.RoomMenuUtil;

import java.util.List;

/**
 * 只针对自己的弹窗
 */
public class ClickYourSelfRoomMenuDialog extends BaseBottomDialog  implements View.OnClickListener{


    private DialogClickSelfRoomMenuBinding mBinding;

    private ClickYourSelfRoomMenuAdapter adapter;

    private int mic_position;

    public ClickYourSelfRoomMenuDialog(@NonNull Activity mActivity,int mic_position) {
        super(mActivity);
        this.mic_position = mic_position;
        // initView casts the base class's viewDataBinding to this layout's binding type, so this
        // layout must be set as the content before either init method runs.
        setContentView(R.layout.dialog_click_self_room_menu);
    }

    /**
     * 初始化麦位弹窗
     */
    public void initMicMenu(int menuType,RoomDetailBean roomDetailBean,MicSeatsBean micBean) {
        List<String> mList = RoomMenuUtil.getRoomMenuName(menuType,roomDetailBean,micBean);
        String title = RoomMenuUtil.getRoomMenuTitle(menuType,micBean);
        initView(mList,title);
    }
    /**
     * 初始化统计
     */
    public void initStatisticsMenu(Activity mActivity,RoomDetailBean roomDetailBean) {
        List<String> mList = RoomMenuUtil.getRoomMenuName(mActivity,roomDetailBean.getMic_count_status());
        String title = RoomMenuUtil.getTitleString(3,"");
        initView(mList,title);
    }

    /**
     * 初始化数据
     */
    private void initView(List<String> mList, String title) {
        mBinding = (DialogClickSelfRoomMenuBinding)viewDataBinding;

        // A positive seat number replaces the title: mic_position 3 shows 3号麦. Zero or less uses
        // the title from RoomMenuUtil.
        if (mic_position>0){
            mBinding.tvMenuTitle.setText(mic_position+"号麦");
        }else {
            mBinding.tvMenuTitle.setText(title);
        }
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        adapter = new ClickYourSelfRoomMenuAdapter(mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // mOnItemClickListener must be set through setItemClickListener before any tap.
                // The name comes from the same list the adapter shows, so position indexes it
                // directly.
                mOnItemClickListener.onItemClick(mList.get(position),position);
                dismiss();
            }
        });
        mBinding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        // Only the cancel button registers this listener, so any click that arrives here closes
        // the dialog.
        dismiss();
    }

    public interface OnDialogItemClickListener {
        void onItemClick(String mItemName,int position);
    }

    private OnDialogItemClickListener mOnItemClickListener;

    public void setItemClickListener(OnDialogItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        super.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }
}
