package com.braritec.android.ui.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.braritec.android.ui.R;
import com.braritec.android.ui.interfaces.ISSAnimatorListener;

/**
 * Desc: 提供常用的Android系统动画功能封装
 */

public class SSAnimUtils {
    /**
     * 帧动画
     *
     * @param imageView 动画加载的视图
     */
    public static void startAnimationDrawable(ImageView imageView) {
        // The cast below assumes refresh_anim is an animation-list drawable; any other drawable
        // type throws ClassCastException.
        imageView.setImageResource(R.drawable.refresh_anim);
        AnimationDrawable mProgress = (AnimationDrawable) imageView.getDrawable();
        mProgress.start();
    }

    /**
     * 加载xml动画
     *
     * @param context 上下文
     * @param view    动画 view
     * @param animId  动画 id
     */
    public static void startXmlAnimation(Context context, View view, int animId) {
        view.startAnimation(AnimationUtils.loadAnimation(context, animId));
    }

    /**
     * 透明度动画
     *
     * @param view          动画 view
     * @param fromAlpha     开始时透明度
     * @param toAlpha       结束时透明度
     * @param animationTime 动画时间
     */
    public static void startAlpha1to0Animation(View view, float fromAlpha, float toAlpha, long animationTime) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setDuration(animationTime);
        // fillAfter keeps the final alpha once the animation ends; without it the view snaps back
        // to its original opacity. Any fromAlpha/toAlpha pair is used as given.
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    /**
     * 平移动画
     *
     * @param view          动画 view
     * @param fromXDelta    x轴开始移动位置
     * @param toXDelta      x轴结束移动位置
     * @param fromYDelta    y轴开始移动位置
     * @param toYDelta      y轴结束移动位置
     * @param animationTime 动画时间
     */
    public static void startTranslateAnimation(View view, float fromXDelta, float toXDelta,
                                               float fromYDelta, float toYDelta, long animationTime) {
        // Deltas are in pixels relative to the view's current position. There is no fillAfter, so
        // the view jumps back when done, and only drawing moves, not layout or touch area.
        TranslateAnimation translateAnimation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        translateAnimation.setDuration(animationTime);
        view.startAnimation(translateAnimation);
    }

    /**
     * 旋转动画
     *
     * @param view          动画 view
     * @param fromDegrees   开始角度
     * @param toDegrees     结束角度
     * @param pivotXType    x轴坐标 Animation.ABSOLUTE 绝对坐标 Animation.RELATIVE_TO_SELF ｜
     *                      Animation.RELATIVE_TO_PARENT  相对坐标系
     * @param pivotXValue   x轴坐标 值
     * @param pivotYType    y轴坐标
     * @param pivotYValue   y轴坐标 值
     * @param animationTime 动画时间
     */
    public static void startRotateAnimation(View view, float fromDegrees, float toDegrees,
                                            int pivotXType, float pivotXValue, int pivotYType, float pivotYValue, long animationTime) {
        // Pivot types are Animation constants; for example RELATIVE_TO_SELF with 0.5f and 0.5f
        // rotates around the view's center.
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
                pivotXType, pivotXValue,
                pivotYType, pivotYValue);
        rotateAnimation.setDuration(animationTime);
        view.startAnimation(rotateAnimation);
    }

    /**
     * 缩放动画
     *
     * @param view          动画 view
     * @param fromX         x开始缩放
     * @param toX           x结束缩放
     * @param fromY         y开始缩放
     * @param toY           y结束缩放
     * @param animationTime 动画时间
     */
    public static void startScaleAnimation(View view, float fromX, float toX, float fromY, float toY, long animationTime) {
        // The four-argument constructor pivots at the view's top-left corner, so 1f to 2f doubles
        // the size, growing right and down.
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromX, toX, fromY, toY);
        scaleAnimation.setDuration(animationTime);
        view.startAnimation(scaleAnimation);
    }

    /**
     * 属性动画
     *
     * @param fromValue     动画开始值
     * @param toValue       动画结束值
     * @param time          动画总共时间
     * @param listener      属性动画 监听
     */
    public static void startValueAnimator(int fromValue, int toValue, long time, ISSAnimatorListener listener) {
        // Emits ints from fromValue to toValue, for example 0 to 100 over 1000 ms. The listener
        // may be null; every callback checks it, so the animator still runs with no observer.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(fromValue, toValue);
        valueAnimator.setDuration(time);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (listener != null) {
                    listener.onAnimationUpdate(valueAnimator);
                }
            }
        });
        // All four lifecycle events are forwarded so callers can tell a normal end from a cancel.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (listener != null) {
                    listener.onAnimationStart(animator);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (listener != null) {
                    listener.onAnimationEnd(animator);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                if (listener != null) {
                    listener.onAnimationCancel(animator);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                if (listener != null) {
                    listener.onAnimationRepeat(animator);
                }
            }
        });
        valueAnimator.start();
    }
}
