/*
 * Shows a bottom input panel for room chat that switches between the soft keyboard and a
 * three-page emoticon pager, and sends typed text only after a server-side sensitive-word check.
 * The launcher passes a "tag" extra, and initData reads it after a delay to open either the
 * keyboard or the emoticon panel first. Typed text passes through a TextWatcher that turns emoji
 * codes into image spans. The IME send key and the send button both call sensitiveWordCheck, which
 * posts the server-returned text through RoomYunxinUtils and closes the screen. Delayed runnables
 * share one Handler and the request sits in a CompositeDisposable; onDestroy clears both.
 */
package com.hs.shenglang.ui.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.ViewPagerIconFragmentAdapter;
import com.hs.shenglang.bean.SensitiveWordCheckBean;
import com.hs.shenglang.databinding.ItemRoomMsgInputBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.AppUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.yunxin.CustomImageSpan;
import com.hs.shenglang.yunxin.CustomInputPanel;
import com.hs.shenglang.yunxin.CustomMemePage;
import com.hs.shenglang.yunxin.CustomRoomMsgExtBean;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.ui.utils.InputUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.business.session.emoji.EmojiManager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Matcher;

/**
 * 底部弹框键盘
 */
public class EditTextInputActivity extends BaseActivity<ItemRoomMsgInputBinding, IPresenter> implements View.OnClickListener {
    private String TAG = getClass().getName();
    /**
     * Runs every delayed focus and panel switch in this screen; onDestroy removes its pending
     * callbacks and sets it to null.
     */
    private Handler handler;


    /**
     * The "tag" extra must not be null, because the delayed check in initData calls equals on it.
     * "emoticon" opens the emoticon panel first, and any other value opens the keyboard.
     */
    public static void startEditTextInputActivity(Activity context, String tag){
        Intent i = new Intent(context, EditTextInputActivity.class);
        i.putExtra("jumpAnimType", 1001);
        i.putExtra("tag", tag);
        context.startActivity(i);
    }


    /**
     * Created on the first send and cleared in onDestroy, so the callbacks of a pending check are
     * disposed with the screen.
     */
    private CompositeDisposable mDisposables;
    private AppApi appApi;
    /**
     * Reused TreeMap for the request body; only the "text" key is put, and each send overwrites
     * it.
     */
    SortedMap<String, Object> params = null;
    /**
     * True while a sensitive-word request is in flight. It is set before the request and reset in
     * both onNext and onError, so further send presses are ignored until a reply arrives.
     */
    private boolean isSend;

