/*
 * Hosts a web game page in a bottom dialog, using a WebView taken from PreloadWebViewManageV2's
 * cache for the same URL or newly created, with app query parameters appended to the URL. The page
 * talks back through a bridge registered as "SLJS", whose callback routes lucky-coins and
 * room-transfer requests into this dialog. A repeating timer tied to the dialog's own lifecycle
 * shows a tip prompt until pageLoadCompleted hides the progress bar. Chat room messages are
 * forwarded to page JavaScript, and dismissing the dialog leaves the room and moves the lifecycle
 * to DESTROYED, which stops the timer.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hs.shenglang.R;
import com.hs.shenglang.databinding.DialogWebviewGameV2Binding;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.web.SlJavascriptInterface;
import com.hs.shenglang.utils.JumpUrlUtil;
import com.hs.shenglang.utils.PreloadWebViewManageV2;
import com.hs.shenglang.utils.ResourceUtils;
import com.hs.shenglang.utils.SLJSCallbackV2;
import com.hs.shenglang.yunxin.CustomRoomMsgExtBean;
import com.braritec.android.basic.databinding.AppTitleBinding;
import com.braritec.android.basic.util.ClickUtils;
import com.braritec.android.basic.util.ThreadUtil;
import com.braritec.android.ui.ui.dialog.ConfirmDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own LifecycleOwner so AutoDispose subscriptions end when lifecycleRegistry reaches
 * DESTROYED, independent of the hosting activity's lifecycle.
 */
public class WebGameDialogV2 extends BaseBottomDialog implements LifecycleOwner {

    private DialogWebviewGameV2Binding mBinding;
    private Activity activity;
    private WebView cacheWebView;

    private FrameLayout bodyView;
    private AppTitleBinding titleBinding;
    private FrameLayout.LayoutParams lpTitle;
    private FrameLayout.LayoutParams params;


    /**
     * Returns the URL with the app parameters already appended, the same string used as the cache
     * key.
     */
    public String getGame_url() {
        return game_url;
    }

    private String game_url;
    /**
     * True while the title view is attached to the content frame; it decides whether
     * addSupperTitle adds or removes the title.
     */
    private boolean addTitle = false;
    private ConfirmDialog tipDialog;

