/*
 * Shows a borderless, transparent dialog that pages through images described by a serialized list
 * of ImageDialogBean, with a dot indicator when there are two or more pages. newInstance stores
 * the list in the arguments, and onCreateView inflates the pager and the dot row. onViewCreated
 * reads the list back, builds one page per bean in initViews and then adds the dots in
 * setOvalLayout. onPageSelected moves the highlighted dot using curIndex, which tracks the shown
 * page. Tapping an image reports its page index, while the close button or a failed remote load
 * dismisses the whole dialog.
 */
package com.braritec.android.ui.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.image.ImageLoader;
import com.braritec.android.basic.util.image.ImageLoaderCallback;
import com.braritec.android.basic.util.image.ImageResult;
import com.braritec.android.ui.R;
import com.braritec.android.ui.bean.ImageDialogBean;
import com.braritec.android.ui.view.viewpage.ViewPageAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends ResolveShowBugDialogFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private LinearLayout mLlDot;
    private List<ImageDialogBean> mImageDialogBeans;
    private List<View> mPageViews = new ArrayList<>();
    private int curIndex = 0;
    private ViewPageAdapter pagerAdapter;
    private OnImageClickListener mOnImageClickListener;
    private OnCloseClickListener mOnCloseClickListener;


    /**
     * The list is cast to Serializable, so a List class that does not implement it throws
     * ClassCastException here.
     */
    public static ImageFragment newInstance(List<ImageDialogBean> data) {
        ImageFragment fragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("imageDialogBeans", (Serializable) data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mContentView = inflater.inflate(R.layout.dialog_image, container, false);
        viewPager = (ViewPager) mContentView.findViewById(R.id.viewpager);
        mLlDot = (LinearLayout) mContentView.findViewById(R.id.ll_dot);
        return mContentView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Touches outside the dialog do not cancel it, and the window background is made
        // transparent behind the page layouts.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        Bundle arguments = getArguments();
        // Without arguments, no pages or dots are built and the pager stays empty.
        if (arguments != null) {
            mImageDialogBeans = (List<ImageDialogBean>) arguments.getSerializable("imageDialogBeans");
            initViews();
            setOvalLayout();
        }
    }

    private void initViews() {
        for (int i = 0; i < mImageDialogBeans.size(); i++) {
            final int finalI = i;
            final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_ad_image, null);
            final ImageView imageView = (ImageView) contentView.findViewById(R.id.iv_image);
            final ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
            final ConstraintLayout clLoading = (ConstraintLayout) contentView.findViewById(R.id.cl_loading);
            // A non-zero resource id wins over the URL. The page is shown at once and the close
            // button is always visible, whatever isShowClose says.
            int imageUrlRes = mImageDialogBeans.get(i).getImageUrlRes();
            if (imageUrlRes != 0) {
                clLoading.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(getActivity(), Integer.valueOf(imageUrlRes), imageView);
            } else {
                // A remote image keeps the loading layout until the loader reports success. After
                // a 50 ms delay the image appears, and the close button follows isShowClose for
                // this page, read through the captured index finalI.
                ImageLoader.getInstance().load(getActivity(), mImageDialogBeans.get(i).getImageUrl(), imageView, new ImageLoaderCallback<ImageResult>() {
                    @Override
                    public void onSuccess(ImageResult... result) {
                        LogUtils.d("ImageLoader onSuccess :");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clLoading.setVisibility(View.GONE);
                                imageView.setVisibility(View.VISIBLE);
                                ivClose.setVisibility(mImageDialogBeans.get(finalI).isShowClose() ? View.VISIBLE : View.GONE);
                            }
                        }, 50);

                    }

                    @Override
                    public void onFailure(ImageResult... result) {
                        // A failure on any single page dismisses the whole dialog, not just that
                        // page.
                        LogUtils.d("ImageLoader onFailure :");
                        dismissFragment();
                    }
                });
            }


            // The image's parent in item_ad_image must be a LinearLayout for this cast to work.
            // The bean's width and height are applied as raw layout values, so a bean with width 0
            // yields a zero-width image.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.width = mImageDialogBeans.get(finalI).getWidth();
            layoutParams.height = mImageDialogBeans.get(finalI).getHeight();
            imageView.setLayoutParams(layoutParams);


            // Reports the page position, such as 2 for the third bean, not a view id.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnImageClickListener != null) {
                        mOnImageClickListener.onClick(v, finalI);
                    }
                }
            });
            // The close listener runs before the dismiss, and the dismiss happens even when no
            // listener is set.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnCloseClickListener != null) {
                        mOnCloseClickListener.onClick();
                    }
                    dismissFragment();
                }
            });
            mPageViews.add(contentView);
        }
        pagerAdapter = new ViewPageAdapter(mPageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // The offscreen limit equals the page count, so the pager keeps every page alive instead
        // of recreating pages while swiping.
        viewPager.setOffscreenPageLimit(mPageViews.size());
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Skips the dismiss when the fragment has no activity or the activity is finishing.
     * dismissAllowingStateLoss lets the dismiss go through even after the state has been saved,
     * for example when a load callback arrives late.
     */
    private void dismissFragment() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        dismissAllowingStateLoss();
    }

    /**
     * Adds one dot per page only when there are two or more pages, and highlights the first dot to
     * match the initial page 0 and curIndex 0.
     */
    public void setOvalLayout() {
        if (mPageViews == null || mPageViews.size() <= 1) {
            return;
        }
        for (int i = 0; i < mPageViews.size(); i++) {
            mLlDot.addView(LayoutInflater.from(getActivity()).inflate(R.layout.item_dot, null));
        }
        mLlDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        mOnImageClickListener = onImageClickListener;
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        mOnCloseClickListener = onCloseClickListener;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Relies on one dot per page. Moving from page 0 to page 2 resets dot 0, highlights dot 2 and
     * sets curIndex to 2.
     */
    @Override
    public void onPageSelected(int index) {
        mLlDot.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
        mLlDot.getChildAt(index).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        curIndex = index;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Receives the tapped image view and its page index.
     */
    public interface OnImageClickListener {
        void onClick(View v, int index);
    }

    /**
     * Notified when a page's close button is tapped, just before the dialog is dismissed.
     */
    public interface OnCloseClickListener {
        void onClick();
    }
}
