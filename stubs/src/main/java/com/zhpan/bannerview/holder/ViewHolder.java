// Stand-in for com.zhpan.bannerview.holder.ViewHolder (BannerViewPager, not served here):
// a page of the banner: its layout and how one item is bound into it.
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {

    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}
