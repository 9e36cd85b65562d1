/*
 * Shows at most three room entry tips, each made of a nickname (plus noble name when the member is
 * a noble) over a banner background. A tip marked as new slides in from the right in two chained
 * steps. After that starts, the adapter calls the callback's tipShowStart and starts the entry-tip
 * timer on the shared RoomTimerUtils. showEndAnim1 arms a one-shot flag and rebinds only the first
 * row so that row plays the exit animation. setItemClickListener must be called before any new tip
 * is bound, because binding calls the callback directly.
 */
package com.hs.shenglang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.shenglang.R;
import com.hs.shenglang.ui.room.RoomTimerUtils;
import com.hs.shenglang.view.EntryTipText;
import com.hs.shenglang.yunxin.CustomRoomMsgExtBean;

import java.util.List;

public class EntryTipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private EntryTipCallback callback;
    private final String TAG = getClass().getName();
    private List<CustomRoomMsgExtBean> list;
    /**
     * Shared timer helper. It may be null, in which case new tips still animate but no timer is
     * started.
     */
    private RoomTimerUtils utils;
    /**
     * One-shot flag. showEndAnim1 sets it, and the next bind of position 0 with an entry that is
     * not new uses it and clears it.
     */
    private boolean showEndAnim=false;
    public EntryTipAdapter(Context mContext, List<CustomRoomMsgExtBean> list, RoomTimerUtils utils) {
        this.list = list;
        this.mContext = mContext;
        this.utils = utils;
    }

    /**
     * 默认只显示三条信息
     */
    public void updateList(List<CustomRoomMsgExtBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Same effect as updateList: it replaces the list and redraws all rows without setting the
     * exit flag.
     */
    public void showEndAnim(List<CustomRoomMsgExtBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The flag is set even for an empty list. No rebind happens then, and the flag waits for a
     * later bind of row 0.
     */
    public void showEndAnim1(List<CustomRoomMsgExtBean> list) {
        this.list = list;
        showEndAnim=true;
        if(list!=null && list.size()>0){
            notifyItemChanged(0);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup mViewGroup, int mI) {
        View view = LayoutInflater.from(mViewGroup.getContext()).inflate(
                R.layout.item_entry_tip, mViewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Incomplete entries return before any view is touched, leaving the holder's views as they
        // were last bound.
        if(list == null ||list.get(position) == null
                ||  list.get(position).getData() == null
                || list.get(position).getData().getMemberBean() == null){
            return;
        }
        // Matches the three-row cap in getItemCount.
        if (position < 3) {
            // A noble flag of 1 shows the noble name together with the nickname; any other value
            // shows the nickname alone.
            if (list.get(position).getData().getMemberBean().getIsNoble() == 1) {
                viewHolder.enter_tip_view.setNobleNicknameText(list.get(position).getData().getMemberBean().getNobleName(), list.get(position).getData().getMemberBean().getNickName());
            } else {
                viewHolder.enter_tip_view.setNickname(list.get(position).getData().getMemberBean().getNickName());
            }
            viewHolder.enter_tip_view.setUrlBackground(mContext, list.get(position).getData().getMemberBean().getComeBannerUrl());

            // isNewEntryTip is read but not cleared here, so each rebind of an entry still marked
            // new replays the slide-in and calls the callback again.
            if (list.get(position).isNewEntryTip()) {
                startAnimation(viewHolder.enter_tip_view);
                callback.tipShowStart(position);
                if (null != utils) {
                    utils.openEntryTipTimer();
                }
            } else {
                // The exit animation applies only to row 0 and only while the flag is set by
                // showEndAnim1.
                if(showEndAnim && position==0){
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_entry_tip_exit);
                    // Fill-after keeps the view at the animation's end state instead of snapping
                    // back once it finishes.
                    animation.setFillAfter(true);
                    animation.setFillEnabled(true);
                    viewHolder.enter_tip_view.startAnimation(animation);
                    // Cleared at once so only one bind plays the exit animation.
                    showEndAnim=false;
                }
            }
        }
    }

    /**
     * The listener's onAnimationEnd starts the second translation, so the view gets a fast slide
     * and then a short settle.
     */
    private void startAnimation(final View view) {
        TranslateAnimation animation = entryTipAnimation();
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.startAnimation(entryTipAnimation2());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    /**
     * Moves from half the view's own width to the right (0.5) to 5% (0.05) over 700 ms, speeding
     * up; Y stays at 0.
     */
    protected TranslateAnimation entryTipAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                0.5f,// fromXDelta
                TranslateAnimation.RELATIVE_TO_SELF,
                0.05f,// toXDelta
                TranslateAnimation.RELATIVE_TO_SELF, 0.0F,// fromYDelta
                TranslateAnimation.RELATIVE_TO_SELF,
                0.0f// toYDelta
        );
        translateAnimation.setDuration(700);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        return translateAnimation;
    }


    /**
     * Covers the last 5% to the resting position in 200 ms, slowing down, so the whole slide-in
     * takes 700 + 200 = 900 ms.
     */
    protected TranslateAnimation entryTipAnimation2() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.05f,// fromXDelta
                TranslateAnimation.RELATIVE_TO_SELF, 0.f,// toXDelta
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,// fromYDelta
                TranslateAnimation.RELATIVE_TO_SELF, 0.f// toYDelta
        );
        translateAnimation.setDuration(200);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    /**
     * Moves the view up by its full height over 1000 ms and keeps it there, because fill-after is
     * enabled.
     */
    protected TranslateAnimation endAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.f,// fromXDelta
                TranslateAnimation.RELATIVE_TO_SELF, 0.f,// toXDelta
                TranslateAnimation.RELATIVE_TO_SELF, 0.f,// fromYDelta
                TranslateAnimation.RELATIVE_TO_SELF, -1.0f// toYDelta
        );
        translateAnimation.setDuration(1000);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setFillEnabled(true);
        translateAnimation.setFillAfter(true);

        return translateAnimation;
    }


    /**
     * Caps the row count at three: 5 entries give 3 rows and 2 entries give 2.
     */
    @Override
    public int getItemCount() {
        if(list == null){
            return 0;
        }
        if(list.size()>3){
            return 3;
        }
        return list.size();
    }

    public void setItemClickListener(EntryTipCallback callback) {
        this.callback = callback;
    }

    /**
     * Holds the custom EntryTipText view of one row, looked up once per inflation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        EntryTipText enter_tip_view;

        public ViewHolder(View itemView) {
            super(itemView);
            enter_tip_view = (EntryTipText) itemView.findViewById(R.id.enter_tip_view);
        }
    }

    /**
     * tipShowStart receives the row position of a tip when its slide-in begins during binding.
     */
    public interface EntryTipCallback {
        void tipShowStart(int position);

        void tipShowEnd(int position);
    }
}
