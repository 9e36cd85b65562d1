/*
 * Builds the popup's views in code. init stacks an optional grey title, one row per item and an
 * optional cancel row in a white vertical LinearLayout, then stretches the window to full width
 * and pins it to the bottom. Each row comes from createButton, which inflates the item's own
 * layout or the default row layout and applies text, colour and icon only when that root is a
 * TextView. Constructors either take a ready cancel item or build one from a label; the int id is
 * only stored for getId.
 */
package com.braritec.android.ui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braritec.android.ui.R;

import java.util.List;

/**
 * Bottom popup with an optional title, one row per ButtonItem and a cancel row. A tap on a row
 * closes the popup, then runs the row's listener.
 */
public class CommonPopupDialog extends Dialog {
    /**
     * Stays 0 unless the constructor with an id is used.
     */
    private int mId;

    public CommonPopupDialog(Context context, String title, List<ButtonItem> buttons, ButtonItem cancelButton) {
        this(0, context, title, buttons, cancelButton);
    }

    public CommonPopupDialog(int id, Context context, String title, List<ButtonItem> buttons, ButtonItem cancelButton) {
        super(context, R.style.DarkBackgroundDialog);
        mId = id;
        init(title, buttons, cancelButton);
    }

    public CommonPopupDialog(Context context, String title, List<ButtonItem> buttons, String cancelDes) {
        this(context, title, buttons, cancelDes, true);
    }

    public CommonPopupDialog(Context context, String title, List<ButtonItem> buttons, String cancelDes,
                             boolean showCancelBtn) {
        super(context, R.style.DarkBackgroundDialog);
        ButtonItem cancel = null;
        if (showCancelBtn) {
            // An empty or null label falls back to the R.string.text_canle text. The listener is
            // null, so this row only closes the dialog.
            cancel = new ButtonItem(TextUtils.isEmpty(cancelDes) ? context.getString(R.string.text_canle) : cancelDes, null);
            // Marked as cancel, the row turns grey in createButton when it has no textColor.
            cancel.mButtonType = ButtonItem.BUTTON_TYPE_CANCEL;
        }
        init(title, buttons, cancel);
    }

    public int getId() {
        return mId;
    }

    private void init(String title, List<ButtonItem> buttons, ButtonItem cancelButton) {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xffffffff);
        if (!TextUtils.isEmpty(title)) {
            // The title reuses the row layout but gets no click listener, so tapping it does
            // nothing.
            TextView titleView = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_common_popup_dialog_button, content, false);
            titleView.setText(title);
            titleView.setTextColor(0xff999999);
            content.addView(titleView);
        }
        // A null list gives a popup with only the title and cancel rows.
        if (buttons != null) {
            for (ButtonItem item : buttons) {
                content.addView(createButton(content, item));
            }
        }
        if (cancelButton != null) {
            content.addView(createButton(content, cancelButton));
        }
        setContentView(content);
        Window window = getWindow();
        // Set after setContentView, so the popup spans the screen width and is only as tall as its
        // rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    private View createButton(ViewGroup parent, final ButtonItem item) {
        // An mLayout of 0 means the default row layout.
        int layout = item.mLayout != 0 ? item.mLayout : R.layout.layout_common_popup_dialog_button;
        View view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        // A custom layout whose root is not a TextView is shown as inflated; only the click
        // handler is added.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(item.mText);
            // Colour order: a non-zero textColor wins, else cancel rows turn grey, else the
            // layout's own colour stays. Because 0 counts as unset, fully transparent black cannot
            // be chosen.
            if (item.textColor != 0) {
                textView.setTextColor(item.textColor);
            } else if (item.mButtonType == ButtonItem.BUTTON_TYPE_CANCEL) {
                textView.setTextColor(0xff999999);
            }
            if (item.mIcon != 0) {
                // The icon goes on the left, at its intrinsic size.
                textView.setCompoundDrawablesWithIntrinsicBounds(item.mIcon, 0, 0, 0);
            }
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is told to close before the listener runs, so a listener that opens
                // another dialog does so after this one's dismiss call.
                dismiss();
                if (item.mClickListener != null) {
                    item.mClickListener.onClick();
                }
            }
        });
        return view;
    }
}
