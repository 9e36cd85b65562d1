/*
 * Shows a number input as a row of drawn boxes and does not draw the EditText's own text. setCells
 * sets the box count, the masking and a matching length limit. onTextChanged reports every change
 * to onInputChanged and hands the full code to the complete listeners once the last box is filled.
 * onDraw lays the boxes out from the view's width and height and draws a digit or a dot in each
 * filled box.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Code input drawn as a row of boxes, one digit each (four: the room password). When every box
 * is filled the complete listeners get the code.
 */
public class VerifyEditText extends AppCompatEditText {

    public interface InputCompleteListener {
        void complete(String content);
    }

    /**
     * Registered listeners are kept in order and never removed here; each one is told of every
     * completed code.
     */
    private final List<InputCompleteListener> listeners = new ArrayList<>();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    /**
     * Also the maximum input length, through the filter that setCells installs.
     */
    private int cellCount;
    private boolean masked;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(22 * density);
        textPaint.setColor(Color.parseColor("#18191A"));
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // With the cursor hidden, the transparent text colour, no background and no long-click
        // menu, only the boxes drawn in onDraw are visible.
        setCursorVisible(false);
        setBackground(null);
        setTextColor(Color.TRANSPARENT);
        setLongClickable(false);
        setCells(4, false);
    }

    /** Number of boxes, and whether digits show as dots. */
    protected void setCells(int count, boolean masked) {
        cellCount = count;
        this.masked = masked;
        // The length filter stops typing past the last box, so the text can never be longer than
        // the box count.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        invalidate();
    }

    public VerifyEditText addInputCompleteListener(InputCompleteListener listener) {
        listeners.add(listener);
        return this;
    }

    public String getContent() {
        // Gives an empty string instead of null, so callers and onDraw can take its length.
        return getText() == null ? "" : getText().toString();
    }

    public void clearContent() {
        setText("");
    }

    /** Focuses the box and opens the keyboard for it. */
    public void showSoftKeyBoard2() {
        requestFocus();
        // Posted to run on a later pass of the UI loop, after the focus request, so the input
        // method is asked to open for a view that already has focus.
        post(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listeners == null) {
            return; // called from the super constructor
        }
        onInputChanged(text.toString());
        // lengthAfter > 0 limits this to changes that inserted text, and only when the last box is
        // filled.
        if (text.length() == cellCount && lengthAfter > 0) {
            // A copy is iterated so that a listener can register another listener without breaking
            // the loop.
            for (InputCompleteListener listener : new ArrayList<>(listeners)) {
                listener.complete(text.toString());
            }
        }
    }

    /** Told of every change of the input. */
    protected void onInputChanged(String text) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cellCount <= 0) {
            return;
        }
        // The gap between boxes is 4% of the width, and each box is a square no taller than the
        // view. At 400 x 120 with four boxes, the gap is 16, the side is min((400 - 48) / 4, 120)
        // = 88, the top is 16, and the boxes start at 0, 104, 208 and 312.
        float gap = getWidth() * 0.04f;
        float size = Math.min((getWidth() - gap * (cellCount - 1)) / cellCount, getHeight());
        float top = (getHeight() - size) / 2;
        String content = getContent();
        for (int i = 0; i < cellCount; i++) {
            float left = i * (size + gap);
            box.set(left, top, left + size, top + size);
            // The box at index length, the next one to fill, is drawn in the accent colour; once
            // all boxes are full none is.
            boxPaint.setColor(i == content.length() ? Color.parseColor("#855BFE") : Color.parseColor("#D8D8D8"));
            canvas.drawRoundRect(box, size / 8, size / 8, boxPaint);
            if (i < content.length()) {
                if (masked) {
                    canvas.drawCircle(box.centerX(), box.centerY(), size / 8, textPaint);
                } else {
                    // The baseline is moved by half of ascent plus descent, so the digit is
                    // centred vertically in its box.
                    float baseline = box.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
                    canvas.drawText(content.substring(i, i + 1), box.centerX(), baseline, textPaint);
                }
            }
        }
    }
}
