// Stand-in for com.zhpan.bannerview.holder.HolderCreator (BannerViewPager, not served here):
// makes the holder of each banner page.
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {

    VH createViewHolder();
}
