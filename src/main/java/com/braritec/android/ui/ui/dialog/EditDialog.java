/*
 * Builds a white dialog with one input field, a title, a hint, and confirm and cancel buttons
 * whose callbacks receive the trimmed text. The Builder collects the text, the callbacks and the
 * window options, and Build or getDefault passes it to the private constructor. That constructor
 * inflates the layout, runs initSetting to size the window and paint the background, then wires
 * the buttons. Window size, gravity and cancel behavior come from a DialogSet when the Builder
 * made one, and otherwise from fixed defaults and the Builder's plain flags. Focus and the soft
 * keyboard are requested on the input after a delay.
 */
package com.braritec.android.ui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braritec.android.ui.R;
import com.braritec.android.ui.databinding.DialogEditBinding;

public class EditDialog<T extends ViewDataBinding> extends Dialog {

    /**
     * Confirm and cancel callbacks are copied from the Builder. Either may be null, and then its
     * button only dismisses the dialog.
     */
    private OnClickCallback mSureClickEvent;
    private DialogEditBinding mBinding;
    private OnClickCallback mCancleClickEvent;

    private EditDialog(@NonNull Context context, Builder builder) {
        this(context);

        // The layout is inflated with no parent before initSetting runs, because initSetting sets
        // the background on this binding's root. Swapping the two steps would reach a null
        // binding.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_edit, null, false);
        setContentView(mBinding.getRoot());
        //初始化设置
        initSetting(builder.mDialogSet, builder.mCancelable, builder.canceledOnTouchOutside, builder.isFull);

        mSureClickEvent = builder.mSureClickEvent;
        mCancleClickEvent = builder.mCancleClickEvent;
        mBinding.tvTitle.setText(builder.title);
        mBinding.etText.setHint(builder.hint);
        // An empty or null confirm or cancel label falls back to the built-in text, so
        // setPositiveButton(listener) without text keeps the default label.
        if (!TextUtils.isEmpty(builder.confirm)) {
            mBinding.tvConfirm.setText(builder.confirm);
        } else {
            mBinding.tvConfirm.setText("确定");
        }
        if (!TextUtils.isEmpty(builder.cancle)) {
            mBinding.tvCancel.setText(builder.cancle);
        } else {
            mBinding.tvCancel.setText("取消");
        }
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so a callback may show it
                // again. The text is still read from the EditText after dismiss and is trimmed, so
                // "  abc " arrives as "abc".
                dismiss();
                if (mSureClickEvent != null) {
                    mSureClickEvent.onClick(EditDialog.this, v, mBinding.etText.getText().toString().trim());
                }
            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel also reports the current trimmed text, the same way confirm does.
                dismiss();
                if (mCancleClickEvent != null) {
                    mCancleClickEvent.onClick(EditDialog.this, v, mBinding.etText.getText().toString().trim());
                }
            }
        });
        final EditText editText = mBinding.etText;
        // The focus and soft-keyboard request are queued on the EditText with a 300 ms delay
        // instead of running at once.
        editText.postDelayed(new Runnable() {
            public void run() {
                editText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 300);
    }

    private EditDialog(@NonNull Context context) {
        // Every instance uses the DarkBackgroundDialog theme. This constructor is reached only
        // through the Builder-based constructor.
        super(context, R.style.DarkBackgroundDialog);
    }

    /**
     * Cancelable and canceledOnTouchOutside are the Builder's plain flags, and they are read only
     * when no DialogSet exists. The window attributes are applied with setAttributes after every
     * field is set.
     */
    private void initSetting(DialogSet dialogSet, boolean Cancelable, boolean canceledOnTouchOutside, boolean isFull) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A DialogSet exists once any size, position or cancel setter has run, and it then
        // overrides the plain flags. A width or height left unset takes the default layout's,
        // and gravity stays 0 unless it was set.
        if (dialogSet != null) {
            // For example, calling width(600) alone gives a window 600 px wide and as high as its
            // content, with gravity 0, setCancelable(false) and setCanceledOnTouchOutside(true).
            layoutParams.width = dialogSet.width != 0 ? dialogSet.width : getContext().getResources().getDimensionPixelOffset(R.dimen.x812);
            layoutParams.height = dialogSet.height != 0 ? dialogSet.height : WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = dialogSet.gravity;
            setCancelable(dialogSet.mCancelable);
            setCanceledOnTouchOutside(dialogSet.canceledOnTouchOutside);
        } else {
            layoutParams.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x812);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            setCancelable(Cancelable);
            setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        window.setAttributes(layoutParams);

        //背景
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(Color.parseColor("#ffffff"));
        // When isFull is true the corners stay square. Otherwise they are rounded by the x23
        // dimension.
        if (!isFull) {
            backgroundDrawable.setCornerRadius(getContext().getResources().getDimensionPixelOffset(R.dimen.x23));
        }
        mBinding.getRoot().setBackground(backgroundDrawable);

    }

    /**
     * Collects the options for one dialog. Setters can be chained in any order, with one
     * exception: setCancelable(false) also clears canceledOnTouchOutside. A later
     * setCanceledOnTouchOutside(true) turns it back on, while an earlier one is overwritten.
     */
    public static class Builder {
        private DialogSet mDialogSet;

        private OnClickCallback mSureClickEvent;
        private OnClickCallback mCancleClickEvent;
        private boolean isFull;
        private CharSequence title;
        private CharSequence hint;
        private String cancle;
        private String confirm;
        /**
         * mCancelable defaults to false and canceledOnTouchOutside to true. These plain flags
         * matter only through getDefault, because Build requires a DialogSet, whose values then
         * win.
         */
        private boolean mCancelable;
        private boolean canceledOnTouchOutside = true;

        public Builder() {
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setHint(CharSequence hint) {
            this.hint = hint;
            return this;
        }


        public Builder isFull(boolean full) {
            isFull = full;
            return this;
        }

        /**
         * Each size, position or cancel setter creates the DialogSet on first use, and that is
         * what lets Build succeed.
         */
        public Builder width(int width) {
            if (mDialogSet == null) {
                mDialogSet = new DialogSet();
            }
            mDialogSet.width = width;
            return this;
        }

        public Builder height(int height) {
            if (mDialogSet == null) {
                mDialogSet = new DialogSet();
            }
            mDialogSet.height = height;
            return this;
        }

        public Builder gravity(int gravity) {
            if (mDialogSet == null) {
                mDialogSet = new DialogSet();
            }
            mDialogSet.gravity = gravity;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            if (mDialogSet == null) {
                mDialogSet = new DialogSet();
            }
            mDialogSet.canceledOnTouchOutside = canceledOnTouchOutside;
            // The value is written to both the DialogSet and the plain flag, so it survives
            // getDefault, which discards the DialogSet.
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            if (mDialogSet == null) {
                mDialogSet = new DialogSet();
            }
            mDialogSet.mCancelable = cancelable;
            mCancelable = cancelable;

            if (!cancelable) {
                mDialogSet.canceledOnTouchOutside = false;
                canceledOnTouchOutside = false;
            }
            return this;
        }

        public Builder setNegativeButton(String text, OnClickCallback listener) {
            cancle = text;
            mCancleClickEvent = listener;
            return this;
        }

        public Builder setNegativeButton(OnClickCallback listener) {
            mCancleClickEvent = listener;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickCallback listener) {
            confirm = text;
            mSureClickEvent = listener;
            return this;
        }

        public Builder setPositiveButton(OnClickCallback listener) {
            mSureClickEvent = listener;
            return this;
        }

        /**
         * Throws a RuntimeException unless width, height, gravity or a cancel setter has run.
         */
        public EditDialog Build(@NonNull Context context) {
            if (mDialogSet == null) {
                throw new RuntimeException("未设置窗体大小和位置信息");
            }
            return new EditDialog(context, this);
        }

        /**
         * Discards any DialogSet, so a width, height or gravity set earlier is lost and the
         * default size and centered gravity apply. Cancel flags set through setCancelable or
         * setCanceledOnTouchOutside still take effect.
         */
        public EditDialog getDefault(@NonNull Context context) {
            if (mDialogSet != null) {
                mDialogSet = null;
            }
            return new EditDialog(context, this);
        }

    }

    /**
     * Called after the dialog is dismissed, with the clicked button view and the trimmed input
     * text.
     */
    public interface OnClickCallback {
        void onClick(EditDialog dialog, View view, String text);
    }

    /**
     * Holds the window options. A zero width or height means the default is used,
     * canceledOnTouchOutside starts true, and mCancelable starts false.
     */
    public static class DialogSet {
        private int height;
        private int width;
        private int gravity;
        boolean mCancelable;
        boolean canceledOnTouchOutside = true;
    }
}
