/*
 * Lays one overlay over the frame's content to show a loading or empty state. The overlay is a
 * vertical, centred column holding a spinner, an image, a text and a button. It is built the first
 * time a state is shown and reused after that. showState sets which of the views are visible and
 * the overlay's background, then raises the overlay above its sibling views. The loading methods
 * and Builder.show() each set the button's visibility afterwards, and showContent only hides the
 * overlay.
 */
package com.braritec.android.ui.view.emptyView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A frame around a screen's content that can lay a state over it: loading (showLoading,
 * showLoading3 for a whole screen), empty (empty()...show(): picture, text and a button) or
 * nothing (showContent). The content children are never touched, the state covers them.
 */
public class EmptyView extends FrameLayout {
    /**
     * Stays null until a state is first shown, and the four views below stay null with it, so
     * every path that touches them goes through ensureStateView first.
     */
    private LinearLayout mStateView;
    private ProgressBar mProgressBar;
    private ImageView mEmptyImage;
    private TextView mEmptyText;
    private TextView mEmptyButton;

    public EmptyView(Context context) {
        super(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds the overlay only once; each later call returns at once and reuses the same views.
     */
    private void ensureStateView() {
        if (mStateView != null) {
            return;
        }
        Context context = getContext();
        mStateView = new LinearLayout(context);
        mStateView.setOrientation(LinearLayout.VERTICAL);
        mStateView.setGravity(Gravity.CENTER);
        // Clickable, so taps on the overlay are consumed and do not reach the content beneath,
        // even when the background is transparent as in showLoading.
        mStateView.setClickable(true);
        mProgressBar = new ProgressBar(context);
        mEmptyImage = new ImageView(context);
        mEmptyText = new TextView(context);
        mEmptyText.setGravity(Gravity.CENTER);
        mEmptyText.setTextColor(Color.GRAY);
        mEmptyButton = new TextView(context);
        mEmptyButton.setGravity(Gravity.CENTER);
        mStateView.addView(mProgressBar, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mStateView.addView(mEmptyImage, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mStateView.addView(mEmptyText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mStateView.addView(mEmptyButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // MATCH_PARENT in both directions so the overlay covers the whole frame.
        addView(mStateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * With loading true only the spinner shows; with false the image and text show. The button is
     * left as it was, so each caller sets it.
     */
    private void showState(boolean loading, int backgroundColor) {
        ensureStateView();
        mProgressBar.setVisibility(loading ? VISIBLE : GONE);
        mEmptyImage.setVisibility(loading ? GONE : VISIBLE);
        mEmptyText.setVisibility(loading ? GONE : VISIBLE);
        mStateView.setBackgroundColor(backgroundColor);
        mStateView.setVisibility(VISIBLE);
        // In a FrameLayout later children draw on top, so without this a content child added after
        // the overlay would cover it.
        mStateView.bringToFront();
    }

    public void showContent() {
        // Before any state was shown there is no overlay to hide.
        if (mStateView != null) {
            mStateView.setVisibility(GONE);
        }
    }

    /**
     * A loading spinner over the content, which stays visible beneath it.
     */
    public void showLoading() {
        showState(true, Color.TRANSPARENT);
        // showState does not touch the button, so one left visible by an earlier empty state would
        // stay on screen.
        mEmptyButton.setVisibility(GONE);
    }

    /**
     * A loading spinner covering the whole content.
     */
    public void showLoading3() {
        showState(true, Color.WHITE);
        mEmptyButton.setVisibility(GONE);
    }

    /**
     * Each call starts from the defaults: no image, no text, button GONE and a white background.
     */
    public Builder empty() {
        return new Builder();
    }

    /**
     * The empty state to show; nothing changes on screen until show().
     */
    public class Builder {
        /**
         * 0 means no image; show() then clears any image an earlier show() left.
         */
        private int mDrawable;
        private String mText;
        private int mButtonStatus = GONE;
        /**
         * Holds a resolved colour value, because setBackgroundColor resolves the resource id when
         * it is called.
         */
        private int mBackgroundColor = Color.WHITE;

        public Builder setEmptyDrawable(int drawable) {
            mDrawable = drawable;
            return this;
        }

        public Builder setEmptyText(String text) {
            mText = text;
            return this;
        }

        public Builder setEmptyText(int textRes) {
            // The string is looked up at once through the view's context.
            return setEmptyText(getContext().getString(textRes));
        }

        /**
         * Visibility of the button under the text (View.VISIBLE / GONE).
         */
        public Builder setButtonStatus(int status) {
            mButtonStatus = status;
            return this;
        }

        /**
         * A colour resource, as the callers pass it (R.color.transparent).
         */
        public Builder setBackgroundColor(int color) {
            // The argument must be a colour resource id, which is turned into a colour value here;
            // a raw colour value is not accepted.
            mBackgroundColor = getContext().getColor(color);
            return this;
        }

        public void show() {
            // Comes first because it creates the views the lines below write to.
            showState(false, mBackgroundColor);
            if (mDrawable != 0) {
                mEmptyImage.setImageResource(mDrawable);
            } else {
                mEmptyImage.setImageDrawable(null);
            }
            // Text left unset is null, which shows an empty text.
            mEmptyText.setText(mText);
            mEmptyButton.setVisibility(mButtonStatus);
        }
    }
}
