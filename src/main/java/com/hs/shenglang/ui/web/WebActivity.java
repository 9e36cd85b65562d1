/*
 * Shows a URL from the Intent in a smtt WebView, titling the screen with the passed title, or with
 * the page's own title when none is passed. initWebView applies the settings, loads the URL,
 * attaches navigation and chrome clients, and registers SlJavascriptInterface as the JavaScript
 * object "SLJS", backed by SLJSCallback. The back key walks back through the WebView history
 * before leaving the screen, and onDestroy destroys the WebView before the base teardown.
 */
package com.hs.shenglang.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.databinding.ActivityWebBinding;
import com.hs.shenglang.utils.SLJSCallback;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;

public class WebActivity extends BaseActivity<ActivityWebBinding, IPresenter> implements View.OnClickListener {

    private String url;
    private String title;

    @Override
    public void onClick(View view) {

    }

    /**
     * Starts the page with a URL and an optional title, which initData reads back under the same
     * extra names.
     */
    public static void startWebActivity(Context mContext, String url, String title) {
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        LogUtils.d(TAG, "url :" + url + "--title:" + title);

        // A placeholder loading text appears while no title was passed; onReceivedTitle later
        // replaces it with the page title in that case.
        titleBinding.tvTitle.setText(TextUtils.isEmpty(title) ? "玩命加载中..." : title);
        initWebView();
    }

    private void initWebView() {

        initWebViewSettings();

        mBinding.webView.loadUrl(url);
        mBinding.webView.getView().setClickable(true);
        mBinding.webView.setWebViewClient(client);

        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError sslError) {

                LogUtils.d(TAG, "---sslError:" + sslError);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {//7.1及以上
                    if (sslError.getPrimaryError() == 5) {
                        handler.proceed(); //忽略错误继续加载
                    } else {
                        handler.cancel();      //取消加载，为默认方式
                    }
                } else {
                    super.onReceivedSslError(view, handler, sslError);
                }
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                //返回false 表示使用系统默认webView处理url
                return false;
            }
        });

        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            View myNormalView;
            View myVideoView;
            IX5WebChromeClient.CustomViewCallback callback;

            @Override
            public boolean onJsConfirm(WebView arg0, String arg1, String arg2, JsResult arg3) {
                return super.onJsConfirm(arg0, arg1, arg2, arg3);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // The page title is used only when no title came in through the Intent, so a
                // passed title is never overwritten.
                if (TextUtils.isEmpty(WebActivity.this.title))//没有传入标题时使用网页标题
                    titleBinding.tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);

            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            }

            @Override
            public void onHideCustomView() {
                if (callback != null) {
                    callback.onCustomViewHidden();
                    callback = null;
                }
                if (myVideoView != null) {
                    ViewGroup parent = (ViewGroup) myVideoView.getParent();
                    parent.removeView(myVideoView);
                    parent.addView(myNormalView);
                }
            }

            @Override
            public boolean onJsAlert(WebView arg0, String arg1, String arg2, JsResult arg3) {
                return super.onJsAlert(null, arg1, arg2, arg3);
            }
        });

        // Runs on every layout change of the window and hides the first view whose text contains
        // the fixed label, which covers views added after the page loads.
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                ArrayList<View> outView = new ArrayList<View>();
                getWindow().getDecorView().findViewsWithText(outView, "QQ浏览器",
                        View.FIND_VIEWS_WITH_TEXT);
                int size = outView.size();
                if (outView != null && outView.size() > 0) {
                    outView.get(0).setVisibility(View.GONE);
                }

            }
        });

        // This is the last setWebViewClient call in this method, so it is the client left in place
        // for navigation.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String str) {
                LogUtils.i("跳转测试", str);
                // URLs with these three app schemes are handed to the system through ACTION_VIEW,
                // and returning true keeps the WebView from loading them. startActivity throws
                // ActivityNotFoundException if no installed app handles the scheme. Any other URL
                // returns false and loads normally.
                if (str.startsWith("weixin://") || //微信
                        str.startsWith("alipays://") || //支付宝
                        str.startsWith("mqqapi://")) { //QQ
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(str));
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });

        // Page scripts reach the bridge through the global name "SLJS"; JavaScript is enabled in
        // initWebViewSettings, and that setting is what makes this object callable.
        mBinding.webView.addJavascriptInterface(new SlJavascriptInterface(new SLJSCallback(this, null, mBinding.webView, null)), "SLJS");
    }

    private void initWebViewSettings() {
        WebSettings settings = mBinding.webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);  //支持自适应
        settings.setSupportZoom(true);       // 设置可以支持缩放
        settings.setBuiltInZoomControls(true);// 设置出现缩放工具
        settings.setUseWideViewPort(true);   // 支持viewport
        settings.setLoadWithOverviewMode(true);// 自适应屏幕
        settings.setSupportMultipleWindows(false);//设置窗口
        settings.setAppCacheEnabled(true);//启用应用缓冲区
        settings.setDomStorageEnabled(true);//启用DOM存储
        // Required for the page to call the "SLJS" bridge.
        settings.setJavaScriptEnabled(true);//启用js交互

        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);//设置缓存大小
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE makes page loads skip the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    /**
     * Loads every requested link inside the same WebView and returns true to mark the navigation
     * as handled.
     */
    private WebViewClient client = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            //在当前webView中加载链接
            webView.loadUrl(str);
            return true;
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键逻辑
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            // While the WebView has history, back returns to the previous page; otherwise the
            // default handling applies.
            if (mBinding.webView != null && mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 统一销毁Webview
     */
    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding is still available.
        if (mBinding.webView != null) {
            mBinding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }
}
