/*
 * An ImageSpan over the given drawable, sized by whatever bounds the drawable already has.
 */
package com.hs.shenglang.yunxin;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 输入框中的表情图片 span，图片大小取 drawable 已设的 bounds
 */
public class CustomImageSpan extends ImageSpan {

    public CustomImageSpan(Drawable drawable) {
        super(drawable);
    }
}
