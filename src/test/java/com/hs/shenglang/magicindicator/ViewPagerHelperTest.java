/*
 * Puts a `MagicIndicator` above a three-page `ViewPager` in a vertical `LinearLayout`, fills the
 * indicator through a `CommonNavigator` with a `GiftNavAdapter` whose select listener turns the
 * pager, and joins the two with `ViewPagerHelper.bindV2`. Title colors are then checked after the
 * pager moves and after a title is tapped; each change is run through the main looper's idle
 * before it is checked.
 */
package com.hs.shenglang.magicindicator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hs.shenglang.magicindicator.adapter.GiftNavAdapter;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.hs.shenglang.magicindicator.ext.FontChangePagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The gift page's tabs: the indicator follows the pager, a tab tap turns the pager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewPagerHelperTest {

    /**
     * Collects title views depth-first in child order. The assertions take this order to be the
     * tab order.
     */
    private static void titles(View view, List<FontChangePagerTitleView> out) {
        if (view instanceof FontChangePagerTitleView) {
            // A title's own children are not searched further.
            out.add((FontChangePagerTitleView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                titles(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void tabsFollowThePager() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // `instantiateItem` returns the page view itself, so a view matches its object by
                // identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                // The page must be added to the container here, because the pager only lays out
                // what the adapter added.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        MagicIndicator indicator = new MagicIndicator(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // -1 is `MATCH_PARENT`: full width, with fixed pixel heights of 120 for the tabs and 600
        // for the pages.
        root.addView(indicator, new LinearLayout.LayoutParams(-1, 120));
        root.addView(pager, new LinearLayout.LayoutParams(-1, 600));
        activity.setContentView(root);

        GiftNavAdapter adapter = new GiftNavAdapter(Arrays.asList("礼物", "幸运", "背包"));
        // A tab selection is passed on as the page index to `setCurrentItem`, which is how a tap
        // turns the pager.
        adapter.setOnItemSelectListener(pager::setCurrentItem);
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(adapter);
        indicator.setNavigator(navigator);
        ViewPagerHelper.bindV2(indicator, pager);
        // Runs the posted work that builds the titles and marks the first one selected.
        shadowOf(Looper.getMainLooper()).idle();

        List<FontChangePagerTitleView> titles = new ArrayList<>();
        titles(indicator, titles);
        assertEquals(3, titles.size());
        int selected = Color.parseColor("#855BFE");
        int normal = Color.parseColor("#898A94");
        // Page 0 is current at start, so its title has the selected color.
        assertEquals(selected, titles.get(0).textView.getCurrentTextColor());

        // Without smooth scroll the page changes at once, and only the idle is needed to update
        // the tabs.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(normal, titles.get(0).textView.getCurrentTextColor());
        assertEquals(selected, titles.get(2).textView.getCurrentTextColor());

        // Tapping the title view goes through the adapter's listener to the pager.
        titles.get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(selected, titles.get(1).textView.getCurrentTextColor());
        // The previously selected tab returns to the normal color.
        assertEquals(normal, titles.get(2).textView.getCurrentTextColor());
    }
}
