/*
 * Shows a red-packet message as an amount title and two text lines. inflateContentView parses the
 * message content into CustomRedPackBean and writes the amount to the title. bindContentView
 * chooses the caption text by message direction and, for sent messages, by whether the adapter has
 * a chat member. The envelope background is used both in the layout container and in the left and
 * right overrides.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hs.shenglang.yunxin.CustomRedPackBean;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.qg.big.R;

public class MsgViewHolderRedPack extends MsgViewHolderBase {

    protected TextView tv_red_pack_title;
    protected TextView tv_red_pack_desc;
    protected View message_item_unsupport_container;
    private TextView tvContentMsg;

    public MsgViewHolderRedPack(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        this.tv_red_pack_title = (TextView) findViewById(R.id.tv_red_pack_title);
        this.tv_red_pack_desc = (TextView) findViewById(R.id.tv_red_pack_desc);
        this.message_item_unsupport_container = findViewById(R.id.message_item_unsupport_container);
        tvContentMsg = (TextView) findViewById(R.id.tv_content_msg);
        // The bean is built straight from the raw message content. The title is set only here, not
        // on bind.
        CustomRedPackBean customRedPackBean = new CustomRedPackBean(message.getContent());
        // With no data or an empty amount, the title keeps whatever text the layout gives it.
        if (customRedPackBean.getData() != null && !TextUtils.isEmpty(customRedPackBean.getData().getRedPacketAmount())) {
            try {
                float v = Float.parseFloat(customRedPackBean.getData().getRedPacketAmount());
                // The amount is shown with two decimals, so "12.5" becomes "12.50".
                tv_red_pack_title.setText(String.format("%.2f", v));
            } catch (Exception e) {
                // An amount that is not a number, such as "abc", is shown as it is.
                tv_red_pack_title.setText(customRedPackBean.getData().getRedPacketAmount());
            }
        }
    }

    @Override
    public void bindContentView() {
        // Received packets always show the line saying the diamonds went into my wallet.
        if (isReceivedMessage()) {
            tv_red_pack_desc.setText("发红包");
            tvContentMsg.setVisibility(View.VISIBLE);
            tvContentMsg.setText("钻石已进入我的钱包");
            message_item_unsupport_container.setBackground(context.getResources().getDrawable(R.drawable.envelopes_bg));
        } else {
            // Sent packets show the line saying the diamonds went into the other person's wallet
            // only when the adapter has a ChatMemberBean. Otherwise that line is hidden.
            if(getMsgAdapter().getChatMemberBean()!=null){
                tv_red_pack_desc.setText("发红包");
                tvContentMsg.setText("钻石已进入对方钱包");
                tvContentMsg.setVisibility(View.VISIBLE);
            }else {
                tv_red_pack_desc.setText("发红包");
                tvContentMsg.setVisibility(View.GONE);
            }
            message_item_unsupport_container.setBackground(context.getResources().getDrawable(R.drawable.envelopes_bg));
        }
    }

    /**
     * Returns the raw message content unchanged.
     */
    protected String getDisplayText() {
        return message.getContent();
    }

    @Override
    protected int leftBackground() {
        return R.drawable.envelopes_bg;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.envelopes_bg;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_red_pack;
    }

}
