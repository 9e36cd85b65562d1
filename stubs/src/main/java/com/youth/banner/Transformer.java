// Stand-in for com.youth.banner.Transformer (youth Banner 1.4, not served here): the page
// animations; Default is the ViewPager's own sliding.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

public final class Transformer {

    public static final ViewPager.PageTransformer Default = (page, position) -> {
    };

    private Transformer() {
    }
}
