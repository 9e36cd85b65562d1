package com.braritec.android.ui.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh frame with load-more, as used in the layouts.
 */
public class SSPtrClassicFrameLayout extends PtrFrameLayout {

    public SSPtrClassicFrameLayout(Context context) {
        super(context);
    }

    public SSPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
