/*
 * Builds a data-binding dialog from a layout id and a Builder that collects size, position, cancel
 * rules, clickable view ids and callbacks. The private constructor inflates the layout, applies
 * window settings, hands the binding to an optional intercept callback, then registers the dialog
 * as click listener on each listed view. Clicks go to the plain and the binding click callbacks,
 * and the dismiss callback runs from onStop. Build requires explicit size, position or cancel
 * settings, while getDefault discards them and uses a centered default width with wrapped height.
 */
package com.hs.shenglang.net.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;
import com.hs.shenglang.databinding.DialogNetLoadingBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的dialog封装
 * @param <T>
 * 核心是使用databing方式对指定layoutId进行加载
 * 配置核心是Buide中的DialogSet类，对dialog大小位置进行控制
 * DialogSet可以为空  创建时会采用默认的宽度(R.dimen.x812) 高度随内容的居中模式
 *
 */
public class CommonDialog<T extends ViewDataBinding> extends Dialog implements View.OnClickListener {
    private T mBinding;
    private OnSelectCallback mSelectCallback;
    private OnBindingClickCallback<T> mBindingClickEvent;
    private OnClickCallback mClickEvent;
    private OnDismissCallback dismissCallback;

    /**
     * 使用databing 加载 dialog布局
     * @param context
     * @param builder
     */
    private CommonDialog(Context context, Builder builder) {
        // Steps run in this order: the style is applied, the layout is inflated without a parent
        // and set as content, window settings are applied, and then intercept may replace the
        // background and edit the binding, so its changes win over the background set in
        // initSetting.
        this(context);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), builder.layoutId, null, false);
        setContentView(mBinding.getRoot());
        // The Builder's own cancel flags matter only when mDialogSet is null, which is the
        // getDefault path.
        initSetting(builder.mDialogSet, builder.mCancelable, builder.canceledOnTouchOutside,builder.isFull);
        intercept(builder.event, builder.isFull);
        setClickEvent(builder.clickViews);
        this.mClickEvent=builder.mClickEvent;
        this.mSelectCallback=builder.mSelectCallback;
        this.mBindingClickEvent=builder.mBindingClickEvent;
        this.dismissCallback=builder.dismissCallback;
    }

    /**
     * Acts only when the binding is a DialogNetLoadingBinding; null or empty tips show the default
     * loading text.
     */
    public void setDialogTips(String tips) {
        if (mBinding != null) {
            if (mBinding instanceof DialogNetLoadingBinding) {
                ((DialogNetLoadingBinding) mBinding).tvTip.setText(TextUtils.isEmpty(tips) ? "加载中..." : tips);
            }
        }
    }

    private CommonDialog(Context context) {
        super(context, R.style.DarkBackgroundDialog);
    }

    public static class DialogSet {
        private int width;
        private int height;
        private int gravity;
        boolean mCancelable;
        boolean canceledOnTouchOutside;
    }
    /**
     * Any DialogSet field the Builder never set stays 0 or false and is applied as is; for example
     * width(500) alone gives height 0, gravity 0, and leaves both cancelable and
     * canceledOnTouchOutside false.
     */
    private void initSetting(DialogSet dialogSet, boolean cancelable, boolean canceledOnTouchOutside,boolean   isFull) {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (dialogSet != null) {//指定大小和位置
            lp.width = dialogSet.width;
            lp.height = dialogSet.height;
            lp.gravity = dialogSet.gravity;
            setCancelable(dialogSet.mCancelable);
            setCanceledOnTouchOutside(dialogSet.canceledOnTouchOutside);
        } else { //不指定情况默认为居中，宽度为R.dimen.x812，高度根据内容做适配
            lp.width = getContext().getResources().getDimensionPixelOffset(R.dimen.x812);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            setCancelable(cancelable);
            setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        dialogWindow.setAttributes(lp);

        // Non-full dialogs get a white background with corners of R.dimen.x23; full-screen ones
        // are left unchanged here.
        if(!isFull){

            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor("#ffffff"));
            drawable.setCornerRadius(getContext().getResources().getDimensionPixelOffset(R.dimen.x23));
            mBinding.getRoot().setBackground(drawable);
        }


    }

    /**
     * Ids not found in the inflated layout are skipped, and a repeated id just sets the same
     * listener again.
     */
    private void setClickEvent(ArrayList<Integer> ids) {
        if (ids != null && mBinding != null) {
            for (int id : ids) {
                if (mBinding.getRoot().findViewById(id) != null) {
                    mBinding.getRoot().findViewById(id).setOnClickListener(this);
                }
            }
        }
    }

    public interface GeneralDialogEvent<T> {
        void getView(T t);
    }

    /**
     * Runs only when a callback is given; it sets a white background, rounded unless isFull,
     * before calling back, so the callback can still override it.
     */
    private void intercept(GeneralDialogEvent<T> eventCallback, boolean isFull) {
        if (eventCallback != null && mBinding != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor("#ffffff"));
            if(!isFull) {
                drawable.setCornerRadius(getContext().getResources().getDimensionPixelOffset(R.dimen.x23));
            }
            mBinding.getRoot().setBackground(drawable);
            eventCallback.getView(mBinding);

        }
    }

    /**
     * This and the two setters below ignore a null callback or a missing binding, so they never
     * clear a stored callback.
     */
    private void setSelectCallback(OnSelectCallback selectCallback) {
        if (selectCallback != null && mBinding != null) {
            this.mSelectCallback = selectCallback;
        }

    }

    private void clickCallback(OnClickCallback clickCallback) {
        if (clickCallback != null && mBinding != null) {
            this.mClickEvent = clickCallback;
        }

    }

    private void bindingClickCallback(OnBindingClickCallback<T> clickCallback) {
        if (clickCallback != null && mBinding != null) {
            this.mBindingClickEvent = clickCallback;
        }

    }

    @Override
    public void onClick(View view) {
        // Both callbacks may fire for the same click, the plain one first, then the one that also
        // receives the binding.
        if (mClickEvent != null) {
            mClickEvent.onClick(this, view);
        }
        if (mBindingClickEvent != null) {
            mBindingClickEvent.onClick(this, mBinding, view);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Android calls onStop when the dialog is dismissed, so the dismiss callback runs after
        // the base class has stopped it.
        if(dismissCallback!=null){
            dismissCallback.onDismiss();
        }

    }

    public interface OnDismissCallback{
        void onDismiss();
    }

    public interface OnBindingClickCallback<T> {
        void onClick(CommonDialog commonDialog, T binding, View view);
    }

    public interface OnClickCallback {
        void onClick(CommonDialog commonDialog, View view);
    }

    public interface OnSelectCallback {
        void onSelect(int index, String value);
    }

    /**
     * Collects settings for CommonDialog; width, height, gravity and both cancel setters create
     * the DialogSet on first use, which is what Build requires.
     */
    public static class Builder<T extends ViewDataBinding> {
        private int layoutId;
        private DialogSet mDialogSet;
        private OnClickCallback mClickEvent;
        private OnBindingClickCallback mBindingClickEvent;
        private OnSelectCallback mSelectCallback;
        private ArrayList<Integer> clickViews;//添加需要点击的控件ID
        private boolean mCancelable;
        /**
         * Defaults to true here, but a new DialogSet starts with both cancel flags false, so after
         * width(500) alone Build gives a dialog that cannot be cancelled at all.
         */
        private boolean canceledOnTouchOutside=true;

        private GeneralDialogEvent event;
        private List<String> data;
        private boolean isFull;//是否是充满屏幕的dialog 默认不是 默认为圆角
        private OnDismissCallback dismissCallback;


        public Builder layoutId( int layoutId) {
            this.layoutId = layoutId;
            return this;
        }
        public Builder isFull(boolean isFull) {
            this.isFull = isFull;
            return this;
        }

        public Builder setData(List<String> data) {
            this.data = data;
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
            mDialogSet.canceledOnTouchOutside=canceledOnTouchOutside;
            // Stored in both places so the value survives getDefault, which drops mDialogSet.
            this.canceledOnTouchOutside=canceledOnTouchOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            if (mDialogSet == null) {
                mDialogSet = new DialogSet();
            }
            mDialogSet.mCancelable=cancelable;
            this.mCancelable=cancelable;
            // A non-cancelable dialog also loses touch-outside cancel, and call order matters:
            // setCancelable(false) followed by setCanceledOnTouchOutside(true) turns outside
            // cancel back on.
            if(!cancelable){
                mDialogSet.canceledOnTouchOutside=false;
                this.canceledOnTouchOutside=false;
            }
            return this;
        }


        public Builder intercept(GeneralDialogEvent event) {
            this.event = event;
            return this;
        }


        public Builder callbackClickOn(OnClickCallback clickCallback) {
            this.mClickEvent = clickCallback;
            return this;
        }
        public Builder bindingCallbackClickOn(OnBindingClickCallback clickCallback) {
            this.mBindingClickEvent = clickCallback;
            return this;
        }
        public Builder setDismissCallback(OnDismissCallback dismissCallback) {
            this.dismissCallback = dismissCallback;
            return this;
        }

        public Builder callbackSelectOn(OnSelectCallback selectCallback) {
            this.mSelectCallback = selectCallback;
            return this;
        }



        public Builder addClickView(int viewId){
            if(clickViews==null){
                clickViews= new ArrayList<>();
            }
            clickViews.add(viewId);
            return this;
        }

        public Builder addClickViews(int... viewIds){
            // A null or empty varargs array changes nothing and does not create the list.
            if(viewIds!=null&&viewIds.length>0){
                if(clickViews==null){
                    clickViews= new ArrayList<>();
                }
                for (int id: viewIds) {
                    clickViews.add(id);
                }
            }
            return this;
        }


        /**
         * Throws RuntimeException unless at least one of the size, position or cancel setters ran
         * first.
         */
        public CommonDialog Build(Context context) {

            if (mDialogSet != null) {
                return new CommonDialog(context, this);
            } else {
                throw new RuntimeException("未设置窗体大小和位置信息");
            }
        }
        /**
         * Discards any DialogSet so the dialog uses the default width R.dimen.x812, wrapped
         * height, center gravity and the Builder's own cancel flags, which are false and true
         * unless set.
         */
        public CommonDialog getDefault(Context context) {

            if (mDialogSet != null) {
                mDialogSet=null;
            }
            return new CommonDialog(context, this);
        }
    }


}
