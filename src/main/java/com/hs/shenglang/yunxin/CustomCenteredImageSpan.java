package com.hs.shenglang.yunxin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 聊天输入框中的图片 span，绘制时只按 x 平移，纵向从 0 开始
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
        // top, y and bottom are not used, so vertical placement comes only from the drawable's
        // bounds. save/restore keeps the translation from affecting later drawing.
        canvas.translate(x, 0);
        drawable.draw(canvas);
        canvas.restore();
    }
}
