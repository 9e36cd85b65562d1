package com.braritec.android.ui.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable span that keeps the text's own look (no link colour, no underline).
 */
public abstract class OriginalDrawStatusClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
