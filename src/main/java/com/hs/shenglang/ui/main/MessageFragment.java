/*
 * Shows the messages tab as a two-page ViewPager, private messages then comments, with a tab
 * indicator bound to it. The private-message page is kept in a field so the host can forward
 * deletions to it through deleteUserMsgList.
 */
package com.hs.shenglang.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.hs.shenglang.R;
import com.hs.shenglang.adapter.ViewPagerFragmentAdapter;
import com.hs.shenglang.databinding.FragmentMessageBinding;
import com.hs.shenglang.ui.main.fragment.CommentPage;
import com.hs.shenglang.ui.main.fragment.MsgListPage;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment<FragmentMessageBinding, IPresenter> implements View.OnClickListener {
    private MsgListPage msgListPage;

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        List<Fragment> mFragmentList = new ArrayList<>();
        // Kept in a field because deleteUserMsgList forwards to it.
        msgListPage = MsgListPage.newInstance();
        mFragmentList.add(msgListPage);
        mFragmentList.add(CommentPage.newInstance());

        ArrayList<String> mStringList = new ArrayList<>();
        mStringList.add("私信");
        mStringList.add("评论");

        // The page order matches the title order. The adapter uses this fragment's child
        // fragment manager.
        ViewPagerFragmentAdapter mAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), mFragmentList, mStringList);
        mBinding.vgViewPage.setAdapter(mAdapter);
        mBinding.indicator.setSetLineWidth(true);
        // A limit equal to the page count keeps both pages alive when switching tabs.
        mBinding.vgViewPage.setOffscreenPageLimit(mFragmentList.size());
        mBinding.indicator.setViewPager(mBinding.vgViewPage);
        mBinding.vgViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Sets the pager to the position it has just reported as selected.
                mBinding.vgViewPage.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * @description 删除私信列表中对应位置的数据
     */
    public void deleteUserMsgList(int mPositon) {
        // Does nothing if called before initView has created the page; mPositon is passed on
        // unchanged as the index into the private-message list.
        if (msgListPage != null) msgListPage.deleteUserMsgList(mPositon);
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onClick(View v) {

    }
}
