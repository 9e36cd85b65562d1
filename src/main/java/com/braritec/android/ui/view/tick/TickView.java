package com.braritec.android.ui.view.tick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A check mark that can be ticked; the listeners of this package report on it.
 */
public class TickView extends View {

    public TickView(Context context) {
        super(context);
    }

    public TickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
