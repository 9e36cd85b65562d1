/*
 * Shows a QMUI popup, 250dp wide and preferring to open below the anchor view, whose content is a
 * padded blue TextView holding the given text. The screen behind is dimmed by alpha, and a toast
 * appears when the popup closes.
 */
package com.braritec.android.ui.utils;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.braritec.android.ui.R;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;

/**
 * 弹出框 封装
 */

public class SSPopupUtils {
    /**
     * 普通弹出框
     *
     * @param context       上下文
     * @param view          触发 view
     * @param alpha         背景遮盖比例 0-1
     * @param contentString 显示内容
     */
    public static void showWindownNormalFloat(final Context context, View view, float alpha, String contentString) {
        // 20dp converted to pixels for this display; the same padding is used on all four sides.
        int padding = QMUIDisplayHelper.dp2px(context, 20);
        TextView textView = new TextView(context);
        textView.setLineSpacing(QMUIDisplayHelper.dp2px(context, 4), 1f);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(contentString);
        textView.setTextColor(context.getResources().getColor(R.color.blue_3E82F7));

        // Registers the text colour as a skin value so the QMUI skin manager keeps it when the
        // skin changes; the builder goes back to its pool once applied and is not used afterwards.
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        builder.textColor(context.getResources().getColor(R.color.blue_3E82F7));
        QMUISkinHelper.setSkinValue(textView, builder);
        builder.release();

        QMUIPopup templatePopup = QMUIPopups.popup(context, QMUIDisplayHelper.dp2px(context, 250))
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .view(textView)//设置内容 view
                .edgeProtection(QMUIDisplayHelper.dp2px(context, 20))
                .dimAmount(alpha)//背景遮盖比例
                .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER);
        templatePopup.skinManager(QMUISkinManager.defaultInstance(context));
        // onDismiss returns the popup, so show(view) anchors it to the triggering view only after
        // the listener is set.
        templatePopup.onDismiss(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Toast.makeText(context, "onDismiss", Toast.LENGTH_SHORT).show();
            }
        }).show(view);
    }
}
