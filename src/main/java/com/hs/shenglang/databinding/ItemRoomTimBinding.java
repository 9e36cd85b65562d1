/*
 * Holds typed references to the views of the item_room_tim layout, whose root is a LinearLayout.
 * Either inflate overload creates the layout and hands its root to bind, or a caller passes an
 * already inflated root to bind directly. bind looks up each required child by id in a fixed
 * order, and only when every one is present does it call the private constructor. The result never
 * changes: all fields are final and set once, so a binding stays tied to one view tree, with
 * children read through the public fields and the root through getRoot.
 */
package com.hs.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hs.shenglang.R;
import com.hs.shenglang.view.RewardLevelView;
import com.braritec.android.ui.layout.SSImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Instances come only from bind, since the constructor is private, so any instance has every field
 * non-null. Nothing changes after construction, and the object holds references to the whole view
 * tree for as long as it is kept.
 */
public final class ItemRoomTimBinding implements ViewBinding {
    /**
     * The LinearLayout that bind was given, kept private and exposed only through getRoot, which
     * narrows the ViewBinding return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds the child found under the id whose name is the snake-case form of
     * the field name, e.g. tvTotleString from R.id.tv_totleString and tvtop1 from R.id.tvtop1. A
     * change to an id in the layout has to be matched in the field, the constructor and the lookup
     * in bind.
     */
    @NonNull
    public final TextView boxNameSend;

    @NonNull
    public final TextView civilizationNotice;

    @NonNull
    public final LinearLayout enterTips;

    @NonNull
    public final RelativeLayout giveGift;

    @NonNull
    public final LinearLayout giveGiftInfo;

    @NonNull
    public final LinearLayout giveTip;

    @NonNull
    public final TextView giveTipBtn;

    @NonNull
    public final ImageView ivEnterTipNewMark;

    /**
     * Field types must match the classes the layout declares at these ids. RewardLevelView,
     * SSImageView and SVGAImageView are not platform widgets, and a layout that puts a different
     * view class at such an id makes bind fail with a ClassCastException.
     */
    @NonNull
    public final RewardLevelView ivEnterTipVipRewardView;

    @NonNull
    public final SSImageView ivGiveGiftAvatar;

    @NonNull
    public final ImageView ivGiveGiftNewMark;

    @NonNull
    public final ImageView ivGiveGiftUrl;

    @NonNull
    public final RewardLevelView ivGiveGiftVipRewardView;

    @NonNull
    public final SSImageView ivNormalAvatar;

    @NonNull
    public final ImageView ivNormalNewMark;

    @NonNull
    public final RewardLevelView ivNormalVipRewardView;

    @NonNull
    public final LinearLayout llGiveGiftBubble;

    @NonNull
    public final LinearLayout llGiveGiftView;

    @NonNull
    public final LinearLayout normalInfo;

    @NonNull
    public final RelativeLayout rlNormalBubble;

    @NonNull
    public final TextView roomChatSwitch;

    @NonNull
    public final RelativeLayout roomNormal;

    @NonNull
    public final TextView roomNotice;

    @NonNull
    public final TextView tvEnterTipContent;

    @NonNull
    public final TextView tvEnterTipNickname;

    @NonNull
    public final TextView tvEnterTipNoble;

    @NonNull
    public final TextView tvGiveBoxCount;

    @NonNull
    public final TextView tvGiveBoxCountNew;

    @NonNull
    public final TextView tvGiveGiftBox;

    @NonNull
    public final TextView tvGiveGiftCount;

    @NonNull
    public final TextView tvGiveGiftName;

    @NonNull
    public final TextView tvGiveGiftNickname;

    @NonNull
    public final TextView tvGiveGiftOpen;

    @NonNull
    public final TextView tvGiveGiftToNickname;

    @NonNull
    public final TextView tvGiveGiftVipNoble;

    @NonNull
    public final TextView tvNormalContent;

    /**
     * Despite the tv prefix, tvNormalContentPng is an ImageView and tvNormalContentSvga an
     * SVGAImageView, so code using them must call image methods, not TextView ones.
     */
    @NonNull
    public final ImageView tvNormalContentPng;

