package com.braritec.android.ui.utils;

import android.view.View;

import com.sxu.shadowdrawable.ShadowDrawable;

/**
 * Thin wrapper over ShadowDrawable.setShadowDrawable. Arguments pass through unchanged, so units
 * and allowed values are those of that library.
 */
public class SSShadowUtils {
    /**
     * 添加阴影
     * @param shadowColor   阴影颜色
     * @param shadowRadius  阴影半径
     * @param shadowOffsetX 阴影沿 x 轴偏移量，正值向右偏移，负值向左偏移
     * @param shadowOffsetY 阴影沿 y 轴偏移量，正值向下偏移，负值向上偏移
     * @param cornerRadius  圆角半径
     * @param shadowSide    阴影显示的边界.{@link ShadowDrawable#SHADOW_SIDE_ALL},
     *      {@link ShadowDrawable#SHADOW_SIDE_TOP}, {@link ShadowDrawable#SHADOW_SIDE_RIGHT},
     *      {@link ShadowDrawable#SHADOW_SIDE_BOTTOM}, {@link ShadowDrawable#SHADOW_SIDE_LEFT},
     */
    public static void setShadow(View view, int shadowColor, int shadowRadius, int shadowOffsetX, int shadowOffsetY, int cornerRadius, int shadowSide) {
        ShadowDrawable.setShadowDrawable(view, shadowColor, shadowRadius, shadowOffsetX, shadowOffsetY, cornerRadius, shadowSide);
    }
}
