package com.hs.shenglang.yunxin;

/**
 * 小助手聊天界面基类，与 CustomBaseMessageActivity 相同，子类给出 AssistantMessageFragment
 */
public abstract class AssistantBaseMessageActivity extends CustomBaseMessageActivity {
}
