/*
 * Serves a fixed list of fragments to a ViewPager through FragmentPagerAdapter, with optional tab
 * titles matched to the fragments by index.
 */
package com.hs.shenglang.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.braritec.android.basic.util.PreconditionsUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mList = new ArrayList<>();
    private List<String> titleContainer;


    /**
     * The passed list replaces the empty default list; a null list makes getCount return 0.
     */
    public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.mList = list;

    }

    public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> list, List<String> titleContainer) {
        super(fm);
        this.mList = list;
        this.titleContainer = titleContainer;

    }


    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when the list is non-empty, and then it needs an entry for every
        // page index or get throws. Without titles, the PagerAdapter default of null is returned.
        if (PreconditionsUtil.isNotEmpty(titleContainer)) {
            return titleContainer.get(position);
        }
        return super.getPageTitle(position);
    }
}
