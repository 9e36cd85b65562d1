/*
 * Lists the audio files that the device's media store reports on external storage. On a tap it
 * posts an event carrying the tapped track for playback. initData builds the list once through
 * getmusic and shows it in a MusicAdapter on a vertical RecyclerView; the list is never reloaded
 * afterwards.
 */
package com.hs.shenglang.ui.main.fragment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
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

import java.util.ArrayList;
import java.util.List;

public class LocalMusicPage extends BaseFragment<FragmentRecycleBinding,IPresenter> {
    public static LocalMusicPage newInstance() {
        return new LocalMusicPage();
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_recycle;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initListener();
    }

    private void initListener() {
        // The media query runs synchronously here, during setup, and the resulting list is shared
        // by the adapter and the click handler.
        List<MusicListBean.ListBean> stringList=getmusic(mContext,new ArrayList<>());
        MusicAdapter adapter=new MusicAdapter(getContext(),stringList);
        adapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ToastUtils.show("已添加到我的歌单");
                // The position indexes the same list the adapter shows, so the posted bean is
                // exactly the tapped row.
                MusicListBean.ListBean listBean = stringList.get(position);
                //播放对应局
                EventBusManager.getInstance().post(new MessageEvent("action_play_local_music",listBean));
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(adapter);
    }
    //获取本地音乐
    public static List<MusicListBean.ListBean> getmusic(Context context, List<MusicListBean.ListBean> mlistMusic) {
        List<MusicListBean.ListBean> mlistmusic=mlistMusic;
        MusicListBean.ListBean listMusic=null;
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.AudioColumns.TITLE_KEY);
        while (cursor.moveToNext()) {
            String title = cursor.getString(cursor
                    .getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DISPLAY_NAME));
            String singer = cursor
                    .getString(cursor
                            .getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST));
            String path = cursor.getString(cursor
                    .getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA));
            int duration = cursor.getInt(cursor
                    .getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION));
            // The id is -1, the title is DISPLAY_NAME (the file name, not the tag title), the path
            // is the DATA column and duration is the media store's value in milliseconds.
            listMusic = new MusicListBean.ListBean(-1,title,singer,path,"",1,123,duration);
            mlistmusic.add(listMusic);
        }
        // Closing the cursor after the loop releases the query's resources once every row has been
        // copied.
        cursor.close();
        return mlistmusic;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void setData(Object data) {

    }
}
