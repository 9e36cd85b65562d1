package com.hs.shenglang;

import android.content.Context;

import com.braritec.android.basic.base.BaseApplication;
import com.braritec.android.basic.util.LogUtil;
import com.hs.shenglang.ui.room.RoomYunxinUtils;
import com.hs.shenglang.utils.service.GlobalToolServiceManager;
import com.hs.shenglang.yunxin.CustomRoomMsgParser;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderAssistantRecharge;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderAssistantRegister;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderMeme;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderRedPack;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * The application: static state the screens and the network layer share, and the link to the
 * tool service that MainActivity binds.
 */
public class App extends BaseApplication {

    public static Context mApplicationContext;
    /** Inviter and channel from the install attribution, sent with the first login. */
    public static String inviteMemberId = "";
    public static String channelUid = "";
    /** Set once an update dialog has been shown, so responses do not ask for it again. */
    public static boolean isAppUpdateShow = false;

    private static GlobalToolServiceManager sToolProcess;

    public static Context getAppContext() {
        return mApplicationContext;
    }

    public static void bindToolProcess(GlobalToolServiceManager manager) {
        sToolProcess = manager;
    }

    public static GlobalToolServiceManager getToolProcess() {
        return sToolProcess;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationContext = getApplicationContext();
        // The file log (xlog) that 上传日志 in the settings sends.
        LogUtil.open(this, getString(R.string.xlog_file_name));
        // The IM must be set up before any screen asks it for a service; the launcher logs in.
        NIMClient.init(this, null, null);
        // Room messages carry the room's own attachments (gifts, seats, invitations, room info).
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomRoomMsgParser());
        // Chat rows the app draws itself: red packets, stickers and the assistant's register and recharge cards.
        NimUIKit.registerMsgItemViewHolder("redpacket", MsgViewHolderRedPack.class);
        NimUIKit.registerMsgItemViewHolder("sticker", MsgViewHolderMeme.class);
        NimUIKit.registerMsgItemViewHolder(RoomYunxinUtils.REGISTER, MsgViewHolderAssistantRegister.class);
        NimUIKit.registerMsgItemViewHolder(RoomYunxinUtils.FIRST_RECHARGE, MsgViewHolderAssistantRecharge.class);
    }
}
