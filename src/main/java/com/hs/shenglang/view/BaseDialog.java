/*
 * Full-screen dialog that inflates a subclass's layout through data binding into viewDataBinding
 * and sets it as the content in place of the base layout. The constructor takes the content frame
 * from the base layout and dismisses the dialog when a touch on that frame ends, if
 * isCancelOnTouchOutSide allows it.
 */
package com.hs.shenglang.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.hs.shenglang.R;

public class BaseDialog extends Dialog implements View.OnClickListener {

    protected ViewDataBinding viewDataBinding;
    FrameLayout content;
    private boolean isDismissing = false;

    protected boolean isCancelOnTouchOutSide = true;
    public FragmentActivity context;

    public BaseDialog(FragmentActivity context) {
        super(context, R.style.CustomDialog);
        super.setContentView(R.layout.dialog_base);
        this.context = context;

        content = findViewById(R.id.content);
        // Acts on finger lift rather than on press, and returns false so the frame's own touch
        // handling still receives the event.
        content.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (isCancelOnTouchOutSide) {
                    dismiss();
                }
            }
            return false;
        });

    }


    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        viewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        View inflate = viewDataBinding.getRoot();
        super.setContentView(inflate);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // Only stores the flag the touch listener reads; the platform's own outside-touch setting
        // is left unchanged.
        isCancelOnTouchOutSide = cancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window dimensions are set to MATCH_PARENT after super.onCreate, so the dialog
        // covers the whole screen.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
    }
}
