/*
 * Keeps one Android dialog at a time for a Context and shows OK/Cancel notices, pop-up button
 * lists, a purchase notice and a progress percentage in it. Each show method first checks that the
 * host activity is usable, dismisses whatever dialog is showing, then replaces mDialog with a new
 * one: either a fresh AlertDialog from the shared builder with a custom layout, or a
 * CommonPopupDialog. Most overloads only fill in a default title, button text or cancel flag from
 * string resources or the two cancel fields, then pass the call on to a few methods that build the
 * view. The listener interfaces report which button was pressed.
 */
package com.braritec.android.ui.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Switch;
import android.widget.TextView;

import com.braritec.android.ui.R;
import com.braritec.android.ui.utils.SpannableBuilder;
import com.tencent.mars.xlog.Log;

import java.util.List;

public class DialogManager {
    private final String TAG = "DialogManager";
    /**
     * The single dialog this manager controls. Every show method replaces it, so dismissDialog,
     * isDialogShowing, getShowingDialogId, setProgress and hideProgressDialog all act on whichever
     * dialog was shown last.
     */
    private Dialog mDialog;
    /**
     * Shared builder themed with MyAlertDialogStyle. Each OK/Cancel or purchase dialog is a fresh
     * create() from it rather than a reuse of the previous dialog.
     */
    private AlertDialog.Builder mBuilder;
    private Context mContext;
    /**
     * Default for back-key cancelling. Only the pop-up list dialogs read it, through
     * setCancelable.
     */
    private boolean mCanceledOnClickBackKey = true;
    /**
     * Default for outside-touch cancelling. The OK/Cancel overloads use it when the caller gives
     * no flag, and two pop-up variants use it for touch-outside.
     */
    private boolean mCanceledOnClickOutside = true;
    private boolean mReCreate = true;

    /**
     * A dialog is created at once, so mDialog is non-null before the first show call. The show
     * methods call mDialog.isShowing() without a null check.
     */
    public DialogManager(Context context) {
        this.mContext = context;
        mBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        mDialog = mBuilder.create();
    }

    public DialogManager(Context context, boolean fullScreen) {
        this.mContext = context;
        if (fullScreen) {
            mBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
            mDialog = mBuilder.create();
        } else {
            mBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
            mDialog = mBuilder.create();
        }
    }

