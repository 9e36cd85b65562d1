/*
 * Shows a dialog with a title, three numbered tips and a close button, all built in code rather
 * than from a layout. onCreateView builds the rounded white panel. onStart runs once the dialog
 * window exists, then makes that window transparent and sets its size.
 */
package com.hs.shenglang.ui.login

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * "收不到验证码" help on the SMS code screen: why a code may not arrive, and a button to close.
 */
class NoGetCodeDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Sizes are given in dp and turned into pixels with the screen density; at density 3, the
        // 20dp padding is 60px.
        val density = resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val panel = LinearLayout(context)
        panel.orientation = LinearLayout.VERTICAL
        panel.setPadding(padding, padding, padding, padding)
        panel.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 12 * density
        }
        panel.addView(TextView(context).apply {
            text = "收不到验证码？"
            textSize = 17f
            setTextColor(Color.parseColor("#18191A"))
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
        })
        panel.addView(TextView(context).apply {
            text = "1. 请确认手机号填写正确，且手机能正常接收短信；\n" +
                    "2. 请查看短信是否被手机安全软件拦截；\n" +
                    "3. 运营商网络繁忙时短信可能延迟，请稍后重新获取。"
            textSize = 14f
            setTextColor(Color.parseColor("#5C5E66"))
            // Adds 6dp between lines on top of the normal line height.
            setLineSpacing(6 * density, 1f)
            setPadding(0, padding / 2, 0, padding)
        })
        panel.addView(TextView(context).apply {
            text = "我知道了"
            textSize = 15f
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            setPadding(0, padding / 2, 0, padding / 2)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#855BFE"))
                cornerRadius = 22 * density
            }
            // dismiss closes the dialog and removes this fragment.
            setOnClickListener { dismiss() }
        })
        return panel
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // A transparent window background lets the panel's rounded corners show instead of the
            // window's own frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width is 80% of the screen, for example 864px on a 1080px-wide screen; height
            // follows the content.
            it.setLayout((resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
