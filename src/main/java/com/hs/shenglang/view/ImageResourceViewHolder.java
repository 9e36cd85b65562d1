/*
 * Binds advert entries to banner pages. The banner library inflates the layout from getLayoutId
 * for a page, then calls onBind. onBind loads the entry's image URL into the banner image and sets
 * a click handler that passes the entry to the listener given at construction.
 */
package com.hs.shenglang.view;

import android.content.Context;
import android.view.View;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.braritec.android.basic.util.image.ImageLoad;
import com.braritec.android.ui.layout.SSImageView;
import com.zhpan.bannerview.holder.ViewHolder;

public class ImageResourceViewHolder implements ViewHolder<AppInitInfoBean.AdvertBean.IndexTopBean> {
    private  OnItemClickListener mOnItemClickListener;
    private Context context;

    public ImageResourceViewHolder(Context context, OnItemClickListener mOnItemClickListener) {
        this.context = context;
        this.mOnItemClickListener=mOnItemClickListener;
    }

    @Override
    public void onBind(View view, final AppInitInfoBean.AdvertBean.IndexTopBean data, int position, int size) {
        SSImageView imageView = view.findViewById(R.id.banner_image);
        ImageLoad.setImageeExecute(context,imageView,data.getImage_url());

            // Each bind sets a new listener that replaces the old one, so a reused page reports
            // only the entry it was last bound to.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a null listener, taps on the banner do nothing.
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.onItemClick(data);

                    }
                }
            });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_slide_mode;
    }
    public interface OnItemClickListener {
        void onItemClick(AppInitInfoBean.AdvertBean.IndexTopBean data);
    }
}
