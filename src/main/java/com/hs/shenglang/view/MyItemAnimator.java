package com.hs.shenglang.view;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the room message list: rows that change are redrawn in place, without the
 * cross-fade that makes updated messages flicker.
 */
public class MyItemAnimator extends DefaultItemAnimator {

    public MyItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
