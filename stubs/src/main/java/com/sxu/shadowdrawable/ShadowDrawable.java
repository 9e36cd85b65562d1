// Stand-in for com.sxu.shadowdrawable.ShadowDrawable (Liberuman's ShadowDrawable, not served here):
// setShadowDrawable makes the view's background a rounded shape that casts a shadow of the given
// colour, blur radius and offset, with the view's former background drawn on the shape. The
// shadow is drawn on every side (shadowSide is not read).
package com.sxu.shadowdrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ShadowDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable content;
    private final int shadowRadius;
    private final int offsetX;
    private final int offsetY;
    private final int cornerRadius;
    private final RectF shape = new RectF();

    private ShadowDrawable(Drawable content, int shadowColor, int shadowRadius, int offsetX, int offsetY, int cornerRadius) {
        this.content = content;
        this.shadowRadius = shadowRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.cornerRadius = cornerRadius;
        paint.setColor(shadowColor);
        paint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
    }

    public static void setShadowDrawable(View view, int shadowColor, int shadowRadius, int offsetX, int offsetY,
                                         int cornerRadius, int shadowSide) {
        ShadowDrawable drawable = new ShadowDrawable(view.getBackground(), shadowColor, shadowRadius, offsetX, offsetY, cornerRadius);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(drawable);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        shape.set(bounds.left + shadowRadius - offsetX, bounds.top + shadowRadius - offsetY,
                bounds.right - shadowRadius - offsetX, bounds.bottom - shadowRadius - offsetY);
        if (content != null) {
            Rect inner = new Rect();
            shape.round(inner);
            content.setBounds(inner);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(shape, cornerRadius, cornerRadius, paint);
        if (content != null) {
            content.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
