/*
 * Shows and hides loading dialogs in three styles chosen by an int mode: a full-screen dialog with
 * a GIF and a back button, a framed dialog, and a default loading dialog. Each style keeps at most
 * one instance in a static field, so repeated showLoading calls reuse it and call show only when
 * it is not already showing. A shared dismiss listener, or a wrapper that calls the caller's
 * listener first, nulls the field when its dialog closes. hideLoading dismisses whichever dialogs
 * are showing, so the next call builds them afresh.
 */
package com.braritec.android.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.braritec.android.ui.R;
import com.braritec.android.ui.databinding.DialogLoadingFullBinding;
import com.braritec.android.ui.interfaces.ISSDisminssListener;
import com.braritec.android.ui.ui.dialog.CommonDialog;
import com.braritec.android.ui.ui.loading.DefaultLoadingDialog;

/**
 * Desc: 加载框封装
 */

public class SSLoadingUtils {
    //加载框显示模式
    public static final int FULL = 1;
    /**
     * FULL, FRAME and DEFAULT are the mode values; any mode other than FULL or FRAME, such as 0,
     * falls through to the default dialog.
     */
    public static final int FRAME = 2;
    public static final int DEFAULT = 3;

    /**
     * These fields live as long as the class, so a dialog built with one activity is reused by
     * later calls from another activity for as long as the field is still set.
     */
    private static CommonDialog mCommonDialog;
    private static CommonDialog mFrameDialog;
    private static DefaultLoadingDialog mDefaultLoadingDialog;

