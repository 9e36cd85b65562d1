/*
 * Draws one drawable under the tabs of a pager navigator and slides it horizontally from tab to
 * tab as the page scrolls. onPositionDataProvide stores the tab geometry, and each onPageScrolled
 * call reads the current and next entries from it. That call interpolates the drawable's bounds
 * between the two tabs and invalidates the view, and onDraw then paints the drawable at those
 * bounds. The drawable keeps its intrinsic width and height and is centred horizontally on each
 * tab. Its vertical place depends on the view height, the current tab's mContentTop and offsetY.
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

class DrawableArcIndicator @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr), IPagerIndicator {

    private var mDrawable: Drawable? = ResourcesCompat.getDrawable(resources, R.mipmap.icon_home_indicator2, null)
    private var mDrawableRect: Rect = Rect()
    private val mStartInterpolator: Interpolator = LinearInterpolator()
    private val mEndInterpolator: Interpolator = LinearInterpolator()
    private var mPositionDataList: List<PositionData>? = null
    /**
     * This many pixels are subtracted from both top and bottom, so a larger value lifts the
     * drawable without changing its height.
     */
    private var offsetY: Int = 0
    fun setDrawable(drawable: Drawable?) {
        mDrawable = drawable
    }

    fun setOffsetY(offset: Int) {
        offsetY = offset
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val drawableWidth: Int = mDrawable?.intrinsicWidth ?: 0
        val current: PositionData = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position)
        val next: PositionData = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1)
        // Centring example: a tab with mLeft 100, width 60 and a 20-pixel-wide drawable gives
        // leftX 100 + 20 = 120 and rightX 100 + 40 = 140; integer division drops the half pixel
        // when the difference is odd.
        val leftX = current.mLeft + (current.width() - drawableWidth) / 2
        val nextLeftX = next.mLeft + (next.width() - drawableWidth) / 2
        val rightX = current.mLeft + (current.width() + drawableWidth) / 2
        val nextRightX = next.mLeft + (next.width() + drawableWidth) / 2
        // With the linear interpolators, positionOffset 0.5 puts each edge halfway between its
        // place on this tab and on the next tab, and toInt truncates the fraction.
        mDrawableRect.left = (leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(positionOffset)).toInt()
        mDrawableRect.right = (rightX + (nextRightX - rightX) * mEndInterpolator.getInterpolation(positionOffset)).toInt()
        val drawableHeight :Int = mDrawable?.intrinsicHeight?:0
        // Top is measured up from the view's bottom edge by mContentTop, not down from its top.
        mDrawableRect.top = height - current.mContentTop -offsetY
        mDrawableRect.bottom = height - current.mContentTop + drawableHeight-offsetY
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
