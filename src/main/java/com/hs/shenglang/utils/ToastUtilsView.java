/*
 * Shows a centred toast whose view is inflated from include_toast, with the given text set on its
 * text view, through a new ToastUtils instance on the application context.
 */
package com.hs.shenglang.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.hs.shenglang.App;
import com.hs.shenglang.R;

public class ToastUtilsView {
    public static void show(String value) {
        View inflate = LayoutInflater.from(App.getAppContext()).inflate(R.layout.include_toast, null);
        TextView text = inflate.findViewById(R.id.text);
        text.setText(value);
        ToastUtils toastUtils = new ToastUtils();
        toastUtils.setGravity(Gravity.CENTER, 0, 0);
        toastUtils.show(inflate);
    }
}
