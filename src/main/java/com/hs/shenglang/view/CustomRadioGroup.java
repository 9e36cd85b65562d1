/*
 * RadioGroup that reports the two previously checked ids along with the new one.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class CustomRadioGroup extends RadioGroup {

    private int lastCheckedId = -1;
    private int lastTwoCheckedId = -1;

    public CustomRadioGroup(Context context) {
        super(context);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnHistoryCheckedChangeListener {
        void onCheckedChanged(RadioGroup group, int lastId, int lastTwoId, int currentId);
    }

    /**
     * Wraps the listener in a platform listener that reports the history before updating it. Both
     * ids start at -1, so checking A and then B reports (-1,-1,A) and then (A,-1,B). A null
     * listener leaves the current listener unchanged.
     */
    public void setOnCheckedChangeListener(final OnHistoryCheckedChangeListener listener) {
        if (listener != null) {
            setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    listener.onCheckedChanged(group, lastCheckedId, lastTwoCheckedId, checkedId);
                    lastTwoCheckedId = lastCheckedId;
                    lastCheckedId = checkedId;
                }
            });
        }
    }
}
