/*
 * Drives the bottom input area of a chat screen: a text box, an emoji and meme pager, a photo
 * menu, a red-packet button and a reply banner, all looked up inside a view supplied by the
 * caller. Typed text first goes to a server sensitive-word request, and only the text the server
 * returns is built into a message and handed to container.proxy.checkIm; red packets, memes,
 * stickers and recorded audio also end at checkIm. Keyboard and emoji-panel visibility are
 * switched through Runnables posted on one Handler with a 200 ms delay, and hideInputMethod and
 * hideEmojiLayout each cancel their own pending show Runnable so a late show cannot undo a hide.
 * Network calls share one lazily created CompositeDisposable that onDestroy disposes.
 */
package com.hs.shenglang.yunxin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.ViewPagerIconFragmentAdapter;
import com.hs.shenglang.bean.ChatMemberBean;
import com.hs.shenglang.bean.RedPacketLimitBean;
import com.hs.shenglang.bean.SensitiveWordCheckBean;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.AppUtils;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.view.PagerSlidingTabStrip;
import com.hs.shenglang.view.RedPackDialog;
import com.hs.shenglang.view.RoomMenuCommonDialog;
import com.braritec.android.basic.qmui.QMUIDisplayHelper;
import com.braritec.android.basic.util.LogUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.emoji.EmojiManager;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.SendStatusCallback;
import com.netease.nim.uikit.business.session.module.input.ActionsPanel;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageTakeActivity;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Matcher;

/**
 * 聊天界面底部布局管理（底部toolbar、actions、emoji、语音等交互逻辑）
 */
public class CustomInputPanel implements IEmoticonSelectedListener, IAudioRecordCallback, AitTextChangeListener {

    /**
     * Log tag shared by the red-packet request logs and the out-of-range request-code message in
     * onActivityResult.
     */
    private static final String TAG = "MsgSendLayout";

    /**
     * Supplies the activity, the peer account, the session type and the proxy that every outgoing
     * message is passed to; reload can replace it, and methods read its fields at call time.
     */
    protected Container container;
    private FragmentManager fragmentManager;
    protected View view;
    /**
     * Each action gets its list position as index in init; onActivityResult range-checks the index
     * it decodes from a request code against this list's size.
     */
    private List<BaseAction> actions;

    // 底部root布局
    protected LinearLayout messageActivityBottomLayout;
    // 自定义输入框布局
    protected View messageInputBar;
    // 消息编辑框
    protected EditText messageEditText;
    protected RelativeLayout slEmoticonPickerView;
    protected ImageView cancelReplyImg;
    protected TextView tvSend;

    // 更多布局，包含图片，视频等按钮
    protected View actionPanelBottomLayout;
    // 表情、图片、红包按钮
    protected View emojiButtonInInputBar, ImageButtonInInputBar, redPackButtonInInputBar;
    // 回复布局
    protected TextView replyInfoTv;
    // 录音计时
    private Chronometer time;
    protected View replyLayout;
    protected View sl_send;
    protected View sl_delete;
    protected View ll_send_layout;

    /**
     * Created with the no-argument Handler constructor, so it binds to the looper of the thread
     * that runs the constructor; every delayed show or hide Runnable in this class is posted here.
     */
    protected Handler uiHandler;
    /**
     * Gate for onRecordStart: the recording timer only starts while this is true.
     */
    private boolean touched = false; // 是否按着
    /**
     * Starts true; hideInputMethod clears it, and the next showInputMethod then moves the cursor
     * to the end of the text once before setting it back.
     */
    private boolean isKeyboardShowed = true; // 是否显示输入法
    // 表情面板
    protected ViewPager viewPager;
    protected PagerSlidingTabStrip tabStrip;

    /**
     * Guards initActionPanelLayout so ActionsPanel.init runs once per inflated actions layout;
     * addActionPanelLayout resets it whenever it inflates a new layout.
     */
    private boolean actionPanelBottomLayoutHasSetup = false;

    // 语音消息
    protected AudioRecorder audioMessageHelper;

    private SessionCustomization customization;

    private TextWatcher aitTextWatcher;
    private ChatMemberBean chatMemberBean;

    /**
     * Delay in milliseconds before a posted keyboard or emoji-panel show runs, giving the other
     * one time to close first.
     */
    private static final int SHOW_LAYOUT_DELAY = 200;

    /**
     * Wall-clock time of the last typing notification; sendTypingCommand sends at most one per
     * five seconds, and the starting value of zero lets the first keystroke qualify.
     */
    private long typingTime = 0;
    private boolean isOnlineService = false;
    private boolean isRoomChat = false;

    /**
     * Message being replied to, or null when no reply banner shows; only setReplyMessage assigns
     * it, so the banner is refreshed each time it changes.
     */
    private IMMessage replyMessage = null;
    private CompositeDisposable mDisposables;
    private AppApi appApi;
    /**
     * True while a sensitive-word request is in flight; both callbacks clear it, so another send
     * press in that window is dropped.
     */
    private boolean isSend;
    /**
     * Request map reused by sensitiveWordCheck; each call overwrites its single text key before
     * the request.
     */
    SortedMap<String, Object> params = null;