    @NonNull
    public final SVGAImageView tvNormalContentSvga;

    @NonNull
    public final TextView tvNormalNickname;

    @NonNull
    public final TextView tvNormalVipNoble;

    @NonNull
    public final TextView tvTotleString;

    @NonNull
    public final TextView tvtop1;

    /**
     * Only stores the references it is given; it does no lookups or null checks of its own and
     * relies on bind having checked each view. The parameter order must match the argument list in
     * bind exactly: most neighbouring parameters share a type, so a swap would still compile but
     * wire the wrong view to a field.
     */
    private ItemRoomTimBinding(@NonNull LinearLayout rootView, @NonNull TextView boxNameSend,
            @NonNull TextView civilizationNotice, @NonNull LinearLayout enterTips,
            @NonNull RelativeLayout giveGift, @NonNull LinearLayout giveGiftInfo,
            @NonNull LinearLayout giveTip, @NonNull TextView giveTipBtn,
            @NonNull ImageView ivEnterTipNewMark,
            @NonNull RewardLevelView ivEnterTipVipRewardView,
            @NonNull SSImageView ivGiveGiftAvatar, @NonNull ImageView ivGiveGiftNewMark,
            @NonNull ImageView ivGiveGiftUrl, @NonNull RewardLevelView ivGiveGiftVipRewardView,
            @NonNull SSImageView ivNormalAvatar, @NonNull ImageView ivNormalNewMark,
            @NonNull RewardLevelView ivNormalVipRewardView,
            @NonNull LinearLayout llGiveGiftBubble, @NonNull LinearLayout llGiveGiftView,
            @NonNull LinearLayout normalInfo, @NonNull RelativeLayout rlNormalBubble,
            @NonNull TextView roomChatSwitch, @NonNull RelativeLayout roomNormal,
            @NonNull TextView roomNotice, @NonNull TextView tvEnterTipContent,
            @NonNull TextView tvEnterTipNickname, @NonNull TextView tvEnterTipNoble,
            @NonNull TextView tvGiveBoxCount, @NonNull TextView tvGiveBoxCountNew,
            @NonNull TextView tvGiveGiftBox, @NonNull TextView tvGiveGiftCount,
            @NonNull TextView tvGiveGiftName, @NonNull TextView tvGiveGiftNickname,
            @NonNull TextView tvGiveGiftOpen, @NonNull TextView tvGiveGiftToNickname,
            @NonNull TextView tvGiveGiftVipNoble, @NonNull TextView tvNormalContent,
            @NonNull ImageView tvNormalContentPng, @NonNull SVGAImageView tvNormalContentSvga,
            @NonNull TextView tvNormalNickname, @NonNull TextView tvNormalVipNoble,
            @NonNull TextView tvTotleString, @NonNull TextView tvtop1) {
        this.rootView = rootView;
        this.boxNameSend = boxNameSend;
        this.civilizationNotice = civilizationNotice;
        this.enterTips = enterTips;
        this.giveGift = giveGift;
        this.giveGiftInfo = giveGiftInfo;
        this.giveTip = giveTip;
        this.giveTipBtn = giveTipBtn;
        this.ivEnterTipNewMark = ivEnterTipNewMark;
        this.ivEnterTipVipRewardView = ivEnterTipVipRewardView;
        this.ivGiveGiftAvatar = ivGiveGiftAvatar;
        this.ivGiveGiftNewMark = ivGiveGiftNewMark;
        this.ivGiveGiftUrl = ivGiveGiftUrl;
        this.ivGiveGiftVipRewardView = ivGiveGiftVipRewardView;
        this.ivNormalAvatar = ivNormalAvatar;
        this.ivNormalNewMark = ivNormalNewMark;
        this.ivNormalVipRewardView = ivNormalVipRewardView;
        this.llGiveGiftBubble = llGiveGiftBubble;
        this.llGiveGiftView = llGiveGiftView;
        this.normalInfo = normalInfo;
        this.rlNormalBubble = rlNormalBubble;
        this.roomChatSwitch = roomChatSwitch;
        this.roomNormal = roomNormal;
        this.roomNotice = roomNotice;
        this.tvEnterTipContent = tvEnterTipContent;
        this.tvEnterTipNickname = tvEnterTipNickname;
        this.tvEnterTipNoble = tvEnterTipNoble;
        this.tvGiveBoxCount = tvGiveBoxCount;
        this.tvGiveBoxCountNew = tvGiveBoxCountNew;
        this.tvGiveGiftBox = tvGiveGiftBox;
        this.tvGiveGiftCount = tvGiveGiftCount;
        this.tvGiveGiftName = tvGiveGiftName;
        this.tvGiveGiftNickname = tvGiveGiftNickname;
        this.tvGiveGiftOpen = tvGiveGiftOpen;
        this.tvGiveGiftToNickname = tvGiveGiftToNickname;
        this.tvGiveGiftVipNoble = tvGiveGiftVipNoble;
        this.tvNormalContent = tvNormalContent;
        this.tvNormalContentPng = tvNormalContentPng;
        this.tvNormalContentSvga = tvNormalContentSvga;
        this.tvNormalNickname = tvNormalNickname;
        this.tvNormalVipNoble = tvNormalVipNoble;
        this.tvTotleString = tvTotleString;
        this.tvtop1 = tvtop1;
    }

