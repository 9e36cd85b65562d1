/*
 * Pages a list of fragments for a ViewPager and supplies PagerSlidingRankIconTabStrip, through its
 * IconTabProvider, with a title or an icon resource id for each page, matched by index. Titles and
 * icons are set by different constructors, never both. Missing titles fall back to the
 * PagerAdapter default of null, and missing icons give 0.
 */
package com.hs.shenglang.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.hs.shenglang.view.PagerSlidingRankIconTabStrip;
import com.braritec.android.basic.util.PreconditionsUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerRankIconFragmentAdapter extends FragmentPagerAdapter implements PagerSlidingRankIconTabStrip.IconTabProvider {

    private List<Fragment> mList = new ArrayList<>();
    private ArrayList<String> titleContainer;
    private ArrayList<Integer> iconContainer;


    /**
     * Icons come before the fragment list in this constructor, unlike the title constructor.
     */
    public ViewPagerRankIconFragmentAdapter(FragmentManager fm, ArrayList<Integer> iconContainer, List<Fragment> list) {
        super(fm);
        this.mList = list;
        this.iconContainer = iconContainer;
    }

    public ViewPagerRankIconFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.mList = list;

    }

    public ViewPagerRankIconFragmentAdapter(FragmentManager fm, List<Fragment> list, ArrayList<String> titleContainer) {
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
        // A non-empty title list must have an entry for every page index, or get throws.
        if (PreconditionsUtil.isNotEmpty(titleContainer)) {
            return titleContainer.get(position);
        }
        return super.getPageTitle(position);
    }

    @Override
    public int getPageIconResId(int i) {
        // A non-empty icon list must cover every page index. Without icons, 0 is returned, which
        // is not a valid resource id.
        if (PreconditionsUtil.isNotEmpty(iconContainer)) {
            return iconContainer.get(i);
        }
        return 0;
    }
}
