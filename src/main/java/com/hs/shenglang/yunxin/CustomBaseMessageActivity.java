/*
 * Base chat screen: it reads the session extras, sets the subclass's layout and toolbar, then puts
 * the subclass's message fragment into its container. It also forwards activity results to that
 * fragment and lets a CustomMessageFragment handle the back key first.
 */
package com.hs.shenglang.yunxin;

import android.content.Intent;
import android.os.Bundle;

import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.fragment.TFragment;

/**
 * 聊天界面基类：读取会话参数，设置布局和标题栏，再把子类给出的消息 fragment 放进它的容器
 */
public abstract class CustomBaseMessageActivity extends UI {

    // 网易云信account
    protected String accountId;
    // 对方的用户id
    protected String slAccountId;
    protected String nickName;
    protected String offlineTip;
    protected boolean isOnlineService;
    protected boolean isRoomChat;

    private TFragment messageFragment;

    protected abstract TFragment fragment();

    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    protected abstract boolean enableSensor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first so the toolbar and the fragment container exist, and the extras
        // are parsed before initToolBar so the toolbar can use them.
        setContentView(getContentViewId());
        parseIntent();
        initToolBar();
        messageFragment = fragment();
        // A subclass may return null to show no fragment; commitAllowingStateLoss keeps the commit
        // from throwing if the activity's state was already saved.
        if (messageFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(messageFragment.getContainerId(), messageFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void parseIntent() {
        accountId = getIntent().getStringExtra("yxaccount");
        slAccountId = getIntent().getStringExtra("slaccount");
        nickName = getIntent().getStringExtra("name");
        offlineTip = getIntent().getStringExtra("offlineTip");
        // Extras that are absent leave the strings null and the flag false.
        isOnlineService = getIntent().getBooleanExtra("isService", false);
    }

    /**
     * 输入面板用本界面打开拍照、相册，结果交给消息 fragment
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // 先收起输入面板
        if (messageFragment instanceof CustomMessageFragment && ((CustomMessageFragment) messageFragment).onBackPressed()) {
            // Only a CustomMessageFragment can handle the back key, and its true result keeps the
            // screen open.
            return;
        }
        super.onBackPressed();
    }
}
