package com.valvoza.component.wheelfortune;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel's disk: one sector per player, clockwise from the top, each with the player's name
 * and energy.
 */
public class DiskTray extends View {
    private static final int[] SECTOR_COLORS = {Color.parseColor("#FFB84D"), Color.parseColor("#FF7A45"), Color.parseColor("#FFE27A")};
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<ItemData> data = new ArrayList<>();

    public DiskTray(Context context) {
        this(context, null);
    }

    public DiskTray(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#3D1F00"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<ItemData> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        invalidate();
    }

    /** Angle, clockwise from the top, of the middle of the sector at index. */
    public float sectorCenterAngle(int index) {
        return data.isEmpty() ? 0f : (index + 0.5f) * 360f / data.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = data.size();
        if (size == 0) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / size;
        for (int i = 0; i < size; i++) {
            // With an odd count the last sector would match the first, its neighbour; it takes the third colour.
            sectorPaint.setColor(SECTOR_COLORS[size % 2 == 1 && size > 1 && i == size - 1 ? 2 : i % 2]);
            // Canvas angles start at three o'clock; -90 puts sector 0 at the top.
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, sectorPaint);
            ItemData item = data.get(i);
            canvas.save();
            canvas.rotate(sectorCenterAngle(i), cx, cy);
            canvas.drawText(item.getName(), cx, cy - radius * 0.7f, textPaint);
            canvas.drawText(String.valueOf(item.getEnergy()), cx, cy - radius * 0.7f + textPaint.getTextSize() * 1.3f, textPaint);
            canvas.restore();
        }
    }
}
