/*
 * Shows a queue of in-room banner notices one at a time over the current activity's content area,
 * each for three seconds. Notices cover gifts, lottery wins, turntable rounds and noble upgrades.
 * startShowNotice admits a message only if its amount is no more than the user's total paid
 * amount. It inflates and attaches the banner view when needed, then hands the message to
 * addExpensiveGiftList. That method queues it, splitting a multi-recipient gift into one entry per
 * recipient, and starts startPushTimer if nothing is playing. startPushTimer renders the head of
 * the list into one of three layouts, slides it in, and uses a CountDownTimer to drop the head and
 * recurse until the list is empty.
 */
package com.hs.shenglang.ui.floatIcon;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hs.shenglang.R;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.room.RoomYunxinUtils;
import com.hs.shenglang.utils.StringUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.yunxin.CustomRoomMsgExtBean;
import com.braritec.android.basic.util.LogUtil;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.image.ImageLoader;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * A single shared instance holds the view references, the queue, the playing flag and the timer,
 * so every caller works on the same banner state.
 */
public class NoticeTip {
    private static String TAG = "飘屏";

    private RelativeLayout ll_gift_tip1;
    private RelativeLayout ll_gift_tip2;
    private RelativeLayout ll_gift_tip3;

    private TextView gift_tip1_user;
    private TextView gift_tip2_user;
    private TextView gift_tip2_num;
    private TextView gift_tip3_content;

    private ImageView gift_tip2_avatar;
    private ImageView gift_tip2_img;
    private ImageView gift_tip3_avatar;
    private ImageView gift_tip3_icon;

    /**
     * Pending notices in arrival order; index 0 is the entry on screen, or about to be, and is
     * removed only when its timer finishes.
     */
    private List<CustomRoomMsgExtBean> expensive_list;
    /**
     * True from the moment startPushTimer renders an entry until the timer chain empties the list,
     * so a new message never starts a second chain.
     */
    private boolean isExpensiveGivePlaying = false;

    private static NoticeTip noticeTip;//顶部提示

    /**
     * The running 3-second timer; it is null when idle or after closeNotice, and closeNotice uses
     * it to cancel playback.
     */
    private CountDownTimer expensiveTimer;
    private View noticeView;

    /**
     * Created on the first call and reused afterwards.
     */
    public static NoticeTip getInstance() {
        if (noticeTip == null) {
            noticeTip = new NoticeTip();
        }
        return noticeTip;
    }

    /**
     * Inflates without a parent so the view can be attached by hand, rebinds every view field to
     * the new inflation, then appends it to the activity's content frame on top of existing
     * content.
     */
    public void createNotice(Activity context) {
        noticeView = LayoutInflater.from(context).inflate(R.layout.view_notice_tip, null);

        ll_gift_tip1 = noticeView.findViewById(R.id.ll_gift_tip1);
        gift_tip1_user = noticeView.findViewById(R.id.gift_tip1_user);
        ll_gift_tip2 = noticeView.findViewById(R.id.ll_gift_tip2);
        gift_tip2_user = noticeView.findViewById(R.id.gift_tip2_user);
        gift_tip2_avatar = noticeView.findViewById(R.id.gift_tip2_avatar);
        gift_tip2_img = noticeView.findViewById(R.id.gift_tip2_img);
        gift_tip2_num = noticeView.findViewById(R.id.gift_tip2_num);

        ll_gift_tip3 = noticeView.findViewById(R.id.ll_gift_tip3);
        gift_tip3_avatar = noticeView.findViewById(R.id.gift_tip3_avatar);
        gift_tip3_content = noticeView.findViewById(R.id.gift_tip3_content);
        gift_tip3_icon = noticeView.findViewById(R.id.gift_tip3_icon);

        ViewGroup view = (ViewGroup) context.getWindow().getDecorView().findViewById(android.R.id.content);
        if(noticeView != null && view != null){
            view.addView(noticeView);
        }
    }

    /**
     * Only toggles visibility of the whole banner; the queue and timer keep advancing while
     * hidden.
     */
    public void showNotice(){
        if(noticeView != null){
            noticeView.setVisibility(View.VISIBLE);
            LogUtils.i(TAG,"显示飘屏");
        }

    }

    public void hideNotice(){
        if(noticeView != null){
            noticeView.setVisibility(View.GONE);
            LogUtils.i(TAG,"隐藏飘屏");
        }

    }

    /**
     * Stops playback and empties the queue, but leaves the three layouts in whatever visibility
     * they had.
     */
    public void closeNotice(){
        LogUtils.e(TAG,"关闭飘屏");
        if(expensiveTimer != null){
            expensiveTimer.cancel();
            expensiveTimer =  null;
        }

        if(expensive_list != null){
            expensive_list.clear();
        }
        isExpensiveGivePlaying = false;
    }

