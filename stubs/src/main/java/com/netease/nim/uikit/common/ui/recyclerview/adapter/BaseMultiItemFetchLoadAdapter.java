// Stand-in for the NetEase NIM UIKit (common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter): the adapter of a
// chat's message list. Each row is drawn by the holder the app registered for its kind (NimUIKit.registerMsgItemViewHolder),
// else by the kit: a picture, or the text (emoji as pictures) in a bubble; sent ones to the right, received ones to the left.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.emoji.EmojiManager;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.json.JSONException;
import org.json.JSONObject;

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

    /**
     * A custom message's attachment type; the "type" of a text whose content is a JSON object; "sticker" for a text
     * that is one code without an emoji picture; else the message type ("text", "image", ...).
     */
    private static String kindOf(Context context, IMMessage message) {
        boolean custom = message.getMsgType() == MsgTypeEnum.custom && message.getAttachment() != null;
        String json = custom ? message.getAttachment().toJson(false) : message.getContent();
        if (json != null && json.startsWith("{")) {
            try {
                String type = new JSONObject(json).optString("type");
                if (!type.isEmpty()) {
                    return type;
                }
            } catch (JSONException e) {
                // not JSON: a plain text
            }
        }
        if (message.getMsgType() == MsgTypeEnum.text && json != null && EmojiManager.getPattern().matcher(json).matches()
                && EmojiManager.getDrawable(context, json) == null) {
            return "sticker";
        }
        return message.getMsgType().name();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int dp = dp(parent.getContext(), 1);
        row.setPadding(12 * dp, 6 * dp, 12 * dp, 6 * dp);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IMMessage message = data.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        boolean out = message.getDirect() == MsgDirectionEnum.Out;
        row.removeAllViews();
        row.setGravity(out ? Gravity.END : Gravity.START);
        Class<? extends MsgViewHolderBase> registered = NimUIKitImpl.getMsgItemViewHolder(kindOf(row.getContext(), message));
        if (registered != null) {
            try {
                row.addView(registered.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this).convert(row, message));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else if (message.getAttachment() instanceof ImageAttachment) {
            row.addView(picture(row.getContext(), ((ImageAttachment) message.getAttachment()).getPath()));
        } else {
            row.addView(bubble(row.getContext(), message.getContent() == null ? "" : message.getContent(), out));
        }
    }

    /** The picture, decoded at most 160 dp wide or high. */
    private static View picture(Context context, String path) {
        int max = dp(context, 160);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / max);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setMaxWidth(max);
        image.setMaxHeight(max);
        image.setImageBitmap(bitmap);
        return image;
    }

    /** The text in a rounded bubble: purple with white text when sent, light grey with dark text when received. */
    private static View bubble(Context context, String content, boolean out) {
        TextView text = new TextView(context);
        int dp = dp(context, 1);
        text.setPadding(12 * dp, 8 * dp, 12 * dp, 8 * dp);
        text.setMaxWidth(260 * dp);
        text.setTextSize(15);
        text.setTextColor(out ? Color.WHITE : Color.parseColor("#333333"));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(10 * dp);
        background.setColor(Color.parseColor(out ? "#845AFE" : "#EEEEEE"));
        text.setBackground(background);
        MoonUtil.identifyMinFaceSmallExpression(context, text, content, ImageSpan.ALIGN_BOTTOM, 2.5f);
        return text;
    }

    private static int dp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
