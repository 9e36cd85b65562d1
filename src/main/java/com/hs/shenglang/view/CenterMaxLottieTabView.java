/*
 * Shows one tab made of an icon image, a name label and a message badge, inflated from
 * max_lottie_tab_view and styled from MaxLottieTabView attributes. Instances built from attributes
 * read colours, sizes, drawables, the name and the initial selection in init, then initView binds
 * the child views and applies the selected or unselected state. Callers then switch state with
 * selected and unSelected, which swap the icon drawable and the label colour and loop the drawable
 * when it is an animation. startAnim plays a separate animation once, showMsg drives the badge and
 * setIconSize resizes the icon.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.hs.shenglang.R;

public class CenterMaxLottieTabView extends FrameLayout {

    private float mIconSize;
    private float mTextSize;
    private @ColorInt int mTextNormalColor;
    private @ColorInt int mTextSelectColor;
    private Drawable mIconNormal;
    private Drawable mIconSelect;
    private boolean isSelected;
    private String mAnimationPath;
    private String mTabName;
    private AnimationDrawable animationDrawable;

    private ImageView mLottieView;
    private TextView mTabNameView;
    private TextView mMsgView;

    public CenterMaxLottieTabView(@NonNull Context context) {
        super(context);
    }

    public CenterMaxLottieTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CenterMaxLottieTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxLottieTabView);
        mTextNormalColor = typedArray.getColor(R.styleable.MaxLottieTabView_max_text_normal_color, Color.BLACK);
        mTextSelectColor = typedArray.getColor(R.styleable.MaxLottieTabView_max_text_select_color, Color.BLUE);
        // getDimension returns pixels, and the fallback is 5dp converted to pixels, so both paths
        // give the same unit.
        mTextSize = typedArray.getDimension(R.styleable.MaxLottieTabView_max_text_size, SizeUtils.dp2px(5));
        mIconSize = typedArray.getDimension(R.styleable.MaxLottieTabView_max_icon_size, SizeUtils.dp2px(5));
        mIconNormal = typedArray.getDrawable(R.styleable.MaxLottieTabView_max_icon_normal);
        mIconSelect = typedArray.getDrawable(R.styleable.MaxLottieTabView_max_icon_select);
        mAnimationPath = typedArray.getString(R.styleable.MaxLottieTabView_max_lottie_path);
        mTabName = typedArray.getString(R.styleable.MaxLottieTabView_max_tab_name);
        isSelected = typedArray.getBoolean(R.styleable.MaxLottieTabView_max_tab_selected, false);
        typedArray.recycle();
        initView(context);
    }

    private void initView(@NonNull Context context) {
        // Inflating with no parent drops the layout root's own layout attributes. addView below
        // gives the root this FrameLayout's default parameters instead.
        final View view = LayoutInflater.from(context).inflate(R.layout.max_lottie_tab_view, null, false);
        mLottieView = view.findViewById(R.id.animation_view);
        mTabNameView = view.findViewById(R.id.tab_name);
        mMsgView = view.findViewById(R.id.msg_view);
        // mTextSize is already in pixels, so the PX unit keeps it from being scaled a second time.
        mTabNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mTabNameView.setTextColor(mTextNormalColor);
        mTabNameView.setText(mTabName);
        addView(view);
        // The starting state comes from max_tab_selected, which defaults to unselected, and it
        // sets both the icon and the text colour.
        if (isSelected) {
            selected();
        } else {
            unSelected();
        }
    }

    public void startAnim(Context context){
        // Plays the dynamic_anim frames a single time; a later selected or unSelected call
        // replaces this drawable with the state icon.
        mLottieView.setImageDrawable(context.getResources().getDrawable(R.drawable.dynamic_anim));
        animationDrawable= (AnimationDrawable) mLottieView.getDrawable();
        if (animationDrawable!=null){
            animationDrawable.start();
            animationDrawable.setOneShot(true);
        }
    }

    public void selected() {
        mLottieView.setImageDrawable(mIconSelect);
        // A null mIconSelect leaves a null drawable here, so the animation step is skipped and
        // only the text colour changes. unSelected behaves the same way with mIconNormal.
        animationDrawable= (AnimationDrawable) mLottieView.getDrawable();
        if (animationDrawable!=null){
            animationDrawable.start();
            animationDrawable.setOneShot(false);
        }
        mTabNameView.setTextColor(mTextSelectColor);
    }

    public void unSelected() {
        mLottieView.setImageDrawable(mIconNormal);
        animationDrawable= (AnimationDrawable) mLottieView.getDrawable();
        if (animationDrawable!=null){
            animationDrawable.start();
            animationDrawable.setOneShot(false);
        }
        mTabNameView.setTextColor(mTextNormalColor);
    }

    public void showMsg(int num) {
        // Counts from 1 to 99 are shown as digits and anything larger as 99+, so 150 shows 99+.
        // Zero or a negative count hides the badge with INVISIBLE, so it still takes up its space.
        if (num > 0 && num <= 99) {
            mMsgView.setVisibility(VISIBLE);
            mMsgView.setText(num + "");
        } else if (num > 99){
            mMsgView.setVisibility(VISIBLE);
            mMsgView.setText("99+");
        }else {
            mMsgView.setVisibility(INVISIBLE);
        }
    }
    public void setIconSize(int width){

        // The cast requires the icon's parent in max_lottie_tab_view to be a LinearLayout. The
        // same value sets both width and height, so the icon is square.
        LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) mLottieView.getLayoutParams();
        mLayoutParams.height = width;
        mLayoutParams.width = width;
        mLottieView.setLayoutParams(mLayoutParams);
    }
}
