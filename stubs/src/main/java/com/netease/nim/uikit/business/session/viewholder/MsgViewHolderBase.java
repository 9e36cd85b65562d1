// Stand-in for the NetEase NIM UIKit (business.session.viewholder.MsgViewHolderBase): base of a message row with its own
// layout. convert() inflates getContentResId() and lets the subclass fill it for one message.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Rows get no avatar or name frame here, so the head-image, avatar and sender hooks are never
 * read, and the default backgrounds of 0 clear the bubble, unlike the UIKit, whose frame and
 * bubble drawables are its own.
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected View view;
    protected Context context;
    protected IMMessage message;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    public abstract int getContentResId();

    public abstract void inflateContentView();

    public abstract void bindContentView();

    public View convert(ViewGroup parent, IMMessage message) {
        this.context = parent.getContext();
        this.message = message;
        this.view = LayoutInflater.from(context).inflate(getContentResId(), parent, false);
        inflateContentView();
        bindContentView();
        if (isShowBubble()) {
            view.setBackgroundResource(isReceivedMessage() ? leftBackground() : rightBackground());
        }
        return view;
    }

    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    public BaseMultiItemFetchLoadAdapter getMsgAdapter() {
        return adapter;
    }

    protected int leftBackground() {
        return 0;
    }

    protected int rightBackground() {
        return 0;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected boolean isClickAvatar() {
        return true;
    }

    protected boolean hideSenderImage() {
        return false;
    }
}