    /**
     * Returns the same LinearLayout passed to bind, not a copy; with the one-argument inflate it
     * has no parent until the caller adds it somewhere.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent gives the inflater no container from which to build layout params for
     * the root. The layout attributes on the root element are therefore dropped, and the returned
     * root is unattached.
     */
    @NonNull
    public static ItemRoomTimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_room_tim and binds it in one step; the returned binding's getRoot is the new
     * item root, never the parent.
     */
    @NonNull
    public static ItemRoomTimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, the inflater would return the parent
        // instead of the item root, and bind would then run on the wrong view. Passing the parent
        // anyway lets the inflater build the root's layout params from it, so the root's XML size
        // attributes are kept.
        View root = inflater.inflate(R.layout.item_room_tim, parent, false);
        // Attachment is done by hand instead, which requires a non-null parent whenever
        // attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Accepts any root whose subtree holds all 42 required ids, whether made by inflate or
     * inflated elsewhere. The root itself must be a LinearLayout, or the cast before construction
     * throws ClassCastException. That cast runs only after every child has been found, so a root
     * missing children fails with the NullPointerException first.
     */
    @NonNull
    public static ItemRoomTimBinding bind(@NonNull View rootView) {
        // The first child that cannot be found breaks out with its id for the error message.
        int id;
        // Every path that finds all children returns from inside this labeled block, so control
        // reaches the code after it only through a break. id is set before each lookup, which also
        // makes it definitely assigned there.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so the order decides
            // which id an error names. With both give_tip and tvtop1 absent, the search ends at
            // give_tip, the message names it, and tvtop1 is never looked up.
            id = R.id.box_name_send;
            // findChildViewById searches the descendants of rootView but not rootView itself, so
            // the root's own id cannot satisfy a lookup, and a root that is not a ViewGroup makes
            // this first lookup return null. Its result is cast to the local's type on assignment,
            // so a view of another class at the id throws ClassCastException here.
            TextView boxNameSend = ViewBindings.findChildViewById(rootView, id);
            if (boxNameSend == null) {
                break missingId;
            }

            id = R.id.civilization_notice;
            TextView civilizationNotice = ViewBindings.findChildViewById(rootView, id);
            if (civilizationNotice == null) {
                break missingId;
            }

            id = R.id.enter_tips;
            LinearLayout enterTips = ViewBindings.findChildViewById(rootView, id);
            if (enterTips == null) {
                break missingId;
            }

            id = R.id.give_gift;
            RelativeLayout giveGift = ViewBindings.findChildViewById(rootView, id);
            if (giveGift == null) {
                break missingId;
            }

            id = R.id.give_gift_info;
            LinearLayout giveGiftInfo = ViewBindings.findChildViewById(rootView, id);
            if (giveGiftInfo == null) {
                break missingId;
            }

            id = R.id.give_tip;
            LinearLayout giveTip = ViewBindings.findChildViewById(rootView, id);
            if (giveTip == null) {
                break missingId;
            }

            id = R.id.give_tip_btn;
            TextView giveTipBtn = ViewBindings.findChildViewById(rootView, id);
            if (giveTipBtn == null) {
                break missingId;
            }

            id = R.id.iv_enter_tip_new_mark;
            ImageView ivEnterTipNewMark = ViewBindings.findChildViewById(rootView, id);
            if (ivEnterTipNewMark == null) {
                break missingId;
            }

            id = R.id.iv_enter_tip_vip_reward_view;
            RewardLevelView ivEnterTipVipRewardView = ViewBindings.findChildViewById(rootView, id);
            if (ivEnterTipVipRewardView == null) {
                break missingId;
            }

            id = R.id.iv_give_gift_avatar;
            SSImageView ivGiveGiftAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivGiveGiftAvatar == null) {
                break missingId;
            }

