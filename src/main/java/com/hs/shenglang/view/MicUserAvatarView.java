/*
 * Shows up to nine avatar slots, fills them from a list of avatar strings and puts an add icon in
 * the slot after the last filled one. Every constructor reaches init(Context), which inflates
 * view_mic_user_avatar into this layout and looks up the nine ImageViews once. setData and
 * setNormalUserAvatar only change what each slot shows and whether it is visible; neither rebuilds
 * the views, so each call sets every visibility it depends on. A slot keeps whatever the last call
 * gave it until another call overwrites it.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hs.shenglang.R;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.List;

/**
 * 语音直播房间麦上用户头像布局
 */
public class MicUserAvatarView extends RelativeLayout {

    /**
     * Nine slots in display order; slot n shows the n-th avatar, and the slot right after the last
     * avatar shows home_icon_add.
     */
    private ImageView ivAvatar1;
    private ImageView ivAvatar2;
    private ImageView ivAvatar3;
    private ImageView ivAvatar4;
    private ImageView ivAvatar5;
    private ImageView ivAvatar6;
    private ImageView ivAvatar7;
    private ImageView ivAvatar8;
    private ImageView ivAvatar9;

    /**
     * Result of inflating with attachToRoot true, so it is this view itself and the lookups below
     * search its new children.
     */
    private View rootView;
    /**
     * Context kept for the ImageLoader.load calls in setData.
     */
    private Context mContext;

    /**
     * Every constructor ends in init(Context), so the nine slots are always looked up.
     */
    public MicUserAvatarView(Context context) {
        super(context);
        init(context);
    }

    public MicUserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MicUserAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The attributes are not read; this overload only forwards to init(Context).
     */
    private void init(Context context, AttributeSet attrs) {
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Attaching to this layout during inflation makes the inflated children part of this view
        // without a separate addView.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_mic_user_avatar, this, true);
        ivAvatar1 = rootView.findViewById(R.id.iv_avatar1);
        ivAvatar2 = rootView.findViewById(R.id.iv_avatar2);
        ivAvatar3 = rootView.findViewById(R.id.iv_avatar3);
        ivAvatar4 = rootView.findViewById(R.id.iv_avatar4);
        ivAvatar5 = rootView.findViewById(R.id.iv_avatar5);
        ivAvatar6 = rootView.findViewById(R.id.iv_avatar6);
        ivAvatar7 = rootView.findViewById(R.id.iv_avatar7);
        ivAvatar8 = rootView.findViewById(R.id.iv_avatar8);
        ivAvatar9 = rootView.findViewById(R.id.iv_avatar9);
    }