    /**
     * Same as the one-argument constructor, but it also sets both cancel defaults for every later
     * dialog that reads the fields.
     */
    public DialogManager(Context context, boolean mCanceledOnClickBackKey, boolean mCanceledOnClickOutside) {
        this.mContext = context;
        mBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        mDialog = mBuilder.create();
        this.mCanceledOnClickBackKey = mCanceledOnClickBackKey;
        this.mCanceledOnClickOutside = mCanceledOnClickOutside;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Every show method returns without showing anything when this is false. It is false when
     * there is no context, when the current dialog has no window, or when the activity is
     * finishing or destroyed.
     */
    public boolean checkActivityValid() {
        if (mContext == null) {
            Log.w(TAG, "Fragment " + this + " not attached to Activity");
            return false;
        }

        if (mDialog != null && mDialog.getWindow() == null) {
            Log.w(TAG, "window null");
            return false;
        }

        if (((Activity) mContext).isFinishing()) {
            Log.w(TAG, "activity is finishing");
            return false;
        }

        if (((Activity) mContext).isDestroyed()) {
            Log.w(TAG, "activity is isDestroyed");
            return false;
        }

        return true;
    }

    /**
     * 取消dialog
     */
    public void dismissDialog() {
        // Dismisses only when the current dialog has a window. For an Activity context it skips a
        // finishing activity. Any exception from dismiss is swallowed, so callers may call this at
        // any point in the lifecycle.
        try {
            if (mContext != null && mDialog != null && mDialog.getWindow() != null) {
                if (mContext instanceof Activity) {
                    if (!((Activity) mContext).isFinishing()) {
                        mDialog.dismiss();
                    }
                } else {
                    mDialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    public boolean isDialogShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        } else {
            return false;
        }
    }

    /**
     * Setters only affect dialogs shown after the call. A dialog already on screen keeps the flags
     * it was shown with.
     */
    public void setCanceledOnClickBackKey(boolean canceledOnClickBackKey) {
        this.mCanceledOnClickBackKey = canceledOnClickBackKey;
    }

    public void setCanceledOnClickOutside(boolean canceledOnClickOutside) {
        this.mCanceledOnClickOutside = canceledOnClickOutside;
    }

    /**
     * 显示提示dialog
     **/
    public void showOkWithTitleDialog(CharSequence title, CharSequence message, CharSequence okStr, boolean cancelAble, OkCancelDialogListener dialogListener) {
        // Passes a null cancel text, which hides the cancel button and leaves a titled dialog with
        // one OK button.
        showOkCancelDialog(title, message, okStr, null, cancelAble, dialogListener);
    }

    public void showOkWithTitleDialog(CharSequence message, boolean cancelAble) {
        // Uses the common_tip title and the text_ok label with no listener, so pressing OK only
        // closes the dialog.
        showOkWithTitleDialog(getContext().getString(R.string.common_tip), message, getContext().getString(R.string.text_ok), cancelAble, null);
    }

    public void showOkWithTitleDialog(CharSequence message, boolean cancelAble, OkCancelDialogListener dialogListener) {
        showOkWithTitleDialog(getContext().getString(R.string.common_tip), message, getContext().getString(R.string.text_ok), cancelAble, dialogListener);
    }

    public void showOkWithTitleDialog(CharSequence message) {
        showOkWithTitleDialog(message, true);
    }

    /**
     * 显示提示dialog,没有title
     *
     * @param message
     */
    public void showOkDialog(CharSequence message) {
        // No title is passed, so the title row is hidden. The dialog can be cancelled by back key
        // and outside touch.
        showOkDialog(message, true);
    }

    public void showOkDialog(CharSequence message, boolean cancelAble) {
        showOkDialog(message, cancelAble, null);
    }

    public void showOkDialog(CharSequence message, OkCancelDialogListener dialogListener) {
        // Takes its cancel flag from mCanceledOnClickOutside instead of a fixed true.
        showOkDialog(message, mCanceledOnClickOutside, dialogListener);
    }

    public void showOkDialog(CharSequence message, boolean cancelAble, OkCancelDialogListener dialogListener) {
        showOkDialog(message, getContext().getString(R.string.text_ok), cancelAble, dialogListener);
    }

    public void showOkDialog(CharSequence message, CharSequence okStr, boolean cancelAble, OkCancelDialogListener dialogListener) {
        // Both title and cancel text are null here, giving an untitled single-button dialog.
        showOkCancelDialog(message, okStr, null, cancelAble, dialogListener);
    }

    public void showCommonPopupDialog(List<ButtonItem> list) {
        // Calls the (title, list, cancelDes) overload with a null title and an empty cancel
        // description.
        showCommonPopupDialog(null, list, "");
    }

    public void showCommonPopupDialog(String title) {
        // The given string goes into the cancelDes position, with a null title and a null list.
        showCommonPopupDialog(null, null, title);
    }

    /**
     * Forwards to the overload that carries an id, so getShowingDialogId can report it while this
     * pop-up is shown.
     */
    public void showCommonPopupDialog(String title, int id, ButtonItem button) {
        showCommonPopupDialog(id, title, null, button);
    }

    public void showCommonPopupDialog(String title, List<ButtonItem> list) {
        showCommonPopupDialog(title, list, "");
    }

    /**
     * The string named title is passed in the cancelDes position, and the title is null.
     */
    public void showCommonPopupDialog(List<ButtonItem> list, String title) {
        showCommonPopupDialog(null, list, title);
    }

    public void showCommonPopupDialog(List<ButtonItem> list, String title, boolean bl) {
        showCommonPopupDialog(null, list, title, bl);
    }

    public void showCommonPopupDialog(List<ButtonItem> list, ButtonItem button) {
        showCommonPopupDialog(null, list, button);
    }

    public void showCommonPopupDialog(String title, List<ButtonItem> list, ButtonItem button) {
        // Same order as the other pop-up methods: validate, dismiss the current dialog before its
        // reference is overwritten, build the replacement, apply the cancel flags, show.
        if (!checkActivityValid()) {
            Log.i(TAG, "showCommonPopupDialog ActivityInvalid.");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new CommonPopupDialog(mContext, title, list, button);
        // Back key follows mCanceledOnClickBackKey and outside touch follows
        // mCanceledOnClickOutside.
        mDialog.setCancelable(mCanceledOnClickBackKey);
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);
        mDialog.show();
    }

    /**
     * @param buttonList    列表
     * @param cancelDes     取消按钮文字描述
     * @param showCancelBtn 显示取消
     * @see #showCommonPopupDialog(String, List, String)
     */
    public void showCommonPopupDialog(String title, List<ButtonItem> buttonList, String cancelDes, boolean showCancelBtn) {
        if (!checkActivityValid()) {
            Log.i(TAG, "showCommonPopupDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new CommonPopupDialog(mContext, title, buttonList, cancelDes, showCancelBtn);
        mDialog.setCancelable(mCanceledOnClickBackKey);
        // Outside touch always cancels in this variant, whatever mCanceledOnClickOutside holds.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * @param buttonList 列表返回
     * @param title
     */
    public void showCommonPopupDialog(String title, List<ButtonItem> buttonList, String cancelDes) {
        if (!checkActivityValid()) {
            Log.i(TAG, "showCommonPopupDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new CommonPopupDialog(mContext, title, buttonList, cancelDes);
        mDialog.setCancelable(mCanceledOnClickBackKey);
        // As in the four-argument variant, outside touch is fixed to true here.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * The id is stored in the CommonPopupDialog and read back later by getShowingDialogId.
     */
    public void showCommonPopupDialog(int id, String title, List<ButtonItem> list, ButtonItem button) {
        if (!checkActivityValid()) {
            Log.i(TAG, "showCommonPopupDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new CommonPopupDialog(id, mContext, title, list, button);
        mDialog.setCancelable(mCanceledOnClickBackKey);
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);
        mDialog.show();
    }

    /**
     * Returns 0 when nothing is showing or when the showing dialog is not a CommonPopupDialog, for
     * example an OK/Cancel dialog.
     */
    public int getShowingDialogId() {
        if (mDialog.isShowing() && mDialog instanceof CommonPopupDialog) {
            return ((CommonPopupDialog) mDialog).getId();
        }
        return 0;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void showOkCancelDialog(CharSequence message, boolean cancelAbleTouchOutSide, OkCancelDialogListener dialogListener) {
        // text_canle is the default cancel label for every overload that fills one in.
        showOkCancelDialog(message, getContext().getString(R.string.text_ok), getContext().getString(R.string.text_canle), cancelAbleTouchOutSide, dialogListener);

    }

    public void showOkCancelDialog(CharSequence message, CharSequence okStr, OkCancelDialogListener dialogListener) {
        // Passes true, so this dialog can be cancelled by back key and outside touch.
        showOkCancelDialog(message, okStr, getContext().getString(R.string.text_canle), true, dialogListener);
    }

    public void showOkCancelDialog(CharSequence message, OkCancelDialogListener dialogListener) {
        showOkCancelDialog(message, getContext().getString(R.string.text_ok), getContext().getString(R.string.text_canle), true, dialogListener);
    }

    public void showOkCancelDialog(CharSequence message, CharSequence okStr, CharSequence cancelStr, OkCancelDialogListener dialogListener) {
        showOkCancelDialog(message, okStr, cancelStr, true, dialogListener);
    }

    public void showTipsDialog(String messege, OkCancelDialogListener dialogListener) {
        // Wraps the string in a SpannableString and routes it through the five-argument title
        // overload. That overload takes its cancel flag from mCanceledOnClickOutside.
        showOkCancelWithTitleDialog(getContext().getString(R.string.common_tip), new SpannableString(messege), getContext().getString(R.string.text_ok), getContext().getString(R.string.text_canle), dialogListener);
    }

    public void showTipsDialog(CharSequence messege, String okStr, OkCancelDialogListener dialogListener) {
        showOkCancelWithTitleDialog(getContext().getString(R.string.common_tip), messege, okStr, getContext().getString(R.string.text_canle), dialogListener);
    }


    public void showOkCancelWithTitleDialog(CharSequence message, OkCancelDialogListener dialogListener) {
        // Chain: fills in text_ok, then the common_tip title, then the cancel label, and ends in
        // the seven-argument showOkCancelDialog.
        showOkCancelWithTitleDialog(message, getContext().getString(R.string.text_ok), mCanceledOnClickOutside, dialogListener);
    }

    public void showOkCancelWithTitleDialog(CharSequence message, CharSequence okStr, OkCancelDialogListener dialogListener) {
        showOkCancelWithTitleDialog(message, okStr, mCanceledOnClickOutside, dialogListener);
    }

    public void showOkCancelWithTitleDialog(CharSequence message, CharSequence okStr, boolean cancelAbleTouchOutSide, OkCancelDialogListener dialogListener) {
        showOkCancelWithTitleDialog(getContext().getString(R.string.common_tip), message, okStr, cancelAbleTouchOutSide, dialogListener);
    }

    public void showOkCancelWithTitleDialog(CharSequence title, CharSequence message, CharSequence okStr, boolean cancelAbleTouchOutSide, OkCancelDialogListener dialogListener) {
        showOkCancelDialog(title, message, okStr, getContext().getString(R.string.text_canle), cancelAbleTouchOutSide, dialogListener);
    }

    public void showOkCancelWithTitleDialog(CharSequence title, CharSequence message, CharSequence okStr, CharSequence cancelStr, OkCancelDialogListener dialogListener) {
        showOkCancelDialog(title, message, okStr, cancelStr, dialogListener);
    }

    public void showOkCancelWithTitleDialog(CharSequence title, CharSequence message, CharSequence okStr, CharSequence cancelStr, boolean cancelAbleTouchOutSide, OkCancelDialogListener dialogListener) {
        showOkCancelDialog(title, message, okStr, cancelStr, cancelAbleTouchOutSide, dialogListener);
    }

    public void showOkCancelDialog(CharSequence title, CharSequence message, CharSequence okStr, CharSequence cancelStr, OkCancelDialogListener dialogListener) {
        // With no flag given, cancelling follows mCanceledOnClickOutside.
        showOkCancelDialog(title, message, okStr, cancelStr, mCanceledOnClickOutside, dialogListener);
    }

    public void showOkCancelDialog(CharSequence title, CharSequence message, CharSequence okStr, CharSequence cancelStr, boolean cancelAbleTouchOutSide, OkCancelDialogListener dialogListener) {
        // Auto-hide is always true on this path, so either button closes the dialog before the
        // listener runs.
        showOkCancelDialog(title, message, okStr, cancelStr, cancelAbleTouchOutSide, true, dialogListener);
    }

    /**
     * Builds every OK/Cancel dialog. A null or empty title hides the title row, and a null or
     * empty cancel text hides the cancel button. When isAutoHide is false, the dialog stays open
     * after a click and the listener must close it.
     */
    public void showOkCancelDialog(final CharSequence title, final CharSequence message, final CharSequence okStr, final CharSequence cancelStr, boolean cancelAbleTouchOutSide, final boolean isAutoHide, final OkCancelDialogListener okCancelListener) {
        if (!checkActivityValid()) {
            Log.i(TAG, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }

        // A fresh dialog each time, so no click listeners or text carry over from the previous
        // one.
        mDialog = mBuilder.create();
        // One flag controls both back-key and outside-touch cancelling.
        mDialog.setCancelable(cancelAbleTouchOutSide);
        mDialog.setCanceledOnTouchOutside(cancelAbleTouchOutSide);
        // setContentView comes after show() because AlertDialog installs its own content when
        // first shown, and that would replace a layout set earlier.
        mDialog.show();

        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_common_ok_cancel_dialog);

        TextView titleTv = (TextView) window.findViewById(R.id.tv_title);
        // Only the title view is null-checked. The message and button views are expected in the
        // layout.
        if (titleTv != null) {
            if (!TextUtils.isEmpty(title)) {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(title);
            } else {
                titleTv.setVisibility(View.GONE);
            }
        }

        TextView messageTv = window.findViewById(R.id.message);
        messageTv.setText(message);

        TextView okBtn = window.findViewById(R.id.btn_ok);
        // An empty or null okStr keeps the layout's own button text.
        if (!TextUtils.isEmpty(okStr)) {
            okBtn.setText(okStr);
        }
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAutoHide) {
                    mDialog.dismiss();
                }
                if (okCancelListener != null) {
                    okCancelListener.onOk();
                }
            }
        });

        TextView cancelBtn = window.findViewById(R.id.btn_cancel);
        // Example: showOkDialog passes a null cancelStr, so the button is hidden and no click
        // listener is attached.
        if (!TextUtils.isEmpty(cancelStr)) {
            cancelBtn.setText(cancelStr);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isAutoHide) {
                        mDialog.dismiss();
                    }
                    if (okCancelListener != null) {
                        okCancelListener.onCancel();
                    }
                }
            });
        } else {
            cancelBtn.setVisibility(View.GONE);
        }

    }

    public void showOkCancelDialog(final CharSequence message, final CharSequence okStr, final CharSequence cancelStr, final boolean cancelAbleTouchOutSide, final OkCancelDialogListener dialogListener) {
        showOkCancelDialog(null, message, okStr, cancelStr, cancelAbleTouchOutSide, dialogListener);
    }

    public void showOkCancelDialog(CharSequence title, CharSequence[] messages, OkCancelDialogListener dialogListener) {
        showOkCancelDialog(title, messages, getContext().getString(R.string.text_ok), getContext().getString(R.string.text_canle), mCanceledOnClickOutside, dialogListener);

    }

    /**
     * Example: messages {"Delete ", "a.txt", "?"} joins to "Delete a.txt?", with only "a.txt" in
     * black. An empty array gives an empty message.
     */
    public void showOkCancelDialog(CharSequence title, CharSequence[] messages, CharSequence okStr, CharSequence cancelStr, boolean cancelAbleTouchOutSide, OkCancelDialogListener dialogListener) {
        SpannableBuilder spannableBuilder = new SpannableBuilder();
        // odd-indexed parts are highlighted in black
        for (int i = 0; i < messages.length; i++) {
            if (i % 2 == 0) {
                spannableBuilder.append(messages[i]);
            } else {
                spannableBuilder.append(messages[i], new ForegroundColorSpan(getContext().getResources().getColor(R.color.black)));
            }
        }
        showOkCancelDialog(title, spannableBuilder.build(), okStr, cancelStr, cancelAbleTouchOutSide, dialogListener);
    }

    public void showOkCancelWithTitleDialog(CharSequence[] messages, OkCancelDialogListener dialogListener) {
        // Goes through the array overload with the common_tip title, default labels and
        // mCanceledOnClickOutside.
        showOkCancelDialog(getContext().getString(R.string.common_tip), messages, dialogListener);
    }

    public void showOkCancelWithTitleDialog(CharSequence[] messages, String okStr, boolean cancelAbleTouchOutSide, OkCancelDialogListener cancelListener) {
        showOkCancelDialog(getContext().getString(R.string.common_tip), messages, okStr, getContext().getString(R.string.text_canle), cancelAbleTouchOutSide, cancelListener);
    }


    /**
     * onCancel has an empty default, so a lambda can supply just onOk.
     */
    public interface OkCancelDialogListener {
        void onOk();

        default void onCancel() {

        }
    }

    /**
     * Same shape as its parent, with onCancel again an empty default.
     */
    public interface LambdaOkDialogListener extends OkCancelDialogListener {

        default void onCancel() {

        }

        void onOk();
    }

    /**
     * onCancel has an empty default, so a lambda can implement onConfirm alone.
     */
    public interface InputPwdDialogListener {
        void onConfirm(String pwd);

        default void onCancel() {
        }
    }

    public interface InputPwdDialogListenerV2 {
        void onConfirm(String pwd, boolean nextTime);

        default void onCancel() {
        }
    }

    /**
     * 动态验证码对话框确定接口
     */
    public interface DynamicTokenLoginDialogListener {
        void onOK(String token);

        void onCancle();
    }


    /**
     * Abstract-class form of the OK listener, for callers that subclass instead of using a lambda.
     * Cancel does nothing.
     */
    public abstract static class AbsOkDialogListener implements OkCancelDialogListener {

        public void onCancel() {
        }

        public abstract void onOk();
    }

    /**
     * Back key always cancels, and outside touch follows mCanceledOnClickOutside. The tv_iknow
     * view is the only button, and it just dismisses with no callback.
     */
    public void showBuyCarSucDialog(String message) {
        if (!checkActivityValid()) {
            Log.i(TAG, "showOkCancelDialog ActivityInvalid..");
            return;
        }

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(mCanceledOnClickOutside);
        mDialog.show();

        Window window = mDialog.getWindow();
        window.setContentView(R.layout.dialog_buy_decoration);
        ((TextView) window.findViewById(R.id.tv_msg)).setText(message);
        // Placed after setContentView so the centred gravity applies to the window showing the
        // custom layout.
        window.setGravity(Gravity.CENTER);
        window.findViewById(R.id.tv_iknow).setOnClickListener(view -> {
            mDialog.dismiss();
        });

    }

    public interface OnClickListener {
        void onClick(final View contentView, final int position);
    }

    public void setReCreate(boolean reCreate) {
        mReCreate = reCreate;
    }

    /**
     * While this is 0, setProgress does nothing, which also prevents division by zero.
     */
    private int mProgressMax = 0;
    private String mTip;

    /**
     * Prefix placed before the percentage. Call it before setProgress.
     */
    public void setText(String tips) {
        mTip = tips;
    }

    public void setMax(int max) {
        mProgressMax = max;
    }

    /**
     * Writes mTip plus an integer percentage into the current dialog's tv_tip, only while it is
     * showing. Example: max 200 and progress 50 give 50*100/200 = 25, shown as mTip + "25%".
     */
    public void setProgress(int progress) {
        if (mDialog == null) {
            return;
        }
        if (mDialog.isShowing() && mProgressMax > 0)
            ((TextView) (mDialog.findViewById(R.id.tv_tip))).setText(mTip + (progress * 100 / mProgressMax) + "%");
    }

    /**
     * Dismisses whatever mDialog currently holds, whether or not it is a progress dialog.
     */
    public void hideProgressDialog() {
        if (mDialog != null) {
            // dismiss() keeps the dialog object, so a later setProgress() still finds mDialog but
            // skips it while it is not showing.
            mDialog.dismiss();
        }

    }


    private String getTicketProtcol(long sid, long subid, String messaget) {
        return "yy://pd-[sid=" + sid + "&subid=" + subid + "]" + "\n" + messaget;
    }

    /**
     * Same text as the three-argument form without the newline and message.
     */
    private String getTicketProtcol(long sid, long subid) {
        return "yy://pd-[sid=" + sid + "&subid=" + subid + "]";
    }

    /**
     * True when the whole string has a '<' followed later by a '>', e.g. "a <b>c" or "x<>y". "a <
     * b" gives false. Because '.' does not match line breaks, text containing one gives false.
     * Null input throws inside the try, and the method returns false.
     */
    public static boolean isHtmlAlertDialog(String content) {
        try {
            String reg = ".*<([^>]*)>.*";
            return content.matches(reg);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Changes made to this builder apply to dialogs created from it afterwards by the OK/Cancel
     * and purchase methods.
     */
    public AlertDialog.Builder getBuilder() {
        return mBuilder;
    }

    private Switch switchTips;

    /**
     * Gives false while switchTips is null. Otherwise it gives the switch's checked state.
     */
    public boolean isOpenSwitch() {
        if (switchTips != null) {
            return switchTips.isChecked();
        }

        return false;
    }

    public interface OnInputPasswordClickListener {

        void onOk(String input);

        void onCancel();

    }

}
