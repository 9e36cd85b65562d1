/*
 * Builds one bottom-tab item from an inflated layout that holds an icon, a name label and a
 * message badge, styled from XML attributes. The two constructors that take attributes call init,
 * which reads colors, sizes, drawables and the selected flag; initView then inflates the layout,
 * styles the label and calls selected() or unSelected() to match the flag. selected(), startAnim()
 * and unSelected() share the animationDrawable field: the first two store the AnimationDrawable
 * they start, and unSelected() stops that one before it shows the normal icon.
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

import com.blankj.utilcode.util.SizeUtils;
import com.hs.shenglang.R;

/**
 * tab按钮，动画和文字
 */
public class MaxLottieTabView extends FrameLayout {

    //正常状态下文字颜色
    private int mTextNormalColor;
    //选中状态下字体颜色
    private int mTextSelectColor;
    //字体大小
    private float mTextSize;
    //图标大小
    private float mIconSize;
    //正常状态下图标
    private Drawable mIconNormal;
    //选中状态下图标
    private Drawable mIconSelect;
    //动画文件位置
    private String mAnimationPath;
    //tab名称
    private String mTabName;

    /**
     * Initial state read from max_tab_selected; initView uses it once to choose selected() or
     * unSelected(), and later calls do not update it.
     */
    private boolean isSelected;

    private ImageView mLottieView;

    private TextView mTabNameView;

    private TextView mMsgView;

    /**
     * Last AnimationDrawable started by selected() or startAnim(); it stays set after unSelected()
     * stops it.
     */
    private AnimationDrawable animationDrawable;

    public MaxLottieTabView(Context context) {
        super(context);
    }

    public MaxLottieTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaxLottieTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Unset attributes fall back to black and blue text, 5dp for both sizes converted to
        // pixels by SizeUtils.dp2px, null drawables and strings, and false for the selected flag.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxLottieTabView);
        mTextNormalColor = ta.getColor(R.styleable.MaxLottieTabView_max_text_normal_color, Color.BLACK);
        mTextSelectColor = ta.getColor(R.styleable.MaxLottieTabView_max_text_select_color, Color.BLUE);
        mTextSize = ta.getDimension(R.styleable.MaxLottieTabView_max_text_size, SizeUtils.dp2px(5));
        mIconSize = ta.getDimension(R.styleable.MaxLottieTabView_max_icon_size, SizeUtils.dp2px(5));
        mIconNormal = ta.getDrawable(R.styleable.MaxLottieTabView_max_icon_normal);
        mIconSelect = ta.getDrawable(R.styleable.MaxLottieTabView_max_icon_select);
        mAnimationPath = ta.getString(R.styleable.MaxLottieTabView_max_lottie_path);
        mTabName = ta.getString(R.styleable.MaxLottieTabView_max_tab_name);
        isSelected = ta.getBoolean(R.styleable.MaxLottieTabView_max_tab_selected, false);
        // The TypedArray is recycled before initView, which only uses the values already copied
        // into fields.
        ta.recycle();
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent, so the root's layout_ attributes are ignored and addView
        // gives it this FrameLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.max_lottie_tab_view, null, false);
        mLottieView = view.findViewById(R.id.animation_view);
        mTabNameView = view.findViewById(R.id.tab_name);
        mMsgView = view.findViewById(R.id.msg_view);
        // mTextSize is already in pixels from getDimension, so it is applied in COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        mTabNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        mTabNameView.setTextColor(mTextNormalColor);
        mTabNameView.setText(mTabName);
        addView(view);
        if (isSelected) {
            selected();
        } else {
            unSelected();
        }
    }

    /**
     * 播放动态动画
     */
    public void startAnim(Context context) {
        // Replaces the icon with dynamic_anim and stores it so a later unSelected() stops it; the
        // text color is left unchanged.
        mLottieView.setImageDrawable(context.getResources().getDrawable(R.drawable.dynamic_anim));
        //将其赋值给AnimationDrawable
        animationDrawable = (AnimationDrawable) mLottieView.getDrawable();
        if (null != animationDrawable) {
            //开始播放动画
            animationDrawable.start();
            //如果想只想播放一次将这行代码加上，true为动画只播放一次，false为循环播放
            animationDrawable.setOneShot(true);
        }
    }

    /**
     * 选中状态的时候开始动画
     */
    public void selected() {

        // The select icon is started only when it is an AnimationDrawable; a null icon leaves
        // animationDrawable null.
        mLottieView.setImageDrawable(mIconSelect);
        //将其赋值给AnimationDrawable
        animationDrawable = (AnimationDrawable) mLottieView.getDrawable();
        if (null != animationDrawable) {
            //开始播放动画
            animationDrawable.start();
            //如果想只想播放一次将这行代码加上，true为动画只播放一次，false为循环播放
            animationDrawable.setOneShot(true);
        }
        mTabNameView.setTextColor(mTextSelectColor);
    }

    /**
     * 未选中状态，取消动画，并且切换图片
     */
    public void unSelected() {
        mTabNameView.setTextColor(mTextNormalColor);

        // Stops whichever animation selected() or startAnim() stored last, before the normal icon
        // replaces it.
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        mLottieView.setImageDrawable(mIconNormal);
    }

    /**
     * 显示消息数量
     */
    public void showMsg(int msgNumb) {
        // Counts from 1 to 99 show as digits and anything above shows "99+" (150 gives "99+");
        // zero or a negative count hides the badge with INVISIBLE, so it keeps its space.
        if (msgNumb > 0 && msgNumb <= 99) {
            mMsgView.setVisibility(VISIBLE);
            mMsgView.setText("" + msgNumb);
        } else if (msgNumb > 99) {
            mMsgView.setVisibility(VISIBLE);
            mMsgView.setText("99+");
        } else {
            mMsgView.setVisibility(INVISIBLE);
        }
    }


    /**
     * 设置图标大小
     */
    public void setIconSize(int iconSize) {
        // The cast requires animation_view's parent in max_lottie_tab_view to be a LinearLayout;
        // iconSize is in pixels and sets both sides, so the icon stays square.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLottieView.getLayoutParams();
        layoutParams.height = iconSize;//根据自己的需要设置params
        layoutParams.width = iconSize;//根据自己的需要设置params
        mLottieView.setLayoutParams(layoutParams);
    }
}
