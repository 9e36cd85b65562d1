/*
 * Draws one top-three card of the gift ranking header: a rank-specific background and number
 * colour, the member's avatar and nickname, and the gift's name, icon and count. The layout is
 * inflated into this LinearLayout and bound once in init; setUserInfo then restyles and fills it
 * for a given entry and rank, or shows an empty-state text when the entry is null. Taps go to the
 * TopClickListener set through setClickListener, which is read at click time, so it may be set
 * before or after setUserInfo.
 */
package com.hs.shenglang.ui.explore;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.GiftRankBean;
import com.hs.shenglang.databinding.ViewGiftRankUserBinding;
import com.braritec.android.basic.util.image.ImageLoader;

public class GiftRankingsTopUserView extends LinearLayout {
    private ViewGiftRankUserBinding mBinding;
    private TopClickListener callback;

    public GiftRankingsTopUserView(Context context) {
        super(context);
        init(context);
    }

    public GiftRankingsTopUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GiftRankingsTopUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context) {
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // With attachToRoot true the layout's views become children of this view and inflate
        // returns this view itself; the tag is set in the form data binding looks for on a layout
        // root before DataBindingUtil.bind.
        View view = LayoutInflater.from(context).inflate(R.layout.view_gift_rank_user, this, true);
        view.setTag("layout/view_gift_rank_user_0");
        mBinding = DataBindingUtil.bind(view);
    }

    public void setClickListener(TopClickListener callback) {
        this.callback = callback;
    }

    public void setUserInfo(GiftRankBean data, int position) {
        // Only rank 1 resizes views: the background becomes a y266 square and the avatar a y180
        // square offset by y43 and y40. Ranks 2 and 3 change only the background and number
        // colour, and any other rank changes no styling.
        if (position == 1) {
            mBinding.topBg.setImageDrawable(getResources().getDrawable(R.mipmap.rank_gifts_top1));
            mBinding.topNumber.setTextColor(getResources().getColor(R.color.yellow_ffdb06));

            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(mBinding.topBg.getLayoutParams());
            params1.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y266);
            params1.width = getContext().getResources().getDimensionPixelOffset(R.dimen.y266);
            mBinding.topBg.setLayoutParams(params1);

            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(mBinding.topAvatar.getLayoutParams());
            params2.height = getContext().getResources().getDimensionPixelOffset(R.dimen.y180);
            params2.width = getContext().getResources().getDimensionPixelOffset(R.dimen.y180);
            params2.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.y43);
            params2.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.y40);
            mBinding.topAvatar.setLayoutParams(params2);

        } else if (position == 2) {
            mBinding.topBg.setImageDrawable(getResources().getDrawable(R.mipmap.rank_gifts_top2));
            mBinding.topNumber.setTextColor(getResources().getColor(R.color.white));
        } else if (position == 3) {
            mBinding.topBg.setImageDrawable(getResources().getDrawable(R.mipmap.rank_gifts_top3));
            mBinding.topNumber.setTextColor(getResources().getColor(R.color.white));
        }

        if (data != null) {
            ImageLoader.getInstance().load(getContext()
                    , data.getMember_avatar_url()
                    , mBinding.topAvatar
                    , new int[]{R.mipmap.default_head});
            mBinding.topName.setText(data.getMember_nickname());
            mBinding.topGiftName.setText(data.getProduct_name());
            // The product name is followed by a suffix in colour #FFCDA4, rendered as HTML.
            mBinding.topGiftName.setText(Html.fromHtml(data.getProduct_name() + "<font color ='#FFCDA4'> 之王</font>"));
            mBinding.topNumber.setText(data.getProduct_count() + " x ");
            mBinding.topGiftName.setVisibility(View.VISIBLE);
            mBinding.topGift.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(getContext()
                    , data.getProduct_icon_url()
                    , mBinding.topGift
                    , new int[]{R.mipmap.task_default});

        } else {
            ImageLoader.getInstance().load(getContext()
                    , ""
                    , mBinding.topAvatar
                    , new int[]{R.mipmap.default_head});
            // Empty state: placeholder text as the name, the count cleared, and the gift name and
            // icon hidden so the card shows nothing of an earlier entry.
            mBinding.topName.setText(getContext().getString(R.string.rank_empty_tip2));
            mBinding.topGiftName.setText("");
            mBinding.topNumber.setText("");
            mBinding.topGiftName.setVisibility(View.GONE);
            mBinding.topGift.setVisibility(View.GONE);
        }

        // A new listener is set on each call and captures this call's data and position; for a
        // null entry a tap does nothing.
        mBinding.llClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null && data != null) {
                    callback.onClick(position, data.getProduct_id());
                }
            }
        });

    }

    /**
     * Receives the card's rank, 1 to 3 as passed to setUserInfo, and the entry's product id.
     */
    public interface TopClickListener {
        void onClick(int position, int product_id);
    }

}
