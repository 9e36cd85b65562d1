/*
 * Builds a Dialog around a data-binding layout chosen through Builder. The private constructor
 * inflates the layout, sets it as content and sizes and places the window. It then lets an
 * optional GeneralDialogEvent style and fill the bound views, and registers the dialog as click
 * listener on each view id collected in the builder. Clicks on those views reach onClick, which
 * passes them to the plain and the binding-aware callbacks. Build requires window settings from
 * the builder, while getDefault drops them and uses fixed defaults.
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

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braritec.android.ui.R;

import java.util.ArrayList;
import java.util.List;

public class CommonDialog<T extends ViewDataBinding> extends Dialog implements View.OnClickListener {
    /**
     * Set once in the builder constructor. intercept, setClickEvent and onClick all work on this
     * binding.
     */
    private T mBinding;
    private OnClickCallback mClickEvent;
    private OnBindingClickCallback<T> mBindingClickEvent;
    private OnSelectCallback mSelectCallback;

    private CommonDialog(Context context, Builder builder) {
        this(context);
        // The content is set before the window attributes and views are touched. The callbacks are
        // stored last, which works because no click can arrive before the constructor returns.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), builder.layoutId, null, false);
        View rootView = mBinding.getRoot();
        setContentView(rootView);
        initSetting(builder.mDialogSet, builder.mCancelable, builder.canceledOnTouchOutside);
        intercept(builder.event, builder.isFull);
        setClickEvent(builder.clickViews);
        this.mClickEvent = builder.mClickEvent;
        this.mSelectCallback = builder.mSelectCallback;
        this.mBindingClickEvent = builder.mBindingClickEvent;
    }

    /**
     * Common private Dialog constructor
     *
     * @param context context
     */
    private CommonDialog(Context context) {
        super(context, R.style.DarkBackgroundDialog);
    }

    /**
     * Uses the builder's DialogSet when there is one. Otherwise the width is the x812 dimension,
     * the height wraps content, gravity is centered and the builder-level cancel flags apply.
     * DialogSet fields that were never set stay 0 or false, so calling only width() leaves height
     * and gravity at 0 and makes the dialog not cancelable.
     */
    private void initSetting(DialogSet mDialogSet, boolean mCancelable, boolean canceledOnTouchOutside) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (mDialogSet != null) {
            layoutParams.width = mDialogSet.width;
            layoutParams.height = mDialogSet.height;
            layoutParams.gravity = mDialogSet.gravity;
            setCancelable(mDialogSet.mCancelable);
            setCanceledOnTouchOutside(mDialogSet.canceledOnTouchOutside);
        } else {
            layoutParams.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x812);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            setCancelable(mCancelable);
            setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        // Changes to the LayoutParams object take effect only once they are set back on the
        // window.
        window.setAttributes(layoutParams);
    }


    /**
     * Ids not found in the inflated layout are skipped. A repeated id just sets the same listener
     * again.
     */
    private void setClickEvent(ArrayList<Integer> clickViews) {
        if (clickViews == null || mBinding == null)
            return;
        for (int viewId : clickViews) {
            if (mBinding.getRoot().findViewById(viewId) != null) {
                mBinding.getRoot().findViewById(viewId).setOnClickListener(this);
            }
        }
    }

    /**
     * 拦截对View的操作,
     *
     * @param event 自己对当前View操作的事件监听
     */
    private void intercept(GeneralDialogEvent<T> event, boolean isFull) {
        // Without an event nothing is styled, so isFull has no effect unless intercept was given.
        if (event == null || mBinding == null)
            return;
        // The root background becomes plain white, with x23 corners unless full-screen. This
        // happens before the caller's getView sees the binding, so the caller can still replace
        // it.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#ffffff"));
        if (!isFull) {
            drawable.setCornerRadius(getContext().getResources().getDimensionPixelOffset(R.dimen.x23));
        }
        mBinding.getRoot().setBackground(drawable);
        event.getView(mBinding);
    }

    private void setSelectCallback(OnSelectCallback selectCallback) {
        if (selectCallback == null || mBinding == null)
            return;
        this.mSelectCallback = selectCallback;
    }

    private void clickCallback(OnClickCallback clickEvent) {
        if (clickEvent == null || mBinding == null)
            return;
        this.mClickEvent = clickEvent;
    }

    private void bindingClickCallback(OnBindingClickCallback<T> bindingClickEvent) {
        if (bindingClickEvent == null || mBinding == null)
            return;
        this.mBindingClickEvent = bindingClickEvent;
    }

    /**
     * Set custom layout BindingDialog events for views in the setClickEvent
     * (setClickEvent)
     *
     * @param v View which has a click operation behavior is set in {@link Builder#addClickView(int)}
     */
    @Override
    public void onClick(View v) {
        // When both callbacks are set, both run, the plain one first. v is the registered view
        // that was clicked.
        if (mClickEvent != null) {
            mClickEvent.onClick(this, v);
        }
        if (mBindingClickEvent != null) {
            mBindingClickEvent.onClick(this, mBinding, v);
        }
    }

    /**
     * Collects settings for CommonDialog. Setters return the builder for chaining and may be
     * called in any order before Build or getDefault.
     */
    public static class Builder<T extends ViewDataBinding> {
        private DialogSet mDialogSet;
        private GeneralDialogEvent event;
        private OnClickCallback mClickEvent;
        private OnBindingClickCallback<T> mBindingClickEvent;
        private OnSelectCallback mSelectCallback;
        private ArrayList<Integer> clickViews;
        private List<String> data;
        private int layoutId;
        private boolean isFull;
        private boolean mCancelable;
        /**
         * Defaults to true, while mCancelable defaults to false. These two fields apply only on
         * the getDefault path, where DialogSet is dropped.
         */
        private boolean canceledOnTouchOutside = true;

        public Builder() {
        }

        /**
         * 展示的弹窗布局
         *
         * @param layoutId 弹窗布局id
         * @return Builder
         */
        public Builder layoutId(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * 是否全屏展示（全屏时背景不加圆角）
         *
         * @param isFull 是否全屏
         * @return Builder
         */
        public Builder isFull(boolean isFull) {
            this.isFull = isFull;
            return this;
        }

        /**
         * 选择弹窗数据
         *
         * @param pickConfig 弹窗数据
         * @return Builder
         */
        public Builder setData(List<String> pickConfig) {
            this.data = pickConfig;
            return this;
        }

        /**
         * dialog 的宽度
         *
         * @param width 宽度
         */
        public Builder width(int width) {
            // Each of the window setters creates the DialogSet, which is what Build checks for.
            if (mDialogSet == null) {
                mDialogSet = new DialogSet();
            }
            mDialogSet.width = width;
            return this;
        }


        /**
         * dialog 的高度
         *
         * @param height 高度
         */
        public Builder height(int height) {
            if (mDialogSet == null) {
                mDialogSet = new DialogSet();
            }
            mDialogSet.height = height;
            return this;
        }

        /**
         * 默认为 CENTER
         * <p>
         * Gravity.CENTER = 17;
         * <p>
         * Gravity.TOP = 48;
         * <p>
         * Gravity.BOTTOM = 80;
         *
         * @param gravity 位置
         */
        public Builder gravity(int gravity) {
            if (mDialogSet == null) {
                mDialogSet = new DialogSet();
            }
            mDialogSet.gravity = gravity;
            return this;
        }

        /**
         * 点击外部是否可以dismiss
         *
         * @param canceledOnTouchOutside 点击外部是否可以dismiss
         */
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            // Written to both the DialogSet and the builder field, so the value survives
            // getDefault, which discards the DialogSet.
            if (mDialogSet == null) {
                mDialogSet = new DialogSet();
            }
            mDialogSet.canceledOnTouchOutside = canceledOnTouchOutside;
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * 是否可以取消，不可取消时点击外部也不会dismiss
         *
         * @param cancelable 是否可以取消
         */
        public Builder setCancelable(boolean cancelable) {
            if (mDialogSet == null) {
                mDialogSet = new DialogSet();
            }
            mDialogSet.mCancelable = cancelable;
            this.mCancelable = cancelable;
            // A dialog that cannot be cancelled is also kept from closing on an outside touch, in
            // both copies of the flag. Calling setCanceledOnTouchOutside(true) afterwards sets it
            // again.
            if (!cancelable) {
                mDialogSet.canceledOnTouchOutside = false;
                this.canceledOnTouchOutside = false;
            }
            return this;
        }

        /**
         * 拦截对dialog中View 的操作
         *
         * @param event 自己对当前View操作的事件监听
         */
        public Builder intercept(GeneralDialogEvent event) {
            this.event = event;
            return this;
        }

        /**
         * 回调到activity;
         *
         * @param clickEvent 回调方法 偏向自定义布局回调
         */
        public Builder callbackClickOn(OnClickCallback clickEvent) {
            this.mClickEvent = clickEvent;
            return this;
        }

        /**
         * 回调到activity;
         *
         * @param clickEvent 回调方法 偏向系统类View回调
         */
        public Builder bindingCallbackClickOn(OnBindingClickCallback clickEvent) {
            this.mBindingClickEvent = clickEvent;
            return this;
        }

        /**
         * 选择回调
         *
         * @param mSelectCallback callback
         */
        public Builder callbackSelectOn(OnSelectCallback mSelectCallback) {
            this.mSelectCallback = mSelectCallback;
            return this;
        }

        /**
         * 设置要进行点击 操作View
         *
         * @param viewId 需要响应点击的View id
         */
        public Builder addClickView(int viewId) {
            if (clickViews == null) {
                clickViews = new ArrayList<>();
            }
            clickViews.add(viewId);
            return this;
        }

        /**
         * 设置要进行点击 操作View 的集合
         *
         * @param viewIds 需要响应点击的View id 集合
         */
        public Builder addClickViews(int... viewIds) {
            // A null or empty id list leaves clickViews untouched.
            if (viewIds == null || viewIds.length <= 0) {
                return this;
            }

            if (clickViews == null) {
                clickViews = new ArrayList<>();
            }

            for (int viewId : viewIds) {
                clickViews.add(viewId);
            }
            return this;
        }

        public CommonDialog Build(Context context) {
            // Throws when none of width, height, gravity, setCancelable or
            // setCanceledOnTouchOutside was called.
            if (mDialogSet == null)
                throw new RuntimeException("未设置窗体大小和位置信息");
            return new CommonDialog(context, this);
        }

        public CommonDialog getDefault(Context context) {
            // Clearing DialogSet makes initSetting fall back to its defaults. The builder itself
            // is changed, so a later Build on it throws.
            if (mDialogSet != null) {
                mDialogSet = null;
            }
            return new CommonDialog(context, this);
        }
    }

    /**
     * Called once from the constructor with the binding, after the default background is set.
     */
    public interface GeneralDialogEvent<T> {
        /**
         * return View
         *
         * @param binding Bining 布局
         */
        void getView(T binding);
    }

    public interface OnSelectCallback {
        /**
         * return select item
         *
         * @param index int
         * @param item  text
         */
        void onSelect(int index, String item);
    }

    public interface OnClickCallback {
        /**
         * 回调CommonDialog
         *
         * @param dialog 弹窗
         * @param v      点击的VIEW
         */
        void onClick(CommonDialog dialog, View v);
    }

    public interface OnBindingClickCallback<T> {
        /**
         * 回调Binding
         *
         * @param dialog  弹窗
         * @param binding binding
         * @param v       点击的VIEW
         */
        void onClick(CommonDialog dialog, T binding, View v);
    }

    /**
     * Holds window values for initSetting. New instances start at 0 and false, and only the
     * builder setters fill them.
     */
    public static class DialogSet {
        private int width;
        private int height;
        private int gravity;
        boolean mCancelable;
        boolean canceledOnTouchOutside;
    }

}
