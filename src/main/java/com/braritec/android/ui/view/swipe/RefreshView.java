/*
 * Serves as a pull-to-refresh indicator image. While the user pulls, onPull scales the view
 * between 0.3 and 1. doRefresh plays the frame animation loaded from the resource id, and stop
 * halts it. Because stop drops the drawable reference, the next doRefresh loads it again through
 * createAnimationDrawable.
 */
package com.braritec.android.ui.view.swipe;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

public class RefreshView extends AppCompatImageView implements HSwipeRefreshLayout.IRefreshView {

    private static final String TAG = "RefreshView";
    private static final int DEFAULT_HEIGHT = 90;

    private AnimationDrawable animationDrawable;
    private int animationDrawableResId;
    private static final float MAX_SCALE = 1f;
    private static final float MIN_SCALE = 0.3f;

    public RefreshView(Context context) {
        super(context);
    }

    public RefreshView(Context context, int resId) {
        super(context);
        animationDrawableResId = resId;
        createAnimationDrawable();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always DEFAULT_HEIGHT in dp, whatever heightMeasureSpec says; at density
        // 2.0 that is 180 px.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), dp2px(getContext(), DEFAULT_HEIGHT));
    }

    private void createAnimationDrawable() {
        // Only negative ids are rejected. A resource that is not an AnimationDrawable leaves
        // animationDrawable null, and no image is set.
        if (animationDrawableResId < 0) {
            throw new RuntimeException("RefreshView must set animation drawable");
        }

        if (animationDrawable == null) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), animationDrawableResId);
            if (drawable instanceof AnimationDrawable) {
                animationDrawable = (AnimationDrawable) drawable;
            }
        }

        if (animationDrawable != null) {
            setImageDrawable(animationDrawable);
        }
    }

    @Override
    public void stop() {
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
            // Dropping the reference after stopping makes the next doRefresh fetch the drawable
            // again through createAnimationDrawable.
            animationDrawable = null;
        }
        clearAnimation();
    }

    @Override
    public void doRefresh() {
        logD("doRefresh ");
        doAnimation();
    }

    private void doAnimation() {
        // Clearing first means the following setImageDrawable rebinds the view even when the same
        // drawable instance is reused.
        setImageDrawable(null);
        createAnimationDrawable();
        animationDrawable.start();
    }

    @Override
    public void onPull(int offset, int total, int overPull) {
        logD("onPull: offset : " + offset + " total :" + total + " overPull : " + overPull);
        scaleAnimation(offset, total, overPull);
    }

    private void scaleAnimation(int offset, int total, int overPull) {
        // Example: offset 60, total 120 and overPull 20 give 0.5 + 0.05 = 0.55. An overPull of -20
        // also gives 0.55, since both branches add the absolute value. The result is then clamped
        // to [0.3, 1].
        float scale = offset * 1.0f / total;
        if (overPull > 0) {
            scale = scale + overPull * 0.3f / total;
        } else {
            scale = scale - overPull * 0.3f / total;
        }
        scale = scale > MAX_SCALE ? MAX_SCALE : scale;
        scale = scale < MIN_SCALE ? MIN_SCALE : scale;
        logD("scaleAnimation: offset : " + offset + " ; total : " + total + " ; overPull : " + overPull + " scale : " + scale);

        setScaleX(scale);
        setScaleY(scale);
    }

    private void logD(String content) {
    }

    public static int px2dp(Context context, int pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest value; 45 px at density 2.0 gives 23
        // dp.
        return (int) (pxValue / scale + 0.5);
    }

    public static int dp2px(Context context, int dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5);
    }
}
