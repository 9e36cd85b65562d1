/*
 * Declares callbacks for an animation's start, end, cancel and repeat, and for each ValueAnimator
 * value update.
 */
package com.braritec.android.ui.interfaces;

import android.animation.Animator;
import android.animation.ValueAnimator;

public interface ISSAnimatorListener {
    void onAnimationEnd(Animator animator);

    void onAnimationStart(Animator animator);

    void onAnimationCancel(Animator animator);

    void onAnimationRepeat(Animator animator);

    void onAnimationUpdate(ValueAnimator animation);

}
