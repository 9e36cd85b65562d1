/*
 * Connects a CodeEditText to a NumberInputView keypad: it selects the first cell, turns off the
 * keypad's dot and listens to both views. Digit keys fill the selected cell and advance, and once
 * every cell is filled the callback gets the joined code.
 */
package com.braritec.android.ui.view;

import android.text.TextUtils;

public class CodeHelper implements CodeEditText.OnCodeClickListener, NumberInputView.OnKeyListener {
    private final CodeEditText codeText;
    private final NumberInputView inputView;
    private final OnCode4EnterCallback callback;

    public CodeHelper(CodeEditText codeText, NumberInputView inputView, OnCode4EnterCallback callback) {
        this.codeText = codeText;
        this.inputView = inputView;
        this.callback = callback;
        codeText.select(0);
        inputView.enableDot(false);
        codeText.setClickListener(this);
        inputView.setKeyListener(this);
    }

    @Override
    public void codeClick(int position) {
        // While all cells are empty, the selection is forced to the first cell, whatever cell was
        // tapped.
        if (TextUtils.isEmpty(codeText.getInputText())) {
            codeText.select(0);
        }
        if (!inputView.isInputShowed()) {
            inputView.open();
        }
    }

    @Override
    public void onKeyUp(int keyCode) {
        // delete key
        if (keyCode == NumberInputView.KEY_DELETE) {
            // On an empty cell, delete only moves back without clearing, so removing the previous
            // digit takes a second press.
            if (TextUtils.isEmpty(codeText.getSelectedText())) {
                codeText.selectPre();
            } else {
                codeText.clearSelectedText();
            }
        } else if (keyCode >= 0 && keyCode <= 9) {
            codeText.setSelectedText(String.valueOf(keyCode));
            codeText.selectNext();
            if (callback != null) {
                String code = codeText.getInputText();
                // With four cells, typing 1, 2, 3, 4 gives '1234' of length 4 and fires; a fifth
                // digit overwrites the last cell and fires again.
                if (code.length() == codeText.getLength()) {
                    callback.codeEntered(code);
                }
            }
        }
    }

    public void release() {
        codeText.setClickListener(null);
        inputView.setKeyListener(null);
    }

    public interface OnCode4EnterCallback {
        void codeEntered(CharSequence code);
    }
}
