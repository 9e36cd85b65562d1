// Stands in for the wheel date-picker library's month wheel; DatePickerView picks with one
// android DatePicker, so this keeps only the wheel's text margin.
package com.zyyoona7.picker;

public class MonthWheelView {
    private float textBoundaryMargin;

    public void setTextBoundaryMargin(float margin, boolean isDp) {
        textBoundaryMargin = margin;
    }
}
