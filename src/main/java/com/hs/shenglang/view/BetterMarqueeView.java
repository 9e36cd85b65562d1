/*
 * Cycles an adapter's items through a flipping marquee with a fixed pool of eight reused item
 * views instead of one view per item. setAdapter links the abstract Adapter back to this view and
 * rebuilds the children. Each time an in-animation ends, the child after the displayed one is
 * rebound to the next item. start and stop toggle flipping and remember that choice for later
 * rebuilds.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public class BetterMarqueeView extends MarqueeView {
    /**
     * The listener wraps child indexes by this value, so it must match the number of children a
     * rebuild creates.
     */
    private final int reuseViewSize = 8;
    private Adapter adapter;
    private boolean isFlipping = false;

    public BetterMarqueeView(Context context) {
        this(context, null);
    }

    public BetterMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setInAndOutAnimation(inAnimResId,outAnimResId);
        getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // With 10 items, a rebuild binds children to items 0 to 7 and leaves position at
                // 7. The first animation end moves it to 8, and the wrap returns it to 0 after
                // item 9.
                position++;
                if (position >= adapter.getSize()) {
                    position = 0;
                }
                View nextChild = getChildAt((getDisplayedChild() + 1) % reuseViewSize);
                // With one item only a single child exists, so getChildAt returns null here and
                // nothing is rebound.
                if (nextChild != null)
                    adapter.onBindViewHolder((ViewHolder) nextChild.getTag(), position);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 开启轮播
     */
    public void start() {
        // Flipping starts only with two or more items, but the flag is set in every case so a
        // later rebuild with more items starts flipping.
        if (adapter != null && adapter.getSize() > 1) {
            setAutoStart(true);
            startFlipping();
        }
        isFlipping = true;
    }
    /**
     * 结束轮播
     */
    public void stop() {
        stopFlipping();
        isFlipping = false;
    }
    /**
     * 添加适配器
     */
    public void setAdapter(Adapter adapter) {
        // The adapter must not be null; the back link lets its notifyDateSetChange rebuild this
        // view.
        this.adapter = adapter;
        adapter.setBetterMarqueeView(this);
        notifyDataSetChange();
    }
    public Adapter getAdapter() {
        return adapter;
    }

    private void notifyDataSetChange() {
        removeAllViews();
        clearAnimation();
        if (adapter.getSize() > 1) {
            if (isFlipping) {
                startFlipping();
            } else {
                stopFlipping();
            }
            for (int i = 0; i < reuseViewSize; i++) {
                ViewHolder viewHolder = adapter.onCreateView(this);
                // The tag holds the holder so the animation listener can rebind a child from its
                // view alone.
                viewHolder.itemView.setTag(viewHolder);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                addView(viewHolder.itemView, layoutParams);
                // Items wrap modulo the size, so with 3 items the eight children show items 0, 1,
                // 2, 0, 1, 2, 0 and 1.
                adapter.onBindViewHolder(viewHolder, i % adapter.getSize());

                position = i;
            }
        } else if (adapter.getSize() > 0) {  // 只有一条数据的时候，只显示，不添加即便动画
            stopFlipping();
            ViewHolder viewHolder = adapter.onCreateView(this);
            viewHolder.itemView.setTag(viewHolder);
            addView(viewHolder.itemView);
            adapter.onBindViewHolder(viewHolder, 0);

            position = 0;
        } else {
            stopFlipping();
        }
    }

    public static abstract class Adapter<VH extends ViewHolder> {
        private BetterMarqueeView betterMarqueeView;

        private void setBetterMarqueeView(BetterMarqueeView betterMarqueeView) {
            this.betterMarqueeView = betterMarqueeView;
        }
        /**
         * 创建条目
         */
        public abstract VH onCreateView(ViewGroup parent);

        /**
         * 绑定数据
         */
        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getSize();

        /**
         * Works only after setAdapter has linked this adapter to a view, since the reference is
         * null until then.
         */
        public final void notifyDateSetChange() {
            betterMarqueeView.notifyDataSetChange();
        }
    }

    public static abstract class ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }
}
