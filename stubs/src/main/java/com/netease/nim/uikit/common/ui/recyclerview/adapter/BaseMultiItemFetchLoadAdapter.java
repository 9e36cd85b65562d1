// Stand-in for the NetEase NIM UIKit (common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter): the adapter of a
// chat's message list. Rows are built in code: the message text, sent ones to the right, received ones to the left.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<IMMessage> data;
    private Object chatMemberBean;

    public BaseMultiItemFetchLoadAdapter(List<IMMessage> data, Object chatMemberBean) {
        this.data = data;
        this.chatMemberBean = chatMemberBean;
    }

    /** The app's member the chat is with (a ChatMemberBean), or null. */
    public Object getChatMemberBean() {
        return chatMemberBean;
    }

    public void setChatMemberBean(Object chatMemberBean) {
        this.chatMemberBean = chatMemberBean;
    }

    public List<IMMessage> getData() {
        return data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IMMessage message = data.get(position);
        TextView row = (TextView) holder.itemView;
        row.setGravity(message.getDirect() == MsgDirectionEnum.Out ? Gravity.END : Gravity.START);
        row.setText(message.getContent());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
