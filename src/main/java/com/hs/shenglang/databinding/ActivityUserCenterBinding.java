/*
 * Declares the binding type for layout activity_user_center. It holds sixty public final view
 * references that its constructor sets once and that never change afterwards. Static factories
 * give three ways in: inflate under a parent, inflate on its own, or bind to a view tree that is
 * already inflated. Each factory passes R.layout.activity_user_center to ViewDataBinding's
 * inflateInternal or bind and casts the result to this type. ActivityUserCenterBindingImpl
 * supplies the views by casting mapped slots in the same order as this constructor's parameters,
 * so the two parameter lists must change together.
 */
package com.hs.shenglang.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.R;

public abstract class ActivityUserCenterBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBean;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDiamond;
    /**
     * Typed as the app's own CeilingLayout and cast from slot 13. Changing the view type in the
     * layout means changing this type and the Impl's cast as well.
     */
    @NonNull
    public final com.hs.shenglang.view.CeilingLayout clayount;
    /**
     * A RangeSeekBar from com.jaygoo.widget, cast from slot 43.
     */
    @NonNull
    public final com.jaygoo.widget.RangeSeekBar dpBar;
    @NonNull
    public final android.widget.HorizontalScrollView hsMainView;
    @NonNull
    public final com.hs.shenglang.view.SlidingTabAndTopIconLayout indicator;
    /**
     * Declared as a TextView despite the iv prefix, because the Impl casts slot 17 to TextView, so
     * ImageView methods are not available on it.
     */
    @NonNull
    public final TextView ivAddLable;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivBean;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivDiamond;
    /**
     * Also a TextView rather than an ImageView, cast from slot 30.
     */
    @NonNull
    public final TextView ivIdCopy;
    @NonNull
    public final android.widget.ImageView ivMore;
    /**
     * Typed as the app's HeadRingImage and cast from slot 38.
     */
    @NonNull
    public final com.hs.shenglang.view.HeadRingImage ivMyAvatar;
    @NonNull
    public final android.widget.ImageView ivPbEndIcon;
    @NonNull
    public final android.widget.ImageView ivPbStartIcon;
    @NonNull
    public final android.widget.ImageView ivPm;
    @NonNull
    public final android.widget.ImageView ivSex;
    /**
     * A Material ShapeableImageView, cast from slot 50.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView liveRoom;
    @NonNull
    public final android.widget.LinearLayout llAfv;
    @NonNull
    public final android.widget.LinearLayout llDiamondBean;
    @NonNull
    public final android.widget.LinearLayout llMyDress;
    @NonNull
    public final android.widget.LinearLayout llyChat;
    @NonNull
    public final android.widget.LinearLayout llyFans;
    @NonNull
    public final android.widget.LinearLayout llyFollows;
    @NonNull
    public final android.widget.LinearLayout llyFollowsBottom;
    @NonNull
    public final android.widget.LinearLayout llyLableView;
    /**
     * A ConstraintLayout, unlike the other lly fields, which are LinearLayouts or, for rlyLable, a
     * RelativeLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llyMineNoble;
    @NonNull
    public final android.widget.LinearLayout llyNameAge;
    @NonNull
    public final android.widget.LinearLayout llyOtherBottom;
    @NonNull
    public final android.widget.LinearLayout llyPb;
    @NonNull
    public final android.widget.LinearLayout llyVisit;
    /**
     * A RelativeLayout cast from slot 49.
     */
    @NonNull
    public final android.widget.RelativeLayout onLine;
    /**
     * A RecyclerView cast from slot 52. This binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView photoRecy;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout relativeTop;
    @NonNull
    public final android.widget.RelativeLayout rlyLable;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlyTopView;
    @NonNull
    public final android.widget.RelativeLayout rlyUserInfoCoumn;
    /**
     * The layout's root view: the Impl fills it from slot 0 and clears its tag after mapping.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootview;
    /**
     * An SVGAImageView from com.opensource.svgaplayer, cast from slot 46.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgNoble;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvBean;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvConstellation;
    @NonNull
    public final TextView tvDiamond;
    @NonNull
    public final TextView tvEditInfo;
    @NonNull
    public final TextView tvFansNum;
    @NonNull
    public final TextView tvFollowNum;
    @NonNull
    public final TextView tvGoodsNumber;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNobleLevleContent;
    @NonNull
    public final TextView tvNobleTime;
    @NonNull
    public final TextView tvPeoplesiza;
    /**
     * A FrameLayout despite the tv prefix, cast from slot 59.
     */
    @NonNull
    public final android.widget.FrameLayout tvPublish;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvVisitorNum;
    /**
     * A ViewPager cast from slot 54. The binding sets no adapter on it.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Takes the sixty views in this fixed order, and the Impl's argument list matches it cast by
     * cast. Reordering these parameters without changing the Impl would put views in the wrong
     * fields, or fail with ClassCastException where the types differ. The Impl passes 0 for
     * _localFieldCount, so no observable fields are tracked.
     */
    protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clBean
            , androidx.constraintlayout.widget.ConstraintLayout clDiamond
            , com.hs.shenglang.view.CeilingLayout clayount
            , com.jaygoo.widget.RangeSeekBar dpBar
            , android.widget.HorizontalScrollView hsMainView
            , com.hs.shenglang.view.SlidingTabAndTopIconLayout indicator
            , TextView ivAddLable
            , android.widget.ImageView ivBack
            , android.widget.ImageView ivBean
            , android.widget.ImageView ivBg
            , android.widget.ImageView ivDiamond
            , TextView ivIdCopy
            , android.widget.ImageView ivMore
            , com.hs.shenglang.view.HeadRingImage ivMyAvatar
            , android.widget.ImageView ivPbEndIcon
            , android.widget.ImageView ivPbStartIcon
            , android.widget.ImageView ivPm
            , android.widget.ImageView ivSex
            , com.google.android.material.imageview.ShapeableImageView liveRoom
            , android.widget.LinearLayout llAfv
            , android.widget.LinearLayout llDiamondBean
            , android.widget.LinearLayout llMyDress
            , android.widget.LinearLayout llyChat
            , android.widget.LinearLayout llyFans
            , android.widget.LinearLayout llyFollows
            , android.widget.LinearLayout llyFollowsBottom
            , android.widget.LinearLayout llyLableView
            , androidx.constraintlayout.widget.ConstraintLayout llyMineNoble
            , android.widget.LinearLayout llyNameAge
            , android.widget.LinearLayout llyOtherBottom
            , android.widget.LinearLayout llyPb
            , android.widget.LinearLayout llyVisit
            , android.widget.RelativeLayout onLine
            , androidx.recyclerview.widget.RecyclerView photoRecy
            , androidx.constraintlayout.widget.ConstraintLayout relativeTop
            , android.widget.RelativeLayout rlyLable
            , androidx.constraintlayout.widget.ConstraintLayout rlyTopView
            , android.widget.RelativeLayout rlyUserInfoCoumn
            , androidx.constraintlayout.widget.ConstraintLayout rootview
            , com.opensource.svgaplayer.SVGAImageView svgNoble
            , TextView text1
            , TextView tvAge
            , TextView tvBean
            , TextView tvChat
            , TextView tvCity
            , TextView tvConstellation
            , TextView tvDiamond
            , TextView tvEditInfo
            , TextView tvFansNum
            , TextView tvFollowNum
            , TextView tvGoodsNumber
            , TextView tvId
            , TextView tvName
            , TextView tvNobleLevleContent
            , TextView tvNobleTime
            , TextView tvPeoplesiza
            , android.widget.FrameLayout tvPublish
            , TextView tvSign
            , TextView tvVisitorNum
            , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // The parent is initialised first, and the assignments below then fill every final field
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBean = clBean;
        this.clDiamond = clDiamond;
        this.clayount = clayount;
        this.dpBar = dpBar;
        this.hsMainView = hsMainView;
        this.indicator = indicator;
        this.ivAddLable = ivAddLable;
        this.ivBack = ivBack;
        this.ivBean = ivBean;
        this.ivBg = ivBg;
        this.ivDiamond = ivDiamond;
        this.ivIdCopy = ivIdCopy;
        this.ivMore = ivMore;
        this.ivMyAvatar = ivMyAvatar;
        this.ivPbEndIcon = ivPbEndIcon;
        this.ivPbStartIcon = ivPbStartIcon;
        this.ivPm = ivPm;
        this.ivSex = ivSex;
        this.liveRoom = liveRoom;
        this.llAfv = llAfv;
        this.llDiamondBean = llDiamondBean;
        this.llMyDress = llMyDress;
        this.llyChat = llyChat;
        this.llyFans = llyFans;
        this.llyFollows = llyFollows;
        this.llyFollowsBottom = llyFollowsBottom;
        this.llyLableView = llyLableView;
        this.llyMineNoble = llyMineNoble;
        this.llyNameAge = llyNameAge;
        this.llyOtherBottom = llyOtherBottom;
        this.llyPb = llyPb;
        this.llyVisit = llyVisit;
        this.onLine = onLine;
        this.photoRecy = photoRecy;
        this.relativeTop = relativeTop;
        this.rlyLable = rlyLable;
        this.rlyTopView = rlyTopView;
        this.rlyUserInfoCoumn = rlyUserInfoCoumn;
        this.rootview = rootview;
        this.svgNoble = svgNoble;
        this.text1 = text1;
        this.tvAge = tvAge;
        this.tvBean = tvBean;
        this.tvChat = tvChat;
        this.tvCity = tvCity;
        this.tvConstellation = tvConstellation;
        this.tvDiamond = tvDiamond;
        this.tvEditInfo = tvEditInfo;
        this.tvFansNum = tvFansNum;
        this.tvFollowNum = tvFollowNum;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvNobleLevleContent = tvNobleLevleContent;
        this.tvNobleTime = tvNobleTime;
        this.tvPeoplesiza = tvPeoplesiza;
        this.tvPublish = tvPublish;
        this.tvSign = tvSign;
        this.tvVisitorNum = tvVisitorNum;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root. The cast assumes the
        // binding found for activity_user_center is this type.
        return ((ActivityUserCenterBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_center, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserCenterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must place the
        // returned root view itself.
        return ((ActivityUserCenterBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_center, null, false, component));
    }

    public static ActivityUserCenterBinding bind(@NonNull android.view.View view) {
        // Maps a view tree already inflated from activity_user_center instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserCenterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // This uses ViewDataBinding's protected static bind with this layout id, and the result is
        // cast to this type.
        return ((ActivityUserCenterBinding) bind(component, view, R.layout.activity_user_center));
    }
}
