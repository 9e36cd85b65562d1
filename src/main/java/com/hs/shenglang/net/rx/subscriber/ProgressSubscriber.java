/*
 * Wraps QuietSubscriber with a loading dialog that is shown when the subscription starts and
 * closed when a result or error arrives. A constructor picks one of three dialog layouts from the
 * loading type and builds it at once through initLoading. onStart then shows it, and onNext or
 * onError dismiss it before passing on to the quiet handling. The dialog's dismiss listener
 * disposes the subscription, so closing the dialog early ends the request. Results and errors are
 * dropped when the held Activity is finishing. The deprecated constructor skips the built-in
 * dialogs and drives an IFDialog instead.
 */
package com.hs.shenglang.net.rx.subscriber;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.hs.shenglang.R;
import com.hs.shenglang.databinding.DialogNetLoadingFullBinding;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.dialog.CommonDialog;
import com.hs.shenglang.net.rx.callback.IFDialog;
import com.hs.shenglang.net.rx.callback.OnNext;

import java.lang.ref.SoftReference;

public class ProgressSubscriber<T> extends QuietSubscriber<T> {
    private boolean mCancelable = true; // 是否设置对话框为可取消得 默认可取消 可以不取消
    // loadingType  可以设置为 loading消失 页面关闭 或者设置为弹窗消失 界面不关闭两种模式
    private int mLoadingType = LoadingConstant.DEFAULT;

    //是否展示小菊花弹窗-默认展示
    private boolean isShowBusyDialog = true;

    /**
     * At most one of these is built per instance, chosen by mLoadingType in initLoading; each is
     * set to null once dismissed.
     */
    private CommonDialog mDefaultDialog;
    private CommonDialog mFrameDialog;
    private CommonDialog mFullDialog;

    private String mTips;
    /**
     * A soft reference, so a pending request does not by itself stop the Activity being collected
     * under memory pressure. It is cleared to null once a result, error or dismissal is handled.
     */
    private SoftReference<Activity> mContext;
    private String key;
    /**
     * Set only by the deprecated constructor; when present it is shown and dismissed alongside the
     * built-in dialogs.
     */
    private IFDialog dialogImp;

    /**
     * @param loadingType （1 为全屏加载页 2为带提示加载框 3为默认加载框）
     * @param cancelable  是否可取消
     */
    public ProgressSubscriber(Activity context, int loadingType, boolean cancelable, OnNext<T> mSubscriberOnNextListener) {
        super(mSubscriberOnNextListener);
        mLoadingType = loadingType;
        mContext = new SoftReference<>(context);
        mCancelable = cancelable;
        // Dereferences the Activity at once, so the context passed in must be non-null.
        key = mContext.get().toString();
        // Builds the dialog during construction, so onStart only has to show it.
        initLoading();
    }

    /**
     * @param loadingType （1 为全屏加载页 2为带提示加载框 3为默认加载框）
     * @param cancelable  是否可取消
     * @param tips        加载框文字提示
     */
    public ProgressSubscriber(Activity context, int loadingType, boolean cancelable, String tips, OnNext<T> mSubscriberOnNextListener) {
        super(mSubscriberOnNextListener);
        mLoadingType = loadingType;
        mContext = new SoftReference<>(context);
        mCancelable = cancelable;
        mTips = tips;
        key = mContext.get().toString();
        initLoading();
    }

    /**
     * @param loadingType   （1 为全屏加载页 2为带提示加载框 3为默认加载框）
     * @param cancelable    是否可取消
     * @param isShowBusyDialog 是否展示小菊花弹窗
     */
    public ProgressSubscriber(Activity context, int loadingType, boolean cancelable, boolean isShowBusyDialog, OnNext<T> mSubscriberOnNextListener) {
        super(mSubscriberOnNextListener);
        mLoadingType = loadingType;
        mContext = new SoftReference<>(context);
        mCancelable = cancelable;
        this.isShowBusyDialog = isShowBusyDialog;
        key = mContext.get().toString();
        initLoading();
    }

    @Deprecated
    public ProgressSubscriber(IFDialog dialogImp, OnNext<T> mSubscriberOnNextListener) {
        super(mSubscriberOnNextListener);
        // No initLoading here, so no built-in dialog exists and only dialogImp gives feedback.
        // mContext stays null, so the finishing checks in onNext and onError are skipped.
        this.dialogImp = dialogImp;
    }

    public ProgressSubscriber(Activity context, int loadingType, OnNext<T> mSubscriberOnNextListener) {
        // Defaults cancelable to true. For example, ProgressSubscriber(activity, listener) ends up
        // with loading type DEFAULT, cancelable, and the busy dialog shown.
        this(context, loadingType, true, mSubscriberOnNextListener);
    }

    public ProgressSubscriber(Activity context, OnNext<T> mSubscriberOnNextListener) {
        this(context, LoadingConstant.DEFAULT, true, mSubscriberOnNextListener);
    }

    public ProgressSubscriber(Activity context, boolean cancelable, OnNext<T> mSubscriberOnNextListener) {
        this(context, LoadingConstant.DEFAULT, cancelable, mSubscriberOnNextListener);
    }

