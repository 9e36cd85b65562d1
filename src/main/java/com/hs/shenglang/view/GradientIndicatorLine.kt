/*
 * Draws a horizontal line across the full width, shaded white to purple to white, with a small
 * purple triangle hanging from the middle. The triangle's size is converted from dp once in init.
 * The gradient is made on the first onDraw from the width measured then, and reused on later
 * draws.
 */
package com.hs.shenglang.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.hs.shenglang.magicindicator.buildins.UIUtil

class GradientIndicatorLine  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var paint : Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private var tPaint : Paint
    private val tPath = Path()
    private  var gradientColor : LinearGradient ?= null
    private var triangleW = 0
    private var triangleH = 0
    init {
        triangleW = UIUtil.dip2px(context, 5.0)
        triangleH = UIUtil.dip2px(context, 4.0)
        // dip2px returns an int, and dividing by 1f turns it into the float that strokeWidth
        // needs.
        paint.strokeWidth = UIUtil.dip2px(context, 1.22) /1f
        paint.style = Paint.Style.FILL_AND_STROKE

        tPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        tPaint.color=Color.parseColor("#845AFE")
        tPaint.style = Paint.Style.FILL_AND_STROKE
    }
    override fun onDraw(canvas: Canvas) {
        // Built only once, so a later change in measured width keeps the first gradient.
        if (gradientColor ==null){
            gradientColor=LinearGradient(0f, 0f, measuredWidth /1f, 0f, intArrayOf(Color.WHITE, Color.parseColor("#845AFE"),Color.WHITE),
                null,Shader.TileMode.REPEAT)
        }
        paint.shader=gradientColor
        //画线
        path.reset()
        path.moveTo(0f, 0f)
        path.rLineTo(measuredWidth /1f, 0f)

        //画三角
        tPath.reset()
        // The triangle is a downward V closed by the fill style. With a width of 100px and
        // triangleW of 10px, it starts at x=45, dips to its apex at x=50 and y=triangleH, and
        // returns to y=0 at x=55.
        tPath.moveTo((measuredWidth-triangleW) /2f, 0f)
        tPath.rLineTo(triangleW /2f, triangleH /1f)
        tPath.rLineTo(triangleW /2f, -triangleH /1f)

        canvas?.drawPath(tPath,tPaint)
        path.addPath(tPath, measuredWidth/2f, 0f)

        canvas?.drawPath(path,paint)

    }

}
