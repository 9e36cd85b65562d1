/*
 * Dialog whose content is a data-binding layout, configured through the nested Builder. Builder
 * methods only record values; Build or getDefault then runs the private constructor. That
 * constructor inflates the layout, applies width, height, gravity and cancel rules in initSetting,
 * and hands the binding to the optional GeneralDialogEvent hook. It then registers the dialog as
 * click listener on each recorded view id. onClick forwards those clicks to the stored callbacks:
 * one receives the dialog and the view, the other the binding as well.
 */
package com.braritec.android.basic.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braritec.android.basic.R;

import java.util.ArrayList;

public class GeneralDialog<T> extends Dialog implements View.OnClickListener {

    private OnClickCallback mClickEvent;

    private OnBindingClickCallback<T> mBindingClickEvent;

    private T mBinding;

    private GeneralDialog(Context context, final Builder builder) {
        this(context);
        // The layout must be built for data binding; the cast to T is unchecked, so a binding that
        // is not a T fails only where the caller uses it as T.
        ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), builder.layoutId, null, false);
        mBinding = (T) binding;
        setContentView(binding.getRoot());
        initSetting(builder.mDialogSet, builder.mCancelable, builder.canceledOnTouchOutside);
        // The hook runs before the listed views get this dialog as their listener, so a listener
        // it sets on one of those ids is replaced.
        intercept(builder.event);
        setClickEvent(builder.clickViews);
        mClickEvent = builder.mClickEvent;
        mBindingClickEvent = builder.mBindingClickEvent;
        getWindow().setWindowAnimations(R.style.dialog_menu_animStyle);
    }

    private GeneralDialog(Context context) {
        super(context, R.style.DarkBackgroundDialog);
    }

    private void initSetting(GeneralDialog.DialogSet dialogSet, boolean mCancelable, boolean canceledOnTouchOutside) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A DialogSet exists once any builder window or cancel setter ran; fields not set stay 0
        // or false, so calling only width(...) leaves height 0, gravity 0 and the dialog not
        // cancelable.
        if (dialogSet != null) {
            lp.width = dialogSet.width;
            lp.height = dialogSet.height;
            lp.gravity = dialogSet.gravity;
            setCancelable(dialogSet.mCancelable);
            setCanceledOnTouchOutside(dialogSet.canceledOnTouchOutside);
        } else {
            lp.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x812);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            // With no setter called, the builder gives cancelable false and outside-touch true;
            // Dialog.setCanceledOnTouchOutside(true) also turns cancelable on, so that default
            // dialog can still be cancelled.
            setCancelable(mCancelable);
            setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        window.setAttributes(lp);
    }

    private void setClickEvent(ArrayList<Integer> clickViews) {
        if (clickViews == null || mBinding == null) {
            return;
        }
        for (int position : clickViews) {
            // Ids not found in the inflated layout are skipped; a repeated id just sets the same
            // listener again.
            if (((ViewDataBinding) mBinding).getRoot().findViewById(position) != null) {
                ((ViewDataBinding) mBinding).getRoot().findViewById(position).setOnClickListener(this);
            }
        }
    }

    private void intercept(GeneralDialogEvent<T> event) {
        if (event != null && mBinding != null) {
            event.getView(mBinding);
        }
    }

    private void clickCallback(OnClickCallback clickEvent) {
        if (clickEvent == null || mBinding == null) {
            return;
        }
        mClickEvent = clickEvent;
    }

    private void bindingClickCallback(OnBindingClickCallback<T> clickEvent) {
        if (clickEvent == null || mBinding == null) {
            return;
        }
        mBindingClickEvent = clickEvent;
    }

    @Override
    public void onClick(View v) {
        // Both callbacks fire when both are set, the plain one first.
        if (mClickEvent != null) {
            mClickEvent.onClick(this, v);
        }
        if (mBindingClickEvent != null) {
            mBindingClickEvent.onClick(this, mBinding, v);
        }
    }


    public static class Builder<T> {
        private int layoutId;
        private DialogSet mDialogSet;
        private GeneralDialogEvent event;
        private OnClickCallback mClickEvent;
        private OnBindingClickCallback mBindingClickEvent;
        private ArrayList<Integer> clickViews;
        private boolean mCancelable;
        /**
         * True only matters for getDefault; a DialogSet starts with its own flag false.
         */
        private boolean canceledOnTouchOutside = true;

        public GeneralDialog.Builder<T> layoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public GeneralDialog.Builder<T> width(int width) {
            if (mDialogSet == null) mDialogSet = new DialogSet();
            mDialogSet.width = width;
            return this;
        }

        public GeneralDialog.Builder<T> height(int height) {
            if (mDialogSet == null) mDialogSet = new DialogSet();
            mDialogSet.height = height;
            return this;
        }

        public GeneralDialog.Builder<T> gravity(int gravity) {
            if (mDialogSet == null) mDialogSet = new DialogSet();
            mDialogSet.gravity = gravity;
            return this;
        }

        public GeneralDialog.Builder<T> setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            if (mDialogSet == null) mDialogSet = new DialogSet();
            mDialogSet.canceledOnTouchOutside = canceledOnTouchOutside;
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public GeneralDialog.Builder<T> setCancelable(boolean mCancelable) {
            if (mDialogSet == null) mDialogSet = new DialogSet();
            mDialogSet.mCancelable = mCancelable;
            this.mCancelable = mCancelable;
            // Turning cancel off also turns outside-touch cancelling off, but a later
            // setCanceledOnTouchOutside(true) sets it back, so the order of these two calls
            // matters.
            if (!mCancelable) {
                mDialogSet.canceledOnTouchOutside = false;
                canceledOnTouchOutside = false;
            }
            return this;
        }

        public GeneralDialog.Builder<T> intercept(GeneralDialogEvent<? extends T> event) {
            this.event = event;
            return this;
        }

        public GeneralDialog.Builder<T> callbackClickOn(OnClickCallback event) {
            this.mClickEvent = event;
            return this;
        }

        public GeneralDialog.Builder<T> bindingCallbackClickOn(OnBindingClickCallback<? extends T> event) {
            this.mBindingClickEvent = event;
            return this;
        }

        public GeneralDialog.Builder<T> addClickView(int viewId) {
            if (clickViews == null) {
                clickViews = new ArrayList<>();
            }
            clickViews.add(viewId);
            return this;
        }

        public GeneralDialog.Builder<T> addClickViews(int... viewIds) {
            // A null or empty array neither creates the list nor changes it.
            if (viewIds == null || viewIds.length <= 0) return this;
            if (clickViews == null) {
                clickViews = new ArrayList<>();
            }
            for (int id : viewIds) {
                clickViews.add(id);
            }
            return this;
        }

        public GeneralDialog<T> Build(Context context) {
            // Any of width, height, gravity, setCancelable or setCanceledOnTouchOutside creates
            // the DialogSet; without one, building fails here.
            if (mDialogSet == null) {
                throw new RuntimeException("未设置窗体大小和位置信息");
            }
            return new GeneralDialog<>(context, this);
        }

        /**
         * 不使用自定义的窗体设置，按默认大小和位置构建
         */
        public GeneralDialog<T> getDefault(Context context) {
            if (mDialogSet != null) {
                // This clears the builder's DialogSet for good, so a later Build on the same
                // builder throws.
                mDialogSet = null;
            }
            return new GeneralDialog<>(context, this);
        }
    }

    public interface OnClickCallback {
        void onClick(GeneralDialog dialog, View v);
    }

    public interface OnBindingClickCallback<T> {
        void onClick(GeneralDialog dialog, T binding, View v);
    }

    public interface GeneralDialogEvent<T> {
        public void getView(T view);
    }

    /**
     * Window values that initSetting copies into the layout params; the ints start at 0 and the
     * flags at false.
     */
    public static class DialogSet {
        private int width;
        private int height;
        private int gravity;
        boolean mCancelable;
        boolean canceledOnTouchOutside;
    }
}
