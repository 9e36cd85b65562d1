/*
 * Builds a round avatar with a decorative ring by stacking three children from one inflated
 * layout: the avatar image, an SVGA animation view and a plain ImageView. When the view comes from
 * XML, four dimension attributes size it: the small pair goes to the avatar, and the big pair goes
 * to both ring views, so the two ring layers share one box around a smaller head. The code-only
 * constructor skips that sizing and keeps the layout's own sizes. Callers take the child views
 * through the getters to load pictures or animations, and can resize, round or border the avatar.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hs.shenglang.R;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.ui.layout.SSImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class HeadRingImage extends RelativeLayout {
   private SSImageView ivHeadImg;
   private SVGAImageView svgHeadRing;
   private ImageView  imageWebp;


    public HeadRingImage(Context context) {
        super(context);
        init(context);
    }

    public HeadRingImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public HeadRingImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, so
     * findViewById on this finds them.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.head_ring_image, this, true);
        ivHeadImg = findViewById(R.id.iv_head_img);
        svgHeadRing = findViewById(R.id.svg_head_ring);
        imageWebp = findViewById(R.id.image_webp);
    }
    private void init(Context context,AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.head_ring_image, this, true);
        // The TypedArray is recycled only after all four dimensions are read, at the end of this
        // method.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.HeadRingImage);
        ivHeadImg = view.findViewById(R.id.iv_head_img);
        svgHeadRing = view.findViewById(R.id.svg_head_ring);
        imageWebp = view.findViewById(R.id.image_webp);
        // An unset attribute gives 0, which sizes
        // the view to nothing. The cast drops the fraction, e.g. 40.5px becomes 40.
        float small_width = typedArray.getDimension(R.styleable.HeadRingImage_small_width,0);
        float small_height = typedArray.getDimension(R.styleable.HeadRingImage_small_height,0);
        // The child already has layout params because it was inflated into this parent, so they
        // can be edited in place.
        ViewGroup.LayoutParams headLayoutParams = ivHeadImg.getLayoutParams();
        headLayoutParams.height=(int) small_height;
        headLayoutParams.width=(int) small_width;
        ivHeadImg.setLayoutParams(headLayoutParams);
        float big_width = typedArray.getDimension(R.styleable.HeadRingImage_big_width,0);
        float big_height = typedArray.getDimension(R.styleable.HeadRingImage_big_height,0);
        LogUtils.i("HeadRingImage","small_width :"+small_width+"--big_width :"+big_width);
        ViewGroup.LayoutParams layoutParams = svgHeadRing.getLayoutParams();
        // Both ring views get the same big size, so whichever one is used draws in the same box
        // around the avatar.
        layoutParams.height=(int)big_height;
        layoutParams.width=(int)big_width;
        svgHeadRing.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams imageWebpParams = imageWebp.getLayoutParams();
        imageWebpParams.height=(int)big_height;
        imageWebpParams.width=(int)big_width;
        imageWebp.setLayoutParams(imageWebpParams);
        typedArray.recycle();
    }

    /**
     * The value goes straight into the layout params, which Android reads as pixels, so a caller
     * holding a dp size must convert it first.
     */
    public void setHeadImg(int sizeDp) {
        ViewGroup.LayoutParams layoutParams = ivHeadImg.getLayoutParams();
        layoutParams.height=sizeDp;
        layoutParams.width=sizeDp;
        ivHeadImg.setLayoutParams(layoutParams);
    }
    public void setOval(boolean isOval) {
        ivHeadImg.setOval(isOval);
        ivHeadImg.setShowOval(isOval);
    }

    /**
     * ivHeadImg may be null, e.g. after setIvHeadImg(null). The check then skips the border.
     */
    public void setBorder(){
        if (ivHeadImg!=null){
            ivHeadImg.setBorderColor(getResources().getColor(R.color.white));
            ivHeadImg.setBorderWidthDP(2);
        }
    }
    /**
     * Same null guard as setBorder, but it uses a different colour resource and a 3dp width
     * instead of 2dp.
     */
    public void setBorder3(){
        if (ivHeadImg!=null){
            ivHeadImg.setBorderColor(getResources().getColor(R.color.white_80ffffff));
            ivHeadImg.setBorderWidthDP(3);
        }
    }

    /**
     * The avatar is returned through the wider ImageView type.
     */
    public ImageView getIvHeadImg() {
        return ivHeadImg;
    }

    /**
     * Only the field changes: the inflated avatar stays in the layout, and later calls to
     * setHeadImg, setOval and the border methods act on the object passed here.
     */
    public void setIvHeadImg(SSImageView ivHeadImg) {
        this.ivHeadImg = ivHeadImg;
    }

    public SVGAImageView getSvgHeadRing() {
        return svgHeadRing;
    }

    public ImageView getImageWebp() {
        return imageWebp;
    }

    /**
     * As with setIvHeadImg, this swaps the reference only, so getSvgHeadRing then returns the
     * object passed here, not the inflated view.
     */
    public void setSvgHeadRing(SVGAImageView svgHeadRing) {
        this.svgHeadRing = svgHeadRing;
    }
}
