// Stand-in for the NetEase NIM UIKit (common.ui.widget.RadiusCardView): a rounded card around a text message.
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class RadiusCardView extends CardView {
    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
