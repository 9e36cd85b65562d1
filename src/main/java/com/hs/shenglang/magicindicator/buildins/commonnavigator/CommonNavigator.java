/*
 * Builds, on attach and whenever the adapter, mode or data change, a horizontal scroll view
 * holding an indicator layer beneath a row of title views from the adapter. Pager events drive
 * everything after that: selection goes to each title as onSelected or onDeselected, scroll
 * progress as onEnter and onLeave levels, and both go on to the indicator. After each layout the
 * titles' bounds are gathered into mPositionDataList and handed to the indicator, and while the
 * pager is idle the row scrolls to centre the current title. mCurrentIndex, mScrollState,
 * mLastOffsetSum and mLevels carry state between these calls.
 */
package com.hs.shenglang.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.hs.shenglang.magicindicator.FragmentContainerHelper;
import com.hs.shenglang.magicindicator.abs.IPagerNavigator;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.hs.shenglang.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles from the adapter with its indicator drawn behind them. In adjust mode the
 * titles share the width equally; otherwise they keep their own width and the row scrolls to keep
 * the current title centred.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    /**
     * Applied as the title row's left padding, so the first title and every bounds value gathered
     * in onLayout are shifted right by it.
     */
    private final int mLeftPadding;
    private CommonNavigatorAdapter mAdapter;
    /**
     * When true, titles get zero width with weight 1 and share the row equally, and scrollToTitle
     * does nothing.
     */
    private boolean mAdjustMode;
    /**
     * Set by attach and detach; the setters rebuild only while it is true.
     */
    private boolean mAttached;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    /**
     * Cleared and refilled in place, never replaced, so an indicator that keeps this reference
     * sees each new layout's bounds.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    /**
     * Kept within 0..count-1 by init and onPageSelected, and survives rebuilds.
     */
    private int mCurrentIndex;
    /**
     * Last pager state; 0 is the pager's idle state, the only state in which this class
     * repositions itself.
     */
    private int mScrollState;
    /**
     * position plus offset from the previous level update, compared against the next one to tell
     * the scroll direction.
     */
    private float mLastOffsetSum;
    /** How selected each title is shown: 1 fully, 0 not at all. */
    private float[] mLevels = new float[0];
    private boolean[] mSelected = new boolean[0];

    public CommonNavigator(Context context) {
        // Delegates with no space before the first title.
        this(context, 0);
    }

    /**
     * @param leftPadding space before the first title, in px
     */
    public CommonNavigator(Context context, int leftPadding) {
        super(context);
        mLeftPadding = leftPadding;
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        // Before attach, onAttachToMagicIndicator does the build instead.
        if (mAttached) {
            init();
        }
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        if (mAttached) {
            init();
        }
    }

    private int getCount() {
        // A missing adapter counts as zero titles, which turns the pager callbacks into no-ops.
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    /**
     * Throws away the whole view tree, titles and indicator and builds them again from the
     * adapter.
     */
    private void init() {
        removeAllViews();
        mPositionDataList.clear();
        mScrollView = new HorizontalScrollView(getContext());
        mScrollView.setHorizontalScrollBarEnabled(false);
        // Stretches the content to at least the viewport's width, so weighted titles in adjust
        // mode fill the visible row.
        mScrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(getContext());
        FrameLayout indicatorContainer = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setPadding(mLeftPadding, 0, 0, 0);
        // Added before the titles so the indicator is drawn beneath them.
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Wrap-content width lets the row grow wider than the screen and scroll.
        mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int count = getCount();
        // The arrays are sized and the old indicator dropped before the adapter check, so a null
        // adapter leaves empty arrays and no indicator.
        mLevels = new float[count];
        mSelected = new boolean[count];
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                // Adjust mode: width 0 with weight 1 splits the row equally; otherwise each title
                // keeps its own width.
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) title, lp);
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            indicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (count > 0) {
            // Keeps the old index across rebuilds but within range: for example index 5 with 3
            // titles becomes 2.
            mCurrentIndex = Math.min(Math.max(mCurrentIndex, 0), count - 1);
            // With no movement recorded, the first level update sees position + offset equal to
            // this value and reports left-to-right.
            mLastOffsetSum = mCurrentIndex;
            for (int i = 0; i < count; i++) {
                // -1 marks every level as unknown. dispatchLevels then gives each title both
                // onLeave and onEnter once: the current title gets leave 0 and enter 1, and every
                // other title gets leave 1 and enter 0.
                mLevels[i] = -1f;
            }
            dispatchSelection();
            dispatchLevels(mCurrentIndex, 0f);
        }
    }

    /**
     * Looks up by child index in the row; returns null for indices out of range and for children
     * that are not titles, and callers skip those.
     */
    private IPagerTitleView titleAt(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        View child = mTitleContainer.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    /**
     * Tells every title whether it is the current one; the count is the adapter count at the last
     * init.
     */
    private void dispatchSelection() {
        int count = mSelected.length;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titleAt(i);
            boolean selected = i == mCurrentIndex;
            if (title == null) {
                continue;
            }
            if (selected) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
            mSelected[i] = selected;
        }
    }

    /** Sets each title's level for the pager resting at position plus offset. */
    private void dispatchLevels(int position, float offset) {
        int count = mLevels.length;
        // True when the scroll sum did not go back: from 1.2 to 1.5 is true, from 1.5 to 1.3 is
        // false.
        boolean leftToRight = position + offset >= mLastOffsetSum;
        mLastOffsetSum = position + offset;
        for (int i = 0; i < count; i++) {
            // Only the current and next titles get a non-zero level: at position 2 with offset
            // 0.3, title 2 gets 0.7 and title 3 gets 0.3.
            float level = i == position ? 1f - offset : i == position + 1 ? offset : 0f;
            float old = mLevels[i];
            // Unchanged levels are skipped, so titles hear only about changes.
            if (level == old) {
                continue;
            }
            mLevels[i] = level;
            IPagerTitleView title = titleAt(i);
            if (title == null) {
                continue;
            }
            // A falling level means leaving, with leavePercent 1 - level (going from 1 to 0.7
            // gives onLeave with 0.3); a rising level means entering with the new level.
            if (old < 0f || level < old) {
                title.onLeave(i, count, 1f - level, leftToRight);
            }
            if (old < 0f || level > old) {
                title.onEnter(i, count, level, leftToRight);
            }
        }
    }

    /**
     * Runs once the children have been placed, so their real bounds can be read.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        mPositionDataList.clear();
        // One entry per child in row order; titles that do not measure their content use their
        // whole bounds as content.
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView t = (IMeasurablePagerTitleView) v;
                data.mContentLeft = t.getContentLeft();
                data.mContentTop = t.getContentTop();
                data.mContentRight = t.getContentRight();
                data.mContentBottom = t.getContentBottom();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            // When idle, no scroll event will come to move the indicator, so it is placed on the
            // current title from the fresh bounds.
            if (mScrollState == 0 && getCount() > 0) {
                mIndicator.onPageScrolled(mCurrentIndex, 0f, 0);
            }
        }
        // When idle, re-centres the row because title widths may have changed with this layout.
        if (mScrollState == 0) {
            scrollToTitle(mCurrentIndex, 0f);
        }
    }

    /**
     * Scrolls so the point between the current and next title centres sits mid-view. For example,
     * centres 100 and 300 at offset 0.5 give 200, and a width of 400 gives scrollTo(0).
     */
    private void scrollToTitle(int position, float offset) {
        if (mAdjustMode || mScrollView == null || mPositionDataList.isEmpty()) {
            return;
        }
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position);
        // The next index is capped at the last title, so scrolling stops at the last title's
        // centre.
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, Math.min(position + 1, mPositionDataList.size() - 1));
        float center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * offset;
        mScrollView.scrollTo((int) (center - getWidth() / 2f), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With no titles, pager events are ignored.
        if (getCount() == 0) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        dispatchLevels(position, positionOffset);
        scrollToTitle(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        if (getCount() == 0) {
            return;
        }
        // Clamped so a pager with more pages than titles cannot select a missing title.
        mCurrentIndex = Math.min(Math.max(position, 0), getCount() - 1);
        dispatchSelection();
        // While dragging or settling, onPageScrolled keeps levels and scroll current, so they are
        // only set here when idle.
        if (mScrollState == 0) {
            dispatchLevels(mCurrentIndex, 0f);
            scrollToTitle(mCurrentIndex, 0f);
        }
        if (mIndicator != null) {
            // The indicator gets the raw, unclamped position.
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Stored first so later callbacks know whether the pager is idle.
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebuilds even when not attached.
        init();
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Set before init so the setters rebuild from now on.
        mAttached = true;
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        // Only clears the flag; the views stay until the next init.
        mAttached = false;
    }
}
