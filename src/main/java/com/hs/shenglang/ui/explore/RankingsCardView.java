/*
 * Custom LinearLayout that inflates rankings_card_view into itself and keeps a data binding to it.
 * When created from XML, it reads optional values from the RankingsCardView styleable for the
 * title view, the description view and the left padding. setUserIcon loads up to three avatars
 * from a ranking list into the bound image views.
 */
package com.hs.shenglang.ui.explore;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.RankBean;
import com.hs.shenglang.databinding.RankingsCardViewBinding;
import com.braritec.android.basic.util.image.ImageLoader;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

public class RankingsCardView extends LinearLayout {


    private RankingsCardViewBinding mBinding;

    /**
     * This constructor creates mBinding without reading any attrs.
     */
    public RankingsCardView(Context context) {
        super(context);
        init(context);

    }

    public RankingsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);

    }

    public RankingsCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }


    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.rankings_card_view, this, true);
        view.setTag("layout/rankings_card_view_0");
        // The root tag is set first because DataBindingUtil.bind picks the generated binding from
        // it.
        mBinding = (RankingsCardViewBinding) DataBindingUtil.bind(view);
    }

    private void init(Context context, AttributeSet attrs) {

        View view = LayoutInflater.from(context).inflate(R.layout.rankings_card_view, this, true);
        view.setTag("layout/rankings_card_view_0");
        mBinding = (RankingsCardViewBinding) DataBindingUtil.bind(view);
        // Attributes are read by index into this styleable. Indexes 3 and 2 replace the title and
        // description only when non-empty; otherwise the layout's own text stays.
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RankingsCardView);

        String title = ta.getString(3);
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setText(title);
        }

        String desc = ta.getString(2);
        if (!TextUtils.isEmpty(desc)) {
            mBinding.tvDesc.setText(desc);
        }


        // getDimension returns pixels, and the default 10 is also in pixels; the int cast
        // truncates, so 12.7 becomes 12. This value becomes the left padding, while the top
        // padding is 10 dp converted through ScreenUtil.dip2px.
        int roomTitleTextSize = (int) ta.getDimension(1, 10);
        mBinding.rlRoot.setPadding(roomTitleTextSize, ScreenUtil.dip2px(10), 0, 0);

        // The TypedArray is recycled only after its last read, because it must not be used once
        // recycled.
        ta.recycle();
    }

    /**
     * A null list does nothing. Each of the first three entries is loaded with its URL as is, only
     * when both the entry and the URL are non-null, so a skipped slot keeps whatever image its
     * view already showed.
     */
    public void setUserIcon(List<RankBean> list) {
        if (list != null) {
            if (list.size() > 0 && list.get(0) != null && list.get(0).getMember_avatar_url() != null) {
                ImageLoader.getInstance().load(getContext(), list.get(0).getMember_avatar_url(), mBinding.ivUser1, new int[]{R.mipmap.default_head});
            }
            if (list.size() > 1 && list.get(1) != null && list.get(1).getMember_avatar_url() != null) {
                ImageLoader.getInstance().load(getContext(), list.get(1).getMember_avatar_url(), mBinding.ivUser2, new int[]{R.mipmap.default_head});
            }
            if (list.size() > 2 && list.get(2) != null && list.get(2).getMember_avatar_url() != null) {
                ImageLoader.getInstance().load(getContext(), list.get(2).getMember_avatar_url(), mBinding.ivUser3, new int[]{R.mipmap.default_head});
            }
        }
    }
}
