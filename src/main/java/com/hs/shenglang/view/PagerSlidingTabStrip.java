/*
 * Builds one tab view per adapter page inside a horizontal LinearLayout and keeps the tabs in step
 * with the pager. setViewPager must come first: it registers a page listener whose scroll callback
 * stores the page and offset, scrolls the strip and redraws. The page selection callback restyles
 * the tabs. notifyDataSetChanged rebuilds all tabs from the adapter, and onDraw reads the stored
 * page and offset to place the indicator line.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip over a ViewPager: one tab per page (the adapter's icon when it provides one, else the
 * page title), a line under the current tab that slides with the pager, and tab clicks that turn
 * the pager.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /** Adapters that show icons instead of titles in the strip. */
    public interface IconTabProvider {
        /**
         * A return of 0 for a page makes that page a text tab with its title.
         */
        int getPageIconResId(int position);
    }

    /**
     * Protected so that subclasses can set their own colours in their constructors; these are read
     * only when tabs are restyled or the line is drawn.
     */
    protected int selectedTextColor = Color.parseColor("#18191A");
    protected int normalTextColor = Color.parseColor("#898A94");
    protected int indicatorColor = Color.parseColor("#855BFE");

    private final LinearLayout tabsContainer;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    /**
     * Index of the page at the left edge of the current scroll, as the pager reports it; onDraw
     * draws the line from this tab towards the next one.
     */
    private int currentPosition;
    /**
     * Fraction from 0 to 1 of the way from currentPosition to the next page.
     */
    private float currentOffset;
    private boolean shouldExpand;
    private boolean setLineWidth;
    private final int lineHeight;
    private final int fixedLineWidth;
    private final int tabPadding;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the container to the strip's width when the tabs are narrower,
        // which the weighted layout of shouldExpand needs.
        setFillViewport(true);
        // Makes sure onDraw runs, because the indicator line is painted there and not by any
        // child.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        lineHeight = (int) (3 * density);
        fixedLineWidth = (int) (16 * density);
        tabPadding = (int) (12 * density);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean getShouldExpand() {
        return shouldExpand;
    }

    /** Tabs share the strip's width equally instead of taking their own width. */
    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        // The width mode is fixed in each tab's layout params when the tab is created, so the tabs
        // have to be rebuilt; a redraw would not be enough.
        notifyDataSetChanged();
    }

    /** The line gets a short fixed width centred under the tab instead of the tab's width. */
    public void setSetLineWidth(boolean setLineWidth) {
        this.setLineWidth = setLineWidth;
        // Only onDraw reads this flag, so a redraw is enough.
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While the user drags, position is the page to the left and positionOffset is how
                // far the drag has gone towards the next page.
                currentPosition = position;
                currentOffset = positionOffset;
                scrollToTab(position, positionOffset);
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // Only the colours and typeface change here; the line position comes from the
                // scroll callback.
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Set before the first build so that the line is drawn under the page already shown.
        currentPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Without a pager there is no adapter to read, so nothing happens until setViewPager is
        // called.
        if (pager == null) {
            return;
        }
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A missing adapter gives no tabs, so the loop never reaches getPageTitle on a null
        // adapter.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab;
            // Icon tabs are used only when the adapter implements IconTabProvider and returns a
            // non-zero resource for that page.
            int icon = adapter instanceof IconTabProvider ? ((IconTabProvider) adapter).getPageIconResId(i) : 0;
            if (icon != 0) {
                ImageView image = new ImageView(getContext());
                image.setImageResource(icon);
                image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                tab = image;
            } else {
                TextView text = new TextView(getContext());
                CharSequence title = adapter.getPageTitle(i);
                text.setText(title == null ? "" : title);
                text.setGravity(Gravity.CENTER);
                text.setTextSize(15);
                text.setSingleLine();
                tab = text;
            }
            final int position = i;
            tab.setFocusable(true);
            // The position is copied into a final local so that each click listener keeps its own
            // page index.
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tabsContainer.addView(tab, shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // New tabs start with the default style, so the selected one has to be marked again after
        // each rebuild.
        updateTabStyles(pager.getCurrentItem());
    }

    private void updateTabStyles(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            tab.setSelected(i == selected);
            if (tab instanceof TextView) {
                TextView text = (TextView) tab;
                text.setTextColor(i == selected ? selectedTextColor : normalTextColor);
                text.setTypeface(i == selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }

    private void scrollToTab(int position, float offset) {
        // getChildAt returns null for an index past the last tab, for example while the tabs are
        // still being built.
        View tab = tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // The tab's left edge, moved by the part of its width the drag has covered and minus half
        // the free space, centres the tab. With tab left 300, width 100, offset 0.5 and strip
        // width 400, the target is 300 + 50 - 150 = 200. HorizontalScrollView clamps the value to
        // its scroll range.
        int target = tab.getLeft() + (int) (offset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
        scrollTo(target, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = tabsContainer.getChildAt(currentPosition);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        // The line moves towards the next tab by blending both edges with the offset. For current
        // 0 to 100, next 100 to 220 and offset 0.25, the line runs from 25 to 130.
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (next != null && currentOffset > 0f) {
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        // The fixed width is centred on the blended span, so the short line still slides smoothly.
        // A span of 25 to 130 with a 32 px line gives 61.5 to 93.5.
        if (setLineWidth) {
            float center = (left + right) / 2;
            left = center - fixedLineWidth / 2f;
            right = center + fixedLineWidth / 2f;
        }
        linePaint.setColor(indicatorColor);
        float bottom = getHeight();
        // The line sits on the strip's bottom edge, and a corner radius of half its height gives
        // it round ends.
        canvas.drawRoundRect(left, bottom - lineHeight, right, bottom, lineHeight / 2f, lineHeight / 2f, linePaint);
    }
}