    /**
     * Adds the message and starts playback when idle; if playback is running, the active timer's
     * onFinish picks the new entries up from the list.
     */
    public void addExpensiveGiftList(Activity context, CustomRoomMsgExtBean bean) {
        try {
            if (expensive_list == null) {
                expensive_list = new ArrayList<>();
            }

            // Kept as a single entry when the bean or its data is missing, the gift type is empty,
            // ALL or ALL_PLUS, or there are zero or one recipients. For example, a gift of another
            // type sent to three members becomes three entries, one per member.
            if (bean == null || bean.getData() == null || TextUtils.isEmpty(bean.getData().getGift_type())
                    || bean.getData().getGift_type().equals("ALL") || bean.getData().getGift_type().equals("ALL_PLUS") || bean.getData().getTo_member() == null || bean.getData().getTo_member().size() <= 1) {
                expensive_list.add(bean);
            } else {
                // Each pass re-parses the packed data so every copy is a separate DataBean whose
                // recipient list can be replaced without touching the others.
                for (int i = 0; i < bean.getData().getTo_member().size(); i++) {
                    //给每个人都添加一条消息
                    CustomRoomMsgExtBean.DataBean dataBean = GsonTools.fromJson(bean.packStrData(), CustomRoomMsgExtBean.DataBean.class);

                    if (dataBean != null && bean.getData().getTo_member() != null
                            && bean.getData().getTo_member().get(i) != null) {
                        List<CustomRoomMsgExtBean.DataBean.MemberBean> memberBeans = new ArrayList<>();
                        memberBeans.add(bean.getData().getTo_member().get(i));
                        dataBean.setTo_member(memberBeans);
                        CustomRoomMsgExtBean customRoomMsgExtBean = new CustomRoomMsgExtBean(bean.getType(), dataBean);
                        expensive_list.add(customRoomMsgExtBean);
                    }
                }
            }

            if (!isExpensiveGivePlaying) {
                startPushTimer(context);
            }
        }catch (Exception ignored){
            if (!isExpensiveGivePlaying && expensive_list != null && !expensive_list.isEmpty()) {
                expensive_list.remove(0);
            }
        }
    }

