package com.hs.shenglang.yunxin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 聊天输入框中的图片 span，绘制时按 x 平移，纵向在所在行文字中居中
 *
 */

public class CustomCenteredImageSpan extends ImageSpan {

    public CustomCenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public void
    draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        canvas.save();
        // The drawable is centred vertically on the text of its line, using y and the font
        // metrics. save/restore keeps the translation from affecting later drawing.
        int transY = (y + fmPaint.descent + y + fmPaint.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
