/*
 * Shows a login hint as a plain popup whose size wraps its inflated layout. The transparent
 * background lets the layout draw its own shape.
 */
package com.hs.shenglang.ui.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import com.hs.shenglang.R

class LoginTipPopupWindow(context: Context) : PopupWindow(context) {
    init {
        // 设置宽高为 Wrap Content
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 加载自定义布局文件
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_login_tip, null)
        this.contentView = contentView

        // 设置透明背景
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun initViews() {
    }

}
