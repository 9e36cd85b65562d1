/*
 * Lets the finished like animation trigger sending the like on the post detail page, while holding
 * that activity only weakly.
 */
package com.hs.shenglang.ui.dync;

import com.opensource.svgaplayer.SVGACallback;

import java.lang.ref.WeakReference;

/**
 * When the like animation of the post detail page finishes, the like is sent.
 */
public class SvgaCallbackForLike implements SVGACallback {
    /**
     * Weak so a running animation does not keep a closed activity in memory; once the activity is
     * collected, onFinished does nothing.
     */
    private final WeakReference<DynaDetailActivity> activity;

    public SvgaCallbackForLike(DynaDetailActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
        DynaDetailActivity act = activity.get();
        if (act != null) {
            act.doLikeSvgFinish();
        }
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
