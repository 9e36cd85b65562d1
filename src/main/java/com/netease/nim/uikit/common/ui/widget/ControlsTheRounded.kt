/*
 * Builds a MaterialShapeDrawable with rounded corners, a tinted fill and an outline; both color
 * arguments are resource IDs resolved against the given Context, and corner sizes and stroke width
 * are absolute pixel values.
 */
package com.netease.nim.uikit.common.ui.widget

import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

object ControlsTheRoundedKt {

    /**
     * A corner left at 0 falls back to [allCorner].
     */
    @JvmOverloads
    fun roundedCorners(
        activity: Context,
        fillColor: Int,
        stroke: Float,
        colorRes: Int,
        allCorner: Float,
        topLeftCorner: Float = 0f,
        topRightCorner: Float = 0f,
        bottomRightCorner: Float = 0f,
        bottomLeftCorner: Float = 0f
    ): MaterialShapeDrawable {
        // 设置拐角参数
        val shapeAppearance: ShapeAppearanceModel.Builder =
            ShapeAppearanceModel.builder()
        // Sets the rounded shape for every corner; the size setters below choose each radius.
        shapeAppearance.setAllCorners(RoundedCornerTreatment())

        // Example: allCorner 12f with topLeftCorner 4f gives 4f here and 12f on the other three
        // corners, so no corner can be set to 0 while allCorner is nonzero.
        shapeAppearance.setTopLeftCornerSize(if (topLeftCorner == 0f) allCorner else topLeftCorner)
        shapeAppearance.setTopRightCornerSize(if (topRightCorner == 0f) allCorner else topRightCorner)
        shapeAppearance.setBottomRightCornerSize(if (bottomRightCorner == 0f) allCorner else bottomRightCorner)
        shapeAppearance.setBottomLeftCornerSize(if (bottomLeftCorner == 0f) allCorner else bottomLeftCorner)

        val shapeAppearanceModel = shapeAppearance.build()

        // 设置背景和边框
        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        materialShapeDrawable.setTint(ContextCompat.getColor(activity, fillColor))
        // FILL_AND_STROKE draws both the tinted fill and the outline configured below.
        materialShapeDrawable.setPaintStyle(Paint.Style.FILL_AND_STROKE)
        materialShapeDrawable.strokeWidth = stroke
        // Resolved as a color state list, so a selector resource can change the outline color with
        // view state.
        materialShapeDrawable.strokeColor = ContextCompat.getColorStateList(activity, colorRes)

        return materialShapeDrawable
    }
}
