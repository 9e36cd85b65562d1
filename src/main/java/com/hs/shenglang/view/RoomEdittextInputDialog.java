/*
 * Provides a bottom-anchored dialog fragment for typing chat messages, with a switchable panel of
 * emoji, meme and fun-item pages. Text leaves through the OnRecyclerItemClickListener callback,
 * from the keyboard's send action or the send button, after which the field is cleared and the
 * dialog closed; picking a meme or fun item sends its code, identifier and name at once. The tag
 * given to show decides whether it opens on the emoticon panel or with the soft keyboard up. A
 * shared Handler sequences the delayed focus and panel switches, and typed emoji codes become
 * image spans as the text changes.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.ViewPagerIconFragmentAdapter;
import com.hs.shenglang.databinding.ItemRoomMsgInputBinding;
import com.hs.shenglang.utils.AppUtils;
import com.hs.shenglang.utils.SoftKeyBoardListener;
import com.hs.shenglang.yunxin.CustomImageSpan;
import com.hs.shenglang.yunxin.CustomInputPanel;
import com.hs.shenglang.yunxin.CustomMemePage;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.ui.utils.InputUtils;
import com.netease.nim.uikit.business.session.emoji.EmojiManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class RoomEdittextInputDialog extends DialogFragment implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
    private String TAG="RoomEdittextInputDialog";
    private ItemRoomMsgInputBinding binding;
    private Handler handler;
    private SoftKeyBoardListener mSoftKeyBoardListener;
    /**
     * Only the one-argument constructor sets this; it is passed to the keyboard helpers and to
     * replaceEmoticons.
     */
    private FragmentActivity mContext;
    /**
     * Must be set through setEditListener before anything is sent, because the send paths call it
     * directly.
     */
    private OnRecyclerItemClickListener callback;

    @Override
    public void keyBoardShow(int height) {
        LogUtils.i(TAG,"keyBoardShow :"+height);
    }
    @Override
    public void keyBoardHide(int height) {
        LogUtils.i(TAG,"keyBoardHide :"+height);
    }


    //添加回调接口
    public void setEditListener(OnRecyclerItemClickListener callback) {
        this.callback = callback;
    }

    /**
     * onItemClick receives typed text; onInteractItemClick receives a picked meme or fun item's
     * code, identify and name.
     */
    public interface OnRecyclerItemClickListener{
       void onItemClick(String str);

        void onInteractItemClick(String code, String identify, String name);
    }

    public RoomEdittextInputDialog(){

    }
    public RoomEdittextInputDialog(FragmentActivity context) {
        this.mContext=context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding stays null until this runs, which is why the delayed tasks posted from show
        // check it first.
        binding = DataBindingUtil.inflate(inflater,R.layout.item_room_msg_input,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // One keyboard listener per view; it is released in onDestroy.
        mSoftKeyBoardListener = new SoftKeyBoardListener(getActivity());
        mSoftKeyBoardListener.setOnSoftKeyBoardChangeListener(this);
        // show may already have created the handler, so a new one is made only when missing.
        if (handler == null){
            handler = new Handler();
        }
        binding.etInputEdit.requestFocus();
        binding.slEmoticonView.setVisibility(View.GONE);
        // Toggles between panel and keyboard. Each switch first hides one, then shows the other
        // 100 ms later so the two do not appear together; the icon shows what the next tap
        // switches to.
        binding.ivInputEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.slEmoticonView.getVisibility() == View.VISIBLE){
                    binding.ivInputEmoji.setImageResource(R.mipmap.edit_message_btn_emoji_n);
                    binding.slEmoticonView.setVisibility(View.GONE);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            InputUtils.showSoftInput(mContext,binding.etInputEdit);
                        }
                    },100);
                }else{
                    //如果软键盘是显示状态，则先隐藏键盘
                    binding.etInputEdit.clearFocus();
                    InputUtils.hideSoftKeyboard(mContext,binding.etInputEdit);
                    binding.ivInputEmoji.setImageResource(R.mipmap.input_btn_keyboard);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.rlyEdit.setFocusableInTouchMode(true);
                            binding.slEmoticonView.setVisibility(View.VISIBLE);
                        }
                    },100);
                }
            }
        });
        // 输入框设置焦点时,隐藏表情界面
        binding.etInputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus does not reopen the panel; only the emoji button or an
                // emoticon-tagged show does that.
                if(hasFocus)
                    binding.slEmoticonView.setVisibility(View.GONE);
            }
        });
        // Tapping this view closes whichever input is open: the keyboard when the field has focus,
        // else the emoticon panel.
        binding.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.etInputEdit.hasFocus()){
                    InputUtils.hideSoftKeyboard(mContext,binding.etInputEdit);
                } else {
                    binding.slEmoticonView.setVisibility(View.GONE);
                }
            }
        });
        binding.etInputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String content = v.getText().toString();
                // Empty text shows a toast for any editor action, not only send.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入新消息");
                    return false;
                }
                // Only IME_ACTION_SEND sends; returning false in every case leaves the action to
                // the system's default handling.
                if(actionId == EditorInfo.IME_ACTION_SEND){
                    //发送消息并关闭输入框
                    callback.onItemClick(content);
                    binding.etInputEdit.setText("");
                    dismiss();
                }
                return false;
            }
        });
        binding.etInputEdit.addTextChangedListener(new TextWatcher() {
            // Remember where the last change landed, so afterTextChanged scans only the inserted
            // range, e.g. pasting 6 characters at index 10 scans indexes 10 to 16.
            private int start;
            private int count;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // 输入的内容变化的监听
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start=start;
                this.count=count;
            }

            // 输入框内容变化后进行回调
            @Override
            public void afterTextChanged(Editable s) {
                //在这里进行表情替换
                replaceEmoticons(mContext,s, start, count);
            }
        });

        // Works like the keyboard send action: empty text is refused, otherwise the text is handed
        // to the callback, the field is cleared and the dialog closed.
        binding.slSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etInputEdit.getText().toString())) {
                    ToastUtils.show("请输入");
                    return;
                }
                callback.onItemClick(binding.etInputEdit.getText().toString());
                binding.etInputEdit.setText("");
                dismiss();
            }
        });

        binding.slDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The /DEL marker makes onEmojiSelected send a backspace key event instead of
                // inserting text.
                onEmojiSelected("/DEL");
            }
        });
        initEmoji();
    }

    private void initEmoji() {
        // Builds the emoji, meme and fun pages with one shared listener; the tab icons are added
        // in the same order as the pages.
        List<Fragment> fragment = new ArrayList<>();
        CustomMemePage.EmojiItemClickListener listener = new CustomMemePage.EmojiItemClickListener() {
            @Override
            public void onItemClick(int position, int type, String code, String identify, String name) {
                // Emoji codes are inserted into the field; meme and any other type are sent at
                // once through onInteractItemClick and the dialog closes.
                if (type == CustomMemePage.MEME1_EMOJI) {
                    onEmojiSelected(code);
                }else if (type == CustomMemePage.MEME2_MEME) {
                    callback.onInteractItemClick(code,identify,name);
                    dismiss();
                } else {
                    //发送贴图消息并关闭输入框
                    callback.onInteractItemClick(code,identify,name);
                    dismiss();
                }
            }
        };
        fragment.add(CustomMemePage.newInstance(CustomMemePage.MEME1_EMOJI,listener));
        fragment.add(CustomMemePage.newInstance(CustomMemePage.MEME2_MEME,listener));
        fragment.add(CustomMemePage.newInstance(CustomMemePage.MEME3_FUN,listener,true));

        ArrayList<Integer> iconResList = new ArrayList<>();
        iconResList.add(R.mipmap.emoticon_emoji);
        iconResList.add(R.mipmap.emoticon_jxw);
        iconResList.add(R.mipmap.emoticon_hd);
        ViewPagerIconFragmentAdapter adapter = new ViewPagerIconFragmentAdapter(getChildFragmentManager(), iconResList, fragment);
        // The offscreen limit equals the page count, so all three pages stay alive while swiping.
        binding.slViewPager.setOffscreenPageLimit(fragment.size());
        binding.slViewPager.setAdapter(adapter);
        binding.slIndicator.setSetLineWidth(true);
        binding.slIndicator.setViewPager(binding.slViewPager);
        binding.slViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.slViewPager.setCurrentItem(position);
                // The send row is shown only on the emoji page, at index 0.
                binding.llSendLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the dialog starts: transparent background, pinned to the bottom, full
        // width, height wrapping content. It returns early without applying the layout if the
        // activity or its window manager is missing.
        Window window = getDialog().getWindow();
        if (window != null){
            //设置window背景
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
            //获取屏幕宽
            DisplayMetrics dm = new DisplayMetrics();
            Activity activity = getActivity();
            if(activity == null){
                return;
            }
            WindowManager windowManager = activity.getWindowManager();
            if(windowManager == null){
                return;
            }
            windowManager.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = window.getAttributes();
            //设置dialog宽度为屏幕的宽度
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            //设置窗口高度为包裹内容
            window.setAttributes(params);
        }
    }
    /**
     * 表情按钮事件
     *
     * @param emoji
     */
    public void onEmojiSelected(String emoji) {
        // Inserting replaces any selected range with the emoji code, and a negative selection
        // start is treated as 0. The insert triggers the text watcher, which then turns the code
        // into an image span.
        Editable mEditable = binding.etInputEdit.getText();
        if (emoji.equals("/DEL")) { // 删除文字或者表情
            binding.etInputEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else { // 直接追加表情
            int index = binding.etInputEdit.getSelectionStart();
            int end = binding.etInputEdit.getSelectionEnd();
            if (index < 0) {
                index = 0;
            }
            mEditable.replace(index, end, emoji);
        }
    }
    /**
     * 刷新表情
     *
     * @param mEditable
     * @param start
     * @param lengthAfter
     */
    private static void replaceEmoticons(Context context, Editable mEditable, int start, int lengthAfter) {
        // Scans only the changed range, e.g. start 4 and lengthAfter 6 check characters 4 to 10.
        // Deletions, where lengthAfter is 0, and ranges past the text's end return at once. Each
        // match has its brackets removed and colons turned into underscores before the drawable
        // lookup; a match with no drawable stays plain text. Older small phones get scale 1.0,
        // others 2.5.
        if (lengthAfter <= 0) {
            return;
        }
        if (mEditable.length() < start + lengthAfter) {
            return;
        }
        CharSequence cs = mEditable.subSequence(start, start + lengthAfter);
        Matcher m = EmojiManager.getPattern().matcher(cs);
        while (m.find()) {
            int from = start + m.start();
            int to = start + m.end();
            String str = mEditable.subSequence(from, to).toString();
            str = str.replace("[", "").replace("]", "").replace(":","_");
            // 获取到表情大小
            float densityDpi = AppUtils.isOldSmallPhone(context) ? 1.0f : 2.5f;
            Drawable drawable = CustomInputPanel.getEmotDrawable(context,str, densityDpi);
            if (drawable != null) {
                CustomImageSpan span = new CustomImageSpan(drawable);
                mEditable.setSpan(span, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        if (handler == null){
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null)return;
                if ("emoticon".equals(tag)) {
                    //如果是表情,则输入框失去焦点，并且打开表情面板
                    binding.etInputEdit.clearFocus();
                    binding.slEmoticonView.setVisibility(View.VISIBLE);
                    binding.ivInputEmoji.setImageResource(R.mipmap.input_btn_keyboard);
                } else {
                    //文本输入弹出软键盘,给输入框设置焦点
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (binding == null)return;
                            binding.etInputEdit.setFocusable(true);
                            binding.etInputEdit.setFocusableInTouchMode(true);
                            binding.etInputEdit.requestFocus();
                            binding.etInputEdit.findFocus();
                            binding.etInputEdit.requestFocus();
                            InputUtils.showInputMethod(getContext(),binding.etInputEdit);
                            binding.ivInputEmoji.setImageResource(R.mipmap.edit_message_btn_emoji_n);
                        }
                    },50);
                }
            }
        }, 100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSoftKeyBoardListener != null){
            mSoftKeyBoardListener.destroy();
        }
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
