/*
 * Immutable description of one clickable keyword, built with the nested Builder. Each builder
 * setter stores its value and returns the builder for chaining. build() copies the four values
 * into a new TextClickParam, so later changes to the builder do not affect params already built.
 */
package com.braritec.android.basic.os;

import android.view.View;

/**
 * One clickable keyword of a text: its colour, underline and click listener
 * (see StringUtil.textHighlight).
 */
public class TextClickParam {
    private final String keyword;
    private final int color;
    private final boolean underline;
    private final View.OnClickListener listener;

    private TextClickParam(Builder builder) {
        keyword = builder.keyword;
        color = builder.color;
        underline = builder.underline;
        listener = builder.listener;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getColor() {
        return color;
    }

    public boolean isUnderline() {
        return underline;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public static class Builder {
        private String keyword;
        /**
         * Unset values keep Java defaults: color 0, underline false, keyword and listener null.
         */
        private int color;
        private boolean underline;
        private View.OnClickListener listener;

        public Builder keyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder underline(boolean underline) {
            this.underline = underline;
            return this;
        }

        public Builder OnClickListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * One builder can be reused: each call returns a new object from the builder's current
         * values.
         */
        public TextClickParam build() {
            return new TextClickParam(this);
        }
    }
}
