package com.hs.shenglang.ui.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

/**
 * A web page that draws its own title (withdrawal): WebActivity without the title bar; the page
 * can recolour the status bar.
 */
public class WebNotitleActivity extends WebActivity {

    /**
     * @param darkFont whether the status bar icons are dark (for a light page)
     */
    public static void startWebActivity(Context mContext, String url, String title, boolean darkFont) {
        Intent intent = new Intent(mContext, WebNotitleActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("darkFont", darkFont);
        mContext.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        titleBinding.getRoot().setVisibility(View.GONE);
        ImmersionBar.with(this)
                .statusBarDarkFont(getIntent().getBooleanExtra("darkFont", false))
                .init();
    }

    /** The page asks for its status bar colour, e.g. "#FFFFFF". */
    public void setBarColor(String color) {
        runOnUiThread(() -> {
            try {
                getWindow().setStatusBarColor(Color.parseColor(color));
            } catch (IllegalArgumentException | NullPointerException e) {
                // not a colour: the bar keeps its colour
            }
        });
    }
}
