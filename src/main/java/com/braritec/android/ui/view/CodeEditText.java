/*
 * Lays out a row of single-character cells for a verification code and tracks which cell is
 * selected. The cells are plain TextViews, so text arrives only through setSelectedText or clear,
 * not through typing. The cell count comes from the length attribute (4 by default) and is fixed
 * when the constructor builds the cells. A tap on a cell selects it, highlights it through
 * setSelected and reports its index to the OnCodeClickListener, while onMeasure sizes every cell
 * as a square from the measured width.
 */
package com.braritec.android.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.braritec.android.ui.R;

public class CodeEditText extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "CodeEditText";

    private TextView[] ets;
    private int length;

    private int textColor;

    /**
     * Index of the highlighted cell, or -1 for none; clearSelectedText and setSelectedText need it
     * to be in range.
     */
    private int selected = -1;

    /**
     * One LayoutParams object is passed to addView for every cell, so the width and height set in
     * onMeasure apply to all cells at once.
     */
    private LinearLayout.LayoutParams itemParams;
    /**
     * Left and right margin of each cell; it is nonzero only when length is 4.
     */
    private int padding;

    private OnCodeClickListener clickListener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText, defStyleAttr, 0);
        length = ta.getInteger(R.styleable.CodeEditText_length, 4);
        ta.recycle();
        Log.i(TAG, "length :" + length);
        init(context);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CodeEditText, defStyleAttr, defStyleRes);
        length = ta.getInteger(R.styleable.CodeEditText_length, 4);
        ta.recycle();
        init(context);
    }


    public int getLength() {
        return length;
    }

    /**
     * Changes only the stored value read by getLength and onMeasure; the cells already built in
     * the constructor are not added or removed.
     */
    public void setLength(int length) {
        this.length = length;
    }

    public void clear() {
        for (TextView editText : ets) {
            editText.setText("");
        }

        select(0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Four cells carry eight margins in total, e.g. width 1000, margin 30 and no padding give
        // (1000 - 240) / 4 = 190 px per side; any other length splits the width into sixths
        // without margins, whatever the cell count.
        if (length == 4) {
            itemParams.width = (width - padding * 8 - getPaddingLeft() - getPaddingRight()) / 4;
            itemParams.height = (width - padding * 8 - getPaddingLeft() - getPaddingRight()) / 4;
        } else {
            itemParams.width = (width - getPaddingLeft() - getPaddingRight()) / 6;
            itemParams.height = (width - getPaddingLeft() - getPaddingRight()) / 6;
        }
    }

    private void init(Context context) {
        if (length == 4) {
            padding = getContext().getResources().getDimensionPixelOffset(R.dimen.x30);
        }
        // The width and height given here are replaced in onMeasure.
        itemParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

        textColor = ContextCompat.getColor(context, R.color.black_444444);

        setOrientation(HORIZONTAL);
        // Runs after textColor and padding are set, since cell creation reads the color and
        // addViews reads the margin.
        ets = createEditText();
        Log.i(TAG, "ets :" + ets.length);
        addViews();
        bindListeners();
    }

    private void bindListeners() {
        for (int i = 0; i < ets.length; i++) {
            final TextView editText = ets[i];
            editText.setTag(R.id.code_tv_tag, i);
            editText.setOnClickListener(this);
        }
    }

    private void addViews() {
        itemParams.leftMargin = padding;
        itemParams.rightMargin = padding;
        for (TextView et : ets) {
            addView(et, itemParams);
        }
    }

    private void focus(EditText tv) {
        tv.requestFocus();
        Editable etext = tv.getText();
        if (!TextUtils.isEmpty(etext)) {
            tv.setSelection(etext.length());
        }
    }

    /**
     * Joins the trimmed non-empty cells in order and skips empty ones, so cells '1', '', '3' give
     * '13' rather than a string with a gap.
     */
    public String getInputText() {
        StringBuilder stringBuilder = new StringBuilder();
        for (TextView editText : ets) {
            String text = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                stringBuilder.append(text);
            }
        }
        return stringBuilder.toString();
    }

    public void select(int index) {
        // An out-of-range index, including -1, clears the selection, so no cell is highlighted.
        if (index >= 0 && index <= ets.length - 1) {
            selected = index;
        } else {
            selected = -1;
        }
        updateSelected();
    }

    public void selectPre() {
        // From -1 this goes to -2 and is clamped to 0, so stepping back with nothing selected
        // lands on the first cell.
        selected--;
        if (selected < 0) {
            selected = 0;
        }
        updateSelected();
    }

    public void selectNext() {
        selected++;
        // Clamps at the last cell, so at the end the selection stays put and a later
        // setSelectedText overwrites that cell.
        if (selected > ets.length - 1) {
            selected = ets.length - 1;
        }
        updateSelected();
    }

    public void clearSelectedText() {
        ets[selected].setText("");
    }

    public void setSelectedText(String text) {
        ets[selected].setText(text);
    }

    public String getSelectedText() {
        // Returns an empty string when nothing is selected instead of indexing with -1.
        return selected != -1 && selected <= ets.length - 1 ? ets[selected].getText().toString().trim() : "";
    }

    private TextView[] createEditText() {
        final TextView[] et = new TextView[length];

        for (int i = 0; i < length; i++) {
            final TextView editText = new TextView(getContext());
            // The one-character length filter also applies to setText, so each cell keeps at most
            // one character.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setTextColor(textColor);
            editText.setSingleLine();
            editText.setMaxLines(1);
            editText.setGravity(Gravity.CENTER);
            editText.setBackgroundResource(R.drawable.bg_code_edit);
            editText.setTextSize(16);
            editText.setTypeface(Typeface.DEFAULT_BOLD);
            editText.setClickable(true);

            et[i] = editText;
        }

        return et;
    }

    private boolean isNumberKey(int keyCode) {
        return keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9;
    }

    private int viewIndex(View view) {
        int resultIndex = -1;
        for (int i = 0; i < ets.length; i++) {
            if (view.equals(ets[i])) {
                resultIndex = i;
            }
        }
        return resultIndex;
    }

    /**
     * Detaches the cell click listeners; the cells remain, so taps after this do nothing.
     */
    public void release() {
        for (TextView editText : ets) {
            editText.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag holds the cell index stored by bindListeners.
        selected = (int) v.getTag(R.id.code_tv_tag);
        updateSelected();
        if (clickListener != null) {
            clickListener.codeClick(selected);
        }
    }

    private void updateSelected() {
        for (int i = 0; i < ets.length; i++) {
            ets[i].setSelected(i == selected);
        }
    }

    public void setClickListener(OnCodeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnCodeClickListener {
        void codeClick(int position);
    }
}
