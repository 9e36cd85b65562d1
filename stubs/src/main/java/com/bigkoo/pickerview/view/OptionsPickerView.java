// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView, not served here):
// a dialog with two linked platform NumberPickers (first list, then the second list's entries of
// the first pick); its confirm button hands both positions to the OnOptionsSelectListener. An
// item shows its getPickerViewText() when it has one, else its toString().
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

/**
 * show() reads the lists as they are at that moment, so setPicker goes first; null lists count as
 * empty, a first pick past the end of the second list gets one blank row, and confirm reports 0 as
 * the third position and the layout as the view.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int bgColor;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items = Collections.emptyList();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int bgColor) {
        this.context = context;
        this.listener = listener;
        this.bgColor = bgColor;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items == null ? Collections.emptyList() : options1Items;
        this.options2Items = options2Items == null ? Collections.emptyList() : options2Items;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundColor(bgColor);
        NumberPicker first = new NumberPicker(context);
        NumberPicker second = new NumberPicker(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(first, params);
        layout.addView(second, params);
        fill(first, options1Items);
        fill(second, secondItems(0));
        first.setOnValueChangedListener((picker, oldVal, newVal) -> fill(second, secondItems(newVal)));
        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        listener.onOptionsSelect(first.getValue(), second.getValue(), 0, layout))
                .show();
    }

    private List<T> secondItems(int option1) {
        return option1 < options2Items.size() ? options2Items.get(option1) : Collections.emptyList();
    }

    private static void fill(NumberPicker picker, List<?> items) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(items.size() - 1, 0));
        if (items.isEmpty()) {
            picker.setDisplayedValues(new String[]{""});
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = text(items.get(i));
        }
        picker.setDisplayedValues(texts);
    }

    private static String text(Object item) {
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }
}
