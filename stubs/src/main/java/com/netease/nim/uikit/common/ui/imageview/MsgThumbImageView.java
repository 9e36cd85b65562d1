// Stand-in for the NetEase NIM UIKit (common.ui.imageview.MsgThumbImageView): the thumbnail view of picture and video messages.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MsgThumbImageView extends ImageView {
    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
