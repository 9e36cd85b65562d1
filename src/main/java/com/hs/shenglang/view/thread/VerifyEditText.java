package com.hs.shenglang.view.thread;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The six-digit SMS code box of the login layouts; the widget is
 * com.hs.shenglang.view.VerifyEditText.
 */
public class VerifyEditText extends com.hs.shenglang.view.VerifyEditText {

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCells(6, false);
    }
}
