/*
 * Shows a chat message card for a registration notice: the member's name, age and gender, ID and
 * avatar, plus a button that opens a private chat with that member. inflateContentView caches the
 * views. bindContentView fills them from the attachment, which it serializes with Gson and parses
 * back as CustomRoomMsgExtBean. The avatar URL is resolved through ImageUrlProcessor and then
 * drawn with Glide. The subscription is stored so a rebind can cancel it. The card has no diamond
 * field and uses its own avatar view and layout. Avatar clicks, the sender image and the bubble
 * are all off.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hs.shenglang.bean.ChatMemberBean;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.ImageUrlProcessor;
import com.hs.shenglang.yunxin.CustomP2PMessageActivity;
import com.hs.shenglang.yunxin.CustomRoomMsgExtBean;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qg.big.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MsgViewHolderAssistantRegister extends MsgViewHolderBase {

    private ImageView ivAatar;
    private TextView tvUserName;
    private TextView tvGender;
    private View vChat;
    private TextView tvId;
    /**
     * The avatar subscription from the latest bind. It is disposed before the next one starts.
     */
    private Disposable avatarDisposable;

    public MsgViewHolderAssistantRegister(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        ivAatar = (ImageView) findViewById(R.id.iv_avatar_content);
        tvUserName = (TextView) findViewById(R.id.tv_user_name);
        tvGender = (TextView) findViewById(R.id.tv_gender);
        tvId = (TextView) findViewById(R.id.tv_id);
        vChat = (View) findViewById(R.id.v_chat);
    }

    @Override
    public void bindContentView() {
        MsgAttachment attachment = message.getAttachment();

        Gson gson = new Gson();
        // The JSON round trip turns the attachment into the typed CustomRoomMsgExtBean.
        String json = gson.toJson(attachment);
        CustomRoomMsgExtBean logEntity = GsonTools.fromJson(json, CustomRoomMsgExtBean.class);
        String avatar_url = "";
        // With no parsed data the card shows placeholders. The empty avatar_url still goes through
        // getImageUrl, and Glide's error image covers a failed load.
        if (logEntity != null && logEntity.getData() != null) {
            CustomRoomMsgExtBean.DataBean data = logEntity.getData();
            tvUserName.setText(data.getMember_nickname());
            tvGender.setText(String.valueOf(data.getAge()));
            CommonUtil.setGenderUiV2(data.getGender(), tvGender);
            tvId.setText("ID：" + data.getMember_uid());
            avatar_url = data.getAvatar_url();
        } else {
            tvUserName.setText("");
            // Fallback display: empty name, age "18", gender code 1 and ID "0000".
            tvGender.setText("18");
            CommonUtil.setGenderUiV2(1, tvGender);
            tvId.setText("ID：0000");
        }
        // URL resolution runs on io and the Glide load on the main thread. It is disposed at
        // ON_DESTROY or when this holder is bound again, which requires context to be a UI instance.
        if (avatarDisposable != null) {
            // Cancels a load that may still be in flight from a previous bind of this recycled
            // holder, so it cannot overwrite the new avatar.
            avatarDisposable.dispose();
        }
        avatarDisposable = ImageUrlProcessor.INSTANCE.getImageUrl(avatar_url)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((UI) context, Lifecycle.Event.ON_DESTROY)))
                .subscribe(imgUrl -> {
                    Glide.with(context).load(imgUrl).dontAnimate().placeholder(R.mipmap.default_head_square).error(R.mipmap.default_head_square).into(ivAatar);
                });
        // Each bind sets a fresh listener bound to that bind's logEntity. A tap when there is no
        // data does nothing.
        vChat.setOnClickListener(v -> {
            try {
                if (logEntity != null && logEntity.getData() != null) {
                    // Integer.parseInt requires a numeric member ID. Anything else ends in the
                    // empty catch, so no chat opens.
                    int member_id = Integer.parseInt(logEntity.getData().getMember_id());
                    CustomP2PMessageActivity.start(context, logEntity.getData().getMember_nickname(), logEntity.getData().getMember_id().toString(), false, new ChatMemberBean(member_id, logEntity.getData().getAvatar_url()), new DefaultP2PSessionCustomization(), null, false);
                }
            } catch (NumberFormatException e) {
            }
        });
    }

    /**
     * The head image area stays visible while the sender's own image is hidden and avatar taps are
     * ignored.
     */
    @Override
    protected boolean isShowHeadImage() {
        return true;
    }

    @Override
    protected boolean isClickAvatar() {
        return false;
    }

    @Override
    protected boolean hideSenderImage() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    public int getContentResId() {
        // Layout that must contain iv_avatar_content, tv_user_name, tv_gender, tv_id and v_chat.
        return R.layout.item_assistant_register;
    }

    @Override
    protected int leftBackground() {
        return R.drawable.envelopes_bg;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.envelopes_bg;
    }
}
