/*
 * Builds and shows a two-button confirmation dialog from a data-bound layout, configured through a
 * fluent Builder. The Builder collects text, colours, callbacks and optional window geometry, then
 * either Build or getDefault hands itself to the private constructor. That constructor inflates
 * the layout, applies the window settings, fills the views and wires both buttons. Each button
 * dismisses the dialog before running its callback, and the callback receives the dialog and the
 * clicked view.
 */
package com.braritec.android.ui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braritec.android.ui.R;
import com.braritec.android.ui.databinding.DialogConfirmBinding;

/**
 * Dialog whose content view comes from a DialogConfirmBinding; the type parameter T is not
 * referenced in the body.
 */
public class ConfirmDialog<T extends ViewDataBinding> extends Dialog {
    private OnClickCallback mCancleClickEvent;
    private OnClickCallback mSureClickEvent;
    private DialogConfirmBinding mBinding;

    /**
     * Only reachable through the Builder, so every instance is fully configured before it is
     * returned.
     */
    private ConfirmDialog(@NonNull Context context, Builder builder) {
        this(context);
        // The binding must exist before initSetting runs, because initSetting sets the background
        // drawable on the binding's root view.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_confirm, null, false);
        setContentView(mBinding.getRoot());
        initSetting(builder.mDialogSet,builder.mCancelable,builder.canceledOnTouchOutside,builder.isFull);
        mSureClickEvent = builder.mSureClickEvent;
        mCancleClickEvent = builder.mCancleClickEvent;
        mBinding.tvTitle.setText(builder.title);
        mBinding.tvContent.setText(builder.content);
        // contentVisibility defaults to 0, which equals View.VISIBLE, so the content shows unless
        // the caller hides it.
        mBinding.tvContent.setVisibility(builder.contentVisibility);
        // An empty or null label falls back to a fixed built-in text, so a button never shows a
        // blank label.
        if (!TextUtils.isEmpty(builder.confirm)) {
            mBinding.tvSure.setText(builder.confirm);
        } else {
            mBinding.tvSure.setText("确定");
        }
        if (!TextUtils.isEmpty(builder.cancle)) {
            mBinding.tvCancel.setText(builder.cancle);
        } else {
            mBinding.tvCancel.setText("取消");
        }
        // A colour of 0 means keep the layout's text colour; as a result, fully transparent
        // (0x00000000) cannot be chosen as a button colour.
        if(builder.negativeButtonColor != 0){
            mBinding.tvCancel.setTextColor(builder.negativeButtonColor);
        }
        if(builder.positiveButtonColor != 0){
            mBinding.tvSure.setTextColor(builder.positiveButtonColor);
        }
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal happens first, so the callback runs with the dialog already dismissed
                // and still receives it as an argument.
                ConfirmDialog.this.dismiss();
                if (null != mSureClickEvent) {
                    mSureClickEvent.onClick(ConfirmDialog.this, view);
                }
            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmDialog.this.dismiss();
                if (null != mCancleClickEvent) {
                    mCancleClickEvent.onClick(ConfirmDialog.this, view);
                }
            }
        });
    }

    /**
     * Applies the DarkBackgroundDialog theme; the public entry point is the Builder-based
     * constructor, which delegates here.
     */
    private ConfirmDialog(@NonNull Context context) {
        super(context, R.style.DarkBackgroundDialog);
    }

    /**
     * Sizes and positions the window, sets the cancel behaviour and gives the content a white
     * background. isFull only controls whether the corners are rounded.
     */
    private void initSetting(DialogSet dialogSet,boolean cancelable,boolean canceableOnTouchOutside,boolean isFull) {
        Window dialogWindow = getWindow();

        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // With a DialogSet, its own flags are used and the cancelable arguments are ignored. Any
        // width, height or gravity not set through the builder stays 0 and is applied as 0.
        if (dialogSet != null) {
            params.width = dialogSet.width;
            params.height = dialogSet.height;
            params.gravity = dialogSet.gravity;
            setCancelable(dialogSet.mCancelable);
            setCanceledOnTouchOutside(dialogSet.canceledOnTouchOutside);
        } else {
            // Default geometry is a fixed-width dimension resource, content height and centred.
            // The cancel flags come from the Builder fields, which keep their values even after
            // getDefault clears the DialogSet.
            params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x812);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            setCancelable(cancelable);
            setCanceledOnTouchOutside(canceableOnTouchOutside);
        }
        dialogWindow.setAttributes(params);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#ffffff"));
        // Rounded corners with the x23 dimension radius unless isFull is set, in which case the
        // corners stay square.
        if(!isFull){
            drawable.setCornerRadius(getContext().getResources().getDimensionPixelOffset(R.dimen.x23));
        }
        mBinding.getRoot().setBackground(drawable);
    }

    /**
     * Holds explicit window geometry and cancel flags. Its presence switches initSetting from the
     * default layout to these values.
     */
    public static class DialogSet {
        private int width;
        private int height;
        boolean canceledOnTouchOutside;
        boolean mCancelable;
        private int gravity;
    }

    public static class Builder {
        private CharSequence title; //标题
        private CharSequence content; //类容
        private String cancle; //取消
        private String confirm; //确定
        /**
         * A Builder that never sets this field leaves it at 0, i.e. View.VISIBLE.
         */
        private int contentVisibility;
        private DialogSet mDialogSet;
        private boolean mCancelable;
        /**
         * Defaults to true, so touching outside dismisses the dialog unless it is turned off here
         * or by setCancelable(false).
         */
        private boolean canceledOnTouchOutside = true;
        private OnClickCallback mCancleClickEvent;
        private OnClickCallback mSureClickEvent;
        private int negativeButtonColor;
        private int positiveButtonColor;
        private boolean isFull;

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setContentVisibility(int contentVisibility){
            this.contentVisibility = contentVisibility;
            return this;
        }

        public Builder setNegativeButtonColor(int color){
            this.negativeButtonColor = color;
            return this;
        }

        public Builder setPositiveButtonColor(int color){
            this.positiveButtonColor = color;
            return this;
        }

        public Builder isFull(boolean isFull){
            this.isFull = isFull;
            return this;
        }

        public Builder width(int width) {
            if (mDialogSet == null)
                mDialogSet = new DialogSet();
            mDialogSet.width = width;
            return this;
        }

        public Builder height(int height) {
            if (mDialogSet == null)
                mDialogSet = new DialogSet();
            mDialogSet.height = height;
            return this;
        }

        public Builder gravity(int gravity) {
            if (mDialogSet == null)
                mDialogSet = new DialogSet();
            mDialogSet.gravity = gravity;
            return this;
        }

        /**
         * Writes both the DialogSet and the plain field, so the value holds whichever path
         * initSetting takes. Like the geometry setters, it creates a DialogSet on first use.
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            if (mDialogSet == null)
                mDialogSet = new DialogSet();
            mDialogSet.canceledOnTouchOutside = canceledOnTouchOutside;
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * setCancelable(false) also forces touch-outside dismissal off. Calling
         * setCanceledOnTouchOutside(true) afterwards switches it back on, so call order matters.
         */
        public Builder setCancelable(boolean cancelable) {
            if (mDialogSet == null)
                mDialogSet = new DialogSet();
            mDialogSet.mCancelable = cancelable;
            mCancelable = cancelable;
            if(!cancelable){
                mDialogSet.canceledOnTouchOutside = false;
                canceledOnTouchOutside = false;
            }
            return this;
        }

        public Builder setNegativeButton(String cancle, OnClickCallback clickEvent) {
            this.cancle = cancle;
            this.mCancleClickEvent = clickEvent;
            return this;
        }

        public Builder setNegativeButton( OnClickCallback clickEvent) {
            this.mCancleClickEvent = clickEvent;
            return this;
        }

        public Builder setPositiveButton(String confirm, OnClickCallback clickEvent) {
            this.confirm = confirm;
            this.mSureClickEvent = clickEvent;
            return this;
        }

        public Builder setPositiveButton( OnClickCallback clickEvent) {
            this.mSureClickEvent = clickEvent;
            return this;
        }

        /**
         * Requires a DialogSet, which exists once any geometry or cancel setter has been called;
         * otherwise it throws a RuntimeException.
         */
        public ConfirmDialog Build(Context context) {
            if (mDialogSet == null) {
                throw new RuntimeException("未设置窗体大小和位置信息");
            }
            return new ConfirmDialog(context, this);
        }

        /**
         * Discards any DialogSet, so initSetting always takes its default-geometry branch, and the
         * Builder keeps no DialogSet for later builds.
         */
        public ConfirmDialog getDefault(Context context){
            if (mDialogSet != null) {
                mDialogSet = null;
            }
            return new ConfirmDialog(context,this);
        }
    }

    /**
     * Receives the dialog, which is already dismissed, and the button view that was tapped.
     */
    public interface OnClickCallback {
        void onClick(ConfirmDialog dialog, View view);
    }
}
