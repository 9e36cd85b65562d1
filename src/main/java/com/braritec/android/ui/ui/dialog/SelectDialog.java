/*
 * Shows a white dialog listing options: each string in the Builder's data becomes a tappable row,
 * and tapping one reports its index and text to the select callback and then dismisses. The
 * Builder collects the data, the callback and the window options, and Build or getDefault passes
 * it to the private constructor. That constructor inflates the layout, sizes the window in
 * initSetting and then adds the rows. Window size, gravity and cancel behavior come from a
 * DialogSet when the Builder made one, and otherwise from fixed defaults and the Builder's plain
 * flags.
 */
package com.braritec.android.ui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braritec.android.ui.R;
import com.braritec.android.ui.databinding.DialogUiSelectBinding;

import java.util.List;

public class SelectDialog<T extends ViewDataBinding> extends Dialog {

    private OnSelectCallback mSelectCallback;
    private DialogUiSelectBinding mBinding;

    private SelectDialog(@NonNull Context context, Builder builder) {
        this(context);

        // initSetting must run after this inflate, because it sets the background on the binding's
        // root.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_ui_select, null, false);
        setContentView(mBinding.getRoot());
        //初始化设置
        initSetting(builder.mDialogSet, builder.mCancelable, builder.canceledOnTouchOutside, builder.isFull);

        mSelectCallback = builder.mSelectCallback;
        // A null data list leaves the dialog without rows, and an empty list adds none.
        if (mBinding != null && builder.data != null) {
            addSelectData(mBinding, builder.data);
        }
    }

    /**
     * Rows are added to llyView in list order, so row i maps to data index i. The list is the
     * Builder's own reference, so data.get at click time reads whatever the list holds then, while
     * the row text was fixed when the row was built.
     */
    private void addSelectData(DialogUiSelectBinding mBinding, final List<String> data) {
        for (int i = 0; i < data.size(); i++) {
            final int finalI = i;
            View view = getLayoutInflater().inflate(R.layout.item_content, null);
            final TextView textView = (TextView) view.findViewById(R.id.tv_content);
            textView.setText(data.get(i));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a callback, a tap does nothing and the dialog stays open. With one,
                    // the callback runs before dismiss: tapping the second row of ["A", "B"]
                    // reports (1, "B").
                    if (mSelectCallback != null) {
                        mSelectCallback.onSelect(finalI, data.get(finalI));
                        dismiss();
                    }
                }
            });
            mBinding.llyView.addView(view);
        }
    }

    private SelectDialog(@NonNull Context context) {
        super(context, R.style.DarkBackgroundDialog);
    }

    private void initSetting(DialogSet dialogSet, boolean Cancelable, boolean canceledOnTouchOutside, boolean isFull) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // DialogSet values go to the window unchanged, so a width, height or gravity that was
        // never set is passed as 0.
        if (dialogSet != null) {
            layoutParams.width = dialogSet.width;
            layoutParams.height = dialogSet.height;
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
        // Corners are rounded by the x23 dimension unless isFull is true, which keeps them square.
        if (!isFull) {
            backgroundDrawable.setCornerRadius(getContext().getResources().getDimensionPixelOffset(R.dimen.x23));
        }
        mBinding.getRoot().setBackground(backgroundDrawable);

    }

    /**
     * setCancelable(false) also clears canceledOnTouchOutside, so setCanceledOnTouchOutside(true)
     * must come after it to take effect. The size, position and cancel setters create the
     * DialogSet that Build requires.
     */
    public static class Builder {
        private DialogSet mDialogSet;
        private List<String> data;

        private OnSelectCallback mSelectCallback;
        private boolean isFull;
        private boolean mCancelable;
        /**
         * These plain flags are read only through getDefault, since it discards the DialogSet.
         * Each cancel setter writes them together with the DialogSet.
         */
        private boolean canceledOnTouchOutside = true;

        public Builder() {
        }


        public Builder setSelectItemCallback(OnSelectCallback callback) {
            mSelectCallback = callback;
            return this;
        }


        public Builder setData(List<String> data) {
            this.data = data;
            return this;
        }

        public Builder isFull(boolean full) {
            isFull = full;
            return this;
        }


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


        /**
         * Throws a RuntimeException when no size, position or cancel setter has run.
         */
        public SelectDialog Build(@NonNull Context context) {
            if (mDialogSet == null) {
                throw new RuntimeException("未设置窗体大小和位置信息");
            }
            return new SelectDialog(context, this);
        }

        /**
         * Drops the DialogSet so the default width, wrap-content height and centered gravity
         * apply. The data, callback, isFull and the plain cancel flags are kept.
         */
        public SelectDialog getDefault(@NonNull Context context) {
            if (mDialogSet != null) {
                mDialogSet = null;
            }
            return new SelectDialog(context, this);
        }

    }

    public interface OnSelectCallback {
        void onSelect(int index, String content);
    }

    /**
     * Unlike the Builder's plain flag, canceledOnTouchOutside starts false here. A DialogSet made
     * only by width() therefore gives a dialog that is neither cancelable nor canceled by outside
     * touches.
     */
    public static class DialogSet {
        private int height;
        private int width;
        private int gravity;
        boolean mCancelable;
        boolean canceledOnTouchOutside;
    }
}