    //启动飘屏计时器
    private void startPushTimer(Activity context) {
        // All three layouts start hidden; the chosen branch below makes exactly one of them
        // visible.
        ll_gift_tip1.setVisibility(View.GONE);
        ll_gift_tip2.setVisibility(View.GONE);
        ll_gift_tip3.setVisibility(View.GONE);

        // Local references captured by the timer below; they point at the views bound now, so a
        // later createNotice that rebinds the fields does not change what this timer hides.
        RelativeLayout needHideView = (RelativeLayout) noticeView.findViewById(R.id.ll_gift_tip1);
        RelativeLayout needHideView2 = (RelativeLayout) noticeView.findViewById(R.id.ll_gift_tip2);
        RelativeLayout needHideView3 = (RelativeLayout) noticeView.findViewById(R.id.ll_gift_tip3);
        // Stays empty when the queue is empty or its head has no data, so none of the typed
        // branches match and only the gift fallback is checked.
        String type = "";
        if (expensive_list != null && expensive_list.size() > 0 && expensive_list.get(0).getData() != null) {
            type = expensive_list.get(0).getType();
        }
        // The four turntable types only write text into tip1; showing it with the wheel background
        // happens after the branches.
        if (type.equals(RoomYunxinUtils.TURNTABLE_WIN_BANNER_PUSH)) {
            String award_member = "";
            if (expensive_list != null && expensive_list.size() > 0 && expensive_list.get(0).getData() != null && expensive_list.get(0).getData().getAward() != null) {
                // Nicknames are HTML-escaped before being embedded, so markup in a name is
                // displayed as text rather than parsed by Html.fromHtml.
                award_member = escapeHtml(StringUtils.getName(expensive_list.get(0).getData().getAward().getNickname()));
            }

            gift_tip1_user.setText(Html.fromHtml("恭喜<font color ='#FFDB06'>" + award_member + "</font> 在能量大比拼中<font color ='#FFDB06'> 赢得全部能量，真令人羡慕~ </font>"));
        } else if (type.equals(RoomYunxinUtils.TURNTABLE_LAUNCH)) {
            gift_tip1_user.setText("新一局能量大比拼开启了，快来玩吧~");
        } else if (type.equals(RoomYunxinUtils.TURNTABLE_START)) {
            gift_tip1_user.setText("新一局能量大比拼已开始，快来看看谁是最后大赢家~");
        } else if (type.equals(RoomYunxinUtils.TURNTABLE_ELIMINATE)) {
            String out_member = "";
            if (expensive_list != null && expensive_list.size() > 0 && expensive_list.get(0).getData() != null && expensive_list.get(0).getData().getOut_member() != null) {
                out_member = escapeHtml(StringUtils.getName(expensive_list.get(0).getData().getOut_member().getNickname()));
            }

            gift_tip1_user.setText(Html.fromHtml("<font color ='#FFDB06'>" + out_member + "</font> 被淘汰了，太可惜了，要继续加油~"));
        } else if (type.equals(RoomYunxinUtils.NOBLE_UPGRADE)) {//贵族
            if (expensive_list != null && expensive_list.size() > 0 && expensive_list.get(0).getData() != null) {
                gift_tip3_content.setText(Html.fromHtml("恭喜<font color ='#FFDB06'>" + escapeHtml(expensive_list.get(0).getData().getNickname()) + "</font> 成为<font color ='#FFDB06'>" + expensive_list.get(0).getData().getNoble_rank() + " </font>"));
                ImageLoader.getInstance().load(context, expensive_list.get(0).getData().getAvatar_url(), gift_tip3_avatar);
                int noble_rank_id = expensive_list.get(0).getData().getNoble_rank_id();
                // Rank ids 1 to 6 each pick a badge image; any other id leaves whatever image the
                // icon view already holds.
                if (noble_rank_id == 1) {
                    gift_tip3_icon.setImageResource(R.mipmap.noble_xz_qs_big);
                } else if (noble_rank_id == 2) {
                    gift_tip3_icon.setImageResource(R.mipmap.noble_xz_bj_big);
                } else if (noble_rank_id == 3) {
                    gift_tip3_icon.setImageResource(R.mipmap.noble_xz_hj_big);
                } else if (noble_rank_id == 4) {
                    gift_tip3_icon.setImageResource(R.mipmap.noble_xz_gj_big);
                } else if (noble_rank_id == 5) {
                    gift_tip3_icon.setImageResource(R.mipmap.noble_xz_gw_big);
                } else if (noble_rank_id == 6) {
                    gift_tip3_icon.setImageResource(R.mipmap.noble_xz_dw_big);
                }
                ll_gift_tip3.setVisibility(View.VISIBLE);
                ll_gift_tip3.startAnimation(inFromRightAnimation());
            }

        } else if (expensive_list != null && expensive_list.size() > 0 && expensive_list.get(0).getData() != null && expensive_list.get(0).getData().getGift_type() != null) {

            LogUtils.e(TAG, expensive_list.get(0).getData().getGift_type().equals("GAME") ? "抽奖飘屏" : "送礼飘屏");
            if (expensive_list.get(0).getData().getGift_type().equals("GAME")) {
                if (expensive_list.get(0).getData().getMemberBean() != null && expensive_list.get(0).getData().getProduct() != null){
                    // When a rate is present it is appended directly after the count inside the
                    // highlighted span.
                    if (!TextUtils.isEmpty(expensive_list.get(0).getData().getProduct().getRate())) {
                        gift_tip1_user.setText(Html.fromHtml("恭喜<font color ='#FFDB06'>  " + escapeHtml(expensive_list.get(0).getData().getMemberBean().getNickName()) + "  </font>" + " " +
                                "在" + " " + expensive_list.get(0).getData().getGame_name() + " " + "获得" + " " + expensive_list.get(0).getData().getProduct().getName() + "<font color ='#FFDB06'> x" + expensive_list.get(0).getData().getProduct().getCount() + expensive_list.get(0).getData().getProduct().getRate() + " </font>"));
                    } else {
                        gift_tip1_user.setText(Html.fromHtml("恭喜<font color ='#FFDB06'>  " + escapeHtml(expensive_list.get(0).getData().getMemberBean().getNickName()) + "  </font>" + " " +
                                "在" + " " + expensive_list.get(0).getData().getGame_name() + " " + "获得" + " " + expensive_list.get(0).getData().getProduct().getName() + "<font color ='#FFDB06'> x" + expensive_list.get(0).getData().getProduct().getCount() + " </font>"));
                    }
                    ll_gift_tip1.setVisibility(View.VISIBLE);
                    ll_gift_tip1.startAnimation(inFromRightAnimation());
                }
            } else if (expensive_list.get(0).getData().getMemberBean() != null && expensive_list.get(0).getData().getProduct() != null) {
                String giftAction;
                String giftReceiver = "";
                // Joins escaped recipient nicknames with commas, so recipients A and B give "A,B";
                // split entries carry one name and give no comma.
                for (int j = 0; expensive_list.get(0).getData().getTo_member() != null && j < expensive_list.get(0).getData().getTo_member().size(); j++) {
                    giftReceiver += escapeHtml(expensive_list.get(0).getData().getTo_member().get(j).getNickName());
                    if (j < expensive_list.get(0).getData().getTo_member().size() - 1) {
                        giftReceiver += ",";
                    }
                }

                // Whole-room gift types show the fixed room-wide label instead of recipient names.
                giftAction = expensive_list.get(0).getData().getGift_type().equals("ALL") || expensive_list.get(0).getData().getGift_type().equals("ALL_PLUS") ? "全场" : giftReceiver;
                gift_tip2_user.setText(Html.fromHtml(escapeHtml(expensive_list.get(0).getData().getMemberBean().getNickName()) + "<br/>" + "<font color ='#FFDB06'>打赏</font>" + " " + giftAction + "<font color ='#FFDB06'>" + expensive_list.get(0).getData().getProduct().getName() + "</font>"));
                gift_tip2_num.setText("x" + expensive_list.get(0).getData().getProduct().getCount());
                ImageLoader.getInstance().load(context, expensive_list.get(0).getData().getMemberBean().getAvatarUrl(), gift_tip2_avatar, R.mipmap.default_head);
                Log.e("startPushTimer", expensive_list.get(0).getData().getProduct().getIconUrl());
                ImageLoader.getInstance().load(context, expensive_list.get(0).getData().getProduct().getIconUrl(), gift_tip2_img, R.mipmap.task_award_defaule);
                ll_gift_tip2.startAnimation(inFromRightAnimation());
                ll_gift_tip2.setVisibility(View.VISIBLE);
            }
        }

        // Set even when no branch filled a layout, for example when the head lacks data, so the
        // timer still runs and removes that entry after three seconds.
        isExpensiveGivePlaying = true;
        //抽奖飘屏大bg
        if (type.equals(RoomYunxinUtils.TURNTABLE_WIN_BANNER_PUSH) || type.equals(RoomYunxinUtils.TURNTABLE_LAUNCH) || type.equals(RoomYunxinUtils.TURNTABLE_START) || type.equals(RoomYunxinUtils.TURNTABLE_ELIMINATE)) {
            ll_gift_tip1.setVisibility(View.VISIBLE);
            ll_gift_tip1.setBackgroundResource(R.mipmap.wheel_banner_bg);
            ll_gift_tip1.startAnimation(inFromRightAnimation());
        }

        // A one-shot 3-second display per entry; the 1-second tick interval is unused because
        // onTick is empty.
        expensiveTimer = new CountDownTimer(3000L, 1000L) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // The finished head is removed first. If entries remain, the layouts are hidden
                // and the next entry is rendered; otherwise the flag and timer reference are
                // cleared so the next add restarts playback.
                expensive_list.remove(0);
                if (expensive_list != null && expensive_list.size() >= 1) {
                    isExpensiveGivePlaying = true;
                    needHideView.setVisibility(View.GONE);
                    needHideView2.setVisibility(View.GONE);
                    needHideView3.setVisibility(View.GONE);
                    startPushTimer(context);
                } else if (expensive_list.size() == 0) {
                    isExpensiveGivePlaying = false;
                    needHideView.setVisibility(View.GONE);
                    needHideView2.setVisibility(View.GONE);
                    needHideView3.setVisibility(View.GONE);
                    expensiveTimer = null;
                }
            }
        }.start();
    }

    protected TranslateAnimation inFromRightAnimation() {
        // Slides the view from one full own width to the right back to its laid-out position over
        // 2 seconds, decelerating; there is no vertical movement.
        TranslateAnimation inFromRight = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, +1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        inFromRight.setDuration(2000);
        inFromRight.setInterpolator(new DecelerateInterpolator());
        return inFromRight;
    }

    private static String escapeHtml(Object text) {
        // String.valueOf turns a null argument into the text "null" before encoding, so a missing
        // nickname is displayed as that word.
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    /**
     * The amount string must parse as a float. For example, amount "100" with a total paid amount
     * of 250 is shown, while with no member info the total is 0, so only amounts of 0 or less
     * pass.
     */
    public void startShowNotice(Activity context,CustomRoomMsgExtBean bean){
        if(bean != null && bean.getAmount() != null && !bean.getAmount().isEmpty()){
            LogUtil.i(TAG,"gift amount："+ Float.parseFloat(bean.getAmount())+",user all pay amount: "+ getAllPayAmount());
            if (Float.parseFloat(bean.getAmount()) <= getAllPayAmount()) {
                // Inflates a fresh banner when none exists or the existing one belongs to a
                // different activity, so notices appear in the activity passed in.
                if (noticeView == null || noticeView.getContext() != context) {
                    createNotice(context);
                }
                addExpensiveGiftList(context,bean);
            }
        }
    }

    /**
     * Falls back to 0 when member info is missing or its total paid amount is not positive.
     */
    public float getAllPayAmount() {
        if (UserInfoUtils.getInstance().getMemberInfoBean() != null && UserInfoUtils.getInstance().getMemberInfoBean().getAll_pay_amount() > 0) {
            return UserInfoUtils.getInstance().getMemberInfoBean().getAll_pay_amount();
        }
        return 0.0f;
    }
}
