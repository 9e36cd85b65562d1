// Stands in for the wheel date-picker library's DatePickerView (year, month and day wheels), which
// no registry here serves. An android.widget.DatePicker does the picking; the wheel look setters
// only keep their values.
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The isSp flag of setTextSize is ignored here, while the library's wheel reads the size as sp
 * when it is true. getMonthWv returns a plain holder of one margin value rather than a view, as
 * the library's month wheel is. The listener gets the DatePicker's 0-based month plus one, so
 * March comes as 3, with a Date at local midnight of the picked day.
 */
public class DatePickerView extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(DatePickerView datePickerView, int year, int month, int day, Date date);
    }

    private final DatePicker picker;
    private final MonthWheelView monthWv = new MonthWheelView();
    private OnDateSelectedListener listener;
    private float textSize;
    private float labelTextSize;
    private int selectedItemTextColor;
    private int normalItemTextColor;
    private int visibleItems;
    private boolean autoFitTextSize;
    private boolean showLabel = true;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new DatePicker(context);
        addView(picker);
        Calendar now = Calendar.getInstance();
        picker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    if (listener != null) {
                        listener.onDateSelected(this, year, month + 1, day, selected().getTime());
                    }
                });
    }

    private Calendar selected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return c;
    }

    public void setTextSize(float textSize, boolean isSp) {
        this.textSize = textSize;
    }

    public void setLabelTextSize(float labelTextSize) {
        this.labelTextSize = labelTextSize;
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
    }

    public void setNormalItemTextColor(int color) {
        normalItemTextColor = color;
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
    }

    public void setAutoFitTextSize(boolean autoFitTextSize) {
        this.autoFitTextSize = autoFitTextSize;
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    /** The latest date that can be picked; a later current selection moves back to it. */
    public void setMaxDate(Calendar maxDate) {
        picker.setMaxDate(maxDate.getTimeInMillis());
    }

    /** Years from start to end; the first selectable day is 1 January of start. */
    public void setYearRange(int start, int end) {
        Calendar min = Calendar.getInstance();
        min.clear();
        min.set(start, Calendar.JANUARY, 1);
        picker.setMinDate(min.getTimeInMillis());
        if (picker.getMaxDate() > 0) {
            Calendar max = Calendar.getInstance();
            max.setTimeInMillis(picker.getMaxDate());
            if (max.get(Calendar.YEAR) > end) {
                max.clear();
                max.set(end, Calendar.DECEMBER, 31);
                picker.setMaxDate(max.getTimeInMillis());
            }
        }
    }

    public MonthWheelView getMonthWv() {
        return monthWv;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** The picked day as yyyy-MM-dd. */
    public String getSelectedDate() {
        return String.format(Locale.US, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }
}
