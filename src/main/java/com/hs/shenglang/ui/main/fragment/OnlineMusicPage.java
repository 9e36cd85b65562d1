/*
 * Shows a music list handed in through newInstance. A tap on a row shows a toast and posts an
 * action_play_online_music event with the tapped bean. The list is kept in a plain field rather
 * than in the argument Bundle, and initListener builds the adapter and wires the RecyclerView
 * during initData.
 */
package com.hs.shenglang.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.MusicAdapter;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.MusicListBean;
import com.hs.shenglang.databinding.FragmentRecycleBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.mvp.IPresenter;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线音乐
 */
public class OnlineMusicPage extends BaseFragment<FragmentRecycleBinding, IPresenter> {
    /**
     * The list belongs to this instance and is set by newInstance().
     */
    private List<MusicListBean.ListBean> musicListBean;
    public static OnlineMusicPage newInstance(List<MusicListBean.ListBean> musicListBean) {
        OnlineMusicPage page = new OnlineMusicPage();
        // Kept only in this field, so a page created without newInstance starts with null here.
        page.musicListBean = musicListBean;
        return page;
    }
    @Override
    public void initData(Bundle bundle) {
        initListener();
    }
    private void initListener() {
        Log.i(TAG,"musicListBean"+musicListBean);
        // A null list becomes an empty one, so the adapter and the click handler get a list rather
        // than null.
        if (musicListBean == null) {
            musicListBean = new ArrayList<>();
        }
        MusicAdapter musicAdapter = new MusicAdapter(getContext(), musicListBean);
        musicAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener(){
            @Override
            public void onItemClick(View v, int position) {
                // The toast is shown on every tap, before the event is posted.
                ToastUtils.show("已添加到我的歌单");
                // The position indexes the same list that was given to the adapter, so the row and
                // the bean match.
                MusicListBean.ListBean bean = musicListBean.get(position);
                EventBusManager.getInstance().post(new MessageEvent("action_play_online_music",bean));
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(musicAdapter);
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
