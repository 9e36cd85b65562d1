/*
 * Lists the music saved through SaveBeanUtils and tracks the selected row in selectPosition, where
 * -1 means none. A tap selects the row and posts an action_play_list_music event with its bean. A
 * long press on an unselected row opens a delete menu; choosing it removes the row, saves the
 * shorter list, posts action_delete_list_music with the removed index and recalculates the
 * selection. initData creates the adapter before initListener runs because initListener registers
 * handlers on it. Outside callers move the selection with the two updateSelectPosition overloads
 * and refresh the rows with update.
 */
package com.hs.shenglang.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hs.shenglang.R;
import com.hs.shenglang.adapter.MusicAdapterV2;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.MusicListBean;
import com.hs.shenglang.databinding.FragmentRecycleBinding;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.view.RoomMenuCommonDialog;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.mvp.IPresenter;
import com.tencent.mars.xlog.Log;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 我的音乐
 */
public class MyMusicPage extends BaseFragment<FragmentRecycleBinding, IPresenter> {

    private MusicAdapterV2 mAdapter;
    private int selectPosition = -1;

    public static MyMusicPage newInstance() {
        return new MyMusicPage();
    }

    @Override
    public void initData(Bundle bundle) {
        mAdapter = new MusicAdapterV2();
        initListener();
    }

    private void initListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Ignores positions outside the current data, such as -1 or an index left over from
            // before a removal.
            if (!(position >= 0 && position <= mAdapter.getData().size() - 1)) {
                return;
            }

            // Highlights the row before the event is posted.
            updateSelectPosition(position);
            MusicListBean.ListBean bean = mAdapter.getData().get(position);

            EventBusManager.getInstance().post(new MessageEvent("action_play_list_music",
                    bean));
        });

        mAdapter.setOnItemLongClickListener((adapter, v, position) -> {
            Log.i(TAG, "长按音乐" + position);
            if (!(position >= 0 && position <= mAdapter.getData().size() - 1)) {
                return true;
            }

            // The selected row gets no delete menu, so the row currently in use cannot be removed
            // from here.
            if (selectPosition == position) {
                return true;
            }
            RoomMenuCommonDialog dialog = new RoomMenuCommonDialog(getActivity());
            dialog.initDeleteMenu();
            dialog.setItemClickListener((text1, which) -> {
                // Captured before the removal, because removing a row shifts the indexes of the
                // rows after it.
                MusicListBean.ListBean currentSelectedMusic = getCurrentSelectedMusic();

                mAdapter.getData().remove(position);
                SaveBeanUtils.getInstance().saveMusicList(mAdapter.getData());
                EventBusManager.getInstance().post(new MessageEvent("action_delete_list_music", position));
                selectPosition = resetSelectedPosition(position, currentSelectedMusic);
                // Redraws the rows with the recalculated index so the highlight stays on the same
                // song.
                mAdapter.updateSelectPositionNotifyAll(selectPosition);
            });
            dialog.show();

            return true;
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);

        List<MusicListBean.ListBean> musicList = SaveBeanUtils.getInstance().getMusicList();
        update(musicList);
    }

    /**
     * 当前选中的音乐，没有选中时返回null
     */
    private MusicListBean.ListBean getCurrentSelectedMusic() {
        if (selectPosition >= 0 && selectPosition <= mAdapter.getData().size() - 1) {
            return mAdapter.getData().get(selectPosition);
        }
        return null;
    }

    /**
     * 音乐列表数据变化，会引起当前的位置设置序号变化，需要重新设置
     */
    private int resetSelectedPosition(int removePosition, MusicListBean.ListBean currentSelectedMusic) {
        // A removal after the selected row leaves its index unchanged: with row 2 selected,
        // removing row 4 gives 2. With no selection (-1), any removal returns -1 here.
        if (removePosition > selectPosition) {
            return selectPosition;
        }
        // Reached only when the removed index is at or before selectPosition and selectPosition
        // was out of range before the removal.
        if (currentSelectedMusic == null) {
            return -1;
        }
        // Otherwise the song is looked up by id: with row 2 selected, removing row 0 gives 1. A
        // missing id yields -1, and among equal ids the first match wins.
        return CollectionsKt.indexOfFirst(mAdapter.getData(),
                it -> it.getId() == currentSelectedMusic.getId());
    }

    public void update(List<MusicListBean.ListBean> musicList) {
        mAdapter.setList(musicList);
        // The list goes to the adapter first; without a context the empty view is left untouched.
        if (getContext() == null) {
            return;
        }
        if (musicList == null || musicList.isEmpty()) {
            mBinding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.llEmpty.setVisibility(View.GONE);
        }
    }

    public void updateSelectPosition(boolean next) {
        if (next) {
            // Moves forward with wraparound: with 5 rows, 4 becomes 0 and -1 becomes 0.
            selectPosition = (selectPosition + 1) % mAdapter.getData().size();
        } else {
            // Moving back from 0, or from -1, wraps to the last row: with 5 rows that is 4.
            if (selectPosition <= 0) {
                selectPosition = mAdapter.getData().size() - 1;
            } else {
                selectPosition = selectPosition - 1;
            }
        }
        mAdapter.updateSelectPositionNotifyAll(selectPosition);
    }

    public void updateSelectPosition(int position) {
        selectPosition = position;
        // May be called before initData. The index is stored either way but reaches the adapter
        // only once the adapter exists, and the position is not range-checked.
        if (mAdapter != null) {
            mAdapter.updateSelectPositionNotifyAll(position);
        }
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_recycle;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void setData(Object data) {

    }
}