    @Override
    public void initData(Bundle bundle) {
        handler=new Handler();
        // Defers the tag check by 100 ms; the mBinding null check skips the work if the binding is
        // gone by the time it runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mBinding != null) {
                    String tag1 = getIntent().getStringExtra("tag");
                    LogUtils.i(TAG,"tag ："+tag1);
                    if (!tag1.equals("emoticon")){//键盘输入
                        // The keyboard path waits a further 50 ms before focusing and showing the
                        // input method, so the keyboard opens about 150 ms after initData.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mBinding!=null){
                                    mBinding.etInputEdit.setFocusable(true);
                                    mBinding.etInputEdit.setFocusableInTouchMode(true);
                                    mBinding.etInputEdit.requestFocus();
                                    mBinding.etInputEdit.findFocus();
                                    mBinding.etInputEdit.requestFocus();
                                    InputUtils.showInputMethod(EditTextInputActivity.this, mBinding.etInputEdit);
                                    mBinding.ivInputEmoji.setImageResource(R.mipmap.edit_message_btn_emoji_n);

                                }

                            }
                        },50);
                    }else {
                        // Emoticon path: clears focus so the keyboard stays hidden, shows the
                        // panel and swaps the icon to the keyboard image.
                        mBinding.etInputEdit.clearFocus();
                        mBinding.slEmoticonView.setVisibility(View.VISIBLE);
                        mBinding.ivInputEmoji.setImageResource(R.mipmap.input_btn_keyboard);
                    }

                }
            }
        }, 100);
        mBinding.etInputEdit.requestFocus();

        // Starts hidden; only the delayed tag check or the emoji button shows it.
        mBinding.slEmoticonView.setVisibility(View.GONE);
        //表情布局切换
        mBinding.ivInputEmoji.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Toggle: with the panel visible, hide it and show the soft input 100 ms later;
                // otherwise hide the keyboard and show the panel 100 ms later. The icon always
                // shows the mode that the next tap switches to.
                if (mBinding.slEmoticonView.getVisibility() == View.VISIBLE) {//显示状态下点击显示软键盘
                    mBinding.ivInputEmoji.setImageResource(R.mipmap.edit_message_btn_emoji_n);
                    mBinding.slEmoticonView.setVisibility(View.GONE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            InputUtils.showSoftInput(EditTextInputActivity.this, mBinding.etInputEdit);
                        }
                    }, 100);
                } else {
                    mBinding.etInputEdit.clearFocus();
                    InputUtils.hideSoftKeyboard(EditTextInputActivity.this, mBinding.etInputEdit);
                    mBinding.ivInputEmoji.setImageResource(R.mipmap.input_btn_keyboard);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.rlyEdit.setFocusableInTouchMode(true);
                            mBinding.slEmoticonView.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                }
            }
        });
        //输入框焦点发生变化
        mBinding.etInputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus, for example by tapping the field, hides the emoticon panel so the
                // panel and the keyboard are not open together.
                if (hasFocus) {
                    mBinding.slEmoticonView.setVisibility(View.GONE);
                }
            }
        });
        //取消输入
        mBinding.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //输入内容监听
        mBinding.etInputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Each branch returns false, so the event is not consumed. Empty text or a fast
                // repeat press stops before the check, and only IME_ACTION_SEND starts it.
                if (TextUtils.isEmpty(v.getText().toString())) {
                    ToastUtils.show("请输入新消息");
                    return false;
                }
                //防止重复点击
                if (DoubleUtils.isFastDoubleClick()) {
                    return false;
                }
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sensitiveWordCheck(mBinding.etInputEdit.getText().toString());
                }

                return false;
            }

        });

        // Records where the last edit happened and how many characters it inserted, so
        // afterTextChanged scans only that slice. For example, pasting three characters at offset
        // 5 gives start 5 and count 3, and replaceEmoticons scans positions 5 to 8.
        mBinding.etInputEdit.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int count) {

                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                replaceEmoticons(EditTextInputActivity.this, s, start, count);
            }
        });

        // Same fast-click and empty-text guards as the IME send key, followed by the same check.
        mBinding.slSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止重复点击
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etInputEdit.getText().toString())) {
                    ToastUtils.show("请输入");
                    return;
                }
                sensitiveWordCheck(mBinding.etInputEdit.getText().toString());
            }
        });

        //点击删除
        mBinding.slDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "/DEL" marker makes onEmojiSelected send a delete key press instead of
                // inserting text.
                onEmojiSelected("/DEL");
            }
        });
        //初始化表情数据
        initEmoji();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }

    }
    /**
     * Sends the text to the sensitive-word API and, on a success code, posts the text returned by
     * the server instead of the typed text, then finishes. If the returned text is missing or
     * empty, nothing is sent and the panel stays open. A non-success code shows the server
     * message, and onError shows a generic failure toast. isSend keeps the requests to one at a
     * time.
     */
    private void sensitiveWordCheck(String inviteCode) {
        if (isSend) {
            return;
        }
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
        params.put("text", inviteCode);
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
                    // Serializes the untyped response.data back to JSON so it can be parsed as
                    // SensitiveWordCheckBean.
                    SensitiveWordCheckBean messageBindCodeBean = GsonTools.fromJson(new Gson().toJson(response.data), SensitiveWordCheckBean.class);
                    if (messageBindCodeBean != null && !TextUtils.isEmpty(messageBindCodeBean.getText())) {
                        CustomRoomMsgExtBean bean = new CustomRoomMsgExtBean(RoomYunxinUtils.ROOMNORMAL, UserInfoUtils.getInstance().getMemberInfoBean(), messageBindCodeBean.getText());
                        new RoomYunxinUtils();
                        RoomYunxinUtils.getInstance().sendMessage(bean);
                        finish();
                    }

                } else {
                    ToastUtils.show(response.getMsg());
                }

            }
        }));
    }


    /**
     * 初始化表情
     */
    private void initEmoji() {
        List<Fragment> fragmentList = new ArrayList<>();

        // One listener serves all three pages. Emoji-type items insert their code at the cursor.
        // Items of any other type are sent at once as a message carrying the code and the dynamic
        // and picture URLs, and then the panel closes.
        CustomMemePage.EmojiItemClickListener onItemClickListener = new CustomMemePage.EmojiItemClickListener() {

            @Override
            public void onItemClick(int position, int type, String code, String picUrl, String dynamicUrl) {
                //防止重复点击
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                if (type == CustomMemePage.MEME1_EMOJI) {
                    onEmojiSelected(code);
                }
                //表情
                else if (type == CustomMemePage.MEME2_MEME) {
                    CustomRoomMsgExtBean bean = new CustomRoomMsgExtBean(RoomYunxinUtils.ROOMNORMAL, UserInfoUtils.getInstance().getMemberInfoBean(), code, dynamicUrl, picUrl);
                    new RoomYunxinUtils();
                    RoomYunxinUtils.sendMessage(bean);
                    finish();
                } else {
                    CustomRoomMsgExtBean bean = new CustomRoomMsgExtBean(RoomYunxinUtils.ROOMNORMAL, UserInfoUtils.getInstance().getMemberInfoBean(), code, dynamicUrl, picUrl);
                    new RoomYunxinUtils();
                    RoomYunxinUtils.sendMessage(bean);
                    finish();
                }
            }
        };


        fragmentList.add(CustomMemePage.newInstance(CustomMemePage.MEME1_EMOJI, onItemClickListener));

        fragmentList.add(CustomMemePage.newInstance(CustomMemePage.MEME2_MEME, onItemClickListener));

        fragmentList.add(CustomMemePage.newInstance(CustomMemePage.MEME3_FUN, onItemClickListener, true));

        // Three icons, one for each page added above, passed to the adapter in the same order as
        // the pages.
        ArrayList<Integer> iconList = new ArrayList<>();
        iconList.add(R.mipmap.emoticon_mene);
        iconList.add(R.mipmap.emoticon_emoji);
        iconList.add(R.mipmap.emoticon_jxw);


        ViewPagerIconFragmentAdapter fragmentAdapter = new ViewPagerIconFragmentAdapter(getSupportFragmentManager(), iconList, fragmentList);

        // Setting the offscreen limit to the page count (3) keeps every page alive while the user
        // switches tabs.
        mBinding.slViewPager.setOffscreenPageLimit(fragmentList.size());
        mBinding.slViewPager.setAdapter(fragmentAdapter);
        mBinding.slIndicator.setSetLineWidth(true);
        mBinding.slIndicator.setViewPager(mBinding.slViewPager);

    }


    /**
     * 在光标处插入表情，"/DEL" 时删除一个字符
     */
    public void onEmojiSelected(String emoji) {
        Editable mEditable = mBinding.etInputEdit.getText();
        if (emoji.equals("/DEL")) {
            // A DEL key event makes the EditText delete just as a backspace press would.
            mBinding.etInputEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            // The selection is -1 when the field has no cursor, so both ends are clamped to 0; min
            // and max then put them in order, so a backward selection is still replaced. For
            // example, start 7 and end 3 replace positions 3 to 7, and start -1 with end -1
            // inserts at 0.
            int start = mBinding.etInputEdit.getSelectionStart();
            int end = mBinding.etInputEdit.getSelectionEnd();
            if (start < 0) {
                start = 0;
            }
            mEditable.replace(Math.min(start, Math.max(end, 0)), Math.max(start, Math.max(end, 0)), emoji);
        }
    }

    /**
     * 字符串替换为表情
     *
     * @param context  上下文，用于加载bitmap等
     * @param text     要替换表情的文本
     * @param start    替换表情的起始位置
     * @param lengthBefore 新输入文字的长度
     */
    private static void replaceEmoticons(Context context, Editable text, int start, int lengthBefore) {
        // Returns early for pure deletions (count 0) or when the text has become shorter than the
        // recorded range, which would make subSequence throw.
        if (lengthBefore <= 0 || text.length() < start + lengthBefore) {
            return;
        }

        CharSequence charSequence = text.subSequence(start, start + lengthBefore);
        Matcher matcher = EmojiManager.getPattern().matcher(charSequence);
        while (matcher.find()) {
            // Match offsets are relative to the scanned slice, so adding start maps them back onto
            // the full text.
            int matchStart = matcher.start() + start;
            int matchEnd = matcher.end() + start;

            // Builds the drawable key from the matched code by dropping square brackets and
            // turning colons into underscores.
            String emotMemKey = text.subSequence(matchStart, matchEnd).toString().replace("[", "").replace("]", "").replace(":", "_");
            // Uses scale 1 on phones that AppUtils reports as old and small, and 2.5 otherwise. A
            // code with no drawable stays as plain text.
            Drawable emotDrawable = CustomInputPanel.getEmotDrawable(context, emotMemKey,  AppUtils.isOldSmallPhone(context)?1:2.5f);
            if (emotDrawable != null) {
                // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the image span.
                text.setSpan(new CustomImageSpan(emotDrawable), matchStart, matchEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending runnable so none of them touches the binding after destroy; clearing
        // the disposables also cancels an in-flight check before it can toast or finish.
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler=null;
        }
        if (mDisposables != null) {
            mDisposables.clear();
        }
    }

    @Override
    public boolean needSuperTitle() {
        return false;//不使用父类的标题栏
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.item_room_msg_input;
    }


}
