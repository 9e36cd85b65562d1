// Stand-in for the NetEase NIM UIKit (common.media.imagepicker.ui.ImageTakeActivity): takes a photo; there is no camera here, so it comes back cancelled.
package com.netease.nim.uikit.common.media.imagepicker.ui;

import android.app.Activity;
import android.os.Bundle;

public class ImageTakeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