    /**
     * Chooses a branch by list size: for n avatars from 1 to 8, slots 1 to n load the avatars,
     * slot n+1 shows home_icon_add and the slots past n+1 are GONE. A size of 9 loads all nine
     * slots with no add slot. Any other size, including 0 or 10, matches no branch and leaves
     * every slot as the previous call left it. The list must not be null, since size() is called
     * first.
     */
    public void setData(List<String> userAvatars) {
        // One avatar: a list holding "a" loads "a" into slot 1, puts the add icon in slot 2 and
        // hides slots 3 to 9.
        if (userAvatars.size() == 1) {
            ImageLoader.getInstance().load(mContext, userAvatars.get(0), ivAvatar1, new int[]{R.mipmap.default_head});
            // The add slot takes a fixed resource directly rather than going through ImageLoader.
            ivAvatar2.setImageResource(R.mipmap.home_icon_add);
            // Slot 1 and the add slot are made visible explicitly because an earlier call may have
            // hidden them.
            ivAvatar1.setVisibility(VISIBLE);
            ivAvatar2.setVisibility(VISIBLE);
            // Slots filled by a longer earlier list are hidden here, because each branch sets all
            // nine visibilities.
            ivAvatar3.setVisibility(GONE);
            ivAvatar4.setVisibility(GONE);
            ivAvatar5.setVisibility(GONE);
            ivAvatar6.setVisibility(GONE);
            ivAvatar7.setVisibility(GONE);
            ivAvatar8.setVisibility(GONE);
            ivAvatar9.setVisibility(GONE);
        } else if (userAvatars.size() == 2) {
            ImageLoader.getInstance().load(mContext, userAvatars.get(0), ivAvatar1, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(1), ivAvatar2, new int[]{R.mipmap.default_head});
            ivAvatar3.setImageResource(R.mipmap.home_icon_add);
            ivAvatar1.setVisibility(VISIBLE);
            ivAvatar2.setVisibility(VISIBLE);
            ivAvatar3.setVisibility(VISIBLE);
            ivAvatar4.setVisibility(GONE);
            ivAvatar5.setVisibility(GONE);
            ivAvatar6.setVisibility(GONE);
            ivAvatar7.setVisibility(GONE);
            ivAvatar8.setVisibility(GONE);
            ivAvatar9.setVisibility(GONE);
        } else if (userAvatars.size() == 3) {
            ImageLoader.getInstance().load(mContext, userAvatars.get(0), ivAvatar1, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(1), ivAvatar2, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(2), ivAvatar3, new int[]{R.mipmap.default_head});
            ivAvatar4.setImageResource(R.mipmap.home_icon_add);
            ivAvatar1.setVisibility(VISIBLE);
            ivAvatar2.setVisibility(VISIBLE);
            ivAvatar3.setVisibility(VISIBLE);
            ivAvatar4.setVisibility(VISIBLE);
            ivAvatar5.setVisibility(GONE);
            ivAvatar6.setVisibility(GONE);
            ivAvatar7.setVisibility(GONE);
            ivAvatar8.setVisibility(GONE);
            ivAvatar9.setVisibility(GONE);
        } else if (userAvatars.size() == 4) {
            ImageLoader.getInstance().load(mContext, userAvatars.get(0), ivAvatar1, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(1), ivAvatar2, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(2), ivAvatar3, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(3), ivAvatar4, new int[]{R.mipmap.default_head});
            ivAvatar5.setImageResource(R.mipmap.home_icon_add);
            ivAvatar1.setVisibility(VISIBLE);
            ivAvatar2.setVisibility(VISIBLE);
            ivAvatar3.setVisibility(VISIBLE);
            ivAvatar4.setVisibility(VISIBLE);
            ivAvatar5.setVisibility(VISIBLE);
            ivAvatar6.setVisibility(GONE);
            ivAvatar7.setVisibility(GONE);
            ivAvatar8.setVisibility(GONE);
            ivAvatar9.setVisibility(GONE);
        } else if (userAvatars.size() == 5) {
            ImageLoader.getInstance().load(mContext, userAvatars.get(0), ivAvatar1, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(1), ivAvatar2, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(2), ivAvatar3, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(3), ivAvatar4, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(4), ivAvatar5, new int[]{R.mipmap.default_head});
            ivAvatar6.setImageResource(R.mipmap.home_icon_add);
            ivAvatar1.setVisibility(VISIBLE);
            ivAvatar2.setVisibility(VISIBLE);
            ivAvatar3.setVisibility(VISIBLE);
            ivAvatar4.setVisibility(VISIBLE);
            ivAvatar5.setVisibility(VISIBLE);
            ivAvatar6.setVisibility(VISIBLE);
            ivAvatar7.setVisibility(GONE);
            ivAvatar8.setVisibility(GONE);
            ivAvatar9.setVisibility(GONE);
        } else if (userAvatars.size() == 6) {
            ImageLoader.getInstance().load(mContext, userAvatars.get(0), ivAvatar1, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(1), ivAvatar2, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(2), ivAvatar3, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(3), ivAvatar4, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(4), ivAvatar5, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(5), ivAvatar6, new int[]{R.mipmap.default_head});
            ivAvatar7.setImageResource(R.mipmap.home_icon_add);
            ivAvatar1.setVisibility(VISIBLE);
            ivAvatar2.setVisibility(VISIBLE);
            ivAvatar3.setVisibility(VISIBLE);
            ivAvatar4.setVisibility(VISIBLE);
            ivAvatar5.setVisibility(VISIBLE);
            ivAvatar6.setVisibility(VISIBLE);
            ivAvatar7.setVisibility(VISIBLE);
            ivAvatar8.setVisibility(GONE);
            ivAvatar9.setVisibility(GONE);
        } else if (userAvatars.size() == 7) {
            ImageLoader.getInstance().load(mContext, userAvatars.get(0), ivAvatar1, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(1), ivAvatar2, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(2), ivAvatar3, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(3), ivAvatar4, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(4), ivAvatar5, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(5), ivAvatar6, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(6), ivAvatar7, new int[]{R.mipmap.default_head});
            ivAvatar8.setImageResource(R.mipmap.home_icon_add);
            ivAvatar1.setVisibility(VISIBLE);
            ivAvatar2.setVisibility(VISIBLE);
            ivAvatar3.setVisibility(VISIBLE);
            ivAvatar4.setVisibility(VISIBLE);
            ivAvatar5.setVisibility(VISIBLE);
            ivAvatar6.setVisibility(VISIBLE);
            ivAvatar7.setVisibility(VISIBLE);
            ivAvatar8.setVisibility(VISIBLE);
            ivAvatar9.setVisibility(GONE);
        } else if (userAvatars.size() == 8) {
            ImageLoader.getInstance().load(mContext, userAvatars.get(0), ivAvatar1, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(1), ivAvatar2, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(2), ivAvatar3, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(3), ivAvatar4, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(4), ivAvatar5, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(5), ivAvatar6, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(6), ivAvatar7, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(7), ivAvatar8, new int[]{R.mipmap.default_head});
            ivAvatar1.setVisibility(VISIBLE);
            ivAvatar2.setVisibility(VISIBLE);
            ivAvatar3.setVisibility(VISIBLE);
            ivAvatar4.setVisibility(VISIBLE);
            ivAvatar5.setVisibility(VISIBLE);
            ivAvatar6.setVisibility(VISIBLE);
            ivAvatar7.setVisibility(VISIBLE);
            ivAvatar8.setVisibility(VISIBLE);
            ivAvatar9.setVisibility(VISIBLE);
            // Here the add icon is set after the visibility calls, unlike in the other branches;
            // the order does not change the result.
            ivAvatar9.setImageResource(R.mipmap.home_icon_add);
        }
        else if (userAvatars.size() == 9) {
            ImageLoader.getInstance().load(mContext, userAvatars.get(0), ivAvatar1, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(1), ivAvatar2, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(2), ivAvatar3, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(3), ivAvatar4, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(4), ivAvatar5, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(5), ivAvatar6, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(6), ivAvatar7, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(7), ivAvatar8, new int[]{R.mipmap.default_head});
            ImageLoader.getInstance().load(mContext, userAvatars.get(8), ivAvatar9, new int[]{R.mipmap.default_head});
            // All nine slots are made visible in case an earlier, shorter list hid some of them.
            ivAvatar1.setVisibility(VISIBLE);
            ivAvatar2.setVisibility(VISIBLE);
            ivAvatar3.setVisibility(VISIBLE);
            ivAvatar4.setVisibility(VISIBLE);
            ivAvatar5.setVisibility(VISIBLE);
            ivAvatar6.setVisibility(VISIBLE);
            ivAvatar7.setVisibility(VISIBLE);
            ivAvatar8.setVisibility(VISIBLE);
            ivAvatar9.setVisibility(VISIBLE);
        }
    }

    /**
     * Resets the view to a single slot holding home_icon_add and hides the other eight; images
     * already loaded into slots 2 to 9 stay set but unseen until a later setData with 1 to 9
     * avatars makes the needed slots visible again.
     */
    public void setNormalUserAvatar() {
        ivAvatar1.setImageResource(R.mipmap.home_icon_add);
        ivAvatar1.setVisibility(VISIBLE);
        ivAvatar2.setVisibility(GONE);
        ivAvatar3.setVisibility(GONE);
        ivAvatar4.setVisibility(GONE);
        ivAvatar5.setVisibility(GONE);
        ivAvatar6.setVisibility(GONE);
        ivAvatar7.setVisibility(GONE);
        ivAvatar8.setVisibility(GONE);
        ivAvatar9.setVisibility(GONE);
    }

}
