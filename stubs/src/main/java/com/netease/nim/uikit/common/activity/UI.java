// Stand-in for the NetEase NIM UIKit (common.activity.UI): base activity of the chat screens.
package com.netease.nim.uikit.common.activity;

import androidx.appcompat.app.AppCompatActivity;

public abstract class UI extends AppCompatActivity {
    public void onNavigateUpClicked() {
        onBackPressed();
    }

    public void setSubTitle(String subTitle) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(subTitle);
        }
    }
}
