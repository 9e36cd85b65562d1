/*
 * Draws a circular outline whose color and thickness come from the Ring styleable attributes.
 * Setters change the color or switch the stroke to a fixed three-color diagonal gradient, and each
 * setter redraws the view.
 */
package com.hs.shenglang.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.hs.shenglang.R
import com.hs.shenglang.magicindicator.buildins.UIUtil

class Ring @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var paint : Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var thickness = 0f
    init {
        paint.style = Paint.Style.STROKE
        // The ring color defaults to color_ff3622 and the stroke thickness to 2dp.
        val typeArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.Ring, defStyleAttr, 0)
        paint.color = typeArray.getColor(R.styleable.Ring_ring_color, ContextCompat.getColor(context, R.color.color_ff3622))
        thickness = typeArray.getDimension(R.styleable.Ring_ring_thickness, UIUtil.dip2px(context, 2.0).toFloat())
        paint.strokeWidth = thickness
        typeArray.recycle()
    }

    /**
     * 设置圆环颜色
     */
    fun setColor(color:Int){
        paint.color=color
        invalidate()
    }
    /**
     * 设置渐变渐变圆环
     */
    fun setShader(){
        // The gradient runs from the top-left to the bottom-right corner of the current measured
        // size. Called before layout, both sizes are 0, so it should run after the view is
        // measured.
        val gradientColor = LinearGradient(0f, 0f, measuredWidth /1f, measuredHeight /1f,
            intArrayOf(Color.parseColor("#9270FF"), Color.parseColor("#C484FF"),Color.parseColor("#F2ADFF")),
            null, Shader.TileMode.REPEAT)
        paint.shader=gradientColor
        invalidate()
    }
    override fun onDraw(canvas: Canvas) {
        // Center x and y both use measuredWidth, so the circle assumes a square view. The stroke
        // is centered on the radius. For a width of 100px and a thickness of 6px, the radius is
        // 44, and the ring covers 41 to 47px from the center.
        canvas?.drawCircle(measuredWidth /2f,measuredWidth /2f,measuredWidth /2f-thickness,paint)
    }
}