    public WebGameDialogV2(Activity activity, String game_url, boolean isShowTitle) {
        super(activity);
        // An empty URL returns before any view is built, so mBinding and cacheWebView stay null
        // for this instance.
        if (TextUtils.isEmpty(game_url)) {
            dismiss();
            return;
        }
        this.activity = activity;
        this.game_url = game_url;
        ImmersionBar.with(activity, WebGameDialogV2.this)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.dialog_webview_game_v2);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mBinding = (DialogWebviewGameV2Binding) viewDataBinding;
        // For example, "g?a=1" becomes "g?a=1&" plus the built params, while "g" becomes "g?" plus
        // them; the extended URL is also the key for the cached WebView and interface.
        if (this.game_url.contains("?")) {
            this.game_url += "&" + JumpUrlUtil.INSTANCE.buildParams();
        } else {
            this.game_url += "?" + JumpUrlUtil.INSTANCE.buildParams();
        }
        cacheWebView = getView(this.game_url);
        mBinding.flContainer.removeAllViews();
        mBinding.flContainer.addView(cacheWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // After addView the WebView has a parent, so the page's global refresh() is invoked
        // whether the view came from the cache or was just created.
        if (cacheWebView.getParent() != null) {
            cacheWebView.loadUrl("javascript:refresh()");
        }

        addSupperTitle(isShowTitle);
        // Runs after cacheWebView is assigned, so a callback built by getSLJSCallbackV2 receives
        // this WebView rather than null.
        cacheWebView.addJavascriptInterface(getJSInterface(this.game_url), "SLJS");
        cacheWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        cacheWebView.requestFocus(View.FOCUS_DOWN);

        // Leaves any chat room and sets DESTROYED on dismiss, which disposes the load timer
        // subscriptions.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                unableObserveReceiveMessage();
                onDestroy();
            }
        });

        cacheWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A visible progress bar is the "not loaded" signal that isLoadCompleted reads;
                // only pageLoadCompleted hides it again.
                mBinding.progressBar.setVisibility(View.VISIBLE);
                launchTimer();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Tag 1 marks a page that reached 100% progress; getView discards a cached WebView
                // tagged 0 and builds a fresh one.
                view.setTag(view.getProgress() == 100 ? 1 : 0);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On API 25 and up the load with a certificate error is cancelled; below that
                // WebViewClient's default handling applies.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    handler.cancel();
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            }
        });
    }


    /**
     * Each tick of the shared interval shows the tip prompt unless loading is complete. Every call
     * adds a subscription, including the one made by the prompt's continue button, and all of them
     * are disposed at ON_DESTROY of this dialog's registry.
     */
    private void launchTimer() {
        PreloadWebViewManageV2.getInstance().getInterval().
                as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(aLong -> {
                    if (isLoadCompleted()) return;
                    showTipDialog();
                });
    }

    /**
     * As a field initializer this runs before the constructor body, so the registry exists before
     * launchTimer or getLifecycle can be reached.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    /**
     * Reuses the interface preloaded for the same URL and rebinds it to this dialog; otherwise a
     * new interface wraps a fresh callback.
     */
    private SlJavascriptInterface getJSInterface(String game_url) {
        SlJavascriptInterface sji = PreloadWebViewManageV2.getInstance().webViewSlJavascriptInterfaceMap.get(game_url);

        if (sji != null) {
            initInterface(sji);
        } else {
            sji = new SlJavascriptInterface(getSLJSCallbackV2());
        }
        return sji;
    }

    /**
     * A preloaded interface may still point at the dialog that created it. These lines rebind
     * dialog, activity, WebView and the lucky-coins listener so bridge calls reach this instance. An existing listener is
     * assumed to be an SLJSCallbackV2.
     */
    private void initInterface(SlJavascriptInterface sji) {
        if (sji.webListener == null) {
            sji.webListener = getSLJSCallbackV2();
        } else {
            ((SLJSCallbackV2) sji.webListener).dialog = this;
            ((SLJSCallbackV2) sji.webListener).activity = activity;
            ((SLJSCallbackV2) sji.webListener).gameWebview = cacheWebView;
            ((SLJSCallbackV2) sji.webListener).mOnStartLucyCoinsListener = startLucyCoinsListener;
        }
    }

    private SLJSCallbackV2 getSLJSCallbackV2() {
        return new SLJSCallbackV2(this, activity, cacheWebView, null, startLucyCoinsListener);
    }

    /**
     * A cached WebView is reused only if its tag is not 0; it is then detached from any previous
     * parent so it can be added to this dialog's container.
     */
    private WebView getView(String urlString) {
        WebView webView = PreloadWebViewManageV2.getInstance().webGameDialogMap.get(urlString);
        if (webView != null) {
            if ((int) webView.getTag() == 0) {
                PreloadWebViewManageV2.getInstance().webGameDialogMap.remove(urlString);
                webView = PreloadWebViewManageV2.getInstance().createWebView(urlString);
            }
        } else {
            webView = PreloadWebViewManageV2.getInstance().createWebView(urlString);
        }

        if (webView.getParent() != null) {//说明已经有父布局了
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        return webView;
    }

    private LuckyCoinsDialog luckyCoinsDialog;

    /**
     * A value of 1 dismisses the dialog and any other value shows it.
     */
    public void setViewVisble(int visble) {
        if (visble == 1) {
            dismiss();
        } else {
            show();
        }
    }


    /**
     * Only a JSON object carrying "cbName" opens the dialog; a missing key does nothing, and
     * malformed JSON is printed and ignored.
     */
    private void setLucklyCoinsData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("cbName")) {
                String cbName = jsonObject.getString("cbName");
                showLuckyCoinsDialog(cbName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns early while a lucky-coins dialog is already showing, so repeated requests do not
     * stack dialogs.
     */
    public void showLuckyCoinsDialog(String cbName) {
        if (luckyCoinsDialog != null && luckyCoinsDialog.isShowing()) return;
        luckyCoinsDialog = new LuckyCoinsDialog(activity, cbName);
        luckyCoinsDialog.setOnSuccessListener(new LuckyCoinsDialog.OnSuccessListener() {
            @Override
            public void onSuccess(String cbName) {
                Response response = new Response();
                response.code = Constant.SUCCESS;
                // JSONObject.quote turns cbName into an escaped JS string literal, so "cb1"
                // produces window.sl.callback("cb1", ...) with the response serialized by
                // GsonTools as the second argument.
                String url = "javascript:window.sl.callback(" + JSONObject.quote(cbName) + "," + GsonTools.toJson(response) + ")";
                cacheWebView.evaluateJavascript(url, null);
            }
        });
        luckyCoinsDialog.show();
    }

    /**
     * Bridge requests are posted to the UI thread through ThreadUtil before they touch views, the
     * WebView or the chat room service.
     */
    private final SLJSCallbackV2.OnStartLucyCoinsListener startLucyCoinsListener = new SLJSCallbackV2.OnStartLucyCoinsListener() {
        @Override
        public void startLucyCoins(String data) {
            ThreadUtil.runOnUiThread(() ->
                    setLucklyCoinsData(data)
            );
        }

        @Override
        public void transferRoomID(String roomId) {
            ThreadUtil.runOnUiThread(
                    () -> doEnterChatRoom(roomId)
            );
        }
    };
    private String mYxRoomId;

    /**
     * Leaves the previous room first, then records roomId before the asynchronous enter so the
     * result callback can tell whether it is still the current request.
     */
    private void doEnterChatRoom(String roomId) {
        unableObserveReceiveMessage();
        this.mYxRoomId = roomId;
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 3)
                .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                    @Override
                    public void onSuccess(EnterChatRoomResultData result) {
                        // A result arriving after dismissal, or for a room that has since been
                        // replaced, exits that room instead of registering a listener.
                        if (!isShowing() || !roomId.equals(mYxRoomId)) {
                            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
                            return;
                        }
                        String s = "进入聊天室成功---" + new Gson().toJson(result);
                        // Success, failure and exception outcomes are all reported to the page
                        // through window.yunxinResult as a text message.
                        dojsYunxinResult(s);
                        //注册消息监听
                        setRoomMsgListener();
                    }

                    @Override
                    public void onFailed(int code) {
                        String s = "进入聊天室失败---" + code;
                        dojsYunxinResult(s);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        String s = "进入聊天室异常---" + exception.getMessage();
                        dojsYunxinResult(s);
                    }
                });
    }

    /**
     * Acts only while a message observer is registered: it exits the current room, unregisters the
     * observer and clears it, so a second call does nothing.
     */
    public void  unableObserveReceiveMessage() {
        if (incomingMessageObserver != null) {
            NIMClient.getService(ChatRoomService.class)
                    .exitChatRoom(mYxRoomId);
            NIMClient.getService(ChatRoomServiceObserver.class)
                    .observeReceiveMessage(incomingMessageObserver, false);
            incomingMessageObserver = null;
        }

    }

    private Observer<List<ChatRoomMessage>> incomingMessageObserver;

    /**
     * Unregisters any earlier observer before registering the new one, so at most one observer
     * from this dialog receives messages.
     */
    public void setRoomMsgListener() {
        if (incomingMessageObserver != null) {
            NIMClient.getService(ChatRoomServiceObserver.class)
                    .observeReceiveMessage(incomingMessageObserver, false);
        }
        incomingMessageObserver =
                new Observer<List<ChatRoomMessage>>() {
                    @Override
                    public void onEvent(List<ChatRoomMessage> messages) {
                        // Only the first message of each delivered batch is forwarded; its
                        // attachment is serialized, mapped onto CustomRoomMsgExtBean and
                        // serialized again before being sent to window.yunxinPush.
                        if (messages != null && messages.size() > 0) {
                            ChatRoomMessage message = messages.get(0);
                            if (message != null) {
                                String s = new Gson().toJson(message.getAttachment());
                                CustomRoomMsgExtBean entity =
                                        GsonTools.fromJson(s, CustomRoomMsgExtBean.class);
                                String json = new Gson().toJson(entity);
                                dojsYunxinPush(json);
                            }
                        }
                    }
                };
        NIMClient.getService(ChatRoomServiceObserver.class)
                .observeReceiveMessage(incomingMessageObserver, true);
    }

    /**
     * The title view and its layout params are built only once, on the first call asking for a
     * title. After that, addTitle makes adding and removing idempotent.
     */
    private void addSupperTitle(boolean isShowTitle) {
        if (isShowTitle && bodyView == null) {
            bodyView = findViewById(android.R.id.content);
            titleBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.app_title, null, false);
            int height = ResourceUtils.getResources().getDimensionPixelOffset(R.dimen.y116);
            lpTitle = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            titleBinding.tvTitle.setText("");
            params = (FrameLayout.LayoutParams) mBinding.getRoot().getLayoutParams();
            // The top margin equals the title height, so the dialog content starts below the title
            // bar instead of under it.
            params.topMargin = height;
        }

        //addTitle为false 而且 传递进来的参数是需要显示title的
        if (isShowTitle && !addTitle) {
            addTitle = true;
            bodyView.addView(titleBinding.getRoot(), lpTitle);
            mBinding.getRoot().setLayoutParams(params);
            setBack();
            //去掉状态栏上面的半透明阴影颜色
            swapShadowAfterN();
        } else if (!isShowTitle && addTitle) {
            addTitle = false;
            params.topMargin = 0;
            mBinding.getRoot().setLayoutParams(params);
            bodyView.removeView(titleBinding.getRoot());
        }
    }

    /**
     * Sets the decor view's hidden semi-transparent status bar colour to transparent by reflection
     * on API 24 and up; any failure is printed and the colour is left unchanged.
     */
    private void swapShadowAfterN() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Class clazz = Class.forName("com.android.internal.policy.DecorView");
                Field field = clazz.getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dojsYunxinPush(String result) {
        // JSONObject.quote escapes the JSON text into a single JS string argument, so the page
        // receives it as a string rather than as an object literal.
        cacheWebView.evaluateJavascript("javascript:window.yunxinPush(" + JSONObject.quote(result) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            } // ValueCallback
        });// evaluateJavascript
    }


    private void dojsYunxinResult(String s) {
        cacheWebView.evaluateJavascript("javascript:window.yunxinResult(" + JSONObject.quote(s) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            } // ValueCallback
        });// evaluateJavascript
    }

    /**
     * Hiding the bar makes isLoadCompleted true for any pending tick, and moving to DESTROYED
     * disposes every timer subscription.
     */
    public void pageLoadCompleted() {
        mBinding.progressBar.setVisibility(View.GONE);
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        onDestroy();
    }

    /**
     * Clearing tipDialog makes the next showTipDialog build a new prompt.
     */
    private void onDestroy() {
        // 调用lifecycleRegistry.setCurrentState(DESTROYED) 即可销毁掉订阅的所有事件
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        tipDialog = null;
    }


    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private boolean isLoadCompleted() {
        return mBinding.progressBar.getVisibility() == View.GONE;
    }

    private void setBack() {
        titleBinding.ivBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The prompt is built once per tipDialog lifetime. Continue restarts the timer and close
     * dismisses the whole dialog, and the prompt is not shown a second time while it is already
     * visible.
     */
    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new ConfirmDialog.Builder()
                    .setTitle("提示")
                    .setContentVisibility(View.VISIBLE)
                    .setContent("网络不佳,请稍后再试？")
                    .setPositiveButton("继续等待", (dialog, position) -> launchTimer())
                    .setNegativeButton("关闭", (dialog, position) -> dismiss())
                    .getDefault(getContext());
        }
        if (tipDialog.isShowing()) return;
        tipDialog.show();
    }
}