    /**
     * Builds the dialog matching mLoadingType: FULL gets a full-screen page with a back button,
     * FRAME a dialog carrying mTips, and any other value the default dialog. Each branch installs
     * a dismiss listener that nulls the dialog, disposes this subscriber and clears mContext. As a
     * result, the user closing a cancelable dialog cancels the pending request.
     */
    private void initLoading() {

        // Nothing is built when the busy indicator is turned off or the Activity is already
        // finishing; showLoading then has nothing to show.
        if (!isShowBusyDialog || (mContext != null && mContext.get() != null && mContext.get().isFinishing())) {
            return;
        }

        if (mLoadingType == LoadingConstant.FULL) {
            if (mFullDialog == null) {
                mFullDialog = new CommonDialog.Builder<>().layoutId(R.layout.dialog_net_loading_full).setCancelable(mCancelable)
                    .width(ViewGroup.LayoutParams.MATCH_PARENT).height(ViewGroup.LayoutParams.MATCH_PARENT)
                    .gravity(Gravity.CENTER).isFull(true).intercept(new CommonDialog.GeneralDialogEvent<DialogNetLoadingFullBinding>() {
                        @Override
                        public void getView(DialogNetLoadingFullBinding binding) {
                            // The back arrow finishes the Activity and closes the page; dismissing
                            // runs the listener below, which disposes the request.
                            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mContext.get().finish();
                                    mFullDialog.dismiss();
                                }
                            });
                        }
                    }).Build(mContext.get());
                // Lets the full-screen page lay out behind the status bar.
                Window win = mFullDialog.getWindow();
                if (win != null) {
                    win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
            // Closing the page by any route, the back arrow or a cancel, disposes the subscription
            // and drops the Activity reference.
            mFullDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    mFullDialog = null;
                    dispose();
                    mContext = null;
                }
            });
        } else if (mLoadingType == LoadingConstant.FRAME) {
            if (mFrameDialog == null) {
                mFrameDialog = new CommonDialog.Builder<>().layoutId(R.layout.dialog_net_loading).isFull(true).setCanceledOnTouchOutside(mCancelable)
                    .setCancelable(mCancelable).getDefault(mContext.get());
            }
            // FRAME is the only layout that receives mTips; the tips are null when a constructor
            // without tips was used.
            mFrameDialog.setDialogTips(mTips);
            mFrameDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    mFrameDialog = null;
                    dispose();
                    mContext = null;
                }
            });
        } else {
            if (mDefaultDialog == null) {
                mDefaultDialog = new CommonDialog.Builder<>().layoutId(R.layout.dialog_net_default_loading).isFull(true).setCanceledOnTouchOutside(mCancelable)
                    .setCancelable(mCancelable).getDefault(mContext.get());
            }
            mDefaultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    mDefaultDialog = null;
                    dispose();
                    mContext = null;
                }
            });
        }
    }

    @Override
    public void onStart() {
        // Requests a single item, as QuietSubscriber does, because overriding onStart replaces
        // ResourceSubscriber's default unbounded request. The dialog is shown afterwards.
        request(1);
        if (this.dialogImp != null) {
            this.dialogImp.showLoading();
        }

        showLoading();
    }

    @Override
    public void onError(Throwable e) {
        if (this.dialogImp != null) {
            this.dialogImp.dismissLoading();
        }
        // Dismissing before anything else keeps the dialog from outliving the request.
        dismissLoading();

        // With a finishing Activity the error is swallowed and no OnNextOnError callback runs;
        // mContext is cleared in both branches.
        if (mContext != null && mContext.get() != null && mContext.get().isFinishing()) {
            mContext = null;
            return;
        }

        mContext = null;
        super.onError(e);
    }

    @Override
    public void onNext(T t) {
        if (this.dialogImp != null) {
            this.dialogImp.dismissLoading();
        }
        // Same order as onError: the dialog closes before the result is looked at.
        dismissLoading();

        // A finishing Activity drops the result. Otherwise mContext is nulled first, so if
        // handle() rejects the response and calls onError, that call skips the finishing check and
        // goes straight to QuietSubscriber's error mapping.
        if (mContext != null && mContext.get() != null && mContext.get().isFinishing()) {
            mContext = null;
            return;
        }

        mContext = null;
        handle(t);
    }

    /**
     * Shows whichever dialog initLoading built; the isShowing checks make repeat calls harmless,
     * and with no dialog built nothing happens.
     */
    public void showLoading() {
        if (mFullDialog != null && !mFullDialog.isShowing()) {
            mFullDialog.show();
        }
        if (mFrameDialog != null && !mFrameDialog.isShowing()) {
            mFrameDialog.show();
        }
        if (mDefaultDialog != null && !mDefaultDialog.isShowing()) {
            mDefaultDialog.show();
        }
    }

    /**
     * Dismisses and forgets only dialogs that are currently showing; a built dialog that was never
     * shown stays referenced. Each dismiss also fires that dialog's listener from initLoading,
     * which disposes the subscription.
     */
    public void dismissLoading() {
        if (mFullDialog != null && mFullDialog.isShowing()) {
            mFullDialog.dismiss();
            mFullDialog = null;
        }
        if (mFrameDialog != null && mFrameDialog.isShowing()) {
            mFrameDialog.dismiss();
            mFrameDialog = null;
        }
        if (mDefaultDialog != null && mDefaultDialog.isShowing()) {
            mDefaultDialog.dismiss();
            mDefaultDialog = null;
        }
    }
}
