/*
 * Shows up to nine BGAImageView cells for a list of photo paths, in one, two or three columns
 * depending on how many cells there are. setData rebuilds the cells and keeps the full list.
 * onMeasure sizes every cell to one square size and computes the height from the row count.
 * onLayout places the cells row by row. Taps on a cell are passed to the delegate together with
 * the full list.
 */
package com.hs.shenglang.view.bgaPhoto.cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of a post: one photo shown large, two to nine in a grid of three columns (four in
 * two columns). Past nine, the ninth cell opens the rest. Taps go to the delegate.
 */
public class BGANinePhotoLayout extends ViewGroup {
    private static final int MAX = 9;

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }

    /**
     * Holds every photo, not only the nine shown, so that the delegate receives the complete list.
     */
    private final List<String> photos = new ArrayList<>();
    private Delegate delegate;
    private final int gap;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(ArrayList<String> models) {
        photos.clear();
        if (models != null) {
            photos.addAll(models);
        }
        removeAllViews();
        // At most nine cells are created, and photos after the ninth get no view.
        int shown = Math.min(photos.size(), MAX);
        for (int i = 0; i < shown; i++) {
            BGAImageView image = new BGAImageView(getContext());
            final int position = i;
            image.setOnClickListener(v -> {
                if (delegate == null) {
                    return;
                }
                // When more than nine photos exist, the ninth cell asks for the rest instead of
                // opening its own photo.
                if (position == MAX - 1 && photos.size() > MAX) {
                    delegate.onClickExpand(this, v, position, photos.get(position), photos);
                } else {
                    delegate.onClickNinePhotoItem(this, v, position, photos.get(position), photos);
                }
            });
            addView(image);
            Glide.with(image).load(photos.get(i)).into(image);
        }
        // An empty or null list hides the layout, and its measured height is 0.
        setVisibility(shown == 0 ? GONE : VISIBLE);
    }

    private int columns() {
        int count = getChildCount();
        // Four photos are laid out as a 2 x 2 grid, and every other count above 1 uses three
        // columns.
        return count == 1 ? 1 : count == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        int columns = columns();
        // A single photo takes two thirds of the width.
        return columns == 1 ? width * 2 / 3 : (width - gap * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int size = cellSize(width - getPaddingLeft() - getPaddingRight());
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // The row count is rounded up, so seven photos give (7 + 2) / 3 = 3 rows, which is 3 * 94
        // + 2 * 8 = 298 px high before padding.
        int rows = count == 0 ? 0 : (count + columns() - 1) / columns();
        int height = rows == 0 ? 0 : rows * size + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every cell was measured to the same square size, so the width of each child is also
            // its row and column pitch.
            int size = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % columns) * (size + gap);
            int top = getPaddingTop() + (i / columns) * (size + gap);
            child.layout(left, top, left + size, top + size);
        }
    }
}
