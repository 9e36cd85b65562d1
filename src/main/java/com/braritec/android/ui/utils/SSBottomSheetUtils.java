/*
 * Shows a QMUI bottom list sheet with one row per string in the list, optionally centred, with a
 * cancel button and with the same icon on every row. Tapping a row closes the sheet and shows a
 * toast naming its 1-based position.
 */
package com.braritec.android.ui.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.braritec.android.ui.R;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;

/**
 * 可选择的选项项目 Demo
 */
public class SSBottomSheetUtils {
    /**
     * 可选择的选项项目 Demo
     *
     * @param context       上下文
     * @param gravityCenter 选项居中显示
     * @param addCancelBtn  添加取消按钮
     * @param showIcon      展示图标
     * @param arrayList     数据集合
     */
    public static void showSimpleBottomSheetList(final Context context, boolean gravityCenter, boolean addCancelBtn, boolean showIcon, ArrayList<String> arrayList) {
        QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(context);
        // The skin manager is the default instance for this context, so the sheet follows that
        // skin.
        bottomListSheetBuilder.setGravityCenter(gravityCenter).setSkinManager(QMUISkinManager.defaultInstance(context)).setAddCancelBtn(addCancelBtn).setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // position is 0-based, so tapping the first row shows "Item 1".
                Toast.makeText(context, "Item " + (position + 1), Toast.LENGTH_SHORT).show();
            }
        });
        // An empty list still builds and shows the sheet, with only the cancel button if one was
        // requested.
        for (int i = 0; i < arrayList.size(); i++) {
            if (showIcon) {
                bottomListSheetBuilder.addItem(ContextCompat.getDrawable(context, R.drawable.qmui_icon_switch_normal), arrayList.get(i));
            } else {
                bottomListSheetBuilder.addItem(arrayList.get(i));
            }
        }
        bottomListSheetBuilder.build().show();
    }
}
