/*
 * Builds a row of equal-width tabs, each a vertical LinearLayout holding an ImageView and then a
 * TextView, from a list of TabTitleEntity. setViewPager wires clicks to setCurrentItem and a page
 * listener to select. select picks each tab's selected or unselected icon and sets the title
 * colour and weight. The tabs list holds a copy of the entities and is what select reads.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.hs.shenglang.adapter.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs with an icon above each title, over a pager of fragments: the selected tab shows its
 * selected icon and bold title; tapping a tab turns the pager.
 */
public class SlidingTabAndTopIconLayout extends LinearLayout {
    /**
     * A copy of the caller's list, refilled on each setViewPager call, so that later changes to
     * that list do not reach select.
     */
    private final List<TabTitleEntity> tabs = new ArrayList<>();
    private ViewPager viewPager;

    public SlidingTabAndTopIconLayout(Context context) {
        this(context, null);
    }

    public SlidingTabAndTopIconLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows one tab per entity; gives the pager an adapter over fragments when it has none.
     */
    public void setViewPager(ViewPager viewPager, List<? extends TabTitleEntity> titles,
                             FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        this.viewPager = viewPager;
        // An adapter already on the pager is kept, and the fragment list and manager are then not
        // used.
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(new ViewPagerFragmentAdapter(fragmentManager, new ArrayList<>(fragments)));
        }
        tabs.clear();
        tabs.addAll(titles);
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            // The icon must stay child 0 and the title child 1, because select finds them by these
            // indexes.
            tab.addView(new ImageView(getContext()));
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).title);
            title.setTextSize(15);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            final int position = i;
            // Each listener keeps its own copied index; tapping only turns the pager, and the
            // restyling follows from onPageSelected.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Zero width with weight 1 splits the row equally among all tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Styles the tabs for the page already shown, since no selection event comes for it.
        select(viewPager.getCurrentItem());
    }

    private void select(int selected) {
        // The loop stops at the shorter of the views and the entities, so the two lists cannot get
        // out of step here.
        for (int i = 0; i < getChildCount() && i < tabs.size(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            TextView title = (TextView) tab.getChildAt(1);
            // A value of 0 means no icon, and the image is cleared below.
            int iconRes = i == selected ? tabs.get(i).selectedIconRes : tabs.get(i).unSelectedIconRes;
            // Callers pass a colour (not a picture) for unpicked tabs; as an image it drew a line across the tab.
            if (iconRes != 0 && !"color".equals(getResources().getResourceTypeName(iconRes))) {
                icon.setImageResource(iconRes);
            } else {
                icon.setImageDrawable(null);
            }
            title.setTextColor(i == selected ? Color.parseColor("#18191A") : Color.parseColor("#898A94"));
            title.setTypeface(i == selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
