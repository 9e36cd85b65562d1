/*
 * Paints a repeated, rotated text watermark as a Drawable. draw fills the bounds with the given
 * color, rotates the canvas by the given degrees and repeats every label in staggered rows and
 * columns. All of the work happens in draw. setAlpha and setColorFilter ignore their arguments.
 */
package com.netease.nim.uikit.business.session.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class WaterMarkBg extends Drawable {


    private Paint paint = new Paint();
    private String color = "80ffffff";
    private List<String> labels;
    private Context context;
    /**
     * Rotation in degrees. It is applied about the canvas origin because rotate is given no pivot.
     */
    private int degress;
    /**
     * Given in sp and converted to pixels with sp2px before drawing.
     */
    private int fontSize;

    public WaterMarkBg(Context context, List<String> labels, int degress, int fontSize, String color) {
        this.labels = labels;
        this.context = context;
        this.degress = degress;
        this.fontSize = fontSize;
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas) {
        int width = getBounds().right;
        int height = getBounds().bottom;
        // An empty color falls back to a fixed translucent white, so parseColor gets a valid
        // string.
        if (TextUtils.isEmpty(color)) {
            color = "#80ffffff";
        }
        canvas.drawColor(Color.parseColor(color));
        paint.setColor(Color.parseColor(color));
        paint.setAntiAlias(true);
        paint.setTextSize(SizeUtils.sp2px(fontSize));
        // save and restore keep the rotation from leaking into later drawing on the same canvas.
        canvas.save();
        canvas.rotate(degress);
        // labels must hold at least one string. Only the first label's width sets the column
        // spacing.
        float textWidth = paint.measureText(
                labels.get(0));
        int index = 0;
        // Rows start at a tenth of the height and step by height/10 + 80. For height 1000 that
        // gives rows at 100, 280, 460, 640, 820 and 1000.
        for (int positionY = height / 10; positionY <= height; positionY += height / 10 + 80) {
            // Odd rows start one text width further right than even rows, and columns step by two
            // widths, so the rows are staggered.
            float fromX = -width + (index++ % 2) * textWidth;
            for (float positionX = fromX; positionX < width; positionX += 2 * textWidth) {
                int off = 0;
                // Each label in the list is drawn 50 px below the previous one at the same
                // position.
                for (String text : labels) {
                canvas.drawText(text, positionX, positionY + off, paint);
                off += 50;
                }

            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
