/*
 * Serves a fixed list of fragments to a ViewPager as an endless sequence: getCount reports
 * Integer.MAX_VALUE and instantiateItem wraps each page position back into the list with a modulo.
 */
package com.hs.shenglang.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BOBOViewPagerFragmentAdapter extends FragmentPagerAdapter {

  private List<Fragment> fragmentList; // 存放多个Fragment的集合

  public BOBOViewPagerFragmentAdapter(FragmentManager fm) {
    super(fm);
  }

  public BOBOViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> list) {
    super(fm);
    this.fragmentList = list;
  }

  @Override
  public Fragment getItem(int i) {
    // Receives the wrapped index, because instantiateItem hands position % size to the superclass,
    // which calls getItem with it.
    return fragmentList.get(i);
  }

  @Override
  public int getItemPosition(Object object) {
    return super.getItemPosition(object);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position){
    // For example, with 3 fragments page 7 maps to 7 % 3 = 1. The list must be non-empty, because
    // a size of 0 makes the modulo throw.
    return super.instantiateItem(container, position % fragmentList.size());
  }

  @Override
  public int getCount() {
    return Integer.MAX_VALUE;
  }

}
