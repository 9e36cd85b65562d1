/*
 * Slides a drawable between the tabs of a pager navigator as the page scrolls and places it at a
 * height derived from the current tab's content box. onPositionDataProvide stores the tab
 * geometry, and each onPageScrolled call reads it. That call interpolates the drawable's bounds
 * from the current tab toward the next one and invalidates the view, after which onDraw paints the
 * drawable. The drawable keeps its intrinsic size and is centred horizontally on each tab.
 */
package com.hs.shenglang.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import androidx.core.content.res.ResourcesCompat

import com.hs.shenglang.R
import com.hs.shenglang.magicindicator.FragmentContainerHelper
import com.hs.shenglang.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.hs.shenglang.magicindicator.buildins.commonnavigator.model.PositionData

class DrawableIndicator @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr), IPagerIndicator {

    /**
     * This default drawable is loaded from resources at construction. setDrawable replaces it, and
     * the new drawable gets bounds only on the next onPageScrolled call.
     */
    private var mDrawable: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.shape_bg_tab_on, null)
    private var mDrawableRect: Rect = Rect()
    private val mStartInterpolator: Interpolator = LinearInterpolator()
    private val mEndInterpolator: Interpolator = LinearInterpolator()
    private var mPositionDataList: List<PositionData>? = null

    fun setDrawable(drawable: Drawable?) {
        mDrawable = drawable
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val drawableWidth: Int = mDrawable?.intrinsicWidth ?: 0
        val current: PositionData = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position)
        val next: PositionData = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1)
        // An intrinsic width of 0, or a null drawable, collapses left and right onto the tab's
        // centre.
        val leftX = current.mLeft + (current.width() - drawableWidth) / 2
        val nextLeftX = next.mLeft + (next.width() - drawableWidth) / 2
        val rightX = current.mLeft + (current.width() + drawableWidth) / 2
        val nextRightX = next.mLeft + (next.width() + drawableWidth) / 2
        mDrawableRect.left = (leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(positionOffset)).toInt()
        mDrawableRect.right = (rightX + (nextRightX - rightX) * mEndInterpolator.getInterpolation(positionOffset)).toInt()
        val drawableHeight :Int = mDrawable?.intrinsicHeight?:0
        // With content height h = mContentBottom - mContentTop, top is height - mContentTop - h -
        // h/2 in integer steps. For example, view height 100, mContentTop 20 and mContentBottom 40
        // give 100 - 20 - 20 - 10 = 50, and bottom adds the intrinsic height to that.
        mDrawableRect.top = height - current.mContentTop -(current.mContentBottom - current.mContentTop)-
                (current.mContentBottom - current.mContentTop)/2
        mDrawableRect.bottom = height - current.mContentTop -(current.mContentBottom - current.mContentTop) + drawableHeight-
                (current.mContentBottom - current.mContentTop)/2
        mDrawable?.bounds = mDrawableRect
        invalidate()
    }

    override fun onPositionDataProvide(dataList: List<PositionData>?) {
        mPositionDataList = dataList
    }


    override fun onDraw(canvas: Canvas) {
        mDrawable?.draw(canvas)
    }

}
