/*
 * Inflates layout_disk_tray_bg into this FrameLayout and exposes its DiskTray and ImageView
 * children through public fields.
 */
package com.valvoza.component.wheelfortune

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class DiskTrayBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var disctray: DiskTray? = null
    var ivImage: ImageView? = null

    init {
        inflate(context, R.layout.layout_disk_tray_bg, this)

        // The lookups must follow inflate, and each field stays null if the layout lacks that ID.
        disctray = findViewById(R.id.disctray)
        ivImage = findViewById(R.id.iv_image)
    }
}
