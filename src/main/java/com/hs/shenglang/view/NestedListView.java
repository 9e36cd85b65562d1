/*
 * A ListView with nested scrolling turned on in both constructors, so its scrolling can be shared
 * with a nested-scrolling parent.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that scrolls inside a nested-scrolling parent.
 */
public class NestedListView extends ListView {

    public NestedListView(Context context) {
        this(context, null);
    }

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
