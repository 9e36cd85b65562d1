/*
 * Renders a room's chat messages as RecyclerView rows, all built from one layout whose sections
 * are shown or hidden per message. Each bind re-serializes the message attachment with Gson,
 * parses it into a CustomRoomMsgExtBean, hides every section, and then lets the bean's type choose
 * the one section to fill. Normal-text and gift rows load avatars asynchronously and get a chat
 * bubble through setBubble, which uses a cached PNG or a download and hands it to
 * setNinePatchDrawable. Animated message content goes through loadUrlOrLogcat, which tries a local
 * .svga file and falls back to a URL. Because holders are recycled, each async result is applied
 * only if the target view's tag is still the same bean.
 */
package com.hs.shenglang.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.CustomChatRoomMessage;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.room.RoomActivity;
import com.hs.shenglang.ui.room.RoomYunxinUtils;
import com.hs.shenglang.utils.AppUtils;
import com.hs.shenglang.utils.ImageUrlProcessor;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.view.RewardLevelView;
import com.hs.shenglang.yunxin.CustomRoomMsgExtBean;
import com.braritec.android.basic.util.DisplayUtil;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.image.ImageLoader;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * Has one view type, so every row carries all sections and each bind must reset visibility and any
 * views it adds before filling one section.
 */
public class RoomMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, and read by adapter position; the SVGA finish callback writes
     * the play-end flag back into these items, so callers must keep positions stable while rows
     * are bound.
     */
    private List<CustomChatRoomMessage> list;
    private static final String TAG = "RoomMsgAdapter";
    private Context mContext;
    private OnRecyclerItemClickListener mOnItemClickListener;
    /**
     * Used only to turn the attachment object back into a JSON string, so GsonTools can re-parse
     * it as CustomRoomMsgExtBean whatever its runtime class.
     */
    private Gson gson;
    /**
     * Supplies member_type, which clickUser uses to pick the dialog; when it is null every click
     * opens the menu dialog.
     */
    private RoomDetailBean roomInfobean;

    /**
     * The context is later cast to RoomActivity for AutoDispose and to Activity for the finishing
     * check, so normal and gift rows need it to be a RoomActivity.
     */
    public RoomMsgAdapter(Context context, List<CustomChatRoomMessage> list, RoomDetailBean roomInfobean, MsgAdapterCallback callback) {
        this.list = list;
        this.mContext = context;
        gson = new Gson();
        this.roomInfobean = roomInfobean;
        this.callback = callback;
    }

    /**
     * Invoked from clickUser without a null check, so it must be non-null whenever user areas can
     * be tapped.
     */
    private MsgAdapterCallback callback;

    /**
     * 房间公屏回调
     */
    public interface MsgAdapterCallback {
        /**
         * 展示用户信息
         *
         * @param memberId 用户Id
         */
        void showUserInfoDialog(int memberId);

        /**
         * 展示房间菜单
         */
        void showMenuDialog(int memberId);

        /**
         * 打开幸运转盘界面
         */
        void showWheelFortuneDialog();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, so RecyclerView controls adding and removing
        // the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_tim, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast always succeeds because onCreateViewHolder only ever creates this adapter's
        // ViewHolder.
        ViewHolder mHolder = (ViewHolder) holder;
        Object obj = list.get(position).getChatRoomMessage().getAttachment();
        // The attachment is turned into JSON and parsed again. This moves its fields into the ext
        // bean by matching JSON names.
        String jsonStr = gson.toJson(obj);
        CustomRoomMsgExtBean extBean = GsonTools.fromJson(jsonStr, CustomRoomMsgExtBean.class);
        // Each section is hidden first because the holder may still show the section of the
        // message it last displayed; without this, two sections could appear in one row.
        mHolder.civilization_notice.setVisibility(View.GONE);
        mHolder.room_notice.setVisibility(View.GONE);
        mHolder.enter_tips.setVisibility(View.GONE);
        mHolder.room_normal.setVisibility(View.GONE);
        mHolder.give_gift.setVisibility(View.GONE);
        mHolder.room_chat_switch.setVisibility(View.GONE);
        // Rows with no parsed extension or no data return here with every section hidden.
        if (null == extBean || null == extBean.getData()) {//客户端未定义类型都不走这里
            return;
        }
        // getType is compared against the RoomYunxinUtils constants in order. A type that matches
        // none of them leaves the row with every section hidden.
        if (extBean.getType().equals(RoomYunxinUtils.CIVILIZATIONNOTICE)) {
            mHolder.civilization_notice.setVisibility(View.VISIBLE);
            mHolder.civilization_notice.setText(extBean.getData().getMsgContent());
        } else if (extBean.getType().equals(RoomYunxinUtils.ROOMNOTICE)) {//房间公告
            // An empty announcement is replaced by a default text, so "" shows 暂无公告 and any other
            // content is shown as it is.
            mHolder.room_notice.setText(extBean.getData().getMsgContent().equals("") ? "暂无公告" : extBean.getData().getMsgContent());
            mHolder.room_notice.setVisibility(View.VISIBLE);
        } else if (extBean.getType().equals(RoomYunxinUtils.CHANGECHATSWITCH)) {//开启关闭公屏
            mHolder.room_chat_switch.setVisibility(View.VISIBLE);
            // Same empty-string rule as the announcement: "" shows 公屏已打开 and any other text is
            // shown verbatim.
            mHolder.room_chat_switch.setText(extBean.getData().getMsgContent().equals("") ? "公屏已打开" : extBean.getData().getMsgContent());
        } else if (extBean.getType().equals(RoomYunxinUtils.ENTERTIPS)) {//房间内欢迎
            // This branch reads memberBean without a null check, so entry-tip data must include a
            // member.
            int rewardLevel = extBean.getData().getMemberBean().getRewardLevel();
            extBean.getData().getMemberBean().getGender();
            mHolder.iv_enter_tip_vip_reward_view.setContributionValue(rewardLevel);
            mHolder.tv_enter_tip_nickname.setText(extBean.getData().getMemberBean().getNickName());

            // The badge shows only when the flag is exactly 1. Any other value sets GONE
            // explicitly, so a badge left from a recycled row is cleared.
            if (extBean.getData().getMemberBean().getIsNewMark() == 1) {
                mHolder.iv_enter_tip_new_mark.setVisibility(View.VISIBLE);
            } else {
                mHolder.iv_enter_tip_new_mark.setVisibility(View.GONE);
            }
            setNobleImage(extBean, mHolder.tv_enter_tip_noble);

            mHolder.enter_tips.setVisibility(View.VISIBLE);

            // The listener is replaced on each bind so it captures this bind's bean, not the one
            // bound before.
            mHolder.enter_tips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickUser(extBean);
                }
            });
        } else if (extBean.getType().equals(RoomYunxinUtils.ROOMNORMAL)) {//普通文本
            // The bean is stored as the avatar's tag before the async load. The subscriber
            // compares by identity, so an avatar resolved for an older message is dropped once the
            // holder is rebound.
            mHolder.iv_normal_avatar.setTag(extBean);
            if (null != extBean.getData() && null != extBean.getData().getMemberBean()) {
                if (!TextUtils.isEmpty(extBean.getData().getMemberBean().getAvatarUrl())) {
                    // The URL is resolved on the io scheduler and delivered on the main thread.
                    // The subscription is disposed at the RoomActivity's ON_DESTROY, so no image
                    // is loaded into a destroyed screen.
                    ImageUrlProcessor.INSTANCE.getImageUrl(extBean.getData().getMemberBean().getAvatarUrl()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(AutoDispose.autoDisposable(
                                    AndroidLifecycleScopeProvider.from((RoomActivity) mContext, Lifecycle.Event.ON_DESTROY)))
                            .subscribe(url -> {
                                // Identity comparison, not equals: only the exact bean bound last
                                // may set this avatar.
                                if (mHolder.iv_normal_avatar.getTag() == extBean)
                                    Glide.with(mContext).load(url).dontAnimate().placeholder(R.mipmap.default_head).error(R.mipmap.default_head).into(mHolder.iv_normal_avatar);
                            });
                }
            }
            mHolder.iv_normal_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickUser(extBean);
                }
            });
            mHolder.normal_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickUser(extBean);
                }
            });
            // The nickname, level, badge and noble views are filled only when a member is present;
            // otherwise they keep the recycled holder's values.
            if (null != extBean.getData() && null != extBean.getData().getMemberBean()) {
                int rewardLevel = extBean.getData().getMemberBean().getRewardLevel();
                mHolder.iv_normal_vip_reward_view.setContributionValue(rewardLevel);

                mHolder.tv_normal_nickname.setText(extBean.getData().getMemberBean().getNickName());

                if (extBean.getData().getMemberBean().getIsNewMark() == 1) {
                    mHolder.iv_normal_new_mark.setVisibility(View.VISIBLE);
                } else {
                    mHolder.iv_normal_new_mark.setVisibility(View.GONE);
                }
                setNobleImage(extBean, mHolder.tv_normal_vip_noble);
            }

            // The static result image starts hidden, and only the interact branch below shows it
            // again.
            mHolder.tv_normal_content_png.setVisibility(View.GONE);
            // 公屏文本
            if (null != extBean.getData() && !TextUtils.isEmpty(extBean.getData().getMsgContent())) {
                // 在聊天内容的TextView中应用
                if (extBean.getData().getMsgContent().contains("[emoji:")) {
                    // Emoji tokens in the text are replaced by images in the TextView; the last
                    // argument is 1 on devices AppUtils.isOldSmallPhone reports, and 2.5f
                    // otherwise.
                    MoonUtil.identifyMinFaceSmallExpression(mContext, mHolder.tv_normal_content, extBean.getData().getMsgContent(),
                            2, AppUtils.isOldSmallPhone(mContext) ? 1 : 2.5f);
                    mHolder.tv_normal_content_svga.setVisibility(View.GONE);
                    mHolder.tv_normal_content.setVisibility(View.VISIBLE);
                    mHolder.tv_normal_content_png.setVisibility(View.GONE);
                } else if (extBean.getData().getMsgContent().contains("[dynamic:")) {
                    mHolder.tv_normal_content_svga.setVisibility(View.VISIBLE);
                    mHolder.tv_normal_content.setVisibility(View.GONE);
                    mHolder.tv_normal_content_png.setVisibility(View.GONE);

                    mHolder.tv_normal_content_svga.setCallback(null);
                    loadUrlOrLogcat(mHolder, extBean);
                } else if (extBean.getData().getMsgContent().contains("[interact:")) {
                    // One loop is set only when a result image exists, so the animation ends and
                    // onFinished can reveal the result; with no result, the loop count stays
                    // whatever the view already had.
                    if (!StringUtil.isEmpty(extBean.getData().getResult()))
                        mHolder.tv_normal_content_svga.setLoops(1);

                    mHolder.tv_normal_content_svga.setVisibility(View.VISIBLE);
                    mHolder.tv_normal_content.setVisibility(View.GONE);
                    mHolder.tv_normal_content_png.setVisibility(View.GONE);

                    //SVGA播放完毕后标记已播放，然后切换到静态图展示结果
                    if (null != list && position < list.size() && !list.get(position).isSvgaPlayEnd()) {
                        mHolder.tv_normal_content_svga.setCallback(new SVGACallback() {
                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onFinished() {
                                // On finish the SVGA view is hidden and the PNG view shown in its
                                // place, and then the result image is loaded into it.
                                LogUtils.i(TAG, "房间聊天框svga播放结束" + extBean.getData().getMsgContent());
                                mHolder.tv_normal_content_svga.setVisibility(View.GONE);
                                mHolder.tv_normal_content_png.setVisibility(View.VISIBLE);
                                // The flag is set only when a result URL exists, so a message
                                // without one replays its animation each time it is bound.
                                if (!StringUtil.isEmpty(extBean.getData().getResult())) {
                                    list.get(position).setSvgaPlayEnd(true);
                                }
                                // The Glide load is skipped when the activity is finishing,
                                // because Glide.with on a finishing activity would fail.
                                if (mContext != null && !((Activity) mContext).isFinishing())
                                    Glide.with(mContext).load(extBean.getData().getResult()).into(new ImageViewTarget<Drawable>(mHolder.tv_normal_content_png) {
                                        @Override
                                        protected void setResource(Drawable resource) {

                                        }

                                        @Override
                                        public void onLoadStarted(@Nullable Drawable placeholder) {
                                            super.onLoadStarted(placeholder);
                                            LogUtils.i(TAG, "房间聊天框图片开始加载");
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            LogUtils.e(TAG, "房间聊天框图片加载失败,url加载结果图");
                                        }

                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                            super.onResourceReady(resource, transition);
                                            mHolder.tv_normal_content_png.setImageDrawable(resource);
                                            LogUtils.i(TAG, "房间聊天框图片加载完成");

                                        }
                                    });
                            }

                            @Override
                            public void onRepeat() {
                            }

                            @Override
                            public void onStep(int i, double v) {
                            }
                        });
                        // The animation is loaded after the callback is attached, so onFinished is
                        // already registered by the time playback can start.
                        loadUrlOrLogcat(mHolder, extBean);
                    } else {
                        // Already played: the animation is skipped and the result image is loaded
                        // straight into the PNG view.
                        mHolder.tv_normal_content.setVisibility(View.GONE);
                        mHolder.tv_normal_content_svga.setVisibility(View.GONE);
                        mHolder.tv_normal_content_png.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(extBean.getData().getResult()).into(mHolder.tv_normal_content_png);
                    }
                } else {
                    // Plain text: the SVGA view is hidden and the content is shown as it is; the
                    // PNG view is already hidden from the reset above.
                    mHolder.tv_normal_content_svga.setVisibility(View.GONE);
                    mHolder.tv_normal_content.setVisibility(View.VISIBLE);
                    mHolder.tv_normal_content.setText(extBean.getData().getMsgContent());
                }
                // The normal section becomes visible only inside the non-empty-content block, so a
                // normal message with empty text shows nothing at all.
                mHolder.room_normal.setVisibility(View.VISIBLE);
                // The bubble goes on the wrapper around the content, not on the row, so the avatar
                // and nickname stay outside it.
                setBubble(mHolder.rl_normal_bubble, extBean);
            }
        } else if (extBean.getType().equals(RoomYunxinUtils.GIFT)) {//送礼物
            mHolder.iv_give_gift_avatar.setTag(extBean);
            // Unlike the normal branch, this avatar load has no empty-URL or null-member guard, so
            // gift messages must carry a member with an avatar URL.
            ImageUrlProcessor.INSTANCE.getImageUrl(extBean.getData().getMemberBean().getAvatarUrl()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(
                            AndroidLifecycleScopeProvider.from((RoomActivity) mContext, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(url -> {
                        if (mHolder.iv_give_gift_avatar.getTag() == extBean)
                            Glide.with(mContext).load(url).dontAnimate().placeholder(R.mipmap.default_head).error(R.mipmap.default_head).into(mHolder.iv_give_gift_avatar);
                    });
            mHolder.iv_give_gift_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickUser(extBean);
                }
            });
            mHolder.give_gift_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickUser(extBean);
                }
            });

            int rewardLevel = extBean.getData().getMemberBean().getRewardLevel();
            mHolder.iv_give_gift_vip_reward_view.setContributionValue(rewardLevel);

            if (extBean.getData().getMemberBean().getIsNewMark() == 1) {
                mHolder.iv_give_gift_new_mark.setVisibility(View.VISIBLE);
            } else {
                mHolder.iv_give_gift_new_mark.setVisibility(View.GONE);
            }
            setNobleImage(extBean, mHolder.tv_give_gift_vip_noble);

            mHolder.tv_give_gift_nickname.setText(extBean.getData().getMemberBean().getNickName());

            String nickName = "";
            // Recipient nicknames are joined with a full-width comma and no trailing separator:
            // recipients A, B and C give "A，B，C". getTo_member must not be null here.
            for (int i = 0; i < extBean.getData().getTo_member().size(); i++) {
                nickName += extBean.getData().getTo_member().get(i).getNickName();
                if (i != extBean.getData().getTo_member().size() - 1) {
                    nickName += "，";
                }
            }
            // && binds tighter than ||, so this reads (data present and ALL) or (data present and
            // ALL_PLUS); either value shows 全场 in place of the joined names.
            if (extBean.getData() != null && extBean.getData().getGift_type().equals("ALL") ||
                    extBean.getData() != null && extBean.getData().getGift_type().equals("ALL_PLUS")
            ) {
                mHolder.tv_give_gift_to_nickname.setText("全场");
            } else {
                mHolder.tv_give_gift_to_nickname.setText(nickName);
            }

            // Product rows are added by code, so they are cleared first; without this, a recycled
            // holder would stack the last message's products under this one.
            mHolder.ll_give_gift_view.removeAllViews();
            mHolder.tv_give_box_count_new.setVisibility(View.GONE);
            // A non-empty box name chooses the box layout, with a count and per-product counts;
            // otherwise the plain gift layout lists products without counts.
            if (!TextUtils.isEmpty(extBean.getData().getBox_name())) {//盒子
                mHolder.tvtop1.setText("为");
                mHolder.box_name_send.setVisibility(View.VISIBLE);
                mHolder.tv_give_gift_open.setVisibility(View.VISIBLE);
                mHolder.tv_give_gift_box.setVisibility(View.VISIBLE);
                mHolder.tv_give_gift_box.setText(extBean.getData().getBox_name());
                // An empty box count shows nothing; otherwise the count is prefixed, so "3"
                // becomes "x 3".
                mHolder.tv_give_box_count.setText(TextUtils.isEmpty(extBean.getData().getBox_count()) ? "" :
                        "x " + extBean.getData().getBox_count());
                // The recipient text's length picks where the count goes. "全场" (2 chars) keeps it
                // inline, while six or more characters, such as a long joined name list, move it
                // to the separate view instead.
                if (mHolder.tv_give_gift_to_nickname.getText().length() >= 6) {
                    mHolder.tv_give_box_count_new.setVisibility(View.VISIBLE);
                    mHolder.tv_give_box_count.setVisibility(View.GONE);
                    mHolder.tv_give_box_count_new.setText(TextUtils.isEmpty(extBean.getData().getBox_count()) ? "" :
                            "x " + extBean.getData().getBox_count());
                } else {
                    mHolder.tv_give_box_count.setVisibility(View.VISIBLE);
                    mHolder.tv_give_box_count_new.setVisibility(View.GONE);
                }

                if (null != extBean.getData().getProducts() && extBean.getData().getProducts().size() > 0) {
                    for (int i = 0; i < extBean.getData().getProducts().size(); i++) {
                        // Each product gets its own row inflated into the container without
                        // attaching, and is added explicitly below once its icon, name and count
                        // are set.
                        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_room_tim_box, mHolder.ll_give_gift_view, false);
                        ImageView iv_gift = itemView.findViewById(R.id.iv_gift);
                        TextView tv_gift = itemView.findViewById(R.id.tv_gift);
                        TextView tv_cont = itemView.findViewById(R.id.tv_cont);
                        ImageLoader.getInstance().load(mContext, extBean.getData().getProducts().get(i).getIconUrl(), iv_gift, new int[]{R.mipmap.task_default});
                        tv_gift.setText(extBean.getData().getProducts().get(i).getName());
                        tv_cont.setText("x " + extBean.getData().getProducts().get(i).getCount());
                        mHolder.ll_give_gift_view.addView(itemView);
                    }
                }
            } else {
                if (null != extBean.getData().getProducts() && extBean.getData().getProducts().size() > 0) {
                    // The connecting word and the box-only views are switched only when there is
                    // at least one product.
                    mHolder.tvtop1.setText("送给");
                    mHolder.box_name_send.setVisibility(View.GONE);
                    mHolder.tv_give_gift_open.setVisibility(View.GONE);
                    mHolder.tv_give_box_count.setVisibility(View.GONE);
                    mHolder.tv_give_gift_box.setVisibility(View.GONE);
                    for (int i = 0; i < extBean.getData().getProducts().size(); i++) {
                        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_room_tim_gift, mHolder.ll_give_gift_view, false);
                        ImageView iv_gift = itemView.findViewById(R.id.iv_gift);
                        TextView tv_gift = itemView.findViewById(R.id.tv_gift);
                        ImageLoader.getInstance().load(mContext, extBean.getData().getProducts().get(i).getIconUrl(), iv_gift, new int[]{R.mipmap.task_default});
                        tv_gift.setText(extBean.getData().getProducts().get(i).getName());
                        mHolder.ll_give_gift_view.addView(itemView);
                    }
                }
            }

            // An '&' splits the total onto two lines: "a&b" becomes "a\nb". Because split drops
            // trailing empty strings, "a&" yields one element and is shown unchanged as "a&".
            if (!TextUtils.isEmpty(extBean.getData().getTotalPriceStr())) {
                try {
                    // Any exception here is swallowed, leaving the text the holder already showed.
                    if (extBean.getData().getTotalPriceStr().contains("&")) {
                        String[] s = extBean.getData().getTotalPriceStr().split("&");
                        if (s.length > 1) {
                            mHolder.tv_totleString.setText(s[0] + "\n" + s[1]);
                        } else {
                            mHolder.tv_totleString.setText(extBean.getData().getTotalPriceStr());
                        }
                    } else {
                        mHolder.tv_totleString.setText(extBean.getData().getTotalPriceStr());
                    }
                } catch (Exception e) {

                }

            }

            // The gift section is shown last, after its content is filled, and then given the same
            // bubble treatment as normal text.
            mHolder.give_gift.setVisibility(View.VISIBLE);
            setBubble(mHolder.ll_give_gift_bubble, extBean);
        }
    }

    /**
     * 设置贵族头像框
     *
     * @param bean
     * @param tvNoble
     */
    private void setNobleImage(CustomRoomMsgExtBean bean, TextView tvNoble) {
        // Rank 0 hides the badge and ranks 1 to 6 each pick a background image. Any other value
        // changes neither visibility nor background, so the recycled view keeps its previous
        // state.
        int nobleRankId = bean.getData().getMemberBean().getNobleRankId();
        if (nobleRankId == 0) {
            tvNoble.setVisibility(View.GONE);
        } else if (nobleRankId == 1) {
            tvNoble.setVisibility(View.VISIBLE);
            tvNoble.setBackgroundResource(R.mipmap.noble_xz_qs);
        } else if (nobleRankId == 2) {
            tvNoble.setVisibility(View.VISIBLE);
            tvNoble.setBackgroundResource(R.mipmap.noble_xz_bj);
        } else if (nobleRankId == 3) {
            tvNoble.setVisibility(View.VISIBLE);
            tvNoble.setBackgroundResource(R.mipmap.noble_xz_hj);
        } else if (nobleRankId == 4) {
            tvNoble.setVisibility(View.VISIBLE);
            tvNoble.setBackgroundResource(R.mipmap.noble_xz_gj);
        } else if (nobleRankId == 5) {
            tvNoble.setVisibility(View.VISIBLE);
            tvNoble.setBackgroundResource(R.mipmap.noble_xz_gw);
        } else if (nobleRankId == 6) {
            tvNoble.setVisibility(View.VISIBLE);
            tvNoble.setBackgroundResource(R.mipmap.noble_xz_dw);
        }
    }

    /**
     * 设置聊天气泡框
     */
    private void setBubble(View view, CustomRoomMsgExtBean bean) {
        // Marks the view as drawn for this message, so a download started for an earlier message
        // is not applied after the row is rebound.
        view.setTag(bean);
        //气泡开关
        if (!SaveBeanUtils.getInstance().getSwitchState(SaveBeanUtils.MsgBubbleSwitch)) {
            // With the bubble switch off, the method returns before touching the background, so
            // the view keeps whatever background it already has.
            return;
        }
        if (null != bean.getData() && null != bean.getData().getMemberBean()) {
            if (!TextUtils.isEmpty(bean.getData().getMemberBean().getChatBubbleUrl())) {
                //气泡背景
                String bubbleUrl = bean.getData().getMemberBean().getChatBubbleUrl();
                // The file name is the last path segment: ".../x/abc.png" gives "abc.png", which
                // is looked up as "abc.png.png". A URL made only of slashes splits to an empty
                // array, which the length check catches.
                String[] split = bubbleUrl.split("/");
                if (split.length > 0) {
                    //获取文件名字
                    String bubbleFileName = split[split.length - 1];
                    File file = new File(mContext.getExternalFilesDir(null).getAbsolutePath() + "/" + bubbleFileName + ".png");
                    // A cached file is decoded on the main thread. The downloaded bitmap below is
                    // only applied, not written to this path here.
                    if (file.exists()) {
                        setNinePatchDrawable(view, BitmapFactory.decodeFile(file.getPath()));
                    } else {
                        // The download runs on the io scheduler and the bubble is applied on
                        // the main thread.
                        Maybe.fromCallable(() -> {
                            InputStream instream = null;
                            HttpURLConnection urlConnection = null;
                            try {
                                // A new connection is opened per bind for a bubble without a cache
                                // file, so scrolling back to such a row downloads it again.
                                urlConnection = (HttpURLConnection) new URL(bubbleUrl).openConnection();
                                urlConnection.setDoInput(true);
                                urlConnection.connect();
                                instream = urlConnection.getInputStream();
                                return BitmapFactory.decodeStream(instream);
                            } finally {
                                if (instream != null) {
                                    instream.close();
                                }
                                //停止连接   释放资源
                                if (urlConnection != null) {
                                    urlConnection.disconnect();
                                }
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(bitmap -> {
                                    // The bitmap is applied only if the view is still tagged with
                                    // this bean; otherwise the row now shows another message and
                                    // the result is dropped.
                                    if (view.getTag() == bean) {
                                        setNinePatchDrawable(view, bitmap);
                                    }
                                }, e -> {
                                    //设置气泡的默认背景
                                    if (view.getTag() == bean) {
                                        view.setBackgroundResource(R.drawable.msg_style_chat_corners10);
                                    }
                                    // Any failure falls back to the default rounded background set
                                    // above.
                                    e.printStackTrace();
                                }, () -> {
                                    if (view.getTag() == bean) {
                                        setNinePatchDrawable(view, null);
                                    }
                                });
                    }
                }
            }
        }

    }

    /**
     * 设置NinePatchDrawable选择性拉伸和收缩方式
     *
     * @param view
     * @param bit
     */
    private void setNinePatchDrawable(View view, Bitmap bit) {
        // The flag stays true unless a nine-patch background was actually set, which routes each
        // other path to the default background.
        boolean setDefaultBubble = true;
        if (null != bit) {
            byte[] chunk = bit.getNinePatchChunk();
            // The chunk exists only for bitmaps that carry compiled nine-patch data. A plain PNG
            // has none and falls back to the default background.
            if (null != chunk) {
                // An empty Rect is passed as the drawable's padding, so the padding below is the
                // only inset around the content.
                NinePatchDrawable pathDrawable = new NinePatchDrawable(mContext.getResources(), bit, chunk, new Rect(), null);
                view.setBackground(pathDrawable);
                // Content inset is 16 dp horizontally and 10 dp vertically, converted to pixels
                // for the device density.
                view.setPadding(DisplayUtil.dp2px(mContext, 16),
                        DisplayUtil.dp2px(mContext, 10),
                        DisplayUtil.dp2px(mContext, 16),
                        DisplayUtil.dp2px(mContext, 10));
                setDefaultBubble = false;
            } else {
                // The bitmap is recycled here because nothing keeps it once it is rejected as a
                // background.
                bit.recycle();
            }
            if (setDefaultBubble) {
                //设置气泡的默认背景
                view.setBackgroundResource(R.drawable.msg_style_chat_corners10);
            }
        } else {
            //设置气泡的默认背景
            view.setBackgroundResource(R.drawable.msg_style_chat_corners10);
        }
    }

    /**
     * Shows an SVGA animation for the message content. It first tries a file in external storage,
     * and if that file is missing or resolves outside the directory, it decodes from the URL in
     * getDynamic instead.
     */
    private void loadUrlOrLogcat(ViewHolder mHolder, CustomRoomMsgExtBean extBean) {
        try {
            // Brackets are removed and colons become underscores, so "[dynamic:12]" maps to
            // "dynamic_12.svga". The same name is used as the parser's cache key.
            String currDynamicFileName = extBean.getData().getMsgContent().replace("[", "").replace("]", "").replace(":", "_");
            File baseDir = mContext.getExternalFilesDir(null);
            File svgaFile = new File(baseDir.getAbsolutePath() + "/" + currDynamicFileName + ".svga");
            // Content with segments such as "../" that resolve outside the files directory is
            // treated as a missing file, so it takes the network path.
            if (!isInsideDir(baseDir, svgaFile)) {
                throw new FileNotFoundException(svgaFile.getPath());
            }
            // A missing file throws FileNotFoundException here as well, which leads to the same
            // network fallback.
            InputStream instream = new FileInputStream(svgaFile);
            mHolder.parser.decodeFromInputStream(instream, currDynamicFileName, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // The local path builds a drawable and starts it at once; the stream is closed
                    // only in this success path.
                    if (null != mHolder.tv_normal_content_svga) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        mHolder.tv_normal_content_svga.setImageDrawable(drawable);
                        mHolder.tv_normal_content_svga.startAnimation();
                        try {
                            instream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError() {

                }
            }, true, new SVGAParser.PlayCallback() {
                @Override
                public void onPlay(@NonNull List<? extends File> list) {

                }
            }, currDynamicFileName);
        } catch (FileNotFoundException e) {
            //本地找不到svga文件时从网络获取
            try {
                // The network path sets the video item and steps to frame 0 with play enabled. A
                // malformed URL leaves the SVGA view blank.
                mHolder.parser.decodeFromURL(new URL(extBean.getData().getDynamic()),
                        new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                                mHolder.tv_normal_content_svga.setVideoItem(svgaVideoEntity);
                                mHolder.tv_normal_content_svga.stepToFrame(0, true);
                            }

                            @Override
                            public void onError() {

                            }
                        },
                        new SVGAParser.PlayCallback() {
                            @Override
                            public void onPlay(@NonNull List<? extends File> list) {

                            }
                        });
            } catch (MalformedURLException malformedURLException) {
                malformedURLException.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    private boolean isInsideDir(File dir, File file) {
        try {
            // A separator is appended before the prefix test, so base "/a/files/" does not match
            // the sibling "/a/files2/x". Canonical paths resolve ".." and symlinks before the
            // comparison.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so the caller takes the network
            // path.
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before messages arrive.
        return list == null ? 0 : list.size();
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Non-static, so the constructor can read the adapter's mContext to create a parser for each
     * holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView civilization_notice;
        TextView room_notice;//房间通知
        TextView room_chat_switch;//公屏开关

        LinearLayout ll_give_gift_view;
        LinearLayout enter_tips;//有人进入房间
        RewardLevelView iv_enter_tip_vip_reward_view;

        TextView tv_totleString;//总价值
        TextView tv_enter_tip_nickname;//进房间昵称

        ImageView iv_enter_tip_new_mark;
        TextView tv_enter_tip_noble;

        // 送个中间说的那个词
        TextView tvtop1;

        RelativeLayout room_normal;//普通文本

        TextView box_name_send;
        RelativeLayout rl_normal_bubble;
        ImageView iv_normal_avatar;//头像
        LinearLayout normal_info;
        RewardLevelView iv_normal_vip_reward_view;

        TextView tv_give_box_count;//  盒子数量
        TextView tv_give_box_count_new;//文字换行
        TextView tv_give_gift_open;//  开启了
        TextView tv_normal_nickname;//昵称
        TextView tv_normal_content;//内容
        SVGAImageView tv_normal_content_svga;
        ImageView tv_normal_content_png;
        ImageView iv_normal_new_mark;
        TextView tv_normal_vip_noble;//贵族头像框

        /**
         * Each holder has its own parser, so the decode callbacks write into the views of the
         * holder that started them.
         */
        SVGAParser parser;

        LinearLayout give_tip;
        TextView give_tip_btn;
        RelativeLayout give_gift;//礼物
        ImageView iv_give_gift_avatar;
        RewardLevelView iv_give_gift_vip_reward_view;//VIP等级
        LinearLayout give_gift_info;
        ImageView iv_give_gift_new_mark;

        TextView tv_give_gift_nickname;//赠送人昵称
        TextView tv_give_gift_to_nickname;
        ImageView iv_give_gift_url;//礼物图片
        TextView tv_give_gift_count;//礼物数量
        LinearLayout ll_give_gift_bubble;//礼物气泡
        TextView tv_give_gift_name;//礼物名称
        TextView tv_give_gift_box;//盒子名字
        TextView tv_give_gift_vip_noble;//贵族等级

        public ViewHolder(View view) {
            super(view);
            civilization_notice = view.findViewById(R.id.civilization_notice);
            room_notice = view.findViewById(R.id.room_notice);
            room_chat_switch = view.findViewById(R.id.room_chat_switch);
            // 礼物Layout
            ll_give_gift_view = view.findViewById(R.id.ll_give_gift_view);
            // 进房间Layout
            enter_tips = view.findViewById(R.id.enter_tips);
            iv_enter_tip_vip_reward_view = view.findViewById(R.id.iv_enter_tip_vip_reward_view);
            tv_totleString = view.findViewById(R.id.tv_totleString);
            tv_enter_tip_nickname = view.findViewById(R.id.tv_enter_tip_nickname);
            iv_enter_tip_new_mark = view.findViewById(R.id.iv_enter_tip_new_mark);
            tv_enter_tip_noble = view.findViewById(R.id.tv_enter_tip_noble);
            // 送个中间说的那个词
            tvtop1 = view.findViewById(R.id.tvtop1);
            // 普通消息Layout
            room_normal = view.findViewById(R.id.room_normal);
            box_name_send = view.findViewById(R.id.box_name_send);
            // 聊天气泡框
            rl_normal_bubble = view.findViewById(R.id.rl_normal_bubble);
            iv_normal_avatar = view.findViewById(R.id.iv_normal_avatar);
            normal_info = view.findViewById(R.id.normal_info);
            iv_normal_vip_reward_view = view.findViewById(R.id.iv_normal_vip_reward_view);
            // 盒子数量
            tv_give_box_count = view.findViewById(R.id.tv_give_box_count);
            tv_give_box_count_new = view.findViewById(R.id.tv_give_box_count_new);
            tv_give_gift_open = view.findViewById(R.id.tv_give_gift_open);
            tv_normal_nickname = view.findViewById(R.id.tv_normal_nickname);
            tv_normal_content = view.findViewById(R.id.tv_normal_content);
            tv_normal_content_svga = view.findViewById(R.id.tv_normal_content_svga);
            tv_normal_content_png = view.findViewById(R.id.tv_normal_content_png);
            iv_normal_new_mark = view.findViewById(R.id.iv_normal_new_mark);
            tv_normal_vip_noble = view.findViewById(R.id.tv_normal_vip_noble);
            // Created once per holder and reused on every rebind of that holder.
            parser = new SVGAParser(mContext);
            give_tip = view.findViewById(R.id.give_tip);
            give_tip_btn = view.findViewById(R.id.give_tip_btn);
            // 送礼物Layout 自定义盒子
            give_gift = view.findViewById(R.id.give_gift);
            iv_give_gift_avatar = view.findViewById(R.id.iv_give_gift_avatar);
            iv_give_gift_vip_reward_view = view.findViewById(R.id.iv_give_gift_vip_reward_view);
            give_gift_info = view.findViewById(R.id.give_gift_info);
            iv_give_gift_new_mark = view.findViewById(R.id.iv_give_gift_new_mark);
            tv_give_gift_nickname = view.findViewById(R.id.tv_give_gift_nickname);
            tv_give_gift_to_nickname = view.findViewById(R.id.tv_give_gift_to_nickname);
            iv_give_gift_url = view.findViewById(R.id.iv_give_gift_url);
            tv_give_gift_count = view.findViewById(R.id.tv_give_gift_count);
            ll_give_gift_bubble = view.findViewById(R.id.ll_give_gift_bubble);
            tv_give_gift_name = view.findViewById(R.id.tv_give_gift_name);
            tv_give_gift_box = view.findViewById(R.id.tv_give_gift_box);
            tv_give_gift_vip_noble = view.findViewById(R.id.tv_give_gift_vip_noble);
        }
    }

    /**
     * Decides what tapping a user does, and ignores taps on messages without a member.
     */
    private void clickUser(CustomRoomMsgExtBean extBean) {
        if (extBean == null || extBean.getData() == null || extBean.getData().getMemberBean() == null) {
            return;
        }


        // The info dialog opens when member_type is above 3 or when the message's member is the
        // current user; otherwise the menu opens. For example, member_type 2 and another user's
        // message open the menu. The self check reads getMember while the callback receives
        // getMemberBean's id.
        if (roomInfobean != null && (roomInfobean.getMember_type() > 3 || extBean.getData().getMember().getMemberId() == UserInfoUtils.getInstance().getMemberId())) {
            LogUtils.i(TAG, "user id:" + extBean.getData().getMember().getMemberId());
            callback.showUserInfoDialog(extBean.getData().getMemberBean().getMemberId());
        } else {
            callback.showMenuDialog(extBean.getData().getMemberBean().getMemberId());
        }
    }
}
