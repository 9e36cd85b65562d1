package com.hs.shenglang.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The name the pages use for ViewPagerFragmentAdapter: one fragment per page.
 */
public class FragmentViewPagerAdapter extends ViewPagerFragmentAdapter {

    public FragmentViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm, list);
    }
}
