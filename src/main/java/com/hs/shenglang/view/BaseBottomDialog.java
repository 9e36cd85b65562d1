/*
 * Full-screen dialog that inflates a subclass's layout through data binding, keeps the binding in
 * viewDataBinding, and gives dismiss taps to optional blank and back views in that layout. The
 * constructor shows a base layout, records the animation type and registers a dismiss listener.
 * onCreate then stretches the window and applies the chosen animation. The dialog is also a
 * LifecycleOwner: its state moves to CREATED in onCreate and to DESTROYED on dismiss, so observers
 * bound to it end with the dialog.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.hs.shenglang.R;

public class BaseBottomDialog extends Dialog implements View.OnClickListener, LifecycleOwner {
    private View blankView;
    private View iv_back;
    private boolean isDismissing = false;
    protected ViewDataBinding viewDataBinding;
    private LifecycleRegistry lifecycleRegistry;

    protected boolean isCancelOnTouchOutSide = true;
    public static String INTENT_JUMP_ANIM_BOTTOM = "from_bottom";
    public static String INTENT_JUMP_ANIM_RIGHT = "from_right";
    /**
     * Read once in onCreate. Only the two public constants select an animation; any other value
     * leaves the window animation as the style sets it.
     */
    private String INTENT_JUMP_ANIM_TYPE = INTENT_JUMP_ANIM_BOTTOM;           //Intent跳转所用动画

    public Activity act_context;

    public BaseBottomDialog(Activity act_context) {
        super(act_context, R.style.CustomDialog);

        super.setContentView(R.layout.dialog_bottom_base);

        this.act_context = act_context;
        lifecycleRegistry = new LifecycleRegistry(this);

        // Dialog holds a single dismiss listener, so a later setOnDismissListener call replaces
        // this one and the lifecycle would no longer reach DESTROYED.
        setOnDismissListener(di -> {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        });
    }

    public BaseBottomDialog(Activity act_context, String anima_type) {
        super(act_context, R.style.CustomDialog);
        // Set before onCreate runs, which is where it is read; it must be non-null because equals
        // is called on it there.
        INTENT_JUMP_ANIM_TYPE = anima_type;
        super.setContentView(R.layout.dialog_bottom_base);
        this.act_context = act_context;
        lifecycleRegistry = new LifecycleRegistry(this);

        setOnDismissListener(di -> {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        });
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflated without a parent and set as the whole content, replacing the base layout from
        // the constructor, so the lookups below search the new layout.
        viewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        View inflate = viewDataBinding.getRoot();
        super.setContentView(inflate);

        blankView = findViewById(R.id.view_blank);     //空白区域(围绕中心显示的布局"以外"的区域)
        // Both views are optional; a layout without view_blank or iv_back just gets no handler for
        // it.
        if (blankView != null) {
            blankView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isCancelOnTouchOutSide) {
                        dismiss();
                    }
                }
            });
        }
        iv_back = findViewById(R.id.iv_back);
        if (iv_back != null) {
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancelable) {
        // The value is not passed on to the platform; the flag only decides whether a tap on the
        // blank view dismisses.
        isCancelOnTouchOutSide = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        if(INTENT_JUMP_ANIM_TYPE.equals(INTENT_JUMP_ANIM_BOTTOM)){
            getWindow().setWindowAnimations(R.style.main_menu_animStyle);
        }else if(INTENT_JUMP_ANIM_TYPE.equals(INTENT_JUMP_ANIM_RIGHT)){
            getWindow().setWindowAnimations(R.style.from_right_animStyle);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onClick(View v) {

    }
}
