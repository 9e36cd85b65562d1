/*
 * Hosts a chat bubble inflated from view_chat_bubble straight into this RelativeLayout, with a
 * background view, a centre icon and three text labels. Every constructor binds the children, so
 * the setters work right after construction. The size setters rewrite the layout parameters of the
 * background or the icon. The visibility setters choose which labels show: the hi label alone, the
 * two come labels, or none.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hs.shenglang.R;

public class ChatBubbleView extends RelativeLayout {

    public ChatBubbleView(Context context) {
        super(context);
        init(context);
    }

    public ChatBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChatBubbleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private ImageView ivCenterIcon;

    private TextView tvContentHi;

    private TextView tvContentCome;

    private TextView tvContentComeV2;

    private ConstraintLayout rlyRootView;

    private View vBg;

    /**
     * This inflates the layout and binds the same fields as the attribute-based init, which reads
     * no attributes.
     */
    private void init(Context context) {
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attaching to this view makes the returned view this layout itself, so the lookups below
        // search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_chat_bubble,
                this, true);
        ivCenterIcon = view.findViewById(R.id.iv_center_icon);
        tvContentHi = view.findViewById(R.id.tv_content_hi);
        tvContentCome = view.findViewById(R.id.tv_content_come);
        tvContentComeV2 = view.findViewById(R.id.tv_content_come_v2);
        rlyRootView = view.findViewById(R.id.rly_root_view);
        vBg = view.findViewById(R.id.v_bg);
    }

    public void setIconSize(int width) {
        ViewGroup.LayoutParams layoutParams = vBg.getLayoutParams();
        layoutParams.width = width;
        // The height is the width divided by 3.8651316, with the fraction dropped. For example, a
        // width of 1000 gives a height of 258.
        layoutParams.height = (int) (width / 3.8651316f);
        vBg.setLayoutParams(layoutParams);
    }

    public void setIconSizeWrap(int width) {
        // Sizes vBg with exactly the same computation as setIconSize(int).
        ViewGroup.LayoutParams layoutParams = vBg.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (width / 3.8651316f);
        vBg.setLayoutParams(layoutParams);
    }
    public void setIconHeight(int height) {
        // The cast requires the icon's parent in the layout to be a ConstraintLayout. Only the
        // height changes here.
        ConstraintLayout.LayoutParams  layoutParams = (ConstraintLayout.LayoutParams)ivCenterIcon.getLayoutParams();
        layoutParams.height = height;
        ivCenterIcon.setLayoutParams(layoutParams);
    }

    public void setPadding(int left, int right){
        // This two-argument overload is separate from View.setPadding. It sets the left and right
        // margins of tvContentCome, and the cast needs that label's parent to be a RelativeLayout.
        LayoutParams layoutParams = (LayoutParams)tvContentCome.getLayoutParams();
        layoutParams.setMargins(left, 0, right, 0);
        tvContentCome.setLayoutParams(layoutParams);
    }

    public void setIconSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = vBg.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        vBg.setLayoutParams(layoutParams);
    }

    public View getRlyRootView() {
        // Returns vBg, the same view that the size setters change.
        return vBg;
    }

    public ImageView getIvCenterIcon() {
        return ivCenterIcon;
    }

    public void setContentHiVisable() {
        // Only the hi and come labels are null-checked; the V2 label is bound at the same time in
        // init.
        if (tvContentHi != null && tvContentCome != null) {
            tvContentHi.setVisibility(VISIBLE);
            tvContentCome.setVisibility(GONE);
            tvContentComeV2.setVisibility(GONE);
        }
    }

    public void setContentComeVisable() {
        if (tvContentHi != null && tvContentCome != null) {
            // The come state shows both come labels together and hides the hi label.
            tvContentCome.setVisibility(VISIBLE);
            tvContentComeV2.setVisibility(VISIBLE);
            tvContentHi.setVisibility(GONE);
        }
    }

    public void setContentGone() {
        if (tvContentHi != null && tvContentCome != null) {
            tvContentCome.setVisibility(GONE);
            tvContentHi.setVisibility(GONE);
            tvContentComeV2.setVisibility(GONE);
        }
    }

    public void showNormalBanner() {
    }

    public void showNobleBanner() {
    }
}
