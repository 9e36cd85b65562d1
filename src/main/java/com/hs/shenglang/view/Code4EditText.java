package com.hs.shenglang.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Four-digit password box (teenager mode): digits show as dots; the listener hears of each
 * change and gets the password once all four are typed.
 */
public class Code4EditText extends VerifyEditText {

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }

    private OnInputListener onInputListener;

    public Code4EditText(Context context) {
        this(context, null);
    }

    public Code4EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCells(4, true);
        addInputCompleteListener(code -> {
            if (onInputListener != null) {
                onInputListener.onSucess(code);
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public void clearCode() {
        clearContent();
    }

    @Override
    protected void onInputChanged(String text) {
        if (onInputListener != null) {
            onInputListener.onInput();
        }
    }
}
