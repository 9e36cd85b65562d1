/*
 * Builds and starts loading WebViews ahead of use, behind one process-wide lazily created instance
 * that keeps each view and its "SLJS" JavaScript bridge in two maps keyed by URL. The constructor
 * may replace the default 20-second period with a configured close time, and getInterval turns
 * that period into a single delayed tick on the main thread. createWebView configures a view,
 * registers it in both maps before loading, and lets the page-finished callback record readiness
 * in the view's tag.
 */
package com.hs.shenglang.utils;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hs.shenglang.App;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.ui.web.SlJavascriptInterface;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PreloadWebViewManageV2 {
    private volatile static PreloadWebViewManageV2 instance;

    private PreloadWebViewManageV2() {
        AppInitInfoBean mAppInitInfoBean = SaveBeanUtils.getInstance().getAppInitInfoBean();
        if (mAppInitInfoBean != null && mAppInitInfoBean.getConfigure() != null && mAppInitInfoBean.getConfigure().getWeb_view_close_time() != 0) {
            // PERIOD is static, so building the instance changes the period every later
            // getInterval call uses; a configured 0 keeps the default.
            PERIOD = mAppInitInfoBean.getConfigure().getWeb_view_close_time();
        }
    }

    public static PreloadWebViewManageV2 getInstance() {
        // The instance is checked again inside the lock so two threads that both saw null create
        // only one; volatile makes the finished object visible to other threads.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PreloadWebViewManageV2();
                }
            }
        }
        return instance;
    }

    private static final Object lock = new Object();
    public Map<String, WebView> webGameDialogMap = new HashMap<>();
    public Map<String, SlJavascriptInterface> webViewSlJavascriptInterfaceMap = new HashMap<>();
    /**
     * Default close period in seconds, used when the saved app-init data is missing or its close
     * time is 0.
     */
    private static int PERIOD = 20;

    public Observable<Long> getInterval() {
        // intervalRange with start 0 and count 1 emits the single value 0 after PERIOD seconds and
        // then completes; with the default, one tick arrives at 20 s.
        return Observable.intervalRange(0, 1, PERIOD, PERIOD, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
    }


    @SuppressLint("JavascriptInterface")
    public WebView createWebView(String url) {
        WebView mWebView = new WebView(App.getAppContext());
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setBackgroundColor(0);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setSaveFormData(false);
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Tag 0 means the page has not finished loading; onPageFinished switches it to 1 only when
        // progress has reached 100.
        mWebView.setTag(0);
        mWebView.requestFocus(View.FOCUS_DOWN);
        SlJavascriptInterface sji = new SlJavascriptInterface(new SLJSCallbackV2(null, null, mWebView, null));
        mWebView.addJavascriptInterface(sji, "SLJS");
        // A second call with the same URL replaces both map entries with the new view and bridge.
        webViewSlJavascriptInterfaceMap.put(url, sji);
        webGameDialogMap.put(url, mWebView);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // If the finished callback fires while progress is still below 100, the tag stays
                // 0.
                view.setTag(view.getProgress() == 100 ? 1 : 0);
            }

            @Override
            public void onReceivedSslError(
                    WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load, so a page with a certificate problem never
                // finishes.
                handler.cancel();
            }
        });
        mWebView.loadUrl(url);
        return mWebView;
    }
}
