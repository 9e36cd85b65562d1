/*
 * Shows a vertical ticker of text rows that flips from one row to the next on a timer. Callers
 * first call setChildView to inflate the row views, then setChildData to fill them. The visibility
 * and color fields are read during setChildData, so they must be set before it. Tapping a row
 * toasts its index, and tapping a row's close icon calls the OnLayoutCloseListener if one is set.
 */
package com.braritec.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braritec.android.ui.R;

import java.util.List;

public class AutoTrumpetView extends ViewFlipper implements View.OnClickListener {
    /**
     * Flip interval in milliseconds handed to setFlipInterval when setChildData starts flipping;
     * 2000 means each row stays up for two seconds.
     */
    private int milliseconds = 2000;
    /**
     * This value and the next two are copied onto each row only inside setChildData, so changing
     * them afterwards leaves existing rows as they are.
     */
    private int closeVisibility;
    private int iconVisibility;
    private int backgroundColor;
    private OnLayoutCloseListener mListener;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Only stores the color for the rows' cl_view backgrounds; it does not call the superclass, so
     * the flipper's own background is not changed here.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getIconVisibility() {
        return iconVisibility;
    }

    public void setIconVisibility(int iconVisibility) {
        this.iconVisibility = iconVisibility;
    }

    public int getCloseVisibility() {
        return closeVisibility;
    }

    public void setCloseVisibility(int closeVisibility) {
        this.closeVisibility = closeVisibility;
    }

    //接口回调
    public interface OnLayoutCloseListener {
        void onLayoutClose();
    }

    public AutoTrumpetView(Context context) {
        super(context);
    }

    public AutoTrumpetView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Discards all current rows and inflates size new ones from item_trumpet; a zero or negative
     * size leaves the flipper empty.
     */
    public AutoTrumpetView setChildView(int size) {
        removeAllViews();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                addView(inflate(getContext(), R.layout.item_trumpet, null));
            }
        }

        return this;
    }

    /**
     * content needs at least as many entries as there are rows, since row i reads content.get(i);
     * each row is tagged with its index i for onClick.
     */
    public AutoTrumpetView setChildData(List<String> content) {
        int size = getChildCount();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                View childView = getChildAt(i);
                TextView textView = childView.findViewById(R.id.tv_content);
                ImageView close = childView.findViewById(R.id.iv_close);
                ImageView icon = childView.findViewById(R.id.iv_icon);
                ConstraintLayout cl_view = childView.findViewById(R.id.cl_view);
                textView.setText(content.get(i));
                childView.setOnClickListener(this);
                childView.setTag(i);
                cl_view.setBackgroundColor(backgroundColor);
                close.setVisibility(closeVisibility);
                icon.setVisibility(iconVisibility);
                close.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onLayoutClose();
                        }
                    }
                });

            }


        }
        // With zero or one entry nothing flips: the rows are filled, but no interval, animations
        // or flipping are set.
        if (content != null && content.size() > 1) {
            autoStartView();
            setFilpIntervalView(milliseconds);
            setAnim(R.anim.anim_marquee_in, R.anim.anim_marquee_out);
            // Auto-start acts only on attach, so rows set on a view already shown start here.
            startFlipping();
        }

        return this;
    }

    public void autoStartView() {
        setAutoStart(true);
    }

    public void setFilpIntervalView(int Interval) {
        setFlipInterval(Interval);
    }

    public void setAnim(int inAnim, int outAnim) {
        setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnim));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnim));
    }

    public void setOnLayoutCloseListener(OnLayoutCloseListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer row index set in setChildData, so its string form parses back to
        // that index.
        int num = Integer.parseInt(v.getTag().toString());
        Toast.makeText(getContext(), num + "", Toast.LENGTH_LONG).show();
    }


}
