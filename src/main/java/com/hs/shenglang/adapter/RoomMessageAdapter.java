/*
 * Lists chat conversations, one row per MemberChatBean.ListBean, with nickname, avatar,
 * do-not-disturb marker, last-message preview, relative time and unread count. onBindViewHolder
 * turns each message type into a preview: plain or decrypted text for TEXT, and bracketed labels
 * for media, emoji, red-packet and image content. A tap goes to the item listener. A long press on
 * a non-assistant conversation asks for confirmation, after which deleteMemberChats calls the
 * server. On success the row is removed, MainActivity is updated when mType is 1, and a
 * message-count event is posted 200 ms later. The list passed to the constructor is edited in
 * place.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.MemberChatBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.MainActivity;
import com.hs.shenglang.ui.room.RoomActivity;
import com.hs.shenglang.utils.AesUtil;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.ImageFormatUtils;
import com.hs.shenglang.utils.TimeUtils;
import com.hs.shenglang.yunxin.CustomRedPackBean;
import com.braritec.android.basic.integration.AppManager;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.util.image.ImageLoader;
import com.braritec.android.ui.ui.dialog.ConfirmDialog;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息列表
 *
 */
public class RoomMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty default with the caller's list, so removals here also
     * change the caller's list.
     */
    private List<MemberChatBean.ListBean> mMemberChatLists = new ArrayList<>();
    private OnRecyclerItemClickListener mOnItemClickListener;
    private Context mContext;
    private String TAG = RoomMessageAdapter.class.getSimpleName();
    /**
     * Only the value 1 is treated specially: deletions then also update MainActivity's message
     * list.
     */
    private int mType;

    public RoomMessageAdapter(Context mContext, List<MemberChatBean.ListBean> memberChatLists, int type) {
        this.mContext = mContext;
        this.mMemberChatLists = memberChatLists;
        this.mType = type;
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_list_v2, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title, tv_msg_count, tv_time, tv_content;
        private View layout, vLine;
        private ImageView iv_user;
        private ImageView disturb;

        public ViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_msg_title);
            tv_content = (TextView) view.findViewById(R.id.tv_msg_content);
            tv_time = (TextView) view.findViewById(R.id.tv_msg_time);
            tv_msg_count = (TextView) view.findViewById(R.id.tv_msg_count);
            iv_user = (ImageView) view.findViewById(R.id.iv_msg_user);
            disturb = (ImageView) view.findViewById(R.id.disturb);
            layout = view.findViewById(R.id.msg_layout);
            vLine = view.findViewById(R.id.v_msg_line);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The divider line is hidden when the context is a RoomActivity and shown in any other
        // host.
        viewHolder.vLine.setVisibility(mContext instanceof RoomActivity ? View.GONE : View.VISIBLE);

        viewHolder.tv_title.setText(mMemberChatLists.get(position).getNickname());

        // The avatar is loaded only for a non-empty URL; an empty URL leaves whatever image the
        // recycled row already had.
        if (!TextUtils.isEmpty(mMemberChatLists.get(position).getAvatar_url())) {
            ImageLoader.getInstance().load(mContext, ImageFormatUtils.getImageFormatSizeStr(mMemberChatLists.get(position).getAvatar_url()), viewHolder.iv_user, new int[]{R.mipmap.default_head});
        }

        if (mMemberChatLists.get(position).getAssistant_disturb() == 1) {
            viewHolder.disturb.setVisibility(View.VISIBLE);
        } else {
            viewHolder.disturb.setVisibility(View.GONE);
        }
        String contentStr = mMemberChatLists.get(position).getContent();
        String msg_type = mMemberChatLists.get(position).getMsg_type();
        String description = mMemberChatLists.get(position).getDescription();
        LogUtils.i(TAG, "contentStr :" + contentStr);
        // Extracted once before the switch, but only the TEXT branch uses it, to recognise
        // red-packet and image payloads.
        String body = getBody(description);
        // msg_type must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (msg_type) {
            case "TEXT":
                if (mMemberChatLists.get(position) != null && !TextUtils.isEmpty(contentStr)) {
                    // The marker substrings are checked in this order, so content containing both
                    // "[emoji:" and "[interact:" shows the emoji label.
                    if (contentStr.contains("[emoji:")) {//文本类型
                        viewHolder.tv_content.setText("[表情]");
                    } else if (contentStr.contains("[interact:")) {
                        viewHolder.tv_content.setText("[互动表情]");
                    } else if (contentStr.contains("[dynamic:")) {
                        viewHolder.tv_content.setText("[动态表情]");
                    } else {
                        // When the description's body is valid JSON, its type field picks the
                        // label: "redpacket" shows [红包], "image" shows [图片], and any other type
                        // shows the raw content.
                        if (GsonTools.isGoodJson(body)) {
                            CustomRedPackBean redPackInfoBean = GsonTools.fromJson(body, CustomRedPackBean.class);
                            if (redPackInfoBean != null && !TextUtils.isEmpty(redPackInfoBean.getType()) && redPackInfoBean.getType().equals("redpacket")) {
                                viewHolder.tv_content.setText("[红包]");
                            } else if (redPackInfoBean != null && !TextUtils.isEmpty(redPackInfoBean.getType()) && redPackInfoBean.getType().equals("image")) {
                                viewHolder.tv_content.setText("[图片]");
                            } else {
                                viewHolder.tv_content.setText(mMemberChatLists.get(position).getContent());
                            }
                        } else {
                            if (!TextUtils.isEmpty(description)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(description);
                                    // Content whose description lacks fromClientType "REST" is
                                    // shown as it is. The break exits the whole switch at once and
                                    // continues with the time and unread-count code.
                                    if (!jsonObject.has("fromClientType") || !TextUtils.equals(jsonObject.getString("fromClientType"), "REST")) {
                                        viewHolder.tv_content.setText(mMemberChatLists.get(position).getContent());
                                        break;
                                    }
                                    // REST content is decrypted only when it looks like Base64,
                                    // and an empty decryption result falls back to the raw
                                    // content.
                                    boolean isbase64 = MsgViewHolderText.isBase64(mMemberChatLists.get(position).getContent());
                                    if (isbase64) {
                                        String s = AesUtil.aesDecrypt(mMemberChatLists.get(position).getContent());

                                        if (!TextUtils.isEmpty(s)) {
                                            viewHolder.tv_content.setText(s);
                                        } else {
                                            viewHolder.tv_content.setText(mMemberChatLists.get(position).getContent());
                                        }
                                    } else {
                                        viewHolder.tv_content.setText(mMemberChatLists.get(position).getContent());
                                    }
                                } catch (Exception e) {
                                    viewHolder.tv_content.setText(mMemberChatLists.get(position).getContent());
                                }
                            } else {
                                viewHolder.tv_content.setText(mMemberChatLists.get(position).getContent());
                            }
                        }

                    }
                } else {
                    viewHolder.tv_content.setText("");
                }

                break;
            case "AUDIO": //语音
                viewHolder.tv_content.setText("[语音]");
                break;
            case "PICTURE": //图片
                viewHolder.tv_content.setText("[图片]");
                break;
            case "VEDIO":  //视频
                viewHolder.tv_content.setText("[视频]");
                break;
            case "NOTIFICATION": //通知
                viewHolder.tv_content.setText("[通知]");
                break;
            case "FILE": //文件
                viewHolder.tv_content.setText("[文件]");
                break;
            case "LOCATION":  //位置
                viewHolder.tv_content.setText("[位置]");
                break;
            case "CUSTOM":  //自定义
                if (mMemberChatLists.get(position) != null && !TextUtils.isEmpty(contentStr)) {
                    viewHolder.tv_content.setText(mMemberChatLists.get(position).getContent());
                } else {
                    viewHolder.tv_content.setText("");
                }
                break;
            // Unknown message types clear the preview so that a recycled row does not keep an old
            // one.
            default:
                viewHolder.tv_content.setText("");
                break;
        }
        viewHolder.tv_time.setText(TimeUtils.getTimeAgo2(mMemberChatLists.get(position).getAdd_time()));

        int count = mMemberChatLists.get(position).getNot_read_count();
        // Counts above 99 collapse to a fixed label: 150 shows "99+", while 42 shows "42".
        if (count > 99) {
            viewHolder.tv_msg_count.setText("99+");
        } else {
            viewHolder.tv_msg_count.setText(count + "");
        }

        // With no unread messages the badge becomes INVISIBLE rather than GONE, so it still takes
        // up its space.
        viewHolder.tv_msg_count.setVisibility(mMemberChatLists.get(position).getNot_read_count() > 0 ? View.VISIBLE : View.INVISIBLE);

        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setRecyclerItemClickListener must have been called before rows can be tapped.
                mOnItemClickListener.onItemClick(view, position);
            }
        });
        viewHolder.layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The position was fixed at bind time, so it is checked against the current list
                // size. Assistant conversations (flag 1) cannot be deleted, and every path returns
                // false.
                if (position >= 0 && position <= (mMemberChatLists.size() - 1)) {
                    if (mMemberChatLists.get(position).getIs_assistant_message() == 1) {
                        return false;
                    } else {
                        doDeleteItem(position);
                    }

                }
                return false;
            }
        });
    }


    @Override
    public int getItemCount() {
        return mMemberChatLists.size();
    }

    /**
     * Returns the "body" string from the description JSON, or "" when that key is missing or the
     * text is not valid JSON.
     */
    public String getBody(String description) {
        try {
            JSONObject jsonObject = new JSONObject(description);
            if (jsonObject.has("body")) {
                String body = jsonObject.getString("body");
                LogUtils.i(TAG, "description  body:" + body);
                return body;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Deletion starts only from the positive button, and only if the position still lies within a
     * non-empty list.
     */
    private void doDeleteItem(int position) {
        new ConfirmDialog.Builder()
                .setTitle("提示")
                .setContentVisibility(View.VISIBLE)
                .setContent("确定删除会话？")
                .setPositiveButton(new ConfirmDialog.OnClickCallback() {
                    @Override
                    public void onClick(ConfirmDialog dialog, View view) {

                        if (mMemberChatLists != null && mMemberChatLists.size() > 0 && position < mMemberChatLists.size()) {
                            deleteMemberChats(position);
                        }

                    }
                })
                .getDefault(mContext)
                .show();
    }

    /**
     * Asks the server to delete the conversation with this member. A success code removes the row,
     * while a failure code or an error shows the server's message as a toast.
     */
    public void deleteMemberChats(int position) {
        // The TreeMap keeps the request parameters in key order, and it is passed to
        // HeadParamsUtils.setmParams before the call.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("member_id", mMemberChatLists.get(position).getMember_id());
        HeadParamsUtils.setmParams(mParams);
        // The item is captured before the asynchronous request, so the removal on reply still
        // targets this conversation even if the indexes have shifted in the meantime.
        final MemberChatBean.ListBean item = mMemberChatLists.get(position);
        CompositeDisposable mRxDisposable = new CompositeDisposable();
        mRxDisposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).deleteMemberChats(mMemberChatLists.get(position).getMember_id(), mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response mResponse) {
                if (mResponse.code == Constant.SUCCESS) {
                    if (mType == 1) {
                        LogUtils.i(TAG, "onNext ACTION_DELETE_RED_POINT_MSG:");
                        // MainActivity is updated before the item is removed, using the member_id
                        // of the item that was deleted.
                        MainActivity mainActivity = (MainActivity) AppManager.getAppManager().findActivity(MainActivity.class);
                        if (mainActivity != null) {
                            mainActivity.deleteUserMsgList(item.getMember_id());
                        }
                    }
                    // Removes the captured item, then redraws the whole list.
                    mMemberChatLists.remove(item);
                    notifyDataSetChanged();
                    ToastUtils.show(("删除成功"));
                    // The count-refresh event is posted 200 ms after the removal, through a
                    // Handler bound to the looper of the thread running onNext.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBusManager.getInstance().post(new MessageEvent("action_update_msg_num"));
                        }
                    }, 200);
                } else {
                    ToastUtils.show(mResponse.getMsg());
                }

            }
        }));
    }

}
