/*
 * Two public factories build their animation through slide, so each call gets a new
 * TranslateAnimation that no other view shares; centerToLeft moves a view out of its place, and
 * rightToCenter brings one in from the right.
 */
package com.hs.shenglang.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides of a view by its own width, for switching between pages of a card.
 */
public class AnimationUtil {

    private static final long DURATION = 300;

    public static Animation centerToLeftAnimation() {
        return slide(0f, -1f);
    }

    public static Animation rightToCenterAnimation() {
        return slide(1f, 0f);
    }

    /**
     * The X values are fractions of the view's own width (RELATIVE_TO_SELF), so -1 ends one full
     * width to the left; Y stays 0, and with no fillAfter set the view shows at its own place once
     * the slide ends.
     */
    private static Animation slide(float fromX, float toX) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        return animation;
    }
}