    /**
     * Clears the field that still holds the dismissed dialog, so the next call builds a fresh one;
     * a field that already holds a newer dialog keeps it.
     */
    private static final DialogInterface.OnDismissListener CLEAR_ON_DISMISS = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            if (mCommonDialog == dialog)
                mCommonDialog = null;
            if (mFrameDialog == dialog)
                mFrameDialog = null;
            if (mDefaultLoadingDialog == dialog)
                mDefaultLoadingDialog = null;
        }
    };

    /**
     * 显示加载框
     */
    public static void showLoading(final Context context, int mode) {
        // The context is cast to Activity, so passing any other Context throws ClassCastException;
        // while the activity is finishing, nothing is shown and no field changes.
        if (((Activity) context).isFinishing()) {
            return;
        }
        if (mode == FULL) {
            //全屏加载框
            if (mCommonDialog == null) {
                // Built only while the field is empty; the intercept callback is handed the
                // layout's view binding to load the GIF and wire the back button.
                mCommonDialog = new CommonDialog.Builder<DialogLoadingFullBinding>()
                        .layoutId(R.layout.dialog_loading_full)
                        .setCancelable(true)
                        .width(ViewGroup.LayoutParams.MATCH_PARENT)
                        .height(ViewGroup.LayoutParams.MATCH_PARENT)
                        .gravity(Gravity.CENTER)
                        .isFull(true)
                        .intercept(new CommonDialog.GeneralDialogEvent<DialogLoadingFullBinding>() {
                            @Override
                            public void getView(DialogLoadingFullBinding viewBinding) {
                                viewBinding.loadingGif.setMovieResource(R.raw.gif_loading);
                                viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reads the static field when tapped, so it dismisses
                                        // whichever full-screen dialog the field holds at that
                                        // moment.
                                        mCommonDialog.dismiss();
                                    }
                                });
                            }
                        }).Build(context);

                // Sets the full-screen flag on the window's decor view so the status bar is hidden
                // while this dialog is up.
                mCommonDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
            // Set on every call in this overload, which replaces any wrapper the other overload
            // attached to the same dialog, so the caller's listener from that call no longer
            // fires.
            mCommonDialog.setOnDismissListener(CLEAR_ON_DISMISS);
            // A second call while the dialog is visible only refreshes the listener and skips
            // show.
            if (!mCommonDialog.isShowing())
                mCommonDialog.show();
        } else if (mode == FRAME) {
            //框内加载框
            if (mFrameDialog == null) {
                // Built only while the field is empty, from the builder's default setup with the
                // dialog_loading layout.
                mFrameDialog = new CommonDialog.Builder<>()
                        .layoutId(R.layout.dialog_loading)
                        .setCanceledOnTouchOutside(true)
                        .setCancelable(true)
                        .getDefault(context);
            }
            mFrameDialog.setOnDismissListener(CLEAR_ON_DISMISS);
            if (!mFrameDialog.isShowing())
                mFrameDialog.show();
        } else {
            if (mDefaultLoadingDialog == null) {
                mDefaultLoadingDialog = new DefaultLoadingDialog(context);
            }
            mDefaultLoadingDialog.setOnDismissListener(CLEAR_ON_DISMISS);
            if (!mDefaultLoadingDialog.isShowing())
                mDefaultLoadingDialog.show();
        }
    }

    /**
     * 显示加载框
     */
    public static void showLoading(final Context context, int mode, final ISSDisminssListener disminssListener) {
        // Same Activity precondition as the other overload.
        Activity activity = (Activity) context;
        if (activity.isFinishing()) {
            return;
        }
        if (mode == FULL) {
            //全屏加载框
            if (mCommonDialog == null) {
                mCommonDialog = new CommonDialog.Builder<DialogLoadingFullBinding>()
                        .layoutId(R.layout.dialog_loading_full)
                        .setCancelable(true)
                        .width(ViewGroup.LayoutParams.MATCH_PARENT)
                        .height(ViewGroup.LayoutParams.MATCH_PARENT)
                        .gravity(Gravity.CENTER)
                        .isFull(true)
                        .intercept(new CommonDialog.GeneralDialogEvent<DialogLoadingFullBinding>() {
                            @Override
                            public void getView(DialogLoadingFullBinding viewBinding) {
                                viewBinding.loadingGif.setMovieResource(R.raw.gif_loading);
                                viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mCommonDialog.dismiss();
                                    }
                                });
                            }
                        }).Build(context);
                mCommonDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                mCommonDialog.setOnDismissListener(CLEAR_ON_DISMISS);

            }
            // With a null listener the previous dismiss listener is kept. A dialog built in this
            // call then keeps the listener that clears its field on dismiss.
            if (disminssListener != null) {
                // The wrapper runs the caller's listener first and then the shared clearing step,
                // so both run on every dismissal of this dialog. Each call with a non-null
                // listener replaces the previous wrapper, so only the latest caller's listener
                // fires.
                mCommonDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        disminssListener.onDismiss(dialog);
                        CLEAR_ON_DISMISS.onDismiss(dialog);
                    }
                });
            }
            if (!mCommonDialog.isShowing())
                mCommonDialog.show();
        } else if (mode == FRAME) {
            //框内加载框
            if (mFrameDialog == null) {
                mFrameDialog = new CommonDialog.Builder<>()
                        .layoutId(R.layout.dialog_loading)
                        .setCanceledOnTouchOutside(true)
                        .setCancelable(true)
                        .getDefault(context);
                mFrameDialog.setOnDismissListener(CLEAR_ON_DISMISS);
            }
            if (disminssListener != null) {
                mFrameDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        disminssListener.onDismiss(dialog);
                        CLEAR_ON_DISMISS.onDismiss(dialog);
                    }
                });
            }
            if (!mFrameDialog.isShowing())
                mFrameDialog.show();
        } else {
            if (mDefaultLoadingDialog == null) {
                mDefaultLoadingDialog = new DefaultLoadingDialog(context);
                mDefaultLoadingDialog.setOnDismissListener(CLEAR_ON_DISMISS);
            }
            if (disminssListener != null) {
                mDefaultLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        disminssListener.onDismiss(dialog);
                        CLEAR_ON_DISMISS.onDismiss(dialog);
                    }
                });
            }
            if (!mDefaultLoadingDialog.isShowing())
                mDefaultLoadingDialog.show();
        }
    }

    /**
     * 隐藏加载框
     */
    public static void hideLoading() {
        // Only a dialog that is showing is dismissed and dropped; one that exists but is hidden
        // stays in its field and is reused by the next showLoading.
        if (mCommonDialog != null) {
            if (mCommonDialog.isShowing()) {
                mCommonDialog.dismiss();
                // The field is cleared right after dismiss instead of waiting for the dismiss
                // listener, so a showLoading call that follows at once builds a new dialog.
                mCommonDialog = null;
            }
        }
        if (mFrameDialog != null) {
            if (mFrameDialog.isShowing()) {
                mFrameDialog.dismiss();
                mFrameDialog = null;
            }
        }
        if (mDefaultLoadingDialog != null) {
            if (mDefaultLoadingDialog.isShowing()) {
                mDefaultLoadingDialog.dismiss();
                mDefaultLoadingDialog = null;
            }
        }
    }
}
