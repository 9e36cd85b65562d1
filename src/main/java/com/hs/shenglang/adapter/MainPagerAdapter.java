/*
 * Pages through fragments for room categories. The category list decides how many pages there are
 * and each page's title, while the fragment list supplies the page at the same index, so the two
 * lists must be aligned.
 */
package com.hs.shenglang.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.hs.shenglang.bean.RoomCategoriesBean;

import java.util.ArrayList;
import java.util.List;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private List<RoomCategoriesBean> mRoomCategoriesBeans = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    public MainPagerAdapter(FragmentManager fm, List<RoomCategoriesBean> mRoomCategoriesBeans,List<Fragment> mFragmentList) {
        super(fm);
        this.mRoomCategoriesBeans=mRoomCategoriesBeans;
        this.mFragmentList=mFragmentList;
    }

    @Override
    public Fragment getItem(int i) {
        // Needs at least as many fragments as categories, because positions run up to getCount() -
        // 1.
        return mFragmentList.get(i);
    }

    @Override
    public int getCount() {
        if (mRoomCategoriesBeans!=null&&mRoomCategoriesBeans.size()>0){
            return mRoomCategoriesBeans.size();
        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mRoomCategoriesBeans!=null&&mRoomCategoriesBeans.size()>0){
            return mRoomCategoriesBeans.get(position).getName();
        }
        // A null or empty category list falls back to the base class title.
        return super.getPageTitle(position);
    }
}