    // 界面控件点击的事件响应
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Dispatches by view identity against the fields bound in initViews; the delete button
            // reuses the /DEL sentinel so it goes through the same path as the emoji pager's
            // delete key.
            if (v == emojiButtonInInputBar) { // 点击表情图标
                toggleEmojiLayout();
            } else if (v == ImageButtonInInputBar) {
                // Two-item menu: position 0 takes a photo, any other position opens the album, and
                // both launch with request code 1001 so the result comes back through the hosting
                // activity.
                RoomMenuCommonDialog dialog = new RoomMenuCommonDialog(container.activity);
                dialog.initCameraMenu();
                dialog.setItemClickListener((value, position) -> {
                    if (position == 0) {
                        takePhoto(container.activity, 1001);
                    } else {
                        selectImageFromAlbum(container.activity, 1001);
                    }
                });
                dialog.show();
            } else if (v == redPackButtonInInputBar) {
                showRedPackDialog();
            } else if (v == cancelReplyImg) {
                cancelReply();
            } else if (v == sl_send) {
                onTextMessageSendButtonPressed();
            } else if (v == sl_delete) {
                onEmojiSelected("/DEL");
            }
        }
    };

    /**
     * Lets a caller learn whether the edit box moved closer to the screen bottom;
     * addOnDistanceChanged keeps one listener and replaces any earlier one.
     */
    public interface MessageEditTextDistanceListener {
        void distanceChange(boolean closer);
    }

    private MessageEditTextDistanceListener distanceListener;

    /**
     * Arguments are stored before init runs because initViews reads isOnlineService and isRoomChat
     * to set up the red-packet button and the emoji pages.
     */
    public CustomInputPanel(Container container, View view, List<BaseAction> actions, FragmentManager fm, boolean isOnlineService, boolean isRoomChat, ChatMemberBean chatMemberBean) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        uiHandler = new Handler();
        this.fragmentManager = fm;
        this.isOnlineService = isOnlineService;
        this.isRoomChat = isRoomChat;
        this.chatMemberBean = chatMemberBean;

        init();
    }

    public void onPause() {
    }

    /**
     * Releases the recorder when one exists and disposes every request added to the shared
     * CompositeDisposable so their callbacks no longer touch the views; RxJava disposes at once
     * anything added to a composite that is already disposed.
     */
    public void onDestroy() {
        if (audioMessageHelper != null) {
            audioMessageHelper.destroyAudioRecorder();
        }

        if (mDisposables != null) mDisposables.dispose();
    }

    /**
     * 表情、图片等选择面板是否显示
     */
    public boolean collapse(boolean immediately) {
        // Visibility is read before hiding because hideAllInputLayout only posts its work; the
        // result tells the caller whether a panel was open. actionPanelBottomLayout stays null
        // until addActionPanelLayout inflates it, which is why both null checks are needed.
        boolean respond = (slEmoticonPickerView != null && (slEmoticonPickerView.getVisibility() == View.VISIBLE))
                || (actionPanelBottomLayout != null && actionPanelBottomLayout.getVisibility() == View.VISIBLE);
        hideAllInputLayout(immediately);

        return respond;
    }

    /**
     * Only one watcher is kept; the edit box's own TextWatcher forwards all three callbacks to it,
     * calling afterTextChanged only after the length trim has run.
     */
    public void addAitTextWatcher(TextWatcher watcher) {
        this.aitTextWatcher = watcher;
    }

    /**
     * Views must be bound before listeners are attached and before the text watcher is added;
     * restoreText(false) leaves the text as it is. Each action then receives its position as index
     * and the shared container.
     */
    private void init() {
        initViews();
        initInputBarListener();
        initTextEdit();

        restoreText(false);
        for (int i = 0; i < actions.size(); i++) {
            actions.get(i).setIndex(i);
            actions.get(i).setContainer(container);
        }

    }

    public IMMessage getReplyMessage() {
        return replyMessage;
    }

    /**
     * A non-null message makes refreshReplyMsgLayout call customization.getMessageDigest, so
     * setCustomization or reload must have run first; null hides the banner.
     */
    public void setReplyMessage(IMMessage replyMessage) {
        this.replyMessage = replyMessage;
        refreshReplyMsgLayout();
    }

    public void resetReplyMessage() {
        setReplyMessage(null);
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }


    /**
     * Swaps in a new container and customization without rebinding views; later sends and dialogs
     * use the new container.
     */
    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        setCustomization(customization);
    }

    private void initViews() {
        messageActivityBottomLayout = (LinearLayout) view.findViewById(R.id.messageActivityBottomLayout);
        messageInputBar = view.findViewById(R.id.textMessageLayout);
        emojiButtonInInputBar = view.findViewById(R.id.iv_nim_chat_emoji);
        ImageButtonInInputBar = view.findViewById(R.id.iv_nim_chat_img);
        redPackButtonInInputBar = view.findViewById(R.id.iv_nim_chat_money);


        messageEditText = view.findViewById(R.id.editTextMessage);

        tvSend = view.findViewById(R.id.tv_send);

        replyInfoTv = view.findViewById(R.id.tvReplyInfo);
        replyLayout = view.findViewById(R.id.layout_reply);
        cancelReplyImg = view.findViewById(R.id.imgCancelReply);

        sl_send = view.findViewById(R.id.sl_send);
        sl_delete = view.findViewById(R.id.sl_delete);
        ll_send_layout = view.findViewById(R.id.ll_send_layout);


        time = view.findViewById(R.id.timer);

        slEmoticonPickerView = view.findViewById(R.id.sl_emoticon_view);
        viewPager = view.findViewById(R.id.sl_viewPager);
        tabStrip = view.findViewById(R.id.sl_indicator);

        // Online-service chats hide the red-packet button without asking the server; other chats
        // start getRedPacketLimit, which sets the button's visibility once the reply arrives.
        if (isOnlineService) {
            redPackButtonInInputBar.setVisibility(View.INVISIBLE);
        } else {
            getRedPacketLimit();
        }


        List<Fragment> fragments = new ArrayList<>();
        // 表情直接插入输入框，其他类型直接作为文本消息发送
        CustomMemePage.EmojiItemClickListener emojiItemClickListener = new CustomMemePage.EmojiItemClickListener() {
            @Override
            public void onItemClick(int index, int memeType, String type, String ID, String packet_id) {
                // Only MEME1_EMOJI items go into the edit box as emoji text; any other memeType is
                // sent at once as a text message whose body is the item's type string, passed
                // directly to container.proxy.checkIm without the sensitive-word request used for
                // typed text.
                if (memeType == CustomMemePage.MEME1_EMOJI)
                    onEmojiSelected(type);
                else {
                    IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, type);
                    container.proxy.checkIm(message, null);
                }
            }
        };
        fragments.add(CustomMemePage.newInstance(CustomMemePage.MEME1_EMOJI, emojiItemClickListener, isRoomChat));
        fragments.add(CustomMemePage.newInstance(CustomMemePage.MEME2_MEME, emojiItemClickListener));
        // Icons pair with pages by position, so this list must keep the same order and length as
        // the fragments list.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.mipmap.emoticon_mene);
        list.add(R.mipmap.emoticon_emoji);


        // The third page and its icon are added only for room chats that are not online-service
        // chats.
        if (!isOnlineService && isRoomChat) {
            fragments.add(CustomMemePage.newInstance(CustomMemePage.MEME3_FUN, emojiItemClickListener));
            list.add(R.mipmap.emoticon_hd);
        }

        ViewPagerIconFragmentAdapter adapter = new ViewPagerIconFragmentAdapter(fragmentManager, list, fragments);
        viewPager.setAdapter(adapter);
        tabStrip.setSetLineWidth(true);
        tabStrip.setViewPager(viewPager);
    }

    /**
     * Gap in pixels between the edit box's bottom edge and the screen bottom: on a 2000 px screen
     * with the box at y = 1800 and 100 px tall, it returns 2000 - 1900 = 100.
     */
    private int getBottomDistance() {
        int[] location = new int[2];
        messageEditText.getLocationOnScreen(location);
        return ScreenUtils.getScreenHeight() - (location[1] + messageEditText.getHeight());
    }

    public void addOnDistanceChanged(MessageEditTextDistanceListener listener) {
        this.distanceListener = listener;
    }

    /**
     * Shows the red-packet button only when the server answers with success and is_limit other
     * than 1; a request error, a non-success code or is_limit 1 all hide it.
     */
    public void getRedPacketLimit() {
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getRedPacketLimit(), new OnNextOnError<Response<JsonObject>>() {
            @Override
            public void onError(Response response) {
                redPackButtonInInputBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onNext(Response<JsonObject> result) {
                if (result.code == Constant.SUCCESS) {
                    // The response data is serialized back to JSON with Gson and parsed again into
                    // RedPacketLimitBean through GsonTools.
                    RedPacketLimitBean redPacketLimitBean = GsonTools.fromJson(new Gson().toJson(result.data), RedPacketLimitBean.class);
                    if (redPacketLimitBean.getIs_limit() == 1) {
                        redPackButtonInInputBar.setVisibility(View.INVISIBLE);
                    } else {
                        redPackButtonInInputBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    redPackButtonInInputBar.setVisibility(View.INVISIBLE);
                }
            }
        }));
    }

    private void initInputBarListener() {
        emojiButtonInInputBar.setOnClickListener(clickListener);
        ImageButtonInInputBar.setOnClickListener(clickListener);
        redPackButtonInInputBar.setOnClickListener(clickListener);
        cancelReplyImg.setOnClickListener(clickListener);
        sl_delete.setOnClickListener(clickListener);
        sl_send.setOnClickListener(clickListener);
    }

    // 底部文本编辑框
    private void initTextEdit() {
        // On finger down it closes the emoji panel and schedules the keyboard; returning false
        // lets the EditText still handle the touch, so cursor placement keeps working.
        messageEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    switchToTextLayout(true);
                }

                return false;
            }
        });
        // Returning false keeps the IME's default handling after the send action has started the
        // send.
        messageEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    onTextMessageSendButtonPressed();
                }
                return false;
            }
        });
        messageEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Clears the hint on any focus change, whether focus is gained or lost; nothing
                // here puts it back.
                messageEditText.setHint("");
            }
        });
        // start and count from onTextChanged are kept so afterTextChanged knows which range was
        // just inserted.
        messageEditText.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;

                if (aitTextWatcher != null) {
                    aitTextWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                if (aitTextWatcher != null) {
                    aitTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the newly inserted range is scanned for emoji codes, not the whole text.
                replaceEmoticons(container.activity, editable, start, count);

                int editEnd = messageEditText.getSelectionEnd();
                // The watcher detaches itself while trimming, since every delete would otherwise
                // re-enter afterTextChanged; it reattaches after the cursor is restored.
                messageEditText.removeTextChangedListener(this);
                // 超出用户设置的最大长度时，从光标处向前删除
                if (NimUIKitImpl.getOptions() != null) {
                    // Removes one character before the cursor per pass until
                    // StringUtil.counterChars fits maxInputTextLength or the cursor reaches 0; if
                    // each character counted as one with a limit of 5, text abcdefg with the
                    // cursor at the end loses g and then f, leaving abcde.
                    while (StringUtil.counterChars(editable.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                        editable.delete(editEnd - 1, editEnd);
                        editEnd--;
                    }
                }
                messageEditText.setSelection(editEnd);
                messageEditText.addTextChangedListener(this);
                if (aitTextWatcher != null) {
                    aitTextWatcher.afterTextChanged(editable);
                }
                // The send label shows only while there is text, and a typing notification is
                // tried on every change, throttled inside sendTypingCommand.
                if (!TextUtils.isEmpty(editable.toString())) {
                    tvSend.setVisibility(View.VISIBLE);
                } else {
                    tvSend.setVisibility(View.GONE);
                }
                // 通知对方正在输入
                sendTypingCommand();
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTextMessageSendButtonPressed();
            }
        });

    }

    /**
     * Matches EmojiManager's pattern within the inserted slice and shifts each match back to
     * whole-text offsets: if [smile] is inserted at offset 3 with count 7, the slice 3 to 10 is
     * scanned, the key becomes smile and the image spans 3 to 10. Colons in a code become
     * underscores in the key, matches without a drawable stay plain text, and a slice reaching
     * past the text is skipped.
     */
    public static void replaceEmoticons(Context activity, Editable editable, int start, int count) {
        if (count > 0) {
            if (editable.length() >= start + count) {
                CharSequence inputs = editable.subSequence(start, start + count);
                Matcher matcher = EmojiManager.getPattern().matcher(inputs);

                while (matcher.find()) {
                    int from = matcher.start() + start;
                    int to = matcher.end() + start;
                    String key = editable.subSequence(from, to).toString().replace("[", "").replace("]", "").replace(":", "_");
                    Drawable drawable = getEmotDrawable(activity, key, AppUtils.isOldSmallPhone(activity) ? 1 : 2.5f);
                    if (drawable != null) {
                        CustomImageSpan span = new CustomImageSpan(drawable);
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the code
                        // outside the image span.
                        editable.setSpan(span, from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

            }
        }
    }

    /**
     * Looks for key.png in the app's external files directory first and falls back to
     * emoji/default/key.png in assets; returns null when neither yields a drawable, after printing
     * any IOException. A drawable that is found gets fixed 26 dp square bounds, so the span draws
     * it at that size whatever the source resolution.
     */
    public static Drawable getEmotDrawable(Context context, String key, float ratio) {
        InputStream is = null;
        Drawable drawable = null;

        // 优先使用外部存储中的表情图片，否则读取assets中的默认表情
        String path = context.getExternalFilesDir(null).getAbsolutePath() + "/" + key + ".png";
        if (new File(path).exists()) {
            drawable = Drawable.createFromPath(path);
        } else {
            try {
                is = context.getAssets().open("emoji/default/" + key + ".png");
                drawable = Drawable.createFromStream(is, null);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The asset stream is closed in finally whether decoding succeeded or threw.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (drawable != null) {
            int size = 26;
            drawable.setBounds(0, 0, QMUIDisplayHelper.dpToPx(size), QMUIDisplayHelper.dpToPx(size));
        }
        return drawable;
    }

    // 不对群发送typing command
    private void sendTypingCommand() {
        // Sends nothing when the session peer is the logged-in account itself.
        if (container.account.equals(NimUIKit.getAccount())) {
            return;
        }

        // 群聊和聊天室不发送
        if (container.sessionType == SessionTypeEnum.Team
                || container.sessionType == SessionTypeEnum.ChatRoom) {
            return;
        }

        // Throttle: if the first keystroke comes at time T, the notification goes out and
        // typingTime becomes T; a keystroke at T+2 s is dropped and one at T+6 s sends again.
        if (System.currentTimeMillis() - typingTime > 5 * 1000) { // 5s发送一次
            typingTime = System.currentTimeMillis();
        } else {
            return;
        }
        CustomNotification command = new CustomNotification();
        command.setSessionId(container.account);
        command.setSessionType(container.sessionType);

        CustomNotificationConfig config = new CustomNotificationConfig();
        // Push and unread counting are both switched off for this notification.
        config.enablePush = false;
        config.enableUnreadCount = false;
        command.setConfig(config);

        // 发送正在输入通知
        JSONObject json = new JSONObject();
        json.put("id", "1");

        // 通知内容
        command.setContent(json.toString());
        NIMClient.getService(MsgService.class).sendCustomNotification(command);
    }

    /**
     * Hides the keyboard first; the dialog's confirm type picks the request, 0 for postRedPacket
     * and any other value for postRedPack. chatMemberBean must be non-null here because its name
     * is passed to the dialog.
     */
    private void showRedPackDialog() {
        hideInputMethod();
        RedPackDialog redPackDialog = new RedPackDialog(container.activity, chatMemberBean.getName());
        redPackDialog.setConfirmListener(new RedPackDialog.RedPackCallback() {
            @Override
            public void confirm(String bean, int type, String redPacketMsg) {
                if (type == 0) {
                    postRedPacket(bean, redPacketMsg);
                } else {
                    postRedPack(bean, redPacketMsg);
                }

            }
        });
        redPackDialog.show();
    }

    /**
     * Strips the account prefix from the peer account before sending: with a configured prefix p
     * and account pm42, p plus m is found and the substring from index 2 gives 42; once either
     * marker matches, prefix length plus one characters are cut from the front. On success it
     * sends a text message whose body is the JSON of a CustomRedPackBean tagged redpacket, named
     * with the user's nickname, or with container.account when the nickname is empty.
     */
    private void postRedPacket(String bean, String redPacketMsg) {
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        SortedMap<String, Object> mParams = new TreeMap<>();
        String to_member_id = container.account;
        String yunXinPrefix = SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getYunxin_account_prefix();
        if (to_member_id.contains(yunXinPrefix + "m") || to_member_id.contains(yunXinPrefix + "a")) {
            int indexM = yunXinPrefix.length() + 1;
            to_member_id = to_member_id.substring(indexM, to_member_id.length());
        }
        mParams.put("to_member_id", to_member_id);
        mParams.put("bean", bean);
        HeadParamsUtils.setmParams(mParams);
        LogUtils.e(TAG, "红包参数" + mParams);
        // Uses a 30 second timeout and a loading frame on the activity; request errors and
        // non-success codes both toast the server message.
        mDisposables.add(RxUtils.rx(container.activity, LoadingConstant.FRAME, false, RetrofitHelper.getInstance().setTimeOut(AppApi.class, 30).postRedPacket(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response result) {
                LogUtils.e(TAG, "红包onError" + result.code + "msg:" + result.msg);
                ToastUtils.show(result.getMsg());
            }

            @Override
            public void onNext(Response result) {
                LogUtils.e(TAG, "红包next" + result.code + result.msg + "msg:" + result.data);
                if (result.code == Constant.SUCCESS) {
                    String memberNickname = UserInfoUtils.getInstance().getMemberNickname();
                    CustomRedPackBean customRedPackBean = new CustomRedPackBean("redpacket",
                            TextUtils.isEmpty(memberNickname) ? container.account : memberNickname, redPacketMsg);
                    IMMessage createIMMessage = createTextMessage(new Gson().toJson(customRedPackBean));
                    container.proxy.checkIm(createIMMessage, null);
                } else {
                    LogUtils.e(TAG, "onNext not SUCCESS" + result.msg);
                    ToastUtils.show(result.getMsg());
                }
            }
        }));
    }

    /**
     * Same flow as postRedPacket, including the prefix stripping and the success message, but
     * calls the postRedPack endpoint.
     */
    private void postRedPack(String bean, String redPacketMsg) {
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        SortedMap<String, Object> mParams = new TreeMap<>();
        String to_member_id = container.account;
        String yunXinPrefix = SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getYunxin_account_prefix();
        if (to_member_id.contains(yunXinPrefix + "m") || to_member_id.contains(yunXinPrefix + "a")) {
            int indexM = yunXinPrefix.length() + 1;
            to_member_id = to_member_id.substring(indexM, to_member_id.length());
        }
        mParams.put("to_member_id", to_member_id);
        mParams.put("bean", bean);
        HeadParamsUtils.setmParams(mParams);
        LogUtils.e(TAG, "红包参数" + mParams);
        mDisposables.add(RxUtils.rx(container.activity, LoadingConstant.FRAME, false, RetrofitHelper.getInstance().setTimeOut(AppApi.class, 30).postRedPack(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response result) {
                LogUtils.e(TAG, "红包onError" + result.code + "msg:" + result.msg);
                ToastUtils.show(result.getMsg());
            }

            @Override
            public void onNext(Response result) {
                LogUtils.e(TAG, "红包next" + result.code + result.msg + "msg:" + result.data);
                if (result.code == Constant.SUCCESS) {
                    String memberNickname = UserInfoUtils.getInstance().getMemberNickname();
                    CustomRedPackBean customRedPackBean = new CustomRedPackBean("redpacket",
                            TextUtils.isEmpty(memberNickname) ? container.account : memberNickname, redPacketMsg);
                    IMMessage createIMMessage = createTextMessage(new Gson().toJson(customRedPackBean));
                    container.proxy.checkIm(createIMMessage, null);
                } else {
                    LogUtils.e(TAG, "onNext not SUCCESS" + result.msg);
                    ToastUtils.show(result.getMsg());
                }
            }
        }));
    }

    // 拍照
    private static void takePhoto(Activity activity, int requestCode) {
        // selectImageFromAlbum reconfigures the same DefaultImagePickerOption instance, so this
        // sets single-image, camera-on, uncropped mode on the ImagePicker singleton right before
        // opening ImageTakeActivity.
        ImagePickerOption option = DefaultImagePickerOption.getInstance();
        option.setPickType(ImagePickerOption.PickType.Image).setShowCamera(true).setMultiMode(false).setSelectMax(1).setCrop(false);
        ImagePicker.getInstance().setOption(option);

        Intent intent = new Intent(activity, ImageTakeActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    // 本地相册
    protected static void selectImageFromAlbum(Activity activity, int requestCode) {
        // Allows up to nine images with no camera tile; the result returns to the activity under
        // the given request code.
        ImagePickerOption option = DefaultImagePickerOption.getInstance().setCrop(false);
        option.setPickType(ImagePickerOption.PickType.Image);
        option.setMultiMode(true);
        option.setSelectMax(9); // 最多选择9张
        option.setShowCamera(false); // 不显示照相机
        ImagePicker.getInstance().setOption(option);

        Intent intent = new Intent(activity, CustomImageGridActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The emoji panel is always closed; the keyboard then either opens after the delay or is
     * hidden at once.
     */
    private void switchToTextLayout(boolean needShowInput) {
        hideEmojiLayout();
        if (needShowInput) {
            uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
        } else {
            hideInputMethod();
        }
    }

    // 点击发送按钮后，先做敏感词校验，通过后再发送
    private void onTextMessageSendButtonPressed() {
        // Empty text sends nothing; text made only of spaces still goes to the server check.
        String text = messageEditText.getText().toString();
        if (!text.isEmpty()) {
            sensitiveWordCheck(text);
        }

    }

    private void sensitiveWordCheck(String content) {
        // DoubleUtils.isFastDoubleClick drops rapid repeat taps, and isSend drops presses while an
        // earlier request is still pending.
        if (!DoubleUtils.isFastDoubleClick()) {
            if (isSend) return;
            isSend = true;
            if (mDisposables == null) {
                mDisposables = new CompositeDisposable();
            }
            if (appApi == null) {
                appApi = RetrofitHelper.getInstance().create(AppApi.class);
            }
            if (params == null) {
                params = new TreeMap<>();
            }
            params.put("text", content);
            mDisposables.add(RxUtils.rx(appApi.sensitiveWordCheck(params), new OnNextOnError<Response>() {
                @Override
                public void onError(Response response) {
                    isSend = false;
                    ToastUtils.show("发送失败");
                }

                @Override
                public void onNext(Response response) {
                    isSend = false;
                    if (response.code == Constant.SUCCESS) {
                        SensitiveWordCheckBean mData = GsonTools.fromJson(new Gson().toJson(response.data), SensitiveWordCheckBean.class);
                        // Sends the text returned by the server, not the typed text; a missing or
                        // empty result sends nothing and leaves the box unchanged. The box is
                        // cleared only after checkIm reports success.
                        if (mData != null && !TextUtils.isEmpty(mData.getText())) {
                            IMMessage message = createTextMessage(mData.getText());
                            container.proxy.checkIm(message, new SendStatusCallback() {
                                @Override
                                public void callback(boolean success) {
                                    if (success) {
                                        restoreText(true);
                                    }
                                }
                            });
                        }
                    } else {
                        ToastUtils.show(response.getMsg());
                    }
                }
            }));
        }
    }

    /**
     * Sends a custom message carrying a CustomHiBean with sayHi and the given text, and clears the
     * edit box only when checkIm reports success.
     */
    public void createCustomMessageSayHi(String text) {
        CustomHiBean bean = new CustomHiBean("sayHi");
        IMMessage createIMMessage = MessageBuilder.createCustomMessage(container.account, container.sessionType, text, bean);
        container.proxy.checkIm(createIMMessage, sendMsgSuccess -> {
            if (sendMsgSuccess) {
                restoreText(true);
            }
        });
    }

    /**
     * Builds a plain text message addressed to the current container's account and session type.
     */
    protected IMMessage createTextMessage(String text) {
        return MessageBuilder.createTextMessage(container.account, container.sessionType, text);
    }

    // 底部操作栏布局

    private void toggleEmojiLayout() {
        // A null panel or GONE counts as closed and is shown; VISIBLE or INVISIBLE count as open
        // and are hidden.
        if (slEmoticonPickerView == null || slEmoticonPickerView.getVisibility() == View.GONE) {
            showEmojiLayout();
        } else {
            hideEmojiLayout();
        }
    }

    private void cancelReply() {
        resetReplyMessage();
    }

    private void hideEmojiLayout() {
        // Cancelling the pending delayed show first means a quick second tap cannot reopen the
        // panel after it was hidden.
        uiHandler.removeCallbacks(showEmojiRunnable);
        if (slEmoticonPickerView != null) {
            slEmoticonPickerView.setVisibility(View.GONE);
        }
    }

    private void hideInputMethod() {
        isKeyboardShowed = false;
        // Removing the pending keyboard show keeps a delayed showTextRunnable from reopening the
        // keyboard right after this hide.
        uiHandler.removeCallbacks(showTextRunnable);
        InputMethodManager imm = (InputMethodManager) container.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        messageEditText.clearFocus(); // 不获取焦点
    }

    private void showEmojiLayout() {
        hideInputMethod();
        // Focus is requested after the keyboard is hidden so emoji inserts land at the cursor; the
        // proxy is notified at once, before the delayed panel show runs.
        messageEditText.requestFocus();
        // 延迟显示，等待软键盘收起
        uiHandler.postDelayed(showEmojiRunnable, SHOW_LAYOUT_DELAY);
        container.proxy.onInputPanelExpand();
    }

    private void addActionPanelLayout() {
        // Inflates the actions layout into the bottom root only when no panel exists yet, then
        // relies on initActionPanelLayout's flag so ActionsPanel.init runs once for it.
        if (actionPanelBottomLayout == null) {
            View.inflate(container.activity, R.layout.nim_message_activity_actions_layout, messageActivityBottomLayout);
            actionPanelBottomLayout = view.findViewById(R.id.actionsLayout);
            actionPanelBottomLayoutHasSetup = false;
        }

        initActionPanelLayout();
    }

    private void showInputMethod(EditText editTextMessage) {
        editTextMessage.requestFocus();
        // Moves the cursor to the end only on the first show after a hide, so taps that placed the
        // cursor while the keyboard was up are kept.
        if (!isKeyboardShowed) {
            editTextMessage.setSelection(editTextMessage.getText().length());
            isKeyboardShowed = true;
        }
        InputMethodManager imm = (InputMethodManager) container.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editTextMessage, 0);
        container.proxy.onInputPanelExpand();
    }

    private void refreshReplyMsgLayout() {
        if (replyMessage == null) {
            replyLayout.setVisibility(View.GONE);
        } else {
            // A non-null reply schedules the keyboard and formats reply_with_message with the
            // sender's display name in that session and the customization's digest of the message.
            uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);

            String fromName = UserInfoHelper.getUserDisplayNameInSession(replyMessage.getFromAccount(), replyMessage.getSessionType(), replyMessage.getSessionId());
            String replyContent = customization.getMessageDigest(replyMessage);
            String replyInfo = String.format(container.activity.getString(R.string.reply_with_message), fromName, replyContent);
            replyInfoTv.setText(replyInfo);
            replyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initActionPanelLayout() {
        if (actionPanelBottomLayoutHasSetup) {
            return;
        }
        ActionsPanel.init(view, actions);
        actionPanelBottomLayoutHasSetup = true;
    }

    private void restoreText(boolean clearText) {

        // Only clears when asked; init passes false, and the send paths pass true after a
        // successful send.
        if (clearText) {
            messageEditText.setText("");
        }
    }

    @Override
    public void onEmojiSelected(String key) {
        // 删除图标
        Editable mEditable = messageEditText.getText();
        // A DEL key-down lets the EditText delete as backspace would, removing the character or
        // span before the cursor. Otherwise the key replaces the selection; a negative selection,
        // as when the box has no cursor, is clamped to 0 so the key goes at the front.
        if (key.equals("/DEL")) {

            messageEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else { // 非删除
            int start = messageEditText.getSelectionStart();
            int end = messageEditText.getSelectionEnd();

            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            mEditable.replace(start, end, key);
        }

    }

    @Override
    public void onStickerSelected(String categoryName, String iconName) {
        Log.i("InputPanel", "onStickerSelected, category =" + categoryName + ", sticker =" + iconName);

        // Does nothing until a customization is set, since that object builds the sticker
        // attachment.
        if (customization != null) {
            MsgAttachment attachment = customization.createStickerAttachment(categoryName, iconName);
            IMMessage message = MessageBuilder.createCustomMessage(container.account, container.sessionType, "贴图消息", attachment);
            container.proxy.checkIm(message, null);
        }
    }

    @Override
    public void onTextAdd(String s, int start, int length) {
        // AitTextChangeListener callback: schedules the keyboard directly when the box is visible
        // and no emoji panel is open, otherwise closes the panel through switchToTextLayout, then
        // inserts s at start.
        if (messageEditText.getVisibility() == View.VISIBLE && (slEmoticonPickerView == null || slEmoticonPickerView.getVisibility() != View.VISIBLE)) {
            uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
        } else {
            switchToTextLayout(true);
        }
        messageEditText.getEditableText().insert(start, s);
    }

    @Override
    public void onTextDelete(int start, int length) {
        // AitTextChangeListener callback: brings the keyboard back in the same way as onTextAdd
        // before removing text at start.
        if (messageEditText.getVisibility() != View.VISIBLE) {
            switchToTextLayout(true);
        } else {
            uiHandler.postDelayed(showTextRunnable, SHOW_LAYOUT_DELAY);
        }
        messageEditText.getEditableText().replace(start, start + length - 1, "");
    }

    public int getEditSelectionStart() {
        return messageEditText.getSelectionStart();
    }

    private Runnable hideAllInputLayoutRunnable; // 隐藏键盘和表情布局

    /**
     * One Runnable is created lazily and reused; with immediately false it waits the system
     * double-tap timeout before hiding both the keyboard and the emoji panel.
     */
    private void hideAllInputLayout(boolean immediately) {
        if (hideAllInputLayoutRunnable == null) {
            hideAllInputLayoutRunnable = new Runnable() {
                @Override
                public void run() {
                    hideInputMethod();
                    hideEmojiLayout();
                }
            };
        }
        long delay = immediately ? 0 : ViewConfiguration.getDoubleTapTimeout();
        uiHandler.postDelayed(hideAllInputLayoutRunnable, delay);
    }

    /**
     * Posted by showEmojiLayout after the delay and cancelled by hideEmojiLayout.
     */
    private Runnable showEmojiRunnable = new Runnable() {
        @Override
        public void run() {
            slEmoticonPickerView.setVisibility(View.VISIBLE);
        }
    };

    private Runnable showMoreFuncRunnable = new Runnable() {
        @Override
        public void run() {
            actionPanelBottomLayout.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Posted with the 200 ms delay from several places; hideInputMethod removes it so a pending
     * show cannot undo a hide.
     */
    private Runnable showTextRunnable = new Runnable() {
        @Override
        public void run() {
            showInputMethod(messageEditText);
        }
    };

    // 语音录制

    private void playAudioRecordAnim() {
        // Resetting the base to now makes the Chronometer count up from zero.
        time.setBase(SystemClock.elapsedRealtime());
        time.start();
    }

    private void stopAudioRecordAnim() {
        time.stop();
        // Stops the count and resets the base so the display returns to zero.
        time.setBase(SystemClock.elapsedRealtime());
    }

    @Override
    public void onRecordReady() {

    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        // The timer starts only while touched is true.
        if (!touched) {
            return;
        }

        playAudioRecordAnim();
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        // Builds an audio message from the recorded file and its length and hands it to checkIm
        // with no send callback.
        IMMessage audioMessage = MessageBuilder.createAudioMessage(container.account, container.sessionType, audioFile, audioLength);
        container.proxy.checkIm(audioMessage, null);
    }

    @Override
    public void onRecordFail() {
    }

    @Override
    public void onRecordCancel() {
    }

    @Override
    public void onRecordReachedMaxTime(final int maxTime) {
        // Stops the timer and asks the user; OK calls handleEndRecord(true, maxTime) on
        // audioMessageHelper, so that recorder must exist when this fires, and Cancel does
        // nothing.
        stopAudioRecordAnim();
        EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doCancelAction() {
            }

            @Override
            public void doOkAction() {
                audioMessageHelper.handleEndRecord(true, maxTime);
            }
        };

        EasyAlertDialog dialog = EasyAlertDialogHelper.createOkCancelDiolag(container.activity, "", container.activity.getString(R.string.recording_max_time), false, listener);

        dialog.show();
    }

    public boolean isRecording() {
        // Null-safe: returns false when no recorder was ever created.
        return audioMessageHelper != null && audioMessageHelper.isRecording();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Reads bits 8 to 15 of the request code as a one-based action number: 1001 is 0x03E9,
        // shifting left 16 and then right 24 yields 3, so the index is 2 and the result goes on
        // only if actions has at least three entries. Codes below 256 give 0 and skip the block.
        int action = (requestCode << 16) >> 24;
        if (action != 0) {
            int index = action - 1;
            if ((index < 0) | (index >= actions.size())) {
                LogUtil.d(TAG, "request code out of actions' range");
                return;
            }
            BaseAction a = actions.get(0);
            if (a != null) {
                a.onActivityResult(4, resultCode, data);
            }
        }

    }

    public void switchRobotMode(boolean isRobotMode) {
        // Robot mode hides the emoji button with GONE so the bar reclaims its space; leaving robot
        // mode shows it again.
        if (isRobotMode) {
            emojiButtonInInputBar.setVisibility(View.GONE);
        } else {
            emojiButtonInInputBar.setVisibility(View.VISIBLE);
        }
    }
}