            id = R.id.iv_give_gift_new_mark;
            ImageView ivGiveGiftNewMark = ViewBindings.findChildViewById(rootView, id);
            if (ivGiveGiftNewMark == null) {
                break missingId;
            }

            id = R.id.iv_give_gift_url;
            ImageView ivGiveGiftUrl = ViewBindings.findChildViewById(rootView, id);
            if (ivGiveGiftUrl == null) {
                break missingId;
            }

            id = R.id.iv_give_gift_vip_reward_view;
            RewardLevelView ivGiveGiftVipRewardView = ViewBindings.findChildViewById(rootView, id);
            if (ivGiveGiftVipRewardView == null) {
                break missingId;
            }

            id = R.id.iv_normal_avatar;
            SSImageView ivNormalAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivNormalAvatar == null) {
                break missingId;
            }

            id = R.id.iv_normal_new_mark;
            ImageView ivNormalNewMark = ViewBindings.findChildViewById(rootView, id);
            if (ivNormalNewMark == null) {
                break missingId;
            }

            id = R.id.iv_normal_vip_reward_view;
            RewardLevelView ivNormalVipRewardView = ViewBindings.findChildViewById(rootView, id);
            if (ivNormalVipRewardView == null) {
                break missingId;
            }

            id = R.id.ll_give_gift_bubble;
            LinearLayout llGiveGiftBubble = ViewBindings.findChildViewById(rootView, id);
            if (llGiveGiftBubble == null) {
                break missingId;
            }

            id = R.id.ll_give_gift_view;
            LinearLayout llGiveGiftView = ViewBindings.findChildViewById(rootView, id);
            if (llGiveGiftView == null) {
                break missingId;
            }

            id = R.id.normal_info;
            LinearLayout normalInfo = ViewBindings.findChildViewById(rootView, id);
            if (normalInfo == null) {
                break missingId;
            }

            id = R.id.rl_normal_bubble;
            RelativeLayout rlNormalBubble = ViewBindings.findChildViewById(rootView, id);
            if (rlNormalBubble == null) {
                break missingId;
            }

            id = R.id.room_chat_switch;
            TextView roomChatSwitch = ViewBindings.findChildViewById(rootView, id);
            if (roomChatSwitch == null) {
                break missingId;
            }

            id = R.id.room_normal;
            RelativeLayout roomNormal = ViewBindings.findChildViewById(rootView, id);
            if (roomNormal == null) {
                break missingId;
            }

            id = R.id.room_notice;
            TextView roomNotice = ViewBindings.findChildViewById(rootView, id);
            if (roomNotice == null) {
                break missingId;
            }

            id = R.id.tv_enter_tip_content;
            TextView tvEnterTipContent = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterTipContent == null) {
                break missingId;
            }

            id = R.id.tv_enter_tip_nickname;
            TextView tvEnterTipNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterTipNickname == null) {
                break missingId;
            }

            id = R.id.tv_enter_tip_noble;
            TextView tvEnterTipNoble = ViewBindings.findChildViewById(rootView, id);
            if (tvEnterTipNoble == null) {
                break missingId;
            }

            id = R.id.tv_give_box_count;
            TextView tvGiveBoxCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveBoxCount == null) {
                break missingId;
            }

            id = R.id.tv_give_box_count_new;
            TextView tvGiveBoxCountNew = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveBoxCountNew == null) {
                break missingId;
            }

            id = R.id.tv_give_gift_box;
            TextView tvGiveGiftBox = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveGiftBox == null) {
                break missingId;
            }

            id = R.id.tv_give_gift_count;
            TextView tvGiveGiftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveGiftCount == null) {
                break missingId;
            }

            id = R.id.tv_give_gift_name;
            TextView tvGiveGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveGiftName == null) {
                break missingId;
            }

            id = R.id.tv_give_gift_nickname;
            TextView tvGiveGiftNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveGiftNickname == null) {
                break missingId;
            }

            id = R.id.tv_give_gift_open;
            TextView tvGiveGiftOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveGiftOpen == null) {
                break missingId;
            }

            id = R.id.tv_give_gift_to_nickname;
            TextView tvGiveGiftToNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveGiftToNickname == null) {
                break missingId;
            }

            id = R.id.tv_give_gift_vip_noble;
            TextView tvGiveGiftVipNoble = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveGiftVipNoble == null) {
                break missingId;
            }

            id = R.id.tv_normal_content;
            TextView tvNormalContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalContent == null) {
                break missingId;
            }

            id = R.id.tv_normal_content_png;
            ImageView tvNormalContentPng = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalContentPng == null) {
                break missingId;
            }

            id = R.id.tv_normal_content_svga;
            SVGAImageView tvNormalContentSvga = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalContentSvga == null) {
                break missingId;
            }

            id = R.id.tv_normal_nickname;
            TextView tvNormalNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalNickname == null) {
                break missingId;
            }

            id = R.id.tv_normal_vip_noble;
            TextView tvNormalVipNoble = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalVipNoble == null) {
                break missingId;
            }

            id = R.id.tv_totleString;
            TextView tvTotleString = ViewBindings.findChildViewById(rootView, id);
            if (tvTotleString == null) {
                break missingId;
            }

            id = R.id.tvtop1;
            TextView tvtop1 = ViewBindings.findChildViewById(rootView, id);
            if (tvtop1 == null) {
                break missingId;
            }

            // Reached only when all 42 lookups succeeded. Partial results are never kept, so a
            // failed bind produces no binding and the views found so far remain only in the view
            // tree.
            return new ItemRoomTimBinding((LinearLayout) rootView, boxNameSend, civilizationNotice,
                    enterTips, giveGift, giveGiftInfo, giveTip, giveTipBtn, ivEnterTipNewMark,
                    ivEnterTipVipRewardView, ivGiveGiftAvatar, ivGiveGiftNewMark, ivGiveGiftUrl,
                    ivGiveGiftVipRewardView, ivNormalAvatar, ivNormalNewMark, ivNormalVipRewardView,
                    llGiveGiftBubble, llGiveGiftView, normalInfo, rlNormalBubble, roomChatSwitch,
                    roomNormal, roomNotice, tvEnterTipContent, tvEnterTipNickname, tvEnterTipNoble,
                    tvGiveBoxCount, tvGiveBoxCountNew, tvGiveGiftBox, tvGiveGiftCount,
                    tvGiveGiftName, tvGiveGiftNickname, tvGiveGiftOpen, tvGiveGiftToNickname,
                    tvGiveGiftVipNoble, tvNormalContent, tvNormalContentPng, tvNormalContentSvga,
                    tvNormalNickname, tvNormalVipNoble, tvTotleString, tvtop1);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry,
        // for example one ending in id/give_tip, so the message names the view rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning a binding with empty fields, so
        // callers fail at bind time instead of later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
